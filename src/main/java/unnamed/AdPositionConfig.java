/*
 * Parses the JSON of one ad position into final switches and an ordered list of items, each
 * holding an ad type string. Missing keys fall back to the optJSON defaults of false, 0 or an
 * empty string, except probability, which falls back to 100.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The config of one ad position: its switches and the ad types to load, in order.
 */
public class AdPositionConfig {
    public final boolean enabled;
    public final boolean limited;
    public final int shieldType;
    /** Percent chance that a load goes ahead; 100 always, 0 never. */
    public final int probability;
    public final List<AdGroupItem> items = new ArrayList<>();

    public AdPositionConfig(JSONObject json) {
        enabled = json.optBoolean("enabled");
        limited = json.optBoolean("limited");
        shieldType = json.optInt("shield_type");
        probability = json.optInt("probability", 100);
        JSONArray array = json.optJSONArray("items");
        // A missing or non-array "items" key leaves the list empty, and then getPrimaryItem
        // returns null.
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(new AdGroupItem(array.optJSONObject(i)));
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLimited() {
        return limited;
    }

    public List<AdGroupItem> getItems() {
        return items;
    }

    /**
     * The first item is the one to load first. An empty list gives null, not an exception.
     */
    public AdGroupItem getPrimaryItem() {
        return items.isEmpty() ? null : items.get(0);
    }

    public static class AdGroupItem {
        public final String type;

        public AdGroupItem(JSONObject json) {
            type = json.optString("type");
        }

        public String getType() {
            return type;
        }
    }
}
