/*
 * Loader-bound listener for splash ads with nothing beyond LoaderAdListener.
 */
package unnamed;

import com.talrobex.ad.cache.AdBridgeLoader;

public class SplashListener extends LoaderAdListener {
    public SplashListener(AdBridgeLoader loader) {
        super(loader);
    }
}
