/*
 * Receives the KsAdSDK interstitial callbacks for one request and completes its AdLoadListener.
 * Errors are logged and reported with the SDK's code. A null or empty list becomes a -12345
 * failure. Otherwise the first ad is priced, wrapped in GdtInterstitialAdData, reported to AdCore
 * and delivered.
 */
package unnamed;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public final class KsInterstitialLoadListener implements KsLoadManager.InterstitialAdListener {

    public final AdRequestParam request;
    public final AdLoadListener listener;

    public KsInterstitialLoadListener(AdRequestParam param, AdLoadListener listener) {
        this.request = param;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String msg) {
        AdLog.log(StringHelper.builder("")
                .append(request.sourceName)
                .append(" load error, id = ").append(request.adId)
                .append(", isBidding: ").append(request.isBidding())
                .append(", ").append(code)
                .append(", ").append(msg).toString(), request.logId);
        AdCore.reportFailure(request, code);
        // A null message becomes "", so the listener always receives a string.
        listener.onError(code, msg == null ? "" : msg);
    }

    /**
     * The ad count callback is ignored; only the load and error callbacks complete the request.
     */
    @Override
    public void onRequestResult(int allAdNum) {

    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
        // An empty or null list is reported as a failure despite arriving on the success path.
        if (list == null || list.isEmpty()) {
            StringBuilder builder = StringHelper.builder("").append(request.sourceName)
                    .append(" load suc, but result is empty, id = ").append(request.adId).append(", isBidding: ");
            AdLog.log(StringHelper.appendBidding(request, builder), request.logId);
            AdCore.reportFailure(request, -12345);
            listener.onError(-12345, "result is empty");
            return;
        }
        int bidPrice = request.defaultPrice;
        // Only the first interstitial is used.
        KsInterstitialAd interstitialAd = list.get(0);
        if (request.isBidding()) {
            AdLog.log(StringHelper.builder("")
                    .append(request.sourceName)
                    .append("").append(interstitialAd.getECPM()).toString(), request.logId);
            // With bidding, the price is eCPM / 100 truncated, e.g. 350 gives 3 and 99 gives 0.
            bidPrice = interstitialAd.getECPM() / 100;
        }
        AdData data = new GdtInterstitialAdData(interstitialAd, bidPrice, request);
        AdLog.log(StringHelper.builder("").append(request.sourceName).append("").append(request.adId)
                .append(", isBidding: ").append(request.isBidding())
                .append(", signId: ").append(data.signId).toString(), request.logId);
        // AdCore hears of the load before the listener, the same order as the failure branches.
        AdCore.reportLoaded(request, data);
        listener.onLoaded(data);
    }

}
