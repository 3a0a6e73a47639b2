package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Comparator;

/**
 * Orders packages by app label; a package without application info goes by its package name.
 */
public class AppNameComparator implements Comparator<PackageInfo> {
    private final PackageManager packageManager = AppContext.context.getPackageManager();

    @Override
    public int compare(PackageInfo a, PackageInfo b) {
        return label(a).compareTo(label(b));
    }

    private String label(PackageInfo info) {
        return info.applicationInfo == null ? info.packageName : info.applicationInfo.loadLabel(packageManager).toString();
    }
}
