package unnamed;

import android.content.Intent;
import android.os.BatteryManager;

public class BatteryStatus {
    /**
     * Charging or full per the last battery broadcast; false before the first one.
     */
    public static boolean isCharging() {
        Intent intent = BatteryUtils.getBatteryIntent();
        if (intent == null) {
            return false;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
