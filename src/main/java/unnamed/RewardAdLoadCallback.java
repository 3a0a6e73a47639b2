/*
 * Receives the load result of one reward video request. On success it wraps the reward ad and the
 * request's config in an AdData, logs its signId, reports success to AdCore and hands the data to
 * the listener. On failure it logs the SDK code and message, reports the code to AdCore and
 * forwards both to the listener.
 */
package unnamed;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

public final class RewardAdLoadCallback implements GMRewardedAdLoadCallback {
    public final AdRequestParam param;
    public final AdLoadListener listener;
    public final GMRewardAd rewardAd;

    public RewardAdLoadCallback(AdRequestParam param, AdLoadListener listener,
                                GMRewardAd rewardAd) {
        super();
        this.param = param;
        this.listener = listener;
        this.rewardAd = rewardAd;
    }

    /**
     * The cache event is ignored; the listener is told only about load success or failure.
     */
    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoAdLoad() {
        AdRequestParam requestParam = this.param;
        // The wrapper gets the ad object that was kept from the load call, along with the
        // request's adConfig.
        AdData adData = new GdtRewardAdData(this.rewardAd, this.param.adConfig, requestParam);
        AdRequestParam loadedParam = this.param;
        AdLoadListener loadListener = this.listener;
        AdLog.log("gromore " + loadedParam.adType + " load suc, id = " + loadedParam.adId + ", " + "signId: " + adData.signId, loadedParam.logTag);
        AdCore.reportSuccess(loadedParam, adData);
        loadListener.onLoaded(adData);
    }

    @Override
    public void onRewardVideoLoadFail(AdError adError) {
        int errorCode;
        Intrinsics.checkNotNullParameter(adError, "adError");
        errorCode = adError.code;
        AdLog.log("gromore " + this.param.adType + " load error, id = " + this.param.adId + ", " + "errorCode = " + errorCode + ", errorMsg: " +
                adError.message, this.param.logTag);
        // The failure reaches AdCore before the listener, with the SDK's code unchanged.
        AdCore.reportFailure(this.param, errorCode);
        AdLoadListener loadListener = this.listener;
        errorCode = adError.code;
        String msg = adError.message;
        // A null SDK message becomes an empty string, so the listener always receives a non-null
        // message.
        loadListener.onLoadFailed(errorCode, msg == null ? "" : msg);
    }
}
