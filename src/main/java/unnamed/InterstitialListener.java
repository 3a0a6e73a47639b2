/*
 * Loader-bound listener for interstitial ads that adds nothing to LoaderAdListener.
 */
package unnamed;

import com.talrobex.ad.cache.AdBridgeLoader;

public class InterstitialListener extends LoaderAdListener {
    public InterstitialListener(AdBridgeLoader loader) {
        super(loader);
    }
}
