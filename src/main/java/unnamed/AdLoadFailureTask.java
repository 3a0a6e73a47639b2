/*
 * Runnable that, when run, reports a failed load for one placement to the loader's listener with
 * code -1, and does nothing if no listener is set.
 */
package unnamed;

import com.talrobex.ad.cache.AdBridgeLoader;

public class AdLoadFailureTask implements Runnable {

    public final AdBridgeLoader loader;
    public final String placementId;

    public AdLoadFailureTask(AdBridgeLoader loader, String placementId) {
        this.loader = loader;
        this.placementId = placementId;
    }

    @Override
    public void run() {
        if (loader.listener != null) {
            loader.listener.onLoadFailed(-1, placementId);
        }
    }
}
