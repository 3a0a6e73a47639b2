/*
 * Starts GroMore mediation ad loads for reward, native, splash, full-screen video and interstitial
 * formats, and turns setup problems into immediate failures. Each load first checks that the SDK
 * config has loaded. If it has not, the method registers a format-specific config callback,
 * reports a failure to AdCore and fails the listener at once. Every format except native also
 * needs the request's context to be an Activity. Otherwise a slot is built, and the ad object
 * loads with a callback class that reports the final result to AdCore and the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public final class GromoreAdLoader implements AdLoader {

    @Override
    public void loadRewardAd(final AdRequestParam param, AdLoadListener listener) {
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(listener, "listener");
        AdLog.log("gromore " + param.adType + " try, id = " + param.adId, param.logTag);
        // While the config is not ready, this call never loads an ad: the caller gets -123456
        // synchronously, and the registered callback is the only follow-up.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(RewardConfigCallback.INSTANCE);
            // The log text says the config has not loaded yet, so no ad is loaded this time.
            AdLog.log("gromore " + param.adType + "配置暂未加载成功，本次不加载广告, id = " + param.adId, param.logTag);
            AdCore.reportFailure(param, -123456);
            listener.onLoadFailed(-123456, "gromore config load suc yet");
        } else {
            Context context = param.getContext();
            // A context that is not an Activity, including null, becomes null, so one null check
            // below covers both cases.
            if (!(context instanceof Activity)) {
                context = null;
            }

            Activity activity = (Activity)context;
            if (activity == null) {
                AdLog.log("gromore " + param.adType + " load error, id = " + param.adId + ", " +
                        "Context must be activity", param.logTag);
                AdCore.reportFailure(param, -12345);
                listener.onLoadFailed(-12345, "Context must be activity");
            } else {
                // The context is read again from param; at this point it is known to be an
                // Activity.
                GMRewardAd rewardAd = new GMRewardAd((Activity)param.getContext(), param.adId);
                // The reward slot carries a Baidu option from the shared option util, orientation
                // 1 and bid notification turned on.
                GMAdSlotRewardVideo slot = new GMAdSlotRewardVideo.Builder().setGMAdSlotBaiduOption
                        (GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setOrientation(1).setBidNotify(true).build();
                // The ad object is passed to the callback so that the callback can wrap it once
                // loading succeeds.
                rewardAd.loadAd(slot, new RewardAdLoadCallback(param, listener, rewardAd));
            }
        }
    }

    @Override
    public void loadNativeAd(AdRequestParam param, AdLoadListener listener) {
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Native loading registers its own config callback but otherwise fails the same way, with
        // -123456.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(NativeConfigCallback.INSTANCE);
            AdLog.log("gromore " + param.adType + "配置暂未加载成功，本次不加载广告, id = " + param.adId, param.logTag);
            AdCore.reportFailure(param, -123456);
            listener.onLoadFailed(-123456, "gromore config load suc yet");
        } else {
            // Native loads have no Activity check, and unlike the other formats they log the
            // attempt only after the config check passes.
            AdLog.log("gromore " + param.adType + " try, id = " + param.adId, param.logTag);
            // Asks for a single ad with style type 1; the width comes from the request and the
            // height argument is passed as -12345.
            GMAdSlotNative slot = (new GMAdSlotNative.Builder()).setAdStyleType(1).setImageAdSize(param.imageWidth, -12345).setAdCount(1).setBidNotify(true).build();
            GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(param.getContext(), param.adId);
            // The native callback gets no ad object, because the SDK hands it a list of loaded
            // ads.
            nativeAd.loadAd(slot, new NativeAdLoadCallback(param, listener));
        }
    }

    @Override
    public void loadSplashAd(final AdRequestParam param, AdLoadListener listener) {
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(listener, "listener");
        AdLog.log("gromore " + param.adType + " try, id = " + param.adId, param.logTag);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Splash loading uses its own config callback; the failure code is again -123456.
            GMMediationAdSdk.registerConfigCallback(SplashConfigCallback.INSTANCE);
            AdLog.log("gromore " + param.adType + "配置暂未加载成功，本次不加载广告, id = " + param.adId, param.logTag);
            AdCore.reportFailure(param, -123456);
            listener.onLoadFailed(-123456, "gromore config load suc yet");
        } else {
            Context context = param.getContext();
            if (!(context instanceof Activity)) {
                context = null;
            }

            Activity activity = (Activity)context;
            if (activity == null) {
                AdLog.log("gromore " + param.adType + " load error, id = " + param.adId + ", " + "Context must be activity", param.logTag);
                AdCore.reportFailure(param, -12345);
                listener.onLoadFailed(-12345, "Context must be activity");
            } else {
                GMSplashAd splashAd = new GMSplashAd((Activity)param.getContext(), param.adId);
                // The splash size is the screen width and height of the request's context, with
                // timeout 6000, button type 1 and download type 1.
                GMAdSlotSplash slotSplash = (new GMAdSlotSplash.Builder())
                        .setImageAdSize(AppGlobals.getScreenWidth(param.getContext()), AppGlobals.getScreenHeight(param.getContext()))
                        .setTimeOut(6000)
                        .setBidNotify(true)
                        .setSplashButtonType(1)
                        .setDownloadType(1)
                        .build();
                // The splash ad object goes to the callback, which wraps it on success or reports
                // a timeout or failure.
                splashAd.loadAd(slotSplash, new SplashAdLoadCallback(param, listener, splashAd));
            }
        }
    }

    @Override
    public void loadFullVideoAd(final AdRequestParam param, AdLoadListener listener) {
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(listener, "listener");
        AdLog.log("gromore " + param.adType + " try, id = " + param.adId, param.logTag);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Full-screen video uses -12347 for the not-ready config, in both AdCore and the
            // listener, where the other formats use -123456.
            GMMediationAdSdk.registerConfigCallback(FullVideoConfigCallback.INSTANCE);
            AdLog.log("gromore " + param.adType + "配置暂未加载成功，本次不加载广告, id = " + param.adId, param.logTag);
            AdCore.reportFailure(param, -12347);
            listener.onLoadFailed(-12347, "gromore config load suc yet");
        } else {
            Context context = param.getContext();
            if (!(context instanceof Activity)) {
                context = null;
            }

            Activity activity = (Activity)context;
            if (activity == null) {
                AdLog.log("gromore " + param.adType + " load error, id = " + param.adId + ", " + "Context must be activity", param.logTag);
                AdCore.reportFailure(param, -12345);
                listener.onLoadFailed(-12345, "Context must be activity");
            } else {

                GMFullVideoAd gmFullVideoAd = new GMFullVideoAd((Activity)param.getContext(), param.adId);
                // The full-screen video slot takes a GDT option from the option util, orientation
                // 1 and bid notification turned on.
                GMAdSlotFullVideo slot = new GMAdSlotFullVideo.Builder().setGMAdSlotGDTOption
                        (GMAdOptionUtil.getGMAdSlotGDTOption().build()).setOrientation(1).setBidNotify(true).build();
                gmFullVideoAd.loadAd(slot, new FullVideoAdLoadCallback(param, listener, gmFullVideoAd));
            }
        }
    }

    @Override
    public void loadInterstitialAd(final AdRequestParam param, AdLoadListener listener) {
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(listener, "listener");
        AdLog.log("gromore " + param.adType + " try, id = " + param.adId, param.logTag);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Interstitial loading follows the same config and Activity checks as the reward,
            // splash and video formats.
            GMMediationAdSdk.registerConfigCallback(InterstitialConfigCallback.INSTANCE);
            AdLog.log("gromore " + param.adType + "配置暂未加载成功，本次不加载广告, id = " + param.adId, param.logTag);
            AdCore.reportFailure(param, -123456);
            listener.onLoadFailed(-123456, "gromore config load suc yet");
        } else {
            Context context = param.getContext();
            if (!(context instanceof Activity)) {
                context = null;
            }

            Activity activity = (Activity)context;
            if (activity == null) {
                AdLog.log("gromore " + param.adType + " load error, id = " + param.adId + ", " + "Context must be activity", param.logTag);
                AdCore.reportFailure(param, -12345);
                listener.onLoadFailed(-12345, "Context must be activity");
            } else {

                GMInterstitialFullAd interstitialFullAd = new GMInterstitialFullAd((Activity)param.getContext(), param.adId);
                // The interstitial slot is built the same way as the video slot, with a GDT
                // option, orientation 1 and bid notification.
                GMAdSlotInterstitialFull interstitialFull = new GMAdSlotInterstitialFull.Builder().setGMAdSlotGDTOption
                        (GMAdOptionUtil.getGMAdSlotGDTOption().build()).setOrientation(1).setBidNotify(true).build();
                interstitialFullAd.loadAd(interstitialFull, new InterstitialAdLoadCallback(param, listener,
                        interstitialFullAd));
            }
        }
    }

    @Override
    public void rejectUnsupportedAd(AdRequestParam param, AdLoadListener listener) {
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Fails at once with -12345 and a message saying the ad type is not supported yet; unlike
        // the other failure paths, nothing is reported to AdCore.
        listener.onLoadFailed(-12345, "暂不支持: " + param.adType);
    }
}
