package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告配置
 */
public class AdConfig {

    public final AdTypeConfig adTypes;

    public final ParamsConfig params;

    /**
     * Null json or missing sections give empty configs, so adTypes and params are never null.
     */
    public AdConfig(JSONObject json) {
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

    public static class AdTypeItem {
        public final int sdk;

        public final String id;

        /**
         * A null element, such as a non-object array entry, gives sdk 0 and id "".
         */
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

    public static class AdTypeConfig {
        public final Map<String, List<AdTypeItem>> itemsByType;

        /**
         * Types whose value is missing, not an array, or empty are left out, so lookups for them
         * return null. Null input gives an immutable empty map.
         */
        public AdTypeConfig(JSONObject json) {
            if (json == null) {
                itemsByType = Collections.emptyMap();
            } else {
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
            // Returns null for an unknown type. With closed ids, returns a new filtered list:
            // closed [2] and sdks 1,2,3 give 1,3. Otherwise returns the stored list itself.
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

    public static class ParamsConfig {

        public final Map<String, Long> biddingTimeOut = new HashMap<>();
        public final Map<String, Long> biddingTimeOut2 = new HashMap<>();
        public int reqTimeOut = 0;

        /**
         * Without json, the maps stay empty and reqTimeOut stays 0.
         */
        public ParamsConfig(@Nullable JSONObject json) {
            if (json == null) {
                return;
            }
            putTimeouts(json.optJSONObject("bidding_time_out"), biddingTimeOut);
            putTimeouts(json.optJSONObject("bidding_time_out2"), biddingTimeOut2);
            reqTimeOut = json.optInt("req_time_out", 0);
        }

        /**
         * A value that is not numeric is stored as 0 rather than skipped.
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
