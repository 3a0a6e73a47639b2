/*
 * Receives the KsAdSDK splash callbacks for one request and completes its AdLoadListener. Errors
 * are logged and reported with the SDK's code. A null ad becomes a -12345 failure. Otherwise the
 * single ad is priced, wrapped in GdtSplashAdData, reported to AdCore, then delivered to the
 * listener.
 */
package unnamed;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

public final class KsSplashLoadListener implements KsLoadManager.SplashScreenAdListener {

    public final AdRequestParam request;
    public final AdLoadListener listener;

    public KsSplashLoadListener(AdRequestParam param, AdLoadListener listener) {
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
        // A null message is replaced by "", so the listener never sees null.
        listener.onError(code, msg == null ? "" : msg);
    }

    /**
     * The request-result count is ignored; only the load and error callbacks complete the request.
     */
    @Override
    public void onRequestResult(int allAdNum) {

    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        // The splash callback delivers one ad rather than a list, so the empty case is a null ad,
        // reported with the message "result is null".
        if (ksSplashScreenAd == null) {
            StringBuilder builder = StringHelper.builder("").append(request.sourceName)
                    .append(" load suc, but result is null, id = ").append(request.adId).append(", isBidding: ");
            AdLog.log(StringHelper.appendBidding(request, builder), request.logId);
            AdCore.reportFailure(request, -12345);
            listener.onError(-12345, "result is null");
            return;
        }
        int bidPrice = request.defaultPrice;
        if (request.isBidding()) {
            AdLog.log(StringHelper.builder("")
                    .append(request.sourceName)
                    .append("").append(ksSplashScreenAd.getECPM()).toString(), request.logId);
            // For bidding, the eCPM is divided by 100 with truncation: 480 becomes 4.
            bidPrice = ksSplashScreenAd.getECPM() / 100;
        }
        AdData data = new GdtSplashAdData(ksSplashScreenAd, bidPrice, request);
        AdLog.log(StringHelper.builder("").append(request.sourceName).append("").append(request.adId)
                .append(", isBidding: ").append(request.isBidding())
                .append(", signId: ").append(data.signId).toString(), request.logId);
        // The ad goes to AdCore before the listener, matching the failure paths.
        AdCore.reportLoaded(request, data);
        listener.onLoaded(data);
    }
}
