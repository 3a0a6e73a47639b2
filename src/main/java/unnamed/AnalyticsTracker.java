package unnamed;

import org.json.JSONObject;

/**
 * Holds the stats part of the ad config: the reporter, the global match switch and how many ads
 * a feed load asks for.
 */
public class AnalyticsTracker {
    public static class InstanceHolder {
        public static final AnalyticsTracker instance = new AnalyticsTracker();
    }

    public volatile StatsReporter statsReporter = new StatsReporter(new JSONObject());
    public volatile GlobalConfig globalConfig;
    public JSONObject loadCounts = new JSONObject();

    public static class GlobalConfig {
        public final boolean matchAdEnabled;

        public GlobalConfig(boolean matchAdEnabled) {
            this.matchAdEnabled = matchAdEnabled;
        }
    }

    public void load(JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        statsReporter = new StatsReporter(json);
        globalConfig = new GlobalConfig(json.optBoolean("match_ad"));
        JSONObject counts = json.optJSONObject("load_counts");
        loadCounts = counts == null ? new JSONObject() : counts;
    }

    public int getLoadCount(String type) {
        return loadCounts.optInt(type, 1);
    }
}
