/*
 * Loader-bound listener for reward video ads that makes no changes to LoaderAdListener.
 */
package unnamed;

import com.talrobex.ad.cache.AdBridgeLoader;

public class RewardVideoListener extends LoaderAdListener {
    public RewardVideoListener(AdBridgeLoader loader) {
        super(loader);
    }
}
