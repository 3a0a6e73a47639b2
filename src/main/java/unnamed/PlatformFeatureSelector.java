/*
 * Chooses a feature delegate once, in the constructor, and forwards every FeatureProbe and
 * FeatureLimits query to it. It scans /proc/cpuinfo for a hardware line naming one of four listed
 * chips. A match counts only if the ro.mediatek.gemini_support property parses as true, and then
 * NativeFeatureDelegate is used. Otherwise, including when the file cannot be read,
 * BasicFeatureDelegate is used.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Platform feature selector
 *
 */
public class PlatformFeatureSelector implements FeatureProbe, FeatureLimits {

    public static PlatformFeatureSelector instance = null;
    public FeatureDelegate delegate;

    public PlatformFeatureSelector(Context context) {
        /* Create delegation object according to platform features */
        delegate = null;
        boolean isMtkProduct = false;
        BufferedReader br = null;
        String []mtkChipSet = {"mt6575", "mt6573", "mt6577","mt6589"};
        try {
            br = new BufferedReader(new FileReader("/proc/cpuinfo"));
            String line = null;

            // Every line is scanned, so a later matching hardware line can still set the flag; the
            // break below only leaves the chip loop.
            while ((line = br.readLine()) != null) {
                line = line.toLowerCase();
                if (line.contains("hardware")) {
                    // The text after the first colon is compared once trimmed, so "hardware :
                    // mt6589" yields "mt6589".
                    String[] parts = line.split(":");
                    if (parts != null && parts.length >= 2) {
                        for (int i = 0; i < mtkChipSet.length; i++) {
                            if (mtkChipSet[i].equals(parts[1].toLowerCase().trim())) {
                                // A known MediaTek chip counts only with gemini support
                                isMtkProduct = true;
                                // Boolean.parseBoolean returns false for null and for any text
                                // other than "true", ignoring case.
                                if (!Boolean.parseBoolean(AppGlobals.getSystemProperty("ro.mediatek.gemini_support"))) {
                                    isMtkProduct = false;
                                }
                                break;
                            }
                        }
                    }
                }
            }
        } catch(Exception e) {
            /* keep the result read so far */
        } finally {
            // The reader is closed even after a read failure, and errors while closing are
            // ignored.
            if (br != null) {
                try {
                    br.close();
                } catch(IOException e) {
                    /* nop */
                }
            }
        }

        // After construction delegate is never null, and the forwarding methods below depend on
        // that.
        if (isMtkProduct) {
            delegate = new NativeFeatureDelegate(context);
        } else {
            delegate = new BasicFeatureDelegate(context);
        }

    }

    @Override
    public boolean isFastPath() {
        return delegate.isFastPath();
    }

    @Override
    public int getLevel() {
        return delegate.getLevel();
    }

    @Override
    public boolean isAccelerated() {
        return delegate.isAccelerated();
    }

    @Override
    public boolean isBatteryOptimized() {
        return delegate.isBatteryOptimized();
    }

    @Override
    public boolean isHardwareScaled() {
        return delegate.isHardwareScaled();
    }

    @Override
    public boolean hasNativeSupport() {
        return delegate.hasNativeSupport();
    }

    @Override
    public int getMaxRate() {
        return delegate.getMaxRate();
    }

    @Override
    public int getBufferCount() {
        return delegate.getBufferCount();
    }

    @Override
    public boolean isCompressed() {
        return delegate.isCompressed();
    }

    @Override
    public int getThreadCount() {
        return delegate.getThreadCount();
    }

    public int getPriority() {
        return delegate.getPriority();
    }
}
