package unnamed;

import android.content.pm.PackageManager;

public class AppInfoProvider {
    private static final AppInfoProvider INSTANCE = new AppInfoProvider();

    public static AppInfoProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The version name from the package info of the application, or "" when it is not found.
     */
    public String getVersionName() {
        try {
            return AppGlobals.application.getPackageManager()
                    .getPackageInfo(AppGlobals.application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
