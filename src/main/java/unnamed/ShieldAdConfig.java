/*
 * Maps ad source names to integer flags and back, and parses a JSON object of per-key source lists
 * into SourceFlagSets. fetchConfig builds a request URL from ShieldAdManager's host and the app's
 * name, version code and channel, then runs the request synchronously. It caches the raw data
 * object and a timestamp in preferences, parses the data, and stores the result on
 * ShieldAdManager.INSTANCE.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShieldAdConfig {

    public final Map<String, SourceFlagSet> configs;


    public ShieldAdConfig(Map<String, SourceFlagSet> configs,
                          Map<String, Integer> adScore) {
        this.configs = configs;
    }


    /**
     * Unknown names map to 0, so they still add a 0 flag to the set.
     */
    static int sourceName2Flag(String sourceName) {
        switch (sourceName) {
            case "csj":
                return 1;
            case "gdt":
                return 2;
            case "bd":
                return 3;
            case "ks":
                return 4;
            case "abc":
                return 1024;
            case "gromore":
                return 100;
            default:
                return 0;
        }
    }

    /**
     * Inverse of sourceName2Flag; an unknown flag, including 0, gives an empty string.
     */
    public static String channelName(int flag) {
        switch (flag) {
            case 1:
                return "csj";
            case 2:
                return "gdt";
            case 4:
                return "ks";
            case 3:
                return "bd";
            case 1024:
                return "abc";
            case 100:
                return "gromore";
            default:
                return "";
        }
    }

    /**
     * A null array gives null, while an empty array gives an empty set. Each name's flag is stored
     * as both key and value.
     */
    public static SourceFlagSet parseChannels(JSONArray channels) {
        if (channels == null) {
            return null;
        }
        SourceFlagSet set = new SourceFlagSet();
        for (int i = 0; i < channels.length(); i++) {
            int flag = sourceName2Flag(channels.optString(i));
            set.flags.put(flag, flag);
        }
        return set;
    }

    public static ShieldAdConfig parseConfig(JSONObject root) {
        Map<String, SourceFlagSet> config = new HashMap<>();
        Map<String, Integer> adScore = new HashMap<>();
        if (root != null) {
            Iterator<String> it = root.keys();
            while (it.hasNext()) {
                String key = it.next();
                // For example, {"a_score": 5, "b": []} records score 5 under a_score and an empty
                // set under b.
                if (key.endsWith("_score")) {
                    int score = root.optInt(key);
                    adScore.put(key, score);
                    LogUtil.log("ShieldAdManager", "parse config: " + key + "," + score);
                    continue;
                }
                // optJSONArray returns null for a non-array value, so such keys get no entry but
                // are still logged.
                SourceFlagSet set = parseChannels(root.optJSONArray(key));
                if (set != null) {
                    config.put(key, set);
                }
                LogUtil.log("ShieldAdManager", "parse config: " + key + "," + set);
            }
        }
        return new ShieldAdConfig(config, adScore);
    }


    /**
     * Blocks the calling thread on the network call. It returns null when the response is
     * unsuccessful, has no body, or any exception is thrown, and the manager's config is then left
     * unchanged.
     */
    public static ShieldAdConfig fetchConfig() {
        // 请求数据
        String urlStr = String.format(Locale.CHINA,
                "https://%s/cms/wangzhuan/cheating_config.php?app=%s&appver=%d&channel=%s",
                ShieldAdManager.INSTANCE.host,
                AppGlobals.appInfo.appName,
                AppGlobals.appInfo.appVersionCode,
                AppGlobals.appInfo.channel);

        LogUtil.log("ShieldAdManager", "request", urlStr);

        // 屏蔽数据
        ShieldAdConfig config = null;
        OkHttpClient okHttpClient = HttpClientFactory.create();
        Request request = new Request.Builder().url(urlStr).get().build();
        try {
            Response response = okHttpClient.newCall(request).execute();

            if (response.isSuccessful() && response.body() != null) {
                String bodyStr = response.body().string();
                LogUtil.log("ShieldAdManager", "response ShieldAdConfig", bodyStr);
                JSONObject root = new JSONObject(bodyStr);
                // The timestamp and raw data are saved before parsing, so a later ShieldAdManager
                // construction can rebuild the config from preferences. A missing data object is
                // saved as an empty string, which that constructor skips.
                SpHelper.putLong("com.talrobex.ad.shield.shieldadconfig_time", System.currentTimeMillis(), null);
                JSONObject data = root.optJSONObject("data");
                SpHelper.putString("com.talrobex.ad.shield.shieldadconfig_json", data == null ? "" : data.toString(), null);
                config = parseConfig(data);
                // Publishes the parsed config to the singleton, whose getShieldAd stops forcing a
                // refresh on a null config once this is set.
                ShieldAdManager.INSTANCE.config = config;
            } else {
                LogUtil.log("ShieldAdManager", "response ShieldAdConfig null");
                if (response.body() != null) {
                    response.close();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }
}
