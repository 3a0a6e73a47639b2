/*
 * Opens SharedPreferences by file name from the application: the getters read only the default
 * file, while the putters take a file name in which null means the default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences of the app; a null file name means the default file.
 */
public class SpHelper {
    public static final String DEFAULT_NAME = "sp_helper";

    public static SharedPreferences get(String name) {
        return AppGlobals.application.getSharedPreferences(name == null ? DEFAULT_NAME : name, Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defValue) {
        return get(null).getLong(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return get(null).getInt(key, defValue);
    }

    public static String getString(String key) {
        // A missing key reads as an empty string.
        return get(null).getString(key, "");
    }

    /**
     * apply makes the value visible in memory at once, but writes it to disk asynchronously.
     */
    public static void putLong(String key, long value, String name) {
        get(name).edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value, String name) {
        get(name).edit().putString(key, value).apply();
    }
}
