package unnamed;

import java.lang.reflect.AccessibleObject;

/**
 * Makes reflective objects accessible, choosing the implementation by platform version.
 */
public abstract class AccessibleHelper {
    public static final AccessibleHelper IMPL;

    static {
        AccessibleHelper helper;
        // Chosen once at class load: major below 9 uses the legacy helper, 9 and above the modern
        // one. IMPL stays fixed afterwards.
        if (PlatformVersion.major < 9) {
            helper = new LegacyAccessibleHelper();
        } else {
            helper = new ModernAccessibleHelper();
        }
        IMPL = helper;
    }

    /**
     * Makes the supplied object accessible.
     *
     * @param accessibleObject the accessible object
     */
    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
