/*
 * Checks how CpuFrequencyReader turns cpufreq text files into integers and what error message each
 * kind of bad input gives. A SysFileController subclass serves the files from a JUnit temporary
 * folder. One reader is reused while the files are rewritten, so each call has to read its file
 * again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CpuFrequencyReaderTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** Reads the sysfs file names from the temp folder instead of /sys. */
    private CpuFrequencyReader reader() {
        return new CpuFrequencyReader(new CpuFrequencyManager.SysFileController() {
            @Override
            public String readFile(String path) {
                // Only the last path element is kept, so any sysfs path maps to the file of the
                // same name in the temp folder. For example, a path ending in cpuinfo_max_freq
                // reads dir/cpuinfo_max_freq.
                return super.readFile(new File(dir.getRoot(), new File(path).getName()).getPath());
            }
        });
    }

    private void write(String name, String text) throws IOException {
        try (FileWriter writer = new FileWriter(new File(dir.getRoot(), name))) {
            writer.write(text);
        }
    }

    @Test
    public void readsFrequenciesFromFiles() throws Exception {
        write("cpuinfo_max_freq", "2400000\n");
        write("cpuinfo_min_freq", "300000\n");
        write("scaling_max_freq", "1800000\n");
        // The trailing space and newline must be ignored, giving exactly three entries.
        write("scaling_available_frequencies", "300000 600000 1800000 \n");
        CpuFrequencyReader reader = reader();
        assertEquals(2400000, reader.readMaxFrequency());
        assertEquals(300000, reader.readMinFrequency());
        assertEquals(1800000, reader.readScalingMaxFrequency());
        assertEquals(Arrays.asList(300000, 600000, 1800000), reader.readAvailableFrequencies());

        // One zero entry makes the whole list fail with "parse data fail", rather than the zero
        // being dropped.
        write("scaling_available_frequencies", "300000 0\n");
        try {
            reader.readAvailableFrequencies();
            fail();
        } catch (ReadException e) {
            assertTrue(e.getMessage().startsWith("parse data fail"));
        }
        write("cpuinfo_max_freq", "fast\n");
        try {
            reader.readMaxFrequency();
            fail();
        } catch (ReadException e) {
            assertTrue(e.getMessage().startsWith("no root get cpu max fail"));
        }
        // With the file gone, the exact message is "get invalid data", unlike the parse failures,
        // which are only matched by their prefix.
        new File(dir.getRoot(), "scaling_available_frequencies").delete();
        try {
            reader.readAvailableFrequencies();
            fail();
        } catch (ReadException e) {
            assertEquals("get invalid data", e.getMessage());
        }
    }
}
