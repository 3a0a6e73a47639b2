/*
 * load(Context) reads the raw resource as UTF-8 and passes the parsed JSON to load(JSONObject).
 * That method replaces each field from its section and then passes the remaining sections on to
 * the other managers. If reading or parsing the file fails, the error is logged and no field
 * changes, so readers see empty maps, false flags and a null switch. Every reader uses the one
 * InstanceHolder.instance.
 */
package unnamed;

import android.content.Context;

import com.xdsdb.smart.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad configuration that ships with the app (res/raw/ad_config.json): the positions, the
 * switches, the GroMore unit ids, and the stats, settings and triggers that AnalyticsTracker,
 * AdSettings and AdManager read.
 */
public class AdConfigCenter {
    public static class InstanceHolder {
        public static final AdConfigCenter instance = new AdConfigCenter();
    }

    /**
     * Null when the config has no "switch" object; volatile so a replacement made by load is
     * visible to other threads.
     */
    public volatile AdSwitchConfig switchConfig;
    public final Map<String, AdPositionConfig> configs = new HashMap<>();
    public final Map<String, String> unitIds = new HashMap<>();
    public final List<Integer> blockedSdks = new ArrayList<>();
    public final List<Integer> closedBiddingSdkIds = new ArrayList<>();
    public boolean replaceEnabled;
    public boolean useGroMore;
    /**
     * Starts as an empty object, so it is not null before the first load.
     */
    public JSONObject json = new JSONObject();

    public static JSONObject read(Context context) throws Exception {
        try (InputStream in = context.getResources().openRawResource(R.raw.ad_config)) {
            // try-with-resources closes the stream even when parsing throws; a malformed file
            // throws JSONException to the caller.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Reads the shipped config.
     */
    public void load(Context context) {
        try {
            load(read(context));
        } catch (Exception e) {
            AdLogger.error("AdConfigCenter", "config not read", e);
        }
    }

    /**
     * synchronized so two loads cannot interleave their clearing and refilling of the maps and
     * lists.
     */
    public synchronized void load(JSONObject json) {
        this.json = json;
        JSONObject switchJson = json.optJSONObject("switch");
        switchConfig = switchJson == null ? null : new AdSwitchConfig(switchJson);
        configs.clear();
        JSONObject positions = json.optJSONObject("positions");
        if (positions != null) {
            for (java.util.Iterator<String> it = positions.keys(); it.hasNext(); ) {
                String pos = it.next();
                // A key whose value is not an object gives null from optJSONObject, and that null
                // is passed as-is to AdPositionConfig.
                configs.put(pos, new AdPositionConfig(positions.optJSONObject(pos)));
            }
        }
        unitIds.clear();
        JSONObject units = json.optJSONObject("unit_ids");
        if (units != null) {
            for (java.util.Iterator<String> it = units.keys(); it.hasNext(); ) {
                String type = it.next();
                unitIds.put(type, units.optString(type));
            }
        }
        // Each list is cleared and refilled, so a reload drops the old ids, and a missing array
        // leaves the list empty.
        readInts(json.optJSONArray("blocked_sdks"), blockedSdks);
        readInts(json.optJSONArray("closed_bidding_sdks"), closedBiddingSdkIds);
        // Missing keys read as false.
        replaceEnabled = json.optBoolean("replace_enabled");
        useGroMore = json.optBoolean("use_gromore");
        AnalyticsTracker.InstanceHolder.instance.load(json.optJSONObject("stats"));
        AdSettings.instance.load(json.optJSONObject("settings"));
        // This takes the whole JSON rather than one section, because loadTriggers reads
        // "has_second_slot" and "triggers" at the top level.
        AdManager.getInstance().loadTriggers(json);
    }

    public static void readInts(JSONArray array, List<Integer> into) {
        into.clear();
        // The null check is part of the loop test, so a null array gives an empty list; entries
        // that are not numbers become 0 through optInt.
        for (int i = 0; array != null && i < array.length(); i++) {
            into.add(array.optInt(i));
        }
    }

    public AdPositionConfig getConfig(String pos) {
        // A null position returns null without a map lookup, and an unknown position also returns
        // null.
        return pos == null ? null : configs.get(pos);
    }

    public List<Integer> getBlockedSdks() {
        // Returns the live list, which the next load clears and refills.
        return blockedSdks;
    }

    public List<Integer> getClosedBiddingSdkIds() {
        return closedBiddingSdkIds;
    }

    public boolean isReplaceEnabled() {
        return replaceEnabled;
    }
}
