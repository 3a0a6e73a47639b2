/*
 * Loads ads through the GroMore SDK. Every path goes through load, which builds a GMAdSlot from an
 * AdLoadRequest, wraps the first returned GMAd with the given constructor, copies the request id,
 * position and bidding flag onto it, and hands it to the callback. loadAd picks the wrapper from a
 * type string and turns the asynchronous load into a blocking one with a latch. preloadAd runs
 * loadAd on a background thread and puts a loaded ad into AdManager's cache.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAd;
import com.bytedance.msdk.api.v2.GMAdLoadCallback;
import com.bytedance.msdk.api.v2.GMAdLoader;
import com.bytedance.msdk.api.v2.GMAdSlot;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

/**
 * Loads ads through the GroMore SDK and wraps each in the AdResult of its kind.
 */
public class GmAdLoader {
    public static void init(Context context) {
        GMMediationAdSdk.initialize(context);
    }

    public static void loadSplash(AdLoadRequest request, AdCallback<SplashAdResult> callback) {
        load(request, SplashAd::new, callback);
    }

    public static void loadRewardVideo(AdLoadRequest request, AdCallback<RewardVideoAdResult> callback) {
        load(request, RewardVideoAd::new, callback);
    }

    public static void loadFeed(AdLoadRequest request, AdCallback<NativeExpressAdResult> callback) {
        load(request, NativeExpressAdResult::new, callback);
    }

    public static void loadSmallFeed(AdLoadRequest request, AdCallback<NativeExpressAdResult> callback) {
        load(request, NativeExpressAdResult::new, callback);
    }

    public static <T extends AdResult> void load(final AdLoadRequest request, final Function<GMAd, T> wrap, final AdCallback<? super T> callback) {
        GMAdLoader.load(new GMAdSlot(request.adUnitId, request.adType, request.count), new GMAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMAd> ads) {
                // Only the first returned ad is wrapped, even when request.count asks for more.
                T ad = wrap.apply(ads.get(0));
                ad.requestId = request.requestId;
                ad.adPos = request.adPos;
                ad.bidding = request.bidding;
                callback.onSuccess(ad);
            }

            @Override
            public void onAdLoadFail(int code, String message) {
                callback.onFail(code, message);
            }
        });
    }

    /**
     * "interstitial" gives an InterstitialAd, "full_screen_interstitial" a FullScreenVideoAd.
     */
    public static AdResult loadInterstitial(String requestId, Context context, String type, String scene, String adPos) {
        return loadAd(requestId, context, type, scene, adPos);
    }

    /**
     * Loads one ad of the type and waits for it; null when the load fails or the type is unknown.
     */
    public static AdResult loadAd(String requestId, Context context, String type, String scene, String adPos) {
        Function<GMAd, AdResult> wrap;
        // An unknown type returns null before any request is made. "feed" and "small_feed" share
        // one wrapper, and so do the two full-screen type names.
        switch (type) {
            case "splash":
                wrap = SplashAd::new;
                break;
            case "reward_video":
                wrap = RewardVideoAd::new;
                break;
            case "feed":
            case "small_feed":
                wrap = NativeExpressAdResult::new;
                break;
            case "stream":
                wrap = FeedStreamAd::new;
                break;
            case "interstitial":
                wrap = InterstitialAd::new;
                break;
            case "full_screen_interstitial":
            case "full_screen_video_ad":
                wrap = FullScreenVideoAd::new;
                break;
            default:
                return null;
        }
        // sdk 100 marks a GroMore request, the same value AdResult uses for GroMore ads.
        AdLoadRequest request = new AdLoadRequest(context, null);
        request.sdk = 100;
        request.adUnitId = AdLog.getAdUnitId(type);
        request.adType = type;
        // The count comes from the load_counts config and is 1 when the type has no entry; for
        // example, {"feed":3} asks for three feed ads.
        request.count = AnalyticsTracker.InstanceHolder.instance.getLoadCount(type);
        request.requestId = requestId;
        request.scene = scene;
        request.adPos = adPos;
        AdResult[] result = {null};
        CountDownLatch latch = new CountDownLatch(1);
        load(request, wrap, new LatchCallback<>(result, latch));
        try {
            // Blocks the calling thread until the load callback releases the latch.
            latch.await();
        } catch (InterruptedException ignored) {
        }
        return result[0];
    }

    /**
     * Loads one ad of the type in the background into AdManager's cache.
     */
    public static void preloadAd(final String requestId, final String type, final Context context, boolean bidding) {
        ThreadUtils.runInBackground(() -> {
            // Scene and position are left null for an ad loaded into the cache.
            AdResult ad = loadAd(requestId, context, type, null, null);
            // A failed load puts nothing in the cache.
            if (ad != null) {
                AdManager.ManagerHolder.instance.putCachedAd(ad);
            }
        });
    }
}
