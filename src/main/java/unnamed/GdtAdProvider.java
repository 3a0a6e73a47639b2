/*
 * Loads splash, native express, interstitial and reward video ads through the ad SDK, one
 * AdRequestParam at a time, and reports results to the given AdLoadListener. Each load method logs
 * the attempt and creates a per-request data holder. It then builds the SDK ad object with a
 * listener that wraps the holder, the caller's listener and the param, copies the bid price (ecpm)
 * onto the holder and starts the request. Full screen video is answered with an error, and
 * rejectUnsupported reports other ad types as unsupported.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

public final class GdtAdProvider implements AdLoader {

    @Override
    public void loadSplash(AdRequestParam param, AdLoadListener listener) {
        AdLog.log(StringUtils.describeArgs(param, "param", listener, "listener", "gdt ")
                .append(param.type).append(" try, id = ").append(param.placementId).append(", ")
                .append("isBidding: ").append(param.isBidding())
                .append("， cpm: ").append(param.ecpm).toString(), param.logId);
        // The holder is handed to the listener before the SDK object exists. Its ecpm and ad are
        // filled in below, before the fetch starts, so callbacks find them set.
        GdtSplashAdData adData = new GdtSplashAdData(param);
        SplashAD splashAD = new SplashAD(
                param.getContext(),
                param.placementId,
                new GdtSplashListener(adData, listener, param)
        );
        adData.ecpm = param.ecpm;
        adData.ad = splashAD;
        splashAD.fetchAdOnly();
    }

    @Override
    public void loadNativeExpress(AdRequestParam param, AdLoadListener listener) {
        AdLog.log(StringUtils.describeArgs(param, "param", listener, "listener", "gdt ")
                .append(param.type).append(" try, id = ").append(param.placementId).append(", ")
                .append("idBidding: ").append(param.isBidding())
                .append("， cpm: ").append(param.ecpm).toString(), param.logId);
        GdtNativeAdItem adItem = new GdtNativeAdItem(param);
        adItem.ecpm = param.ecpm;
        // The width comes from the request and the height is left to the SDK through AUTO_HEIGHT;
        // loadAD(1) asks for a single ad.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(param.getContext(), new ADSize(param.width, ADSize.AUTO_HEIGHT),
                param.placementId, new GdtNativeListener(adItem, listener, param));
        // Videos autoplay muted, while the detail page plays with sound.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .setDetailPageMuted(false)
                .build());
        nativeExpressAD.loadAD(1);
    }

    @Override
    public void loadInterstitial(AdRequestParam param, AdLoadListener listener) {
        AdLog.log(StringUtils.describeArgs(param, "param", listener, "listener", "gdt ")
                .append(param.type).append(" try, id = ").append(param.placementId).append(", ")
                .append("idBidding: ").append(param.isBidding())
                .append("， cpm: ").append(param.ecpm).toString(), param.logId);
        Activity activity = null;
        Context context = param.getContext();
        // Interstitials need an Activity; any other Context, or a null one, fails this test and
        // leads to the error path below.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity == null) {
            AdLog.log(StringUtils.appendLine(StringUtils.newBuilder("gdt ").append(param.type).append(" load error, id = "), param.placementId, ", Context must be activity"), param.logId);
            // The failure is reported to AdCore with code -12345 and the listener gets the same
            // code. The method then returns without creating an ad.
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "Context must be activity");
            return;
        }

        GdtInterstitialAdData adData = new GdtInterstitialAdData(param);
        UnifiedInterstitialAD ad = new UnifiedInterstitialAD(activity, param.placementId, new GdtInterstitialListener(adData, listener, param));
        ad.setVideoOption(new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .setDetailPageMuted(false)
                .build());
        adData.ecpm = param.ecpm;
        adData.ad = ad;
        // A type equal to "interstitial" uses loadAD; any other type routed here uses
        // loadFullScreenAD.
        if (Checks.isEqual("interstitial", param.type)) {
            ad.loadAD();
        } else {
            ad.loadFullScreenAD();
        }
    }

    @Override
    public void loadRewardVideo(AdRequestParam param, AdLoadListener listener) {
        AdLog.log(StringUtils.describeArgs(param, "param", listener, "listener", "gdt ")
                .append(param.type).append(" try, id = ").append(param.placementId).append(", ")
                .append("isBidding: ").append(param.isBidding())
                .append("， cpm: ").append(param.ecpm).toString(), param.logId);
        GdtRewardAdData rewardAdData = new GdtRewardAdData(param);
        RewardVideoAD ad = new RewardVideoAD(param.getContext(), param.placementId, new GdtRewardListener(rewardAdData, listener, param));
        rewardAdData.ecpm = param.ecpm;
        rewardAdData.ad = ad;
        ad.loadAD();
    }

    @Override
    public void loadFullScreenVideo(AdRequestParam param, AdLoadListener listener) {
        // Both arguments are checked before the error is reported, and no SDK object is created.
        Checks.checkNotNull(param, "param");
        Checks.checkNotNull(listener, "listener");
        listener.onError(-12345, "gdt not support full_screen_video ad");
    }

    @Override
    public void rejectUnsupported(AdRequestParam param, AdLoadListener listener) {
        // A request type this provider does not handle is answered with code -12345 and a message
        // that ends in the type.
        listener.onError(-12345,
                StringUtils.describeArgs(param, "param", listener, "listener", "暂不支持: ").append(param.type).toString());
    }

}
