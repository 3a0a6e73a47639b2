/*
 * Loads ads through the Baidu mobile ads SDK for each ad format and reports the outcome to an
 * AdLoadListener. Each format loader reads an integer stored under "sp_key_last_win_" plus the ad
 * type; when it is positive, its last digit goes through levelToString into custom extension "A",
 * and the remaining digits times 100 become extension "B". Express loads resolve inline: a
 * failure, no-ad or empty result calls reportFail and then listener.onError, while a first
 * response is wrapped in a NativeAdItem. Reward, full-screen, splash and interstitial loads wrap
 * the SDK ad in a data holder, copy the request's ecpm into it and leave the callbacks to separate
 * listener classes before calling load.
 */
package unnamed;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;

import java.util.List;

public final class BaiduAdLoader implements AdLoader {

    @Override
    public void loadExpress(final AdRequestParam param, final AdLoadListener listener) {
        AdLog.log(StringHelper.checkParamsPrefix(param, "param", listener, "listener", "bd ")
                .append(param.adType).append(" try, id = ").append(param.adId)
                .append(", isBidding: ").append(param.isBidding()).toString(), param.logTag);
        // The express path is the only one here that sets a download confirm policy on its
        // builder.
        RequestParameters.Builder parameters = new RequestParameters.Builder().downloadAppConfirmPolicy(1);

        // A missing value reads as -1, and a missing value or 0 skips both extensions. For
        // example, a stored 253 gives 253 % 10 = 3, which levelToString maps to "2" for "A", and
        // 253 / 10 = 25, which gives "2500" for "B".
        int cpmLevel = SpHelper.getInt("sp_key_last_win_" + param.adType, -1, "ad_system_file");
        if (cpmLevel > 0) {
            parameters.addCustExt("A", levelToString(cpmLevel % 10));
            parameters.addCustExt("B", String.valueOf((cpmLevel / 10) * 100));
        }

        // A new manager is built for each call, and exactly one of onNativeFail, onNoAd or
        // onNativeLoad settles the request.
        new BaiduNativeManager(param.getContext(), param.adId).loadExpressAd(parameters.build(), new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeFail(int errorCode, String errorMsg) {
                AdLog.log(StringHelper.newBuilder("bd ").append(param.adType)
                        .append(" onNativeFail, id = ").append(param.adId).append(", isBidding: ").append(param.isBidding())
                        .append(", ").append(errorCode).append(", ").append(errorMsg).toString(), param.logTag);
                AdReporter.reportFail(param, errorCode);
                // A null SDK message is replaced with an empty string, so the listener never
                // receives null.
                if (errorMsg == null) {
                    errorMsg = "";
                }
                listener.onError(errorCode, errorMsg);
            }

            @Override
            public void onNoAd(int errorCode, String errorMsg) {
                AdLog.log(StringHelper.newBuilder("bd ").append(param.adType)
                        .append(" onNativeFail, id = ").append(param.adId).append(", isBidding: ").append(param.isBidding())
                        .append(", ").append(errorCode).append(", ").append(errorMsg).toString(), param.logTag);
                AdReporter.reportFail(param, errorCode);
                if (errorMsg == null) {
                    errorMsg = "";
                }
                listener.onError(errorCode, errorMsg);
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                // A successful callback with no responses still counts as a failure, with the
                // fixed code -12345 used for both the report and the listener.
                if (list.isEmpty()) {
                    AdLog.log(StringHelper.buildLogMessage(param, StringHelper.newBuilder("bd ").append(param.adType).append(" load suc, but result is empty, id = ").append(param.adId)
                            .append(", idBidding: ")), param.logTag);
                    AdReporter.reportFail(param, -12345);
                    listener.onError(-12345, "result is empty");
                    return;
                }

                // Only the first response is used, and any further responses in the list are
                // dropped.
                ExpressResponse item = list.get(0);
                int finalEcpm;
                if (param.isBidding()) {
                    AdLog.log(StringHelper.newBuilder("bd ").append(param.adType).append(" cpm: ")
                            .append(item.getECPMLevel()).toString(), param.logTag);
                    try {
                        String string = item.getECPMLevel();
                        Checks.checkExpressionValue(string, "expressResponse.ecpmLevel");
                        // The SDK level string is divided by 100 and truncated, so "1550" becomes
                        // 15.5 and then 15. A string that cannot be parsed gives a price of 0.
                        finalEcpm = (int) (Float.parseFloat(string) / 100);
                    } catch (NumberFormatException e) {
                        finalEcpm = 0;
                    }
                } else {
                    // Without bidding, the price comes from the request and the response's level
                    // is ignored.
                    finalEcpm = param.ecpm;
                }
                AdData result = new NativeAdItem(item, finalEcpm, param);
                AdLog.log(StringHelper.newBuilder("bd ").append(param.adType).append(" load suc, id = ")
                        .append(param.adId).append(", idBidding: ").append(param.isBidding()).append(", signId: ").append(result.signId).toString(), param.logTag);

                AdReporter.reportSuccess(param, result);
                listener.onSuccess(result);
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onLpClosed() {
            }
        });
    }

    @Override
    public void loadRewardVideo(final AdRequestParam param, final AdLoadListener listener) {
        AdLog.log(StringHelper.checkParamsPrefix(param, "param", listener, "listener", "bd ").append(param.adType).append(" try, id = ").append(param.adId).append(", isBidding: ").append(param.isBidding()).toString(), param.logTag);
        // The holder is created first so that the listener can be built around it; its ad and ecpm
        // are filled in afterwards.
        GdtRewardAdData rewardAdData = new GdtRewardAdData(param);
        RewardVideoAd rewardVideoAd = new RewardVideoAd(param.getContext(), param.adId, new RewardVideoListener(rewardAdData, param, listener));
        int cpmLevel = SpHelper.getInt("sp_key_last_win_" + param.adType, -1, "ad_system_file");
        if (cpmLevel > 0) {
            RequestParameters.Builder parameters = new RequestParameters.Builder();
            parameters.addCustExt("A", levelToString(cpmLevel % 10));
            parameters.addCustExt("B", String.valueOf((cpmLevel / 10) * 100));
            // Request parameters are attached only when a positive stored value exists; otherwise
            // the SDK uses its own defaults.
            rewardVideoAd.setRequestParameters(parameters.build());
        }
        // Both fields are assigned before load(), so the holder already carries the ad and the
        // request price by the time callbacks can run.
        rewardAdData.ad = rewardVideoAd;
        rewardAdData.ecpm = param.ecpm;
        rewardVideoAd.load();
    }

    @Override
    public void loadFullScreenVideo(final AdRequestParam param, final AdLoadListener listener) {
        AdLog.log(StringHelper.checkParamsPrefix(param, "param", listener, "listener", "bd ").append(param.adType).append(" try, id = ").append(param.adId).append(", isBidding: ").append(param.isBidding()).toString(), param.logTag);
        KsFullScreenAdWrapper fullAdData = new KsFullScreenAdWrapper(param);
        FullScreenVideoAd fullScreenVideoAd = new FullScreenVideoAd(param.getContext(), param.adId, new FullScreenVideoListener(fullAdData, param, listener));
        int cpmLevel = SpHelper.getInt("sp_key_last_win_" + param.adType, -1, "ad_system_file");
        if (cpmLevel > 0) {
            RequestParameters.Builder parameters = new RequestParameters.Builder();
            parameters.addCustExt("A", levelToString(cpmLevel % 10));
            parameters.addCustExt("B", String.valueOf((cpmLevel / 10) * 100));
            fullScreenVideoAd.setRequestParameters(parameters.build());
        }
        fullAdData.ad = fullScreenVideoAd;
        fullAdData.ecpm = param.ecpm;
        fullScreenVideoAd.load();
    }

    @Override
    public void loadUnsupported(AdRequestParam param, AdLoadListener listener) {
        // No SDK call is made here; the listener gets error code 0 and a message made of a fixed
        // prefix followed by the ad type.
        listener.onError(0, StringHelper.checkParamsPrefix(param, "param", listener, "listener", "暂不支持: ").append(param.adType).toString());
    }

    @Override
    public void loadSplash(final AdRequestParam param, final AdLoadListener listener) {
        AdLog.log(StringHelper.checkParamsPrefix(param, "param", listener, "listener", "bd ").append(param.adType).append(" try, id = ").append(param.adId).append(", isBidding: ").append(param.isBidding()).toString(), param.logTag);
        GdtSplashAdData gdtSplashAdData = new GdtSplashAdData(param);
        RequestParameters.Builder parameters = new RequestParameters.Builder();
        // A splash ad takes its parameters at construction, so this builder is always built, even
        // when no custom extension is added.
        parameters.addExtra("timeout", "5000");
        parameters.addExtra("displayDownloadInfo", "true");
        int cpmLevel = SpHelper.getInt("sp_key_last_win_" + param.adType, -1, "ad_system_file");
        if (cpmLevel > 0) {
            parameters.addCustExt("A", levelToString(cpmLevel % 10));
            parameters.addCustExt("B", String.valueOf((cpmLevel / 10) * 100));
        }
        SplashAd splashAd = new SplashAd(param.getContext(), param.adId, parameters.build(), new SplashListener(gdtSplashAdData, param, listener));
        gdtSplashAdData.ad = splashAd;
        gdtSplashAdData.ecpm = param.ecpm;
        splashAd.load();
    }

    @Override
    public void loadInterstitial(final AdRequestParam param, final AdLoadListener listener) {
        AdLog.log(StringHelper.checkParamsPrefix(param, "param", listener, "listener", "bd ").append(param.adType).append(" try, id = ").append(param.adId).append(", isBidding: ").append(param.isBidding()).toString(), param.logTag);
        GdtInterstitialAdData adData = new GdtInterstitialAdData(param);
        ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(param.getContext(), param.adId);
        int cpmLevel = SpHelper.getInt("sp_key_last_win_" + param.adType, -1, "ad_system_file");
        if (cpmLevel > 0) {
            RequestParameters.Builder parameters = new RequestParameters.Builder();
            parameters.addCustExt("A", levelToString(cpmLevel % 10));
            parameters.addCustExt("B", String.valueOf((cpmLevel / 10) * 100));
            expressInterstitialAd.setRequestParameters(parameters.build());
        }
        adData.ad = expressInterstitialAd;
        adData.ecpm = param.ecpm;
        // The interstitial listener is attached through a setter rather than passed to the
        // constructor, and it must be set before load().
        expressInterstitialAd.setLoadListener(new BaiduExpressInterstitialListener(adData, param, listener));
        expressInterstitialAd.load();
    }

    // Maps the last digit of the stored value to the value sent as custom extension "A"
    public final String levelToString(int cpmLevel) {
        String level;
        // Digits 2 and 3 are swapped, while 1 and 4 keep their value. Every other digit, including
        // 0 and 5 to 9, becomes "5"; for example, a stored 10 gives digit 0 and "5".
        switch (cpmLevel) {
            case 1:
                level = "1";
                break;
            case 2:
                level = "3";
                break;
            case 3:
                level = "2";
                break;
            case 4:
                level = "4";
                break;
            default:
                level = "5";
                break;
        }
        return level;
    }

}
