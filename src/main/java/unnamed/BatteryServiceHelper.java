/*
 * Sends battery events to a shared dispatcher on the "newbattery" channel, and starts the battery
 * power service through ServiceLauncher when the launcher reports that it is available.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;

import com.talrobex.battery.business.battery.BatteryPowerService;

public class BatteryServiceHelper implements BatteryServiceHandler {
    public void onEvent(@NonNull String event) {
        // Every event uses the same "newbattery" channel, so receivers can tell events apart only
        // by the event string.
        EventDispatcher.getInstance().dispatch("newbattery", event);
    }

    public void startBatteryService() {
        int state = BatteryPowerService.runningState;
        if (ServiceLauncher.isAvailable()) {
            // The intent is built with the argument 101 and is launched the same way on every SDK
            // level.
            Intent intent = BatteryPowerService.createIntent(101);
            if (Build.VERSION.SDK_INT < 26) {
                ServiceLauncher.launch(intent);
            } else {
                ServiceLauncher.launch(intent);
            }
        }
    }
}
