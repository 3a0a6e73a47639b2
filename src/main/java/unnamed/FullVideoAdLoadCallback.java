/*
 * Receives the load result of one full-screen video ad request. On success it wraps the ad and the
 * request's config in an AdData, logs its signId, reports success to AdCore and hands the data to
 * the listener. On failure it logs the SDK error, reports its code to AdCore and passes the code
 * and message to the listener.
 */
package unnamed;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;

public final class FullVideoAdLoadCallback implements GMFullVideoAdLoadCallback {
    public final AdRequestParam param;
    public final AdLoadListener listener;
    public final GMFullVideoAd fullVideoAd;

    public FullVideoAdLoadCallback(AdRequestParam param, AdLoadListener listener,
                                   GMFullVideoAd fullVideoAd) {
        super();
        this.param = param;
        this.listener = listener;
        this.fullVideoAd = fullVideoAd;
    }

    /**
     * The cache event is ignored; the listener hears only about load success or failure.
     */
    @Override
    public void onFullVideoCached() {
    }

    @Override
    public void onFullVideoAdLoad() {
        AdData adData = new KsFullScreenAdWrapper(this.fullVideoAd, this.param.adConfig, this.param);
        AdLog.log("gromore " + this.param.adType + " load suc, id = " + this.param.adId + ", " + "signId: " + adData.signId, this.param.logTag);
        AdCore.reportSuccess(this.param, adData);
        this.listener.onLoaded(adData);
    }

    @Override
    public void onFullVideoLoadFail(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // The SDK's own code and message are forwarded unchanged to both AdCore and the listener,
        // rather than a code made up in this loader.
        AdLog.log("gromore " + this.param.adType + " load fail, id = " + this.param.adId + ", " + adError.code + ", " + adError.message, this.param.logTag);
        AdCore.reportFailure(this.param, adError.code);
        AdLoadListener loadListener = this.listener;
        int errorCode = adError.code;
        String message = adError.message;
        Intrinsics.checkNotNullExpressionValue(message, "adError.message");
        loadListener.onLoadFailed(errorCode, message);
    }
}
