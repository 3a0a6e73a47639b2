/*
 * Holds one ad trigger's settings parsed from JSON. The constructor splits the object into
 * per-type ad source lists (AdTypeConfig) and bidding and request timeouts (ParamsConfig). read
 * and refreshConfig keep the trigger's own JSON and its pos. The static fields are slots shared by
 * every instance and every thread, so whatever loads ads and whatever shows them meet there.
 * getFilteredItems consults AdConfigManager's closed bidding SDK ids on each call, so a change to
 * that list applies without rebuilding the config.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告配置
 */
public class AdConfig {

    /** Ads loaded for the pop page's first slot, oldest first. */
    public static final Queue<AdResult> readyAds = new ConcurrentLinkedQueue<>();
    /** The ad for the pop page's second slot. */
    public static volatile AdResult pendingAd;
    /** The post ad loaded while a pop page shows; its close hands it to the post page. */
    public static volatile AdResult pendingCache;
    /** The post page's first and queued second ad. */
    public static volatile AdResult cachedAd;
    public static volatile AdResult nextAd;

    /**
     * Removes and returns the oldest ready ad, or null when the queue is empty; each ad is handed
     * out once.
     */
    public static AdResult pollAd() {
        return readyAds.poll();
    }

    /**
     * Never null: it is an empty map when the JSON has no "ad_type" object.
     */
    public final AdTypeConfig adTypes;

    /** The trigger key and the position of the first ad of this config. */
    public String key;
    public String pos;

    /** The rest of this config as the ad config file gives it. */
    public JSONObject json;

    /**
     * Never null: timeouts are empty and reqTimeOut is 0 when "params" is absent.
     */
    public final ParamsConfig params;

    /**
     * Only "ad_type" and "params" are read here; key, pos and the json field stay unset until read
     * or direct assignment fills them.
     */
    public AdConfig(JSONObject json) {
        // A null config still builds both members, so callers can use adTypes and params without
        // null checks.
        if (json == null) {
            this.adTypes = new AdTypeConfig(null);
            this.params = new ParamsConfig(null);
        } else {
            JSONObject adTypeJson = json.optJSONObject("ad_type");
            JSONObject paramsJson = json.optJSONObject("params");
            this.adTypes = new AdTypeConfig(adTypeJson);
            this.params = new ParamsConfig(paramsJson);
        }
    }

    /**
     * Reads this config's own settings (pos and the like) again from the shipped ad config.
     */
    public void refreshConfig() {
        // Looks up the entry under this config's key, so key must be set first; a missing
        // "triggers" object or a missing entry leaves the current state unchanged.
        JSONObject triggers = AdConfigCenter.InstanceHolder.instance.json.optJSONObject("triggers");
        JSONObject fresh = triggers == null ? null : triggers.optJSONObject(key);
        if (fresh != null) {
            read(fresh);
        }
    }

    /**
     * json must be non-null. It replaces the stored object wholesale, while pos keeps its old
     * value when "pos" is absent: pos "a" plus {} stays "a".
     */
    public void read(JSONObject json) {
        this.json = json;
        pos = json.optString("pos", pos);
    }

    public String getPos() {
        return pos;
    }

    /**
     * Loads this config's ads into the static slots; LoadTask runs it in the background.
     */
    public void load() {
    }

    public void start() {
    }

    public void show(Activity activity) {
    }

    /**
     * One ad source of a type. Array elements that are not objects still become items, with sdk 0
     * and an empty id, instead of being skipped.
     */
    public static class AdTypeItem {
        public final int sdk;

        public final String id;

        public AdTypeItem(@Nullable JSONObject json) {
            if (json != null) {
                this.sdk = json.optInt("sdk", 0);
                this.id = json.optString("id", "");
            } else {
                this.sdk = 0;
                this.id = "";
            }
        }

        @Override
        public String toString() {
            return "AdTypeItem{" +
                    "sdk=" + sdk +
                    ", id='" + id + '\'' +
                    '}';
        }
    }

    /**
     * Maps each key of the "ad_type" object to its items in array order.
     */
    public static class AdTypeConfig {
        public final Map<String, List<AdTypeItem>> itemsByType;

        public AdTypeConfig(JSONObject json) {
            if (json == null) {
                itemsByType = Collections.emptyMap();
            } else {
                // Keys whose value is not an array, or is an empty array, are left out, so lookups
                // for them return null.
                itemsByType = new HashMap<>(8);
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String type = it.next();
                    JSONArray array = json.optJSONArray(type);
                    if (array != null && array.length() > 0) {
                        List<AdTypeItem> typeItems = new ArrayList<>(array.length());
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject o = array.optJSONObject(i);
                            typeItems.add(new AdTypeItem(o));
                        }
                        itemsByType.put(type, typeItems);
                    }
                }
            }
        }

        /*
         * bidding广告 过滤掉被关闭的SDK
         */
        @Nullable
        public List<AdTypeItem> getFilteredItems(String type) {
            // Returns the stored list itself when no SDK is closed or the type is absent (null).
            // Otherwise it returns a new list without closed SDKs: sdks [1,2,3] with closed [2]
            // give [1,3]. contains boxes item.sdk, so ids match by value.
            List<AdTypeItem> items = itemsByType.get(type);
            List<Integer> closeBiddingSdkIds = AdConfigManager.Holder.INSTANCE.getClosedBiddingSdkIds();

            if (!closeBiddingSdkIds.isEmpty() && items != null) {
                AdLogger.debug("ad_logcpm", "bidding开始筛选");
                List<AdTypeItem> newItems = new ArrayList<>();
                for (AdTypeItem item : items) {
                    if (!closeBiddingSdkIds.contains(item.sdk)) {
                        newItems.add(item);
                    }
                }
                AdLogger.debug("ad_logcpm", "bidding筛选结果" + newItems);
                return newItems;
            }
            return items;
        }
    }

    /**
     * Timeout maps are keyed by whatever keys the JSON objects carry and are filled once in the
     * constructor.
     */
    public static class ParamsConfig {

        public final Map<String, Long> biddingTimeOut = new HashMap<>();
        public final Map<String, Long> biddingTimeOut2 = new HashMap<>();
        public int reqTimeOut = 0;

        public ParamsConfig(@Nullable JSONObject json) {
            if (json == null) {
                return;
            }
            putTimeouts(json.optJSONObject("bidding_time_out"), biddingTimeOut);
            putTimeouts(json.optJSONObject("bidding_time_out2"), biddingTimeOut2);
            reqTimeOut = json.optInt("req_time_out", 0);
        }

        /**
         * Values that optLong cannot read as a number are stored as 0, and a repeated key
         * overwrites the earlier value.
         */
        public final void putTimeouts(JSONObject json, Map<String, Long> map) {
            if (json == null) {
                return;
            }
            final Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                final long timeout = json.optLong(key, 0L);
                map.put(key, timeout);
            }
        }
    }

}
