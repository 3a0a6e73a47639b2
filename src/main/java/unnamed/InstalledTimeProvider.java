/*
 * Reads the install time from preferences under its stored key, returning -1 when nothing is
 * saved.
 */
package unnamed;

public class InstalledTimeProvider implements AppInstallInfo.InstalledTimeSource {
    @Override
    public long getInstalledTime() {
        return SpHelper.getLong("indtalled_time", -1L);
    }
}
