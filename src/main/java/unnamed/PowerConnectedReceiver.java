/*
 * Records when power is connected and formats the time since then as a localized duration string
 * from the app's string resources.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.talrobex.framework.R;
import com.talrobex.receiver.BatteryChangedReceiver;

/**
 * 电源连接广播
 */
public class PowerConnectedReceiver implements BatteryChangedReceiver.Callback {

    public static boolean isCharging = false;
    /**
     * 连接的时间戳
     */
    public static long connectedTimeMillis = 0;


    /**
     * 获取充电时长文本
     */
    public static String getConnectedDurationText() {

        // abs keeps the gap positive even if the clock has moved behind the stored stamp.
        long diff = Math.abs(System.currentTimeMillis() - connectedTimeMillis);

        long second = diff / 1000;

        // Anything under a minute is shown as 1 minute rather than 0.
        if (second < 60) {
            return AppGlobals.application.getString(R.string.function_time_unit_minutes, 1);
        }

        long minute = second / 60;
        if (minute < 60) {
            return AppGlobals.application.getString(R.string.function_time_unit_minutes, minute);
        }

        long hour = minute / 60;
        // Longer spans split into hours and leftover minutes. For example, 3,700,000 ms is 61
        // minutes, shown as 1 hour 1 minute.
        minute = minute % 60;

        return AppGlobals.application.getString(R.string.function_time_unit_hours_and_minutes, hour, minute);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        connectedTimeMillis = System.currentTimeMillis();
    }

    @Override
    public String[] getActions() {
        return new String[]{Intent.ACTION_POWER_CONNECTED};
    }


}
