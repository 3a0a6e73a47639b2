/*
 * Receives the load result of one interstitial full-screen ad request. On success it wraps the ad
 * object and the request's config in an AdData, logs the signId, reports success to AdCore and
 * then passes the data to the listener. On failure it logs and reports the SDK's error code, then
 * forwards the code and message to the listener.
 */
package unnamed;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

public final class InterstitialAdLoadCallback implements GMInterstitialFullAdLoadCallback {
    public final AdRequestParam param;
    public final AdLoadListener listener;
    public final GMInterstitialFullAd interstitialAd;

    public InterstitialAdLoadCallback(AdRequestParam param, AdLoadListener listener,
                                      GMInterstitialFullAd interstitialAd) {
        super();
        this.param = param;
        this.listener = listener;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialFullAdLoad() {
        AdRequestParam requestParam = this.param;
        // The wrapper takes the request's adConfig and the request itself; the signId logged below
        // comes from this wrapper.
        AdData adData = new GdtInterstitialAdData(this.interstitialAd, this.param.adConfig, requestParam);
        AdRequestParam loadedParam = this.param;
        AdLoadListener loadListener = this.listener;
        AdLog.log("gromore " + loadedParam.adType + " load suc, id = " + loadedParam.adId + ", " + "signId: " + adData.signId, loadedParam.logTag);
        AdCore.reportSuccess(loadedParam, adData);
        loadListener.onLoaded(adData);
    }

    /**
     * The cache event is ignored; only load success or failure reaches the listener.
     */
    @Override
    public void onInterstitialFullCached() {
    }

    @Override
    public void onInterstitialFullLoadFail(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AdLog.log("gromore " + this.param.adType + " load fail, id = " + this.param.adId + ", " + adError.code + ", " + adError.message, this.param.logTag);
        // The failure is reported to AdCore with the SDK's code before the listener is told.
        AdCore.reportFailure(this.param, adError.code);
        AdLoadListener loadListener = this.listener;
        int errorCode = adError.code;
        String message = adError.message;
        // The message goes through a check before it is passed on, whereas the reward and splash
        // callbacks substitute an empty string for a null message.
        Intrinsics.checkNotNullExpressionValue(message, "adError.message");
        loadListener.onLoadFailed(errorCode, message);
    }
}
