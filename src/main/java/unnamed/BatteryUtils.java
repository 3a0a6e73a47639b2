package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryUtils {
    /**
     * The sticky ACTION_BATTERY_CHANGED intent, null before the first one.
     */
    public static Intent getBatteryIntent() {
        return AppGlobals.application.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * Battery percent, 0 before the first battery broadcast.
     */
    public static int getLevel() {
        Intent intent = getBatteryIntent();
        if (intent == null) {
            return 0;
        }
        return intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
    }
}
