package unnamed;

import android.content.SharedPreferences;

/**
 * The preferences of the app's settings page (switches such as sp_key_charging_switch).
 */
public class SettingsPrefs {
    public static final String NAME = "settings";

    public static SharedPreferences get() {
        return SpHelper.get(NAME);
    }
}
