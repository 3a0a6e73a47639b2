/*
 * Receives the load result of one splash ad request, which ends in success, failure or timeout.
 * Success wraps the splash ad and the request's config in an AdData, logs its signId, reports it
 * to AdCore and then gives it to the listener. A timeout and an SDK failure both report a failure
 * to AdCore and then fail the listener.
 */
package unnamed;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

public final class SplashAdLoadCallback implements GMSplashAdLoadCallback {
    public final AdRequestParam param;
    public final AdLoadListener listener;
    public final GMSplashAd splashAd;

    public SplashAdLoadCallback(AdRequestParam param, AdLoadListener listener,
                                GMSplashAd splashAd) {
        super();
        this.param = param;
        this.listener = listener;
        this.splashAd = splashAd;
    }

    @Override
    public void onAdLoadTimeout() {
        // A timeout becomes a failure with -12345 and "Time out", since the SDK supplies no error
        // here.
        AdLog.log("gromore " + this.param.adType + " load timeout, id = " + this.param.adId, this.param.logTag);
        AdCore.reportFailure(this.param, -12345);
        AdLoadListener loadListener = this.listener;
        loadListener.onLoadFailed(-12345, "Time out");
    }

    //加载成功
    @Override
    public void onSplashAdLoadSuccess() {
        AdRequestParam requestParam = this.param;
        // The wrapper gets the splash ad that was created for this load, plus the request's
        // adConfig.
        AdData adData = new GdtSplashAdData(this.splashAd, this.param.adConfig, requestParam);
        AdRequestParam loadedParam = this.param;
        AdLoadListener loadListener = this.listener;
        AdLog.log("gromore " + loadedParam.adType + " load suc, id = " + loadedParam.adId + ", " + "signId: " + adData.signId, loadedParam.logTag);
        AdCore.reportSuccess(loadedParam, adData);
        loadListener.onLoaded(adData);
    }
    //失败
    @Override
    public void onSplashAdLoadFail(AdError adError) {
        int errorCode;
        Intrinsics.checkNotNullParameter(adError, "adError");
        errorCode = adError.code;
        AdLog.log("gromore " + this.param.adType + " load error, id = " + this.param.adId + ", " + "errorCode = " + errorCode + ", errorMsg: " +
                adError.message, this.param.logTag);
        // The SDK failure code goes to AdCore before the listener is told.
        AdCore.reportFailure(this.param, errorCode);
        AdLoadListener loadListener = this.listener;
        errorCode = adError.code;
        String msg = adError.message;
        // A null SDK message is replaced by an empty string before it reaches the listener.
        loadListener.onLoadFailed(errorCode, msg == null ? "" : msg);
    }
}
