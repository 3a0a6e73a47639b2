package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

public class VersionUtils {

    /**
     * A part in parentheses, such as the build number in "1.2.3(45)", and every character other
     * than digits and dots are dropped, leaving "1.2.3".
     */
    public static Pattern NON_VERSION_CHARS = Pattern.compile("\\(.*?\\)|[^0-9.]");

    /**
     * Returns an empty string before app state is initialized, which makes compareWithCurrent
     * return -100.
     */
    public static String getCurrentVersion() {
        String versionName = "";
        if (AppState.isInitialized()) {
            versionName = AppInfoProvider.getInstance().getVersionName();
        }
        return versionName;
    }

    /**
     * 返回int, 与当前版本比较
     */
    public static int compareWithCurrent(@NonNull String versionB) {
        // The sign is from the current version's side: 1 when the current version is newer than
        // versionB, -100 when the current version is unknown.
        String versionA = getCurrentVersion();
        return compareVersions(versionB, versionA);
    }

    /**
     * Compares versionA against versionB (note the parameter order). "1.10" vs "1.9" gives 1, and
     * "1.2.0" vs "1.2" gives 1 because more parts win. An empty versionA or a non-numeric part such
     * as in "1..2" gives -100.
     */
    public static int compareVersions(String versionB, String versionA) {
        if (TextUtils.isEmpty(versionA)) {
            return -100;
        }
        if (TextUtils.equals(versionA, versionB)) {
            return 0;
        }

        String[] aV = NON_VERSION_CHARS.matcher(versionA).replaceAll("")
                .trim()
                .split("\\.");
        String[] bV = NON_VERSION_CHARS.matcher(versionB).replaceAll("")
                .trim()
                .split("\\.");
        int length = aV.length < bV.length ? aV.length : bV.length;

        for (int i = 0; i < length; i++) {
            try {
                int a = Integer.valueOf(aV[i]);
                int b = Integer.valueOf(bV[i]);
                if (a > b) {
                    return 1;
                }
                if (a < b) {
                    return -1;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return -100;
            }
        }

        if (aV.length > bV.length) {
            return 1;
        }
        if (aV.length < bV.length) {
            return -1;
        }
        return 0;
    }
}
