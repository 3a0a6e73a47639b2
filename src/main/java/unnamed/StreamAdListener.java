package unnamed;

import com.talrobex.ad.cache.AdBridgeLoader;

/**
 * The loader's listener of a stream ad: the ad's container goes into the loader's container, and
 * a click also replaces the ad.
 */
public class StreamAdListener extends LoaderAdListener implements FeedStreamListener {
    public StreamAdListener(AdBridgeLoader loader) {
        super(loader);
    }

    @Override
    public void onAdClicked(FeedStreamAdResult ad) {
        onAdClick(ad);
        loader.replaceAd(ad);
    }

    @Override
    public void onAdRemoved(FeedStreamAdResult ad) {
        if (loader.adContainer != null) {
            loader.adContainer.removeAllViews();
        }
    }

    @Override
    public void onAdFailed(FeedStreamAdResult ad, int code, String msg) {
        loader.canLoad = true;
    }

    @Override
    public void onAdRendered(FeedStreamAdResult ad) {
        if (loader.adContainer != null) {
            loader.adContainer.removeAllViews();
            loader.adContainer.addView(((FeedStreamAd) ad).adContainer);
            onAdShow(ad);
        }
    }

    @Override
    public void onAdClosed(FeedStreamAdResult ad) {
        onAdRemoved(ad);
        onAdClose(ad);
    }
}
