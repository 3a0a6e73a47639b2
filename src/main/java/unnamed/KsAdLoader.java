/*
 * Loads five ad formats through the KsAdSDK and hands each result to an AdLoadListener. Every load
 * method runs the same gate in order: log the request, require the SDK state to report initialized
 * for the value 4, parse adId as a positive long, and obtain a non-null KsLoadManager. Any failed
 * step calls AdCore.reportFailure, then listener.onError with -12345, and returns before the SDK
 * is asked for anything. When all steps pass, a KsScene is built from the id and the load is
 * started with a format-specific listener wrapper that turns the SDK's answer into AdData.
 */
package unnamed;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class KsAdLoader implements AdLoader {

    @Override
    public void loadSplashAd(AdRequestParam param, AdLoadListener listener) {
        // The request is logged under param.logId before any check, so rejected requests still
        // leave a line with source name, ad id, bidding flag and default price.
        AdLog.log(StringHelper.checkedBuilder(param, "param", listener, "listener", "")
                .append(param.sourceName).append("").append(param.adId).append(", isBidding: ").append(param.isBidding()).append("").append(param.defaultPrice).toString(), param.logId);
        // The initialization check runs first, so an uninitialized SDK is what gets reported even
        // when adId is also malformed.
        if (!AdCore.registry.sdkState.isInitialized(4)) {
            AdLog.log(StringHelper.appendAndBuild(StringHelper.builder("")
                    .append(param.sourceName)
                    .append(" load error, id = "), param.adId, ", ks sdk isn't init finished"), param.logId);
            // AdCore is told about the failure before the listener, the same order every failure
            // branch in this class follows.
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "ks sdk it not init, load ad please wait.");
            return;
        }
        long id = 0;
        // adId arrives as a String; text such as "abc" is rejected with the raw value in the
        // message, and a null adId lands here too because Long.parseLong throws
        // NumberFormatException for null.
        try {
            id = Long.parseLong(param.adId);
        } catch (NumberFormatException e) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "id is not a long value: " + param.adId);
            return;
        }
        // "0" and "-7" parse without error, so zero and negative ids need this separate rejection.
        if (id <= 0) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "id error: " + id + ".");
            return;
        }
        // The load manager is fetched on every call, and a null result becomes a reported error
        // instead of a NullPointerException.
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        if (mLoadManager == null) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "ks loadManager is null");
            return;
        }
        // For this format the scene carries only the parsed id.
        KsScene scene = new KsScene.Builder(id).build();
        // The SDK's answer is delivered to KsSplashLoadListener, which reports it to AdCore and
        // completes the same listener.
        mLoadManager.loadSplashScreenAd(scene, new KsSplashLoadListener(param, listener));
    }

    /**
     * Same ordered gate as loadSplashAd; only the final SDK call and its
     * KsInterstitialLoadListener wrapper differ.
     */
    @Override
    public void loadInterstitialAd(AdRequestParam param, AdLoadListener listener) {
        AdLog.log(StringHelper.checkedBuilder(param, "param", listener, "listener", "")
                .append(param.sourceName).append("").append(param.adId).append(", isBidding: ").append(param.isBidding()).append("").append(param.defaultPrice).toString(), param.logId);
        if (!AdCore.registry.sdkState.isInitialized(4)) {
            AdLog.log(StringHelper.appendAndBuild(StringHelper.builder("")
                    .append(param.sourceName)
                    .append(" load error, id = "), param.adId, ", ks sdk isn't init finished"), param.logId);
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "ks sdk it not init, load ad please wait.");
            return;
        }
        long id = 0;
        try {
            id = Long.parseLong(param.adId);
        } catch (NumberFormatException e) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "id is not a long value: " + param.adId);
            return;
        }
        if (id <= 0) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "id error: " + id + ".");
            return;
        }
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        if (mLoadManager == null) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "ks loadManager is null");
            return;
        }
        KsScene scene = new KsScene.Builder(id).build();
        // Interstitial results come back through KsInterstitialLoadListener, which keeps only the
        // first ad of the list.
        mLoadManager.loadInterstitialAd(scene, new KsInterstitialLoadListener(param, listener));
    }

    /**
     * Same gate again, ending in loadRewardVideoAd with a KsRewardVideoLoadListener.
     */
    @Override
    public void loadRewardVideoAd(AdRequestParam param, AdLoadListener listener) {
        AdLog.log(StringHelper.checkedBuilder(param, "param", listener, "listener", "")
                .append(param.sourceName).append("").append(param.adId).append(", isBidding: ").append(param.isBidding()).append("").append(param.defaultPrice).toString(), param.logId);
        if (!AdCore.registry.sdkState.isInitialized(4)) {
            AdLog.log(StringHelper.appendAndBuild(StringHelper.builder("")
                    .append(param.sourceName)
                    .append(" load error, id = "), param.adId, ", ks sdk isn't init finished"), param.logId);
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "ks sdk it not init, load ad please wait.");
            return;
        }
        long id = 0;
        try {
            id = Long.parseLong(param.adId);
        } catch (NumberFormatException e) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "id is not a long value: " + param.adId);
            return;
        }
        if (id <= 0) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "id error: " + id + ".");
            return;
        }
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        if (mLoadManager == null) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "ks loadManager is null");
            return;
        }
        KsScene scene = new KsScene.Builder(id).build();
        mLoadManager.loadRewardVideoAd(scene, new KsRewardVideoLoadListener(param, listener));
    }

    /**
     * Same gate again, ending in loadFullScreenVideoAd with a KsFullScreenLoadListener.
     */
    @Override
    public void loadFullScreenVideoAd(AdRequestParam param, AdLoadListener listener) {
        AdLog.log(StringHelper.checkedBuilder(param, "param", listener, "listener", "")
                .append(param.sourceName).append("").append(param.adId).append(", isBidding: ").append(param.isBidding()).append("").append(param.defaultPrice).toString(), param.logId);
        if (!AdCore.registry.sdkState.isInitialized(4)) {
            AdLog.log(StringHelper.appendAndBuild(StringHelper.builder("")
                    .append(param.sourceName)
                    .append(" load error, id = "), param.adId, ", ks sdk isn't init finished"), param.logId);
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "ks sdk it not init, load ad please wait.");
            return;
        }
        long id = 0;
        try {
            id = Long.parseLong(param.adId);
        } catch (NumberFormatException e) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "id is not a long value: " + param.adId);
            return;
        }
        if (id <= 0) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "id error: " + id + ".");
            return;
        }
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        if (mLoadManager == null) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "ks loadManager is null");
            return;
        }
        KsScene scene = new KsScene.Builder(id).build();
        mLoadManager.loadFullScreenVideoAd(scene, new KsFullScreenLoadListener(param, listener));
    }

    /**
     * Same gate; unlike the other formats, the feed scene also sets an ad count and a width.
     */
    @Override
    public void loadFeedAd(AdRequestParam param, AdLoadListener listener) {
        AdLog.log(StringHelper.checkedBuilder(param, "param", listener, "listener", "")
                .append(param.sourceName).append("").append(param.adId).append(", isBidding: ").append(param.isBidding()).append("").append(param.defaultPrice).toString(), param.logId);
        if (!AdCore.registry.sdkState.isInitialized(4)) {
            AdLog.log(StringHelper.appendAndBuild(StringHelper.builder("")
                    .append(param.sourceName)
                    .append(" load error, id = "), param.adId, ", ks sdk isn't init finished"), param.logId);
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "ks sdk it not init, load ad please wait.");
            return;
        }
        long id = 0;
        try {
            id = Long.parseLong(param.adId);
        } catch (NumberFormatException e) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "id is not a long value: " + param.adId);
            return;
        }
        if (id <= 0) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "id error: " + id + ".");
            return;
        }
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        if (mLoadManager == null) {
            AdCore.reportFailure(param, -12345);
            listener.onError(-12345, "ks loadManager is null");
            return;
        }
        // adNum(1) asks for a single ad, which fits KsFeedLoadListener using only the first entry;
        // the width is param.widthDp converted to pixels by AppGlobals.toPx against
        // AppGlobals.context.
        KsScene scene = new KsScene.Builder(id).adNum(1).width(AppGlobals.toPx(AppGlobals.context, param.widthDp)).build();
        // Feed results arrive through KsFeedLoadListener.
        mLoadManager.loadConfigFeedAd(scene, new KsFeedLoadListener(param, listener));
    }

    /**
     * Rejects a request outright: the listener gets -12345 with a message built from
     * param.sourceName, and unlike the gate failures, nothing is logged and AdCore.reportFailure
     * is not called.
     */
    @Override
    public void reportUnsupported(AdRequestParam param, AdLoadListener listener) {
        listener.onError(-12345,
                StringHelper.checkedBuilder(param, "param", listener, "listener", "")
                        .append(param.sourceName).toString());
    }
}
