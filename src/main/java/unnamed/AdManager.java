package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The store of loaded ads per type, filled by loads and preloads; and the trigger configs of the
 * pop and post pages. getInstance() and ManagerHolder.instance are the same manager.
 */
public class AdManager {
    public static class ManagerHolder {
        public static final AdManager instance = new AdManager();
    }

    public static AdManager getInstance() {
        return ManagerHolder.instance;
    }

    public final Map<String, List<AdResult>> cache = new HashMap<>();

    /** The trigger configs by trigger key; "post_trigger_key" holds the post page's PostAdConfig. */
    public final Map<String, AdConfig> configMap = new LinkedHashMap<>();
    public long lastShowTime;
    public long lastPostShowTime;
    public boolean hasSecondSlot;

    /**
     * Reads the trigger configs from the ad config's "triggers" section.
     */
    public void loadTriggers(JSONObject json) {
        hasSecondSlot = json.optBoolean("has_second_slot");
        configMap.clear();
        JSONObject triggers = json.optJSONObject("triggers");
        if (triggers != null) {
            for (Iterator<String> it = triggers.keys(); it.hasNext(); ) {
                String key = it.next();
                JSONObject trigger = triggers.optJSONObject(key);
                configMap.put(key, "post_trigger_key".equals(key) ? new PostAdConfig(key, trigger) : new AdTrigger(key, trigger));
            }
        }
    }

    /**
     * Loads the ads of the first pop page and of the post page.
     */
    public void preload() {
        AdConfig post = configMap.get("post_trigger_key");
        for (AdConfig config : configMap.values()) {
            if (config != post && ((AdTrigger) config).enabled) {
                AdTrigger.executor.execute(new LoadTask(config));
                break;
            }
        }
        if (post != null) {
            PostAdConfig.EXECUTOR.execute(new LoadTask(post));
        }
    }

    public AdConfig getConfig(String triggerKey) {
        return configMap.get(triggerKey);
    }

    public AdConfig getAdConfig(String key) {
        return getConfig(key);
    }

    /**
     * Accepts the ads a caller may take.
     */
    public static class AdFilter {
        public boolean accept(AdResult ad) {
            return true;
        }
    }

    /**
     * Leaves out the ads of one sdk, e.g. the one the previous ad came from.
     */
    public static class CpmFilter extends AdFilter {
        public final AdFilter parent;
        public final int excludedSdk;

        public CpmFilter(AdFilter parent, int excludedSdk) {
            this.parent = parent;
            this.excludedSdk = excludedSdk;
        }

        @Override
        public boolean accept(AdResult ad) {
            return (parent == null || parent.accept(ad)) && ad.sdk != excludedSdk;
        }
    }

    public synchronized void putCachedAd(AdResult ad) {
        List<AdResult> ads = cache.get(ad.type);
        if (ads == null) {
            ads = new ArrayList<>();
            cache.put(ad.type, ads);
        }
        ads.add(ad);
    }

    /**
     * The oldest cached ad of the type that the filter accepts; it leaves the cache unless keep.
     */
    public synchronized AdResult getCachedAd(String requestId, AdFilter filter, String type, boolean keep, String adPos) {
        List<AdResult> ads = cache.get(type);
        if (ads == null) {
            return null;
        }
        for (Iterator<AdResult> it = ads.iterator(); it.hasNext(); ) {
            AdResult ad = it.next();
            if (filter == null || filter.accept(ad)) {
                if (!keep) {
                    it.remove();
                }
                ad.requestId = requestId;
                ad.adPos = adPos;
                return ad;
            }
        }
        return null;
    }

    /**
     * A cached ad of the type was used: load another in its place.
     */
    public void onCachedAdUsed(String requestId, String type) {
        GmAdLoader.preloadAd(requestId, type, AdListUtils.appContext, false);
    }

    /**
     * A cached ad of the type, else a fresh load; null when neither passes the filter.
     */
    public AdResult getAd(String requestId, AdFilter filter, String type, Context context, String scene, String adPos) {
        AdResult ad = getCachedAd(requestId, filter, type, false, adPos);
        if (ad != null) {
            onCachedAdUsed(requestId, type);
            return ad;
        }
        ad = GmAdLoader.loadAd(requestId, context, type, scene, adPos);
        return ad == null || filter == null || filter.accept(ad) ? ad : null;
    }

    /**
     * The first cached ad, of any type, served by one of the named sources.
     */
    public synchronized AdResult getAdBySources(String requestId, String[] sources, String adPos) {
        for (String type : new ArrayList<>(cache.keySet())) {
            for (String source : sources) {
                AdResult ad = getCachedAd(requestId, new SourceFilter(source), type, false, adPos);
                if (ad != null) {
                    return ad;
                }
            }
        }
        return null;
    }

    public static class SourceFilter extends AdFilter {
        public final String source;

        public SourceFilter(String source) {
            this.source = source;
        }

        @Override
        public boolean accept(AdResult ad) {
            return source.equals(AdSourceFormatter.sourceName(ad.sdk, ad.platform));
        }
    }

    /**
     * Tries the cache for each type of the position in order, then, unless cacheOnly, loads them
     * in order until one loads.
     */
    public AdResult loadAd(String requestId, AdFilter filter, AdPositionConfig config, Context context, boolean cacheOnly, String scene, String adPos) {
        for (AdPositionConfig.AdGroupItem item : config.getItems()) {
            AdResult ad = getCachedAd(requestId, filter, item.getType(), false, adPos);
            if (ad != null) {
                onCachedAdUsed(requestId, item.getType());
                return ad;
            }
        }
        if (cacheOnly) {
            return null;
        }
        for (AdPositionConfig.AdGroupItem item : config.getItems()) {
            AdResult ad = GmAdLoader.loadAd(requestId, context, item.getType(), scene, adPos);
            if (ad != null && (filter == null || filter.accept(ad))) {
                return ad;
            }
        }
        return null;
    }
}
