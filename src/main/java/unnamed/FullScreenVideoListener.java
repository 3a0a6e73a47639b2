/*
 * A LoaderAdListener for full-screen video ads that adds nothing to its base.
 */
package unnamed;

import com.talrobex.ad.cache.AdBridgeLoader;

public class FullScreenVideoListener extends LoaderAdListener {
    public FullScreenVideoListener(AdBridgeLoader loader) {
        super(loader);
    }
}
