/*
 * Replaces the ad a loader is showing with another one when run, but only after checking that the
 * current ad supports click reload, that replacement is enabled in the global config and that the
 * loader's page has not finished. With the ad pool enabled, it walks the position's pool ad types.
 * Otherwise it walks the position's configured items through the shared cache. Both paths first
 * detach the current ad and set the loader's isReplacing flag. They then show the first cached ad
 * they find, or fall back to loader.loadAd().
 */
package unnamed;

import com.talrobex.ad.cache.AdBridgeLoader;

public final class AdReplaceTask implements Runnable {

    public final AdData ad;
    public final AdBridgeLoader loader;

    public AdReplaceTask(AdBridgeLoader loader, AdData ad) {
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // An ad that cannot be reloaded on click ends the task here, before any config is read.
        if (!ad.supportClickReload()) {
            loader.log("ad_log", "replace ad err current ad not support click reload");
            return;
        }
        AdConfig config = AdConfig.Holder.INSTANCE;
        if (!config.isReplaceEnabled()) {
            loader.log("ad_log", "replace ad but not enable");
        } else if (loader.pageFinished) {
            loader.log("ad_log", "replace ad err current ad page finish");
        } else if (config.useAdPool()) {
            // If the position is not replaceable, nothing is detached, logged or loaded.
            if (AdBridgeLoader.isAdPosReplaceable(loader.adPos)) {
                AdBridgeLoader.detachAd(loader.adHolder, ad);
                loader.isReplacing = true;
                AdPoolManager poolManager = AdPoolManager.INSTANCE;
                String adPos = loader.adPos;
                String eventId = loader.eventId;
                PosPoolConfig poolConfig = AdPoolConfig.posConfigs.get(adPos);
                // 按广告类型顺序从广告池中取第一个可用的缓存广告
                AdData cachedAd = null;
                // A missing pool config, or one that does not support this event, leaves cachedAd
                // null, which leads to a fresh load below.
                if (poolConfig != null && poolConfig.supportsEvent(eventId)) {
                    for (String adTypeName : poolConfig.getAdTypes()) {
                        EmptySdkSet unavailableSdks = EmptySdkSet.INSTANCE;
                        AdData candidate = poolManager.peekAd(adTypeName, poolConfig.grade, unavailableSdks, eventId);
                        if (candidate != null) {
                            // The peeked candidate is consumed before use, and the loop stops at
                            // the first hit, so at most one pool ad is taken per replacement.
                            poolManager.consumeAd(adTypeName, candidate, eventId);
                            candidate.eventId = eventId;
                            cachedAd = candidate;
                            break;
                        }
                    }
                }
                if (cachedAd != null) {
                    loader.log("ad_log", "replace ad ok find cached ad");
                    loader.showAd(cachedAd, "");
                } else {
                    loader.log("ad_log", "replace ad ok load ad");
                    loader.loadAd();
                }
            }
        } else {
            AdPosConfig posConfig = config.getPosConfig(loader.adPos);
            // A null config and an invalid one log the same error, and both leave the current ad
            // attached.
            if (posConfig == null) {
                loader.log("ad_log", "replace ad err current ad config");
            } else if (posConfig.isValid()) {
                AdBridgeLoader.detachAd(loader.adHolder, ad);
                loader.isReplacing = true;
                for (AdPosConfig.Item item : posConfig.getItems()) {
                    AdCache cache = AdCache.Holder.INSTANCE;
                    AdData cachedAd = cache.getCachedAd(loader.eventId, loader.requestParams, item.getType(), false, ad.params);
                    if (cachedAd != null) {
                        cache.consume(loader.eventId, item.getType());
                        loader.log("ad_log", "replace ad ok find cached ad");
                        loader.showAd(cachedAd, "");
                        return;
                    }
                }
                loader.log("ad_log", "replace ad ok load ad");
                loader.loadAd();
            } else {
                loader.log("ad_log", "replace ad err current ad config");
            }
        }
    }
}
