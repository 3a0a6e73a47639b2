/*
 * Forwards ad events to an AdBridgeLoader: a failure goes to its load-failure handler, a loaded ad
 * is placed in its container view, and reward, close and show events update the loader and reach
 * its optional listener. The container, background, scale, isShown flag and listener used here all
 * live on that shared loader.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talrobex.ad.cache.AdBridgeLoader;

public class BridgeAdListener extends AdEventListener {
    public final AdBridgeLoader loader;

    public BridgeAdListener(AdBridgeLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdError(@NonNull AdData ad, int errCode, @NonNull String errMsg) {
        this.loader.onLoadFailed(ad, errCode);
    }

    @Override
    public void onAdLoaded(@NonNull AdData ad) {
        // Without a container the loaded ad is not displayed at all.
        ViewGroup container = loader.adContainer;
        if (container == null) {
            return;
        }
        //显示广告
        BaseAd baseAd = (BaseAd) ad;
        // Clearing first leaves one ad view in the container; a background of 0 means none, and a
        // scale of 0 or less keeps natural size.
        container.removeAllViews();
        View view = baseAd.getAdView();
        if (loader.adBackgroundRes != 0) {
            view.setBackgroundResource(loader.adBackgroundRes);
        }
        loader.adContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (loader.adScale > 0) {
            view.setScaleX(loader.adScale);
            view.setScaleY(loader.adScale);
        }
    }

    @Override
    public void onAdRewarded(@NonNull AdData ad) {
        loader.onRewarded(ad);
        if (loader.adListener != null) {
            loader.adListener.onAdRewarded(ad);
        }
        // finishReward runs only after the listener has heard of the reward.
        loader.finishReward(ad);
    }

    @Override
    public void onAdClosed(@NonNull AdData ad) {
        if (loader.adContainer != null) {
            loader.adContainer.removeAllViews();
        }
        if (loader.adListener != null) {
            loader.adListener.onAdClosed(ad);
        }
    }


    @Override
    public void onAdShow(@NonNull AdData ad) {
        loader.onShown(ad);
        loader.isShown = true;
        if (loader.adListener != null) {
            loader.adListener.onAdShow(ad);
        }
        if (loader.shouldNotifyShow()) {
            AdBridgeLoader.notifyShow(loader.showTarget, ad);
        }
    }

}
