package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * The stats section of the ad config: why a position is blocked, the remove-ad switch, shielded,
 * lock and outer positions. Events go to the app's stat log.
 */
public class StatsReporter {
    public final JSONObject blockReasons;
    public final boolean removeAdEnabled;
    public final Set<String> shieldPositions;
    public final Set<String> lockPositions;
    public final Set<String> outerPositions;

    public StatsReporter(JSONObject json) {
        JSONObject reasons = json.optJSONObject("block_reasons");
        blockReasons = reasons == null ? new JSONObject() : reasons;
        removeAdEnabled = json.optBoolean("remove_ad");
        shieldPositions = strings(json.optJSONArray("shield_positions"));
        lockPositions = strings(json.optJSONArray("lock_positions"));
        outerPositions = strings(json.optJSONArray("outer_positions"));
    }

    public static Set<String> strings(JSONArray array) {
        Set<String> set = new HashSet<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            set.add(array.optString(i));
        }
        return set;
    }

    /**
     * An empty reason means the position may load.
     */
    public String getBlockReason(String pos) {
        return pos == null ? "" : blockReasons.optString(pos);
    }

    public void onEvent(String tag, String name) {
        AnalyticsHub.logger.logEvent(tag, name);
    }

    public boolean isRemoveAdEnabled() {
        return removeAdEnabled;
    }

    public boolean shouldShield(String pos) {
        return shieldPositions.contains(pos);
    }

    public boolean isLockPos(String pos) {
        return lockPositions.contains(pos);
    }

    public boolean isOuterPos(String pos) {
        return outerPositions.contains(pos);
    }
}
