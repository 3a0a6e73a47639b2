/*
 * Receives the Baidu express interstitial SDK callbacks for one load request and relays them.
 * Every event is logged with the ad position, id and bidding flag. Load results are reported
 * through AdCore and passed to the AdLoadListener, and show, click and close events are forwarded
 * to the ActivityAdBase. For bidding requests the ad's eCPM level is converted into the ad data's
 * ecpm before the load is reported.
 */
package unnamed;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

/**
 * @Description:  百度插屏广告
 */
public final class BaiduExpressInterstitialListener implements ExpressInterstitialListener {
    public final ActivityAdBase adData;
    public final AdRequestParam param;

    public final AdLoadListener listener;

    public BaiduExpressInterstitialListener(ActivityAdBase data, AdRequestParam param, AdLoadListener listener) {
        Checks.checkNotNull(data, "adData");
        Checks.checkNotNull(param, "param");
        Checks.checkNotNull(listener, "listener");
        this.adData = data;
        this.param = param;
        this.listener = listener;
    }

    @Override
    public void onADLoaded() {
        AdLog.log("bd " + param.adPos + " load suc, id = " + param.adId + ", isBidding: " + param.isBidding() + ", signId: " + adData.signId, param.logTag);
        // A price is taken only for bidding requests whose adObject is an ExpressInterstitialAd;
        // otherwise ecpm keeps whatever value adData already holds.
        if (param.isBidding()) {
            ExpressInterstitialAd ad = adData.adObject instanceof ExpressInterstitialAd ? (ExpressInterstitialAd) adData.adObject : null;
            if (ad != null) {
                AdLog.log("bd " + param.adPos + " cpm: " + ad.getECPMLevel(), param.logTag);
                int realPrice = 0;
                try {
                    // The level string is divided by 100 and truncated, so "1250" gives 12.5,
                    // stored as 12; a non-numeric string leaves realPrice at 0.
                    realPrice = (int) (Float.parseFloat(ad.getECPMLevel()) / 100);
                } catch (NumberFormatException ignored) {
                }
                adData.ecpm = realPrice;
            }
        }

        // The success is reported through AdCore before the listener is told, so it is recorded
        // even if the listener's handling fails.
        AdCore.reportLoadSuccess(param, adData);
        listener.onLoaded(adData);
    }

    @Override
    public void onNoAd(int code, String reason) {
        AdLog.log("bd " + param.adPos + " onNoAd, id = " + param.adId + ", isBidding: " + param.isBidding() + ", " + code + ", " + reason, param.logTag);
        // onNoAd and onAdFailed take the same path: the error code is reported, and a null reason
        // is passed on as an empty string.
        AdCore.reportLoadFail(param, code);
        listener.onFailed(code,reason == null ? "" : reason);
    }

    @Override
    public void onADExposed() {
        AdLog.log("bd " + param.adPos + " show, id = " + param.adId + ", isBidding: " + param.isBidding() + ", signId: " + adData.signId, param.logTag);
        adData.notifyShow();
    }

    /**
     * Exposure failure, cache events, video download events and landing page close are only
     * logged; they neither report nor notify adData or the listener.
     */
    @Override
    public void onADExposureFailed() {
        AdLog.log("bd " + param.adPos + " onADExposureFailed, id = " + param.adId + ", isBidding: " + param.isBidding(), param.logTag);
    }

    @Override
    public void onAdClick() {
        AdLog.log("bd " + param.adPos + " clicked, id = " + param.adId + ", isBidding: " + param.isBidding(), param.logTag);
        adData.notifyClick();
    }

    @Override
    public void onAdClose() {
        AdLog.log("bd " + param.adPos + " close, id = " + param.adId + ", isBidding: " + param.isBidding(), param.logTag);
        adData.notifyClose();
    }

    @Override
    public void onAdCacheFailed() {
        AdLog.log("bd " + param.adPos + " onAdCacheFailed, id = " + param.adId + ", isBidding: " + param.isBidding(), param.logTag);
    }

    @Override
    public void onAdCacheSuccess() {
        AdLog.log("bd " + param.adPos + " onAdCacheSuccess, id = " + param.adId + ", isBidding: " + param.isBidding(), param.logTag);
    }

    @Override
    public void onVideoDownloadFailed() {
        AdLog.log("bd " + param.adPos + " onVideoDownloadFailed, id = " + param.adId + ", isBidding: " + param.isBidding(), param.logTag);
    }

    @Override
    public void onVideoDownloadSuccess() {
        AdLog.log("bd " + param.adPos + " onVideoDownloadSuccess, id = " + param.adId + ", isBidding: " + param.isBidding(), param.logTag);
    }

    @Override
    public void onAdFailed(int code, String reason) {
        AdLog.log("bd " + param.adPos + " onAdFailed, id = " + param.adId + ", isBidding: " + param.isBidding() + ", " + code + ", " + reason, param.logTag);
        AdCore.reportLoadFail(param, code);
        listener.onFailed(code, reason == null ? "" : reason);
    }

    @Override
    public void onLpClosed() {
        AdLog.log("bd " + param.adPos + " onLpClosed, id = " + param.adId + ", isBidding: " + param.isBidding(), param.logTag);
    }
}
