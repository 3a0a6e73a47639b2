package unnamed;

public class AppInstallInfo {

    /**
     * Source of the app's install time.
     */
    public interface InstalledTimeSource {
        long getInstalledTime();
    }
}
