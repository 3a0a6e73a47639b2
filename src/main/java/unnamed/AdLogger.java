/*
 * Thin wrapper over android.util.Log, with one method per level. Each method joins its varargs
 * through TextUtils.join, so objects of any type can be passed and appear through toString.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * The app's log: each call joins its parts with ", " under the tag.
 */
public class AdLogger {
    public static void log(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    public static void debug(String tag, Object... parts) {
        Log.d(tag, join(parts));
    }

    public static void warn(String tag, Object... parts) {
        Log.w(tag, join(parts));
    }

    public static void error(String tag, Object... parts) {
        Log.e(tag, join(parts));
    }

    /**
     * For example, the parts "a", 3 and null give the string "a, 3, null".
     */
    public static String join(Object... parts) {
        return TextUtils.join(", ", parts);
    }
}
