/*
 * Receives the KsAdSDK full-screen video callbacks for one request and completes its
 * AdLoadListener. Errors are logged and reported with the SDK's code. A null or empty list becomes
 * a -12345 failure. Otherwise the first ad is priced, wrapped in KsFullScreenAdWrapper, reported
 * to AdCore and delivered to the listener.
 */
package unnamed;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public final class KsFullScreenLoadListener implements KsLoadManager.FullScreenVideoAdListener {

    public final AdRequestParam request;
    public final AdLoadListener listener;

    public KsFullScreenLoadListener(AdRequestParam param, AdLoadListener listener) {
        this.request = param;
        this.listener = listener;
    }

    @Override
    public void onError(int errorCode, String msg) {
        AdLog.log(StringHelper.builder("")
                .append(request.sourceName)
                .append(" load error, id = ").append(request.adId)
                .append(", isBidding: ").append(request.isBidding())
                .append(", ").append(errorCode)
                .append(", ").append(msg).toString(), request.logId);
        AdCore.reportFailure(request, errorCode);
        // A null message is turned into "" before it reaches the listener.
        listener.onError(errorCode, msg == null ? "" : msg);
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        // A success callback with a null or empty list is still treated as a failure.
        if (list == null || list.isEmpty()) {
            StringBuilder builder = StringHelper.builder("").append(request.sourceName)
                    .append(" load suc, but result is empty, id = ").append(request.adId).append(", isBidding: ");
            AdLog.log(StringHelper.appendBidding(request, builder), request.logId);
            AdCore.reportFailure(request, -12345);
            listener.onError(-12345, "result is empty");
            return;
        }
        // Only the first ad is kept; other list entries are ignored.
        KsFullScreenVideoAd fullScreenVideoAd = list.get(0);
        // Non-bidding requests keep the configured default price.
        int bidPrice = request.defaultPrice;
        if (request.isBidding()) {
            AdLog.log(StringHelper.builder("")
                    .append(request.sourceName)
                    .append("").append(fullScreenVideoAd.getECPM()).toString(), request.logId);
            // Integer division by 100 truncates, so an eCPM of 250 yields a bid price of 2.
            bidPrice = fullScreenVideoAd.getECPM() / 100;
        }
        AdData data = new KsFullScreenAdWrapper(fullScreenVideoAd, bidPrice, request);
        AdLog.log(StringHelper.builder("").append(request.sourceName).append("").append(request.adId)
                .append(", isBidding: ").append(request.isBidding())
                .append(", signId: ").append(data.signId).toString(), request.logId);
        // The loaded ad is reported to AdCore first, then handed to the listener.
        AdCore.reportLoaded(request, data);
        listener.onLoaded(data);
    }

    /**
     * This result callback is ignored; the request completes only through onError or
     * onFullScreenVideoAdLoad.
     */
    @Override
    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {

    }
}
