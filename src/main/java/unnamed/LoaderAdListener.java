/*
 * Bridges GMAd SDK callbacks to a loader: forward builds the SDK listener, which calls these
 * instance methods, which then update the loader's stats, its canLoad flag and its optional
 * listener.
 */
package unnamed;

import android.view.View;

import com.bytedance.msdk.api.v2.GMAdListener;
import com.talrobex.ad.cache.AdBridgeLoader;

/**
 * Reports an ad's shows, clicks and closes to its loader's stats and AdListener. A close lets the
 * loader load again.
 */
public class LoaderAdListener {
    /**
     * Must be non-null, because every instance method reads it.
     */
    public final AdBridgeLoader loader;

    public LoaderAdListener(AdBridgeLoader loader) {
        this.loader = loader;
    }

    public void onAdShow(AdResult ad) {
        loader.statOnAdShow(ad);
        if (loader.listener != null) {
            loader.listener.onAdShow(ad);
        }
    }

    public void onAdClick(AdResult ad) {
        loader.statOnAdClick(ad);
        if (loader.listener != null) {
            loader.listener.onAdClick(ad);
        }
    }

    public void onAdClose(AdResult ad) {
        // canLoad is set before the listener is told, so the listener already sees it true; unlike
        // show and click, a close records no stat.
        loader.canLoad = true;
        if (loader.listener != null) {
            loader.listener.onAdClose(ad);
        }
    }

    /**
     * The SDK events of a full-screen ad: to adListener, and a close also to closeListener.
     */
    public static GMAdListener forward(final AdResult ad, final LoaderAdListener adListener, final Runnable closeListener) {
        // Render success is ignored, so only show, click and close reach adListener.
        return new GMAdListener() {
            @Override
            public void onRenderSuccess(View view) {
            }

            @Override
            public void onAdShow() {
                if (adListener != null) {
                    adListener.onAdShow(ad);
                }
            }

            @Override
            public void onAdClick() {
                if (adListener != null) {
                    adListener.onAdClick(ad);
                }
            }

            @Override
            public void onAdClose() {
                // adListener runs before closeListener, so the loader's state is updated before
                // the page reacts; each one is skipped separately when null.
                if (adListener != null) {
                    adListener.onAdClose(ad);
                }
                if (closeListener != null) {
                    closeListener.run();
                }
            }
        };
    }
}
