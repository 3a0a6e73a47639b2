package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The ad pages' stat names and the page on top.
 */
public class AdUtils {
    public static volatile WeakReference<Activity> topActivity = new WeakReference<>(null);

    public static void setPopActivity(Activity activity) {
        trackActivity(activity);
    }

    public static void trackActivity(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    /**
     * The last tracked ad page, unless it is closing.
     */
    public static Activity getTopActivity() {
        Activity activity = topActivity.get();
        return activity == null || activity.isFinishing() || activity.isDestroyed() ? null : activity;
    }

    /**
     * The stat name of a trigger: "home_key" gives "home_ad"; the power triggers use the names of
     * their scenes.
     */
    public static String toAdKey(String triggerType) {
        if (triggerType == null || triggerType.isEmpty()) {
            return "general_ad";
        }
        switch (triggerType) {
            case "power_connected_key":
                return "charge_ad";
            case "power_disconnected_key":
                return "poweroff_ad";
            case "power_finished_key":
                return "fullcharge_ad";
            default:
                return (triggerType.endsWith("_key") ? triggerType.substring(0, triggerType.length() - 4) : triggerType) + "_ad";
        }
    }

    public static String getEventName(String triggerType) {
        return toAdKey(triggerType);
    }

    public static void reportTrigger(String triggerType, String event) {
        AnalyticsHub.logger.logEvent(toAdKey(triggerType), event);
    }
}
