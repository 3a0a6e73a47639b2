package unnamed;

/**
 * Stat events of the app; they go to the app's log under the tag "stat".
 */
public class AnalyticsLogger {
    public void logEvent(String event, String key) {
        AdLogger.log("stat", event, key);
    }

    public void logEventExtra(String event, String key, String extra) {
        AdLogger.log("stat", event, key, extra);
    }

    public void track(String event, String key) {
        logEvent(event, key);
    }
}
