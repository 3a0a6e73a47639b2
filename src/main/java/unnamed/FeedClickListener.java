package unnamed;

import com.talrobex.ad.cache.AdBridgeLoader;

/**
 * The loader's listener of an info-flow ad: the rendered view goes into the loader's container,
 * and a click also replaces the ad.
 */
public class FeedClickListener extends LoaderAdListener implements InfoFlowListener {
    public FeedClickListener(AdBridgeLoader loader) {
        super(loader);
    }

    @Override
    public void onAdClicked(NativeExpressAdResult ad) {
        onAdClick(ad);
        loader.replaceAd(ad);
    }

    @Override
    public void onAdRemoved(NativeExpressAdResult ad) {
        if (loader.adContainer != null) {
            loader.adContainer.removeAllViews();
        }
    }

    @Override
    public void onAdClosed(NativeExpressAdResult ad) {
        onAdRemoved(ad);
        onAdClose(ad);
    }

    @Override
    public void onAdFailed(NativeExpressAdResult ad, int code, String msg) {
        loader.canLoad = true;
    }

    @Override
    public void onAdRendered(NativeExpressAdResult ad) {
        if (loader.adContainer != null) {
            loader.adContainer.removeAllViews();
            loader.adContainer.addView(ad.getView());
            onAdShow(ad);
        }
    }
}
