package unnamed;

import com.talrobex.ad.cache.AdBridgeLoader;

/**
 * Hands a second ad, loaded but not shown, to its loader on the main thread; a destroyed loader
 * gets none.
 */
public class DispatchLoadedAdTask implements Runnable {
    public final AdBridgeLoader loader;
    public final AdResult ad;

    public DispatchLoadedAdTask(AdBridgeLoader loader, AdResult ad) {
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public void run() {
        if (loader.destroyed) {
            if (ad != null) {
                ad.destroy();
            }
            return;
        }
        loader.log("AdBridgeLoader", "second ad loaded: " + (ad != null));
        loader.cachedAd = ad;
    }
}
