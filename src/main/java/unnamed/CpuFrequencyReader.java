package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * @brief Provide functions to read cpu frequency from system file.
 * <p>
 * <br> Features:
 * <ul>
 * <li>List cpu cores in system which can get the cpu frequency.</li>
 * <li>Read cpu maximum frequency supports from driver.</li>
 * <li>Read cpu minimum frequency supports from driver.</li>
 * <li>Read maximum frequency setting from driver.</li>
 * <li>Read all available frequencies.</li>
 * </ul>
 * <p>
 * For read functions which read one frequency data a time This class will only
 * take the first cpu core to be the representative It means it will take
 * cpu0 as default.
 */
public class CpuFrequencyReader implements CpuFrequencySource {
    public FileController fileController = null;

    public CpuFrequencyReader(FileController controller) {
        fileController = controller;
    }

    /**
     * Values come from sysfs in kHz. Every whitespace-separated token must parse to a positive
     * int, or the whole read fails with ReadException.
     */
    public List<Integer> readAvailableFrequencies() throws ReadException {
        if (fileController == null) {
            throw new ReadException("file controler null");
        }

        // The controller must be a SysFileController. Any other type throws ClassCastException
        // here, outside the try, unlike in the single-value reads.
        String data = ((CpuFrequencyManager.SysFileController) fileController)
                .readFile("/sys/devices/system/cpu/cpu0/cpufreq/scaling_available_frequencies");
        if (data == null || data.length() <= 0) {
            throw new ReadException("get invalid data");
        }
        // split drops trailing empty tokens. Leading whitespace, though, yields an empty first
        // token that fails to parse.
        String freqs[] = data.split("\\s+");
        if (freqs.length <= 0) {
            throw new ReadException("get null data");
        }
        ArrayList<Integer> frequencyList = new ArrayList<Integer>();
        for (String s : freqs) {
            try {
                Integer f = Integer.valueOf(s);
                if (f <= 0) {
                    throw new ReadException("get invalid data");
                }
                frequencyList.add(f);
            } catch (Exception e) {
                // This also catches the ReadException thrown above for non-positive values, so
                // that case is reported as a parse failure.
                throw new ReadException(
                        "parse data fail : " + (e == null ? "" : e.getMessage()));
            }
        }
        return frequencyList;
    }

    public List<String> listCpuCores() throws ReadException {
        if (fileController == null) {
            throw new ReadException("file controler null");
        }

        final List<String> cores = new ArrayList<String>();

        File dir = new File("/sys/devices/system/cpu/");
        if (!dir.exists() || !dir.canRead() || !dir.isDirectory()) {
            throw new ReadException("no root get cpu cores fail");
        }
        // The filter fills cores as a side effect; the array returned by list is ignored. Only
        // "cpu" plus digits matches, so entries like cpufreq and cpuidle are skipped.
        dir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                if (filename.matches("cpu\\d+")) {
                    cores.add(filename);
                    return true;
                }
                return false;
            }
        });

        return cores;
    }

    /**
     * Reads the hardware maximum of cpu0 in kHz. A null or non-numeric reading, or a controller of
     * another type, throws inside the try and is rethrown as ReadException.
     */
    public int readMaxFrequency() throws ReadException {
        if (fileController == null) {
            throw new ReadException("file controler null");
        }
        Integer ret = null;
        try {
            ret = Integer
                    .valueOf(((CpuFrequencyManager.SysFileController) fileController)
                            .readFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
        } catch (Exception e) {
            throw new ReadException("no root get cpu max fail: "
                    + (e == null ? "" : e.getMessage()));
        }
        if (ret == null) {
            throw new ReadException("no root get cpu max fail: invalid data.");
        }
        return ret.intValue();
    }

    /**
     * Same contract as readMaxFrequency, for the hardware minimum.
     */
    public int readMinFrequency() throws ReadException {
        if (fileController == null) {
            throw new ReadException("file controler null");
        }
        Integer ret = null;
        try {
            ret = Integer
                    .valueOf(((CpuFrequencyManager.SysFileController) fileController)
                            .readFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"));
        } catch (Exception e) {
            throw new ReadException("no root get cpu min fail: "
                    + (e == null ? "" : e.getMessage()));
        }
        if (ret == null) {
            throw new ReadException("no root get cpu min fail: invalid data.");
        }
        return ret.intValue();
    }

    /**
     * Same contract as readMaxFrequency, for the current scaling limit rather than the hardware
     * maximum.
     */
    public int readScalingMaxFrequency() throws ReadException {
        if (fileController == null) {
            throw new ReadException("file controler null");
        }
        Integer ret = null;
        try {
            ret = Integer
                    .valueOf(((CpuFrequencyManager.SysFileController) fileController)
                            .readFile("/sys/devices/system/cpu/cpu0/cpufreq/scaling_max_freq"));
        } catch (Exception e) {
            throw new ReadException("no root get cpu scalingmax fail: "
                    + (e == null ? "" : e.getMessage()));
        }
        if (ret == null) {
            throw new ReadException(
                    "no root get cpu scalingmax fail: invalid data.");
        }
        return ret.intValue();
    }

}
