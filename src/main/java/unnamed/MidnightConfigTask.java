/*
 * Runnable that starts a config load for the given ConfigItem. In the "main" process it starts at
 * once. In any other process, between 23:59 and 00:01 inclusive, it instead stores ConfigLoadTask
 * in config.task and posts it to TaskExecutor.handler after a random delay in seconds. Otherwise,
 * it submits ConfigFetchTask and then ConfigRefreshTask to TaskExecutor.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Objects;

public final class MidnightConfigTask implements Runnable {
    public final GlobalCommonConfig.ConfigItem config;

    @Override
    public final void run() {
        // Fails fast with a NullPointerException if the config item or the application is missing.
        Objects.requireNonNull(config);
        String channel = AppEnv.channel;
        Objects.requireNonNull(AppEnv.holder.app);

        boolean isMainProcess = TextUtils.equals(AppEnv.processName, "main");
        int delayMs = 0;
        if (!isMainProcess) {
            // Spread config loads made around midnight over a random delay
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // A delay is drawn only at 23:59, 00:00 or 00:01. For example, 00:01 gives hour 0 and
            // minute 1 < 2, so a delay is drawn, while 00:02 loads at once.
            if ((hour != 23 || minute != 59) && (hour != 0 || minute >= 2)) {
                delayMs = 0;
            } else {
                // If the draw returns 0, the check below loads immediately, just as it would
                // outside the window.
                delayMs = RandomUtils.nextInt(0, 1800);
            }
        }
        if (delayMs > 0) {
            AdLogger.log("GlobalCommonConfig", "commonConfig!!! midnight delay second load config :" + delayMs);
            config.task = ConfigLoadTask.INSTANCE;
            // The delay is held in seconds and converted to milliseconds here.
            TaskExecutor.handler.postDelayed(config.task, delayMs * 1000L);
            return;
        }
        GlobalCommonConfig.ConfigItem companion = GlobalCommonConfig.Companion;
        TaskExecutor.execute(ConfigFetchTask.INSTANCE);
        TaskExecutor.execute(ConfigRefreshTask.INSTANCE);
    }

    public MidnightConfigTask(GlobalCommonConfig.ConfigItem config) {
        this.config = config;
    }
}
