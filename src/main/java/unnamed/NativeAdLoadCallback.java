/*
 * Handles the load result of a native ad request that asked for one ad. When the SDK returns a
 * non-empty list, only the first ad is wrapped with the request's config, logged with its signId,
 * reported to AdCore as a success and handed to the listener. An empty list counts as a failure
 * even though the SDK called its success method.
 */
package unnamed;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;

import java.util.List;

public final class NativeAdLoadCallback implements GMNativeAdLoadCallback {
    public final AdRequestParam param;
    public final AdLoadListener listener;

    public NativeAdLoadCallback(AdRequestParam param, AdLoadListener listener) {
        super();
        this.param = param;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(List<GMNativeAd> ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        // Example: for [] the failure path runs with -12345 and "result is empty"; for [a, b] only
        // a is wrapped and b is dropped.
        if (ads.isEmpty()) {
            AdLog.log("gromore " + this.param.adType + " load suc, but result is empty. id = " + this.param.adId, this.param.logTag);
            AdCore.reportFailure(this.param, -12345);
            this.listener.onLoadFailed(-12345, "result is empty");
        } else {
            AdRequestParam requestParam = this.param;
            // Only index 0 is used, which is safe because the empty case was handled above.
            AdData adData = new GDTNativeAdData(ads.get(0), this.param.adConfig, requestParam);
            AdRequestParam loadedParam = this.param;
            AdLoadListener loadListener = this.listener;
            AdLog.log("gromore " + loadedParam.adType + " load suc, id = " + loadedParam.adId + ", " + "signId: " + adData.signId, loadedParam.logTag);
            AdCore.reportSuccess(loadedParam, adData);
            loadListener.onLoaded(adData);
        }
    }

    @Override
    public void onAdLoadedFail(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // A real SDK failure forwards the SDK's own code and message, unlike the -12345 used for
        // an empty result.
        AdLog.log("gromore " + this.param.adType + " load fail, id = " + this.param.adId + ", " + adError.code + ", " + adError.message, this.param.logTag);
        AdCore.reportFailure(this.param, adError.code);
        AdLoadListener loadListener = this.listener;
        int errorCode = adError.code;
        String message = adError.message;
        Intrinsics.checkNotNullExpressionValue(message, "adError.message");
        loadListener.onLoadFailed(errorCode, message);
    }
}
