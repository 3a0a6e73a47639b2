/*
 * Loads one ad for a configured ad position and can show it in the host Activity, with the work
 * tied to an AndroidX lifecycle. A load starts in prepareLoad, which makes a four-digit request id
 * and runs run() on a background thread. run passes a chain of gates before taking an ad:
 * destroyed state, canLoad, block reason, match checks, load lock, position config, shielding and
 * probability. It then takes an ad from named sources, a one-time fallback ad, fetchAd (when
 * AdLog.useGroMore() is true) or AdManager.loadAd. Every result goes through notifyLoadResult,
 * which posts success or failure to the main thread, where loadAdSuccess may call showAd. The
 * volatile canLoad flag keeps loads from overlapping: run and showAd clear it and
 * dispatchNotifyFail sets it again, and after an interstitial or splash result loadSecondAd can
 * fetch a follow-up ad under a "-2" request id.
 */
package com.talrobex.ad.cache;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talrobex.ad.activity.AbsRewardVideoActivityNew;

import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import unnamed.AdCallback;
import unnamed.AdPositionConfig;
import unnamed.AdConfigCenter;
import unnamed.AdListUtils;
import unnamed.AdLoadRequest;
import unnamed.AdLog;
import unnamed.AdLogger;
import unnamed.AdManager;
import unnamed.AdResult;
import unnamed.AdSourceFormatter;
import unnamed.AdSwitchConfig;
import unnamed.AnalyticsTracker;
import unnamed.DispatchLoadedAdTask;
import unnamed.FeedClickListener;
import unnamed.FeedLoadCallback;
import unnamed.FeedStreamAd;
import unnamed.FeedStreamAdResult;
import unnamed.FullScreenVideoAd;
import unnamed.FullScreenVideoAdResult;
import unnamed.FullScreenVideoListener;
import unnamed.GmAdLoader;
import unnamed.InterstitialAd;
import unnamed.InterstitialAdResult;
import unnamed.InterstitialListener;
import unnamed.LoadLockManager;
import unnamed.NativeExpressAdResult;
import unnamed.PremiumUserState;
import unnamed.RandomUtils;
import unnamed.RewardLoadCallback;
import unnamed.RewardVideoAd;
import unnamed.RewardVideoAdResult;
import unnamed.RewardVideoListener;
import unnamed.ShieldAdManager;
import unnamed.SmallFeedLoadCallback;
import unnamed.SourceFlagSet;
import unnamed.SplashAd;
import unnamed.SplashAdResult;
import unnamed.SplashListener;
import unnamed.SplashLoadCallback;
import unnamed.StatsReporter;
import unnamed.StreamAdListener;
import unnamed.ThreadUtils;

/**
 * Acts both as a lifecycle observer, so onCreate, onResume and onDestroy fire with the owning
 * page, and as the Runnable that prepareLoad hands to ThreadUtils.runInBackground.
 */
public class AdBridgeLoader implements LifecycleObserver, Runnable {
    /**
     * Milliseconds modulo 10000, so a value in 0..9999; together with adPos it is the only state
     * that equals and hashCode compare.
     */
    public final long createTime = System.currentTimeMillis() % 10000;
    /**
     * When non-empty, run asks AdManager.getAdBySources for these before any other source; the
     * Builder leaves it null.
     */
    public String[] sources;
    /**
     * Comes from the Builder's cachedAd; run delivers it once when no source ad is found and then
     * nulls it, so later loads do not reuse it.
     */
    public AdResult fallbackAd;
    /**
     * Released and cleared in onDestroy alongside showingAd.
     */
    public AdResult cachedAd;
    /**
     * Receives onFail when loadSecondAd is refused by a block reason; ordinary load failures go to
     * successCallback instead.
     */
    public AdCallback<AdResult> failCallback;
    /**
     * 展示插屏或开屏广告后，是否自动加载第二个广告
     * 默认：true
     */
    public boolean loadSecondOnShown = true;
    @ColorRes
    public int bgColor;
    /**
     * 页面 onResume 时，是否自动刷新广告。
     * 默认：true
     */
    public boolean autoRefresh = true;
    /**
     * 是否忽略概率
     */
    public boolean skipPopProbability = false;
    /**
     * Four random decimal digits made by prepareLoad, for example "0481"; used as the log prefix
     * and suffixed with "-2" for second-ad requests.
     */
    public String requestId;
    /**
     * When true, run appends or strips the "_premium" suffix on adPos before reading config; the
     * Builder always sets it to false.
     */
    public boolean premium;//是否根据高级版开关切换 _premium 广告位
    /** 当前展示的广告 */
    public AdResult showingAd;
    /**
     * Key for config lookup, block reasons, load locks and stats; run may rewrite it in place when
     * premium is on, and the rewrite persists across later runs.
     */
    public String adPos;
    /**
     * Optional prefix joined with "_" in front of stat event names; an empty or null value adds
     * nothing.
     */
    public String statPrefix;
    public String defaultEventName;
    /**
     * Event tag used for ads whose showType is 1 to 4, the values loadSecondAd assigns; the
     * Builder defaults it to defaultEventName.
     */
    public String cacheEventName;
    /**
     * 控制，加载广告过来后，是否自动显示，默认为true
     */
    public boolean autoShow = true;

    public boolean premiumAdPos = false;

    /**
     * Copied onto every successful ad in loadAdSuccess.
     */
    public boolean preload = false;

    /**
     * Passed through to AdManager.loadAd on the path that does not use fetchAd.
     */
    public volatile boolean cacheOnly = false;

    /**
     * Scene id forwarded with every AdManager and GmAdLoader request.
     */
    public String scene;

    public float ratio = -1;

    /**
     * Set by replaceAd before it looks for a replacement, and cleared by onResume and by
     * consumeReplaceFlag.
     */
    public boolean replacing;
    /**
     * 决定二次加载插屏时读取哪一个开关
     */
    public boolean useAltConfig = true;


    /**
     * Needed to show feed, stream and splash ads and emptied when a position is shielded; nulled
     * in onDestroy.
     */
    public ViewGroup adContainer;
    public Context context;
    /**
     * Preferred over context when requesting ads, and required by showAd for every ad kind.
     */
    public Activity activity;
    /**
     * 页面是否已销毁
     */
    public boolean destroyed = false;
    /**
     * Filter passed to AdManager.loadAd and to getCachedAd in replaceAd; distinct from the
     * AdPositionConfig local also named config in run.
     */
    public AdManager.AdFilter config;
    /**
     * 广告加载结果回调
     */
    public AdCallback<AdResult> successCallback;
    /**
     * Not invoked directly here; showAd instead passes the whole loader to each per-type listener
     * it creates.
     */
    public AdListener listener;
    /**
     * 为 false 时正在加载或展示广告，阻止重复加载
     */
    public volatile boolean canLoad = true;




    /**
     * 生成请求 id，并在后台加载广告
     */
    public void prepareLoad() {
        // Builds the request id digit by digit; four digits allow 10000 ids, so ids from separate
        // loads can repeat.
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 4; i++) {
            sb.append(random.nextInt(10));
        }
        requestId = sb.toString();
        // run() executes on a background thread and synchronizes on this loader, so overlapping
        // calls queue rather than interleave.
        ThreadUtils.runInBackground(this);
    }

    /**
     * 加载插屏、激励视频、开屏的第二个广告，不显示
     */
    public void loadSecondAd(final AdResult preAdData) {
        // sdk 100 is the value fetchAd stamps on its GmAdLoader requests; results from that path
        // get no second ad.
        if (preAdData != null && preAdData.sdk == 100) {
            AdLogger.log("ad_cache", "gromore 广告不支持加载第二个插屏/开屏/全屏视频");
            return;
        }
        // A non-empty block reason stops the second load, and the reason is reported to
        // failCallback on the main thread with code -1.
        StatsReporter analysis = AnalyticsTracker.InstanceHolder.instance.statsReporter;
        if(analysis != null) {
            final String reason = analysis.getBlockReason(adPos);
            if(!TextUtils.isEmpty(reason)) {
                log("AdBridgeLoader", adPos,"当前广告位不能加载第二广告-------");
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        AdCallback<AdResult> callback = failCallback;
                        if (callback != null) {
                            callback.onFail(-1, reason);
                        }
                    }
                });
                return;
            }
        }

        // All AdManager lookups below run off the main thread, and each branch posts its result,
        // possibly null, back through DispatchLoadedAdTask on the main thread.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (preAdData instanceof InterstitialAdResult) {//插屏广告
                    AdSwitchConfig switchConfig = AdConfigCenter.InstanceHolder.instance.switchConfig;//是否开启二次加载插屏
                    // useAltConfig picks which switch field decides; either way a null
                    // switchConfig or a value other than 1 means no second interstitial and
                    // nothing is posted.
                    if (useAltConfig ? (switchConfig != null && switchConfig.secondInterstitialEnabled == 1) : (switchConfig != null && switchConfig.secondInterstitialEnabledLegacy == 1)) {
                        DispatchLoadedAdTask task = null;
                        AdManager.CpmFilter filter = null;
                        switchConfig = AdConfigCenter.InstanceHolder.instance.switchConfig;
                        // A CpmFilter on the previous sdk is applied when no switch config exists,
                        // when filterPreviousSdk is set, or when the previous ad came from sdk 3
                        // regardless of config.
                        if ((switchConfig == null || switchConfig.filterPreviousSdk) || preAdData.sdk == 3) {
                            filter = new AdManager.CpmFilter(null, preAdData.sdk);
                        }
                        // The "-2" suffix keeps the follow-up request apart from the first, for
                        // example "0481" becomes "0481-2".
                        AdResult ad = AdManager.ManagerHolder.instance.getAd(requestId + "-2", filter, preAdData.type, activity != null ? activity : context, scene, adPos);
                        if (ad != null) {
                            // showType 2 for an "interstitial" result and 3 for any other type;
                            // isCacheShowType counts both as cache shows.
                            ad.showType = ("interstitial".equals(ad.type)) ? 2 : 3;
                        }
                        task = new DispatchLoadedAdTask(AdBridgeLoader.this, ad);
                        ThreadUtils.runOnMainThread(task);
                    }
                } else if (preAdData instanceof RewardVideoAdResult) {
                    // Config is read for the static position held by AbsRewardVideoActivityNew,
                    // while the fetch below still uses this loader's adPos.
                    String posId = AbsRewardVideoActivityNew.sAdPos;
                    final AdPositionConfig item = AdConfigCenter.InstanceHolder.instance.getConfig(posId);
                    // A missing, disabled, limited or itemless config each post a null result,
                    // unlike the interstitial and splash branches, which post nothing when
                    // switched off.
                    if(item == null) {
                        DispatchLoadedAdTask task = new DispatchLoadedAdTask(AdBridgeLoader.this, null);
                        ThreadUtils.runOnMainThread(task);
                        return;
                    }
                    if (!item.isEnabled() || item.isLimited()) {
                        DispatchLoadedAdTask task = new DispatchLoadedAdTask(AdBridgeLoader.this, null);
                        ThreadUtils.runOnMainThread(task);
                        return;
                    }
                    final AdPositionConfig.AdGroupItem groupItem = item.getPrimaryItem();
                    if(groupItem == null) {
                        DispatchLoadedAdTask task = new DispatchLoadedAdTask(AdBridgeLoader.this, null);
                        ThreadUtils.runOnMainThread(task);
                        return;
                    }
                    // The ad type comes from the primary group item, not from the previous ad;
                    // showType 4 marks a reward second ad.
                    AdResult data = AdManager.ManagerHolder.instance.getAd(requestId+ "-2", null, groupItem.getType(), activity != null ? activity : context, scene, adPos);
                    if (data != null) {
                        data.showType = 4;
                    }
                    DispatchLoadedAdTask task = new DispatchLoadedAdTask(AdBridgeLoader.this, data);
                    ThreadUtils.runOnMainThread(task);
                } else if (preAdData instanceof SplashAdResult) {
                    AdSwitchConfig switchConfig = AdConfigCenter.InstanceHolder.instance.switchConfig;//是否开启二次加载开屏
                    // Only an explicit value of 1 enables the follow-up, which is marked with
                    // showType 1.
                    if (switchConfig != null && switchConfig.secondSplashEnabled == 1) {
                        DispatchLoadedAdTask task = null;
                        AdResult ad = AdManager.ManagerHolder.instance.getAd(requestId+ "-2", null, preAdData.type, activity != null ? activity : context, scene, adPos);
                        if (ad != null) {
                            ad.showType = 1;
                        }
                        task = new DispatchLoadedAdTask(AdBridgeLoader.this, ad);
                        ThreadUtils.runOnMainThread(task);
                    }
                }
            }
        });
    }

    /**
     * Plain field holder; build validates pos and assigns the fields onto a new loader, so later
     * assignments on the Builder do not reach built loaders.
     */
    public static final class Builder {
        public Activity activity;
        public Context context;
        public String pos;
        public String prefix;
        public String sceneId;
        public String defaultEventName, cacheEventName;
        public ViewGroup container;
        public AdCallback<AdResult> successCallback;
        public AdCallback<AdResult> failCallback;
        public AdResult cachedAd;
        public AdManager.AdFilter config;
        public AdListener listener;
        public boolean autoShow = true, premium = false, loadSecondOnShown = true, refreshOnResume = true, cacheOnly = false, useAltConfig = true;
        public boolean preload = false;

        public float ratio = -1;
        public boolean skipPopProbability = false;

        public AdBridgeLoader build() {
            // pos is the only required field; null or empty throws IllegalArgumentException.
            if (TextUtils.isEmpty(pos)) {
                throw new IllegalArgumentException("AdBridgeLoader pos can not be null");
            }
            if (context == null) {
                // Falls back to the application context held by AdListUtils when none was given.
                context = AdListUtils.appContext;
            }

            AdBridgeLoader loader = new AdBridgeLoader();
            loader.successCallback = successCallback;
            loader.failCallback = failCallback;
            loader.activity = activity;
            loader.context = context;
            loader.adPos = pos;
            loader.adContainer = container;
            loader.cacheOnly = cacheOnly;
            // Builder names differ from loader fields here: refreshOnResume feeds autoRefresh,
            // premium feeds premiumAdPos, and cachedAd below feeds fallbackAd.
            loader.autoRefresh = refreshOnResume;
            loader.autoShow = autoShow;
            loader.premiumAdPos = premium;
            loader.loadSecondOnShown = loadSecondOnShown;
            loader.listener = listener;
            loader.ratio = ratio;
            loader.statPrefix = prefix;
            loader.defaultEventName = defaultEventName;
            // Without a separate cache event name, cache shows are reported under the default tag.
            if (cacheEventName == null) {
                cacheEventName = defaultEventName;
            }
            loader.cacheEventName = cacheEventName;
            loader.sources = null;
            loader.useAltConfig = useAltConfig;
            loader.fallbackAd = cachedAd;
            loader.config = config;
            loader.bgColor = 0;
            loader.skipPopProbability = skipPopProbability;
            // Always false here, so the "_premium" adjustment in run happens only if a caller sets
            // the field after build.
            loader.premium = false;
            loader.preload = preload;
            loader.scene = sceneId;
            return loader;
        }
    }


    public Context getContext() {
        return context;
    }

    /**
     * 监听广告回调: 广告关闭，点击，显示
     */
    public static class AdListener {
        public void onAdShow(AdResult preAdData) {
            //广告展示
        }

        public void onAdClick(AdResult preAdData) {
            //广告点击
        }

        public void onAdSkip(AdResult preAdData) {
            //广告跳过
        }

        public void onAdClose(AdResult preAdData) {
            //广告结束、关闭
        }

        public void onVideoStart(AdResult preAdData) {
            //视频开始播放
        }

        public void onVideoComplete(AdResult preAdData) {
            //视频播放结束
        }

    }

    /**
     * Builds "<type>_ad_download_<level>" and prefixes it when statPrefix is set; type "feed",
     * level 2 and prefix "home" give "home_feed_ad_download_2", sent under the "hierarchy" tag.
     */
    public static void reportDownloadStat(String statPrefix, AdResult data) {
        /* 按照以下两种格式统计 */
        String eventName = String.format(Locale.getDefault(), "%s_ad_download_%d", data.type, data.level);
        String eventIdName = !TextUtils.isEmpty(statPrefix) ? (statPrefix + "_" + eventName) : eventName;
        AnalyticsTracker.InstanceHolder.instance.statsReporter.onEvent("hierarchy", eventIdName);
    }

    /**
     * Same naming as reportDownloadStat with "refresh"; with no prefix, type "splash" and level 0
     * give "splash_ad_refresh_0".
     */
    public static void reportRefreshStat(String statPrefix, AdResult data) {
        /* 按照以下两种格式统计 */
        String eventName = String.format(Locale.getDefault(), "%s_ad_refresh_%d", data.type, data.level);
        String eventIdName = !TextUtils.isEmpty(statPrefix) ? (statPrefix + "_" + eventName) : eventName;
        AnalyticsTracker.InstanceHolder.instance.statsReporter.onEvent("hierarchy", eventIdName);
    }

    public void statOnAdShow(AdResult data) {
        AdLogger.log("AdBridgeLoader", "statOnAdShow: sdk = " + data.sdk + ", platform = " + data.platform);
        // The format string comes from AdSourceFormatter and is filled with the ad type and a
        // source name built from sdk and platform.
        String eventNameFmt = String.format(Locale.getDefault(),  AdSourceFormatter.showEventFormat(data), data.type, AdSourceFormatter.sourceName(data.sdk, data.platform));
        String eventIdName = !TextUtils.isEmpty(statPrefix) ? (statPrefix + "_" + eventNameFmt) : eventNameFmt;
        // reportEvent drops the event if the chosen tag is empty, so loaders built without event
        // names report nothing here.
        reportEvent(isCacheShowType(data) ? cacheEventName : defaultEventName, eventIdName);
    }

    /**
     * showType 0 and any value outside 1..4 count as a normal show; 1 to 4 are exactly the values
     * loadSecondAd assigns.
     */
    public final boolean isCacheShowType(AdResult data) {
        if (data.showType == 0) {
            return false;
        }

        // 本地缓存的显示
        if (data.showType == 1
                || data.showType == 2
                || data.showType == 3
                || data.showType == 4) {
            return true;
        }

        return false;
    }

    public void statOnAdClick(AdResult data) {
        /* 按照以下两种格式统计 */
        String eventNameFmt = String.format(Locale.getDefault(), AdSourceFormatter.clickEventFormat(data), data.type, AdSourceFormatter.sourceName(data.sdk, data.platform));
        String eventIdName = !TextUtils.isEmpty(statPrefix) ? (statPrefix + "_" + eventNameFmt) : eventNameFmt;
        reportEvent(isCacheShowType(data) ? cacheEventName : defaultEventName, eventIdName);
    }

    /**
     * Unlike the show and click stats, this event name gets no statPrefix.
     */
    public void reportRenderFail(AdResult data, int realPlatform) {
        /* 按照以下两种格式统计 */
        String eventNameFmt ;
        // For sdk 100 the sdk name is derived from the platform and "_gm" is appended; otherwise
        // the ad's own sdk is named and "_bidding" added for bidding ads, for example realPlatform
        // 3 yields a name ending "_cache_render_fail_3_bidding".
        if(data.sdk == 100) {
            eventNameFmt = String.format(Locale.getDefault(), "%s_%s_cache_render_fail_%d_gm", data.type, AdSourceFormatter.sdkName(AdLog.platformToSdk(data.platform)), realPlatform);
        } else {
            eventNameFmt = String.format(Locale.getDefault(), data.bidding ? "%s_%s_cache_render_fail_%d_bidding" : "%s_%s_cache_render_fail_%d", data.type, AdSourceFormatter.sdkName(data.sdk), realPlatform);
        }

        reportEvent(isCacheShowType(data) ? cacheEventName : defaultEventName, eventNameFmt);
    }

    /**
     * Common guard for tag-based stats: an empty tag or name is skipped without error.
     */
    public final void reportEvent(String tag, String statName) {
        if(TextUtils.isEmpty(tag) || TextUtils.isEmpty(statName)) {
            return;
        }
        AnalyticsTracker.InstanceHolder.instance.statsReporter.onEvent(tag, statName);
    }

    @MainThread
    public void showAd(AdResult data) {
        // After onDestroy nothing is shown; ads flagged cacheCompare still record a
        // "show_fail_timeout" event.
        if(destroyed) {
            if(data.cacheCompare) {
                AnalyticsTracker.InstanceHolder.instance.statsReporter.onEvent("cache_compare", "show_fail_timeout");
            }
            return;
        }

        StatsReporter analysis = AnalyticsTracker.InstanceHolder.instance.statsReporter;
        if(analysis != null) {
            // The same block-reason gate as run, checked again at show time; a blocked position
            // shows nothing and reports no failure.
            String reason = analysis.getBlockReason(adPos);
            if(!TextUtils.isEmpty(reason)) {
                log("AdBridgeLoader", adPos,"当前广告位不能加载广告-------");
                return;
            }
        }

        // Recorded before the type checks, so onResume and onDestroy act on it even if nothing
        // below ends up shown.
        showingAd = data;
        // Each branch attaches a listener holding this loader and clears canLoad before show; with
        // no activity, or no container where one is needed, the ad stays unshown and canLoad is
        // left unchanged.
        if (data instanceof NativeExpressAdResult) {

            if (adContainer == null) {
                log("AdBridgeLoader", "fail show FeedAdData null mAdContainer");
                return;
            }
            final NativeExpressAdResult ad = (NativeExpressAdResult) data;
            if (activity != null && adContainer != null) {
                log("AdBridgeLoader", "show feed ad");
                // Native express ads take their listener through a setter; the other kinds get it
                // by casting to the concrete ad class and assigning adListener.
                ad.setAdListener(new FeedClickListener(this));
                canLoad = false;
                ad.show(activity);
            }
        } else if (data instanceof FeedStreamAdResult) {

            if (adContainer == null) {
                log("AdBridgeLoader", "fail show StreamAdData null mAdContainer");
                return;
            }
            final FeedStreamAdResult ad = (FeedStreamAdResult) data;
            if (activity != null && adContainer != null) {
                log("AdBridgeLoader", "show stream ad");
                StreamAdListener streamAdListener = new StreamAdListener(this);
                ((FeedStreamAd) ad).adListener = streamAdListener;
                canLoad = false;
                ad.show(activity);
            }
        } else if (data instanceof InterstitialAdResult) {

            final InterstitialAdResult ad = (InterstitialAdResult) data;
            if (activity != null) {
                log("AdBridgeLoader", "show interstitial ad");
                InterstitialListener interstitialListener = new InterstitialListener(this);
                ((InterstitialAd) ad).adListener = interstitialListener;
                canLoad = false;
                ad.show(activity);
            }
        } else if (data instanceof FullScreenVideoAdResult) {

            final FullScreenVideoAdResult ad = (FullScreenVideoAdResult) data;
            if (activity != null) {
                log("AdBridgeLoader", "show full_screen_video ad");
                FullScreenVideoListener fullScreenVideoListener = new FullScreenVideoListener(this);
                ((FullScreenVideoAd) ad).adListener = fullScreenVideoListener;
                canLoad = false;
                ad.show(activity);
            }
        } else if (data instanceof RewardVideoAdResult) {

            final RewardVideoAdResult ad = (RewardVideoAdResult) data;
            if (activity != null) {
                log("AdBridgeLoader", "show reward_video ad");
                RewardVideoListener rewardVideoListener = new RewardVideoListener(this);
                ((RewardVideoAd) ad).adListener = rewardVideoListener;
                canLoad = false;
                ad.show(activity);
            }
        } else if (data instanceof SplashAdResult) {

            final SplashAdResult ad = (SplashAdResult) data;
            // Splash needs both a container to render into and an activity.
            if (adContainer != null && activity != null) {
                log("AdBridgeLoader", "show splash ad");
                SplashListener splashAdListener = new SplashListener(this);
                ((SplashAd) ad).adListener = splashAdListener;
                canLoad = false;
                ad.show(activity, adContainer);
            }
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Registration is conditional, and onDestroy unregisters under the same check, so both
        // calls depend on isRemoveAdEnabled returning the same value.
        if(AnalyticsTracker.InstanceHolder.instance.statsReporter.isRemoveAdEnabled()) {
            LocalBroadcastManager.getInstance(AdListUtils.appContext).registerReceiver(adReceiver, new IntentFilter("ADBRIDGELOADER_ACTION_REMOVE_AD"));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Set first so later background runs, dispatchNotifyFail and showAd see the page as gone;
        // references are then dropped and held ads destroyed.
        destroyed = true;
        context = null;
        activity = null;
        adContainer = null;
        successCallback = null;
        if (showingAd != null) {
            showingAd.destroy();
            showingAd = null;
        }
        if (cachedAd != null) {
            cachedAd.destroy();
            cachedAd = null;
        }

        if(AnalyticsTracker.InstanceHolder.instance.statsReporter.isRemoveAdEnabled()) {
            LocalBroadcastManager.getInstance(AdListUtils.appContext).unregisterReceiver(adReceiver);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Lets the displayed ad resume before any refresh starts.
        if (showingAd != null) {
            showingAd.resume();
        }

        if (autoRefresh) {
            log("AdBridgeLoader", "auto refresh");
            // A refresh is a fresh load rather than a replacement, so the replace flag is cleared
            // first.
            replacing = false;
            prepareLoad();
        }
    }

    @Override
    public void run() {
        // Locking this loader serialises concurrent runs, so canLoad is checked here and cleared
        // further down within one critical section.
        synchronized (this) {
            if (destroyed) {
                return;
            }

            // A skipped run returns without any callback, so neither success nor failure is
            // reported for it.
            if (!canLoad) {
                //正在加载或展示广告，阻止重复加载
                return;
            }
            //加载的时候发现该包没有广告,直接返回失败
            if (!TextUtils.equals("enable", "enable")) {
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        dispatchNotifyFail(AdBridgeLoader.this, -2, "this flavor no ad");
                    }
                });
                return;
            }
            if(AnalyticsTracker.InstanceHolder.instance.statsReporter != null) {
                final String reason = AnalyticsTracker.InstanceHolder.instance.statsReporter.getBlockReason(adPos);
                if(!TextUtils.isEmpty(reason)) {
                    log("AdBridgeLoader", adPos,"当前广告位不能加载广告-------");
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            dispatchNotifyFail(AdBridgeLoader.this, -1, reason);
                        }
                    });
                    return;
                }
            }
            if (checkLoadBlocked()) {
                return;
            }

            // A locked position also ends the run with no callback.
            if(LoadLockManager.Holder.instance.isLocked(adPos)) {
                return;
            }

            // With userType 1, "home" becomes "home_premium"; otherwise "home_premium" loses its
            // last 8 characters, the length of "_premium", and becomes "home".
            if (premium) {
                if (PremiumUserState.InstanceHolder.INSTANCE.userType == 1) {
                    if (!adPos.endsWith("_premium")) {
                        adPos += "_premium";
                    }
                } else {
                    if (adPos.endsWith("_premium")) {
                        adPos = adPos.substring(0, adPos.length() - 8);
                    }
                }
                log("AdBridgeLoader", adPos,"当前广告位-------");
            }
            final AdPositionConfig config = AdConfigCenter.InstanceHolder.instance.getConfig(adPos);
            // notifyLoadResult(null) reports a -1 failure and, through dispatchNotifyFail, resets
            // canLoad on the main thread.
            if (config == null) {
                notifyLoadResult(null);
                return;
            }

            if (!config.isEnabled() || config.isLimited()) {
                notifyLoadResult(null);
                return;
            }

            // shieldType 1 positions can be withdrawn: existing views are cleared on the main
            // thread and the load reports failure.
            if (config.shieldType == 1 && AnalyticsTracker.InstanceHolder.instance.statsReporter.isRemoveAdEnabled()) {
                boolean canShield = AnalyticsTracker.InstanceHolder.instance.statsReporter.shouldShield(adPos);
                if (canShield) {
                    if (adContainer != null && adContainer.getChildCount() > 0) {
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                adContainer.removeAllViews();
                            }
                        });
                    }
                    log("AdBridgeLoader", adPos, "shieldRemoveAd", adPos);

                    notifyLoadResult(null);
                    return;
                }
            }


            if (!skipPopProbability) {
                // 100 always passes and 0 always fails; otherwise a draw from
                // RandomUtils.nextInt(0, 100) must not exceed the value, so with probability 30
                // draws up to 30 pass.
                boolean hitProbability = config.probability == 100 || (config.probability != 0 && RandomUtils.nextInt(0, 100) <= config.probability);
                if (!hitProbability) {
                    log("AdBridgeLoader", adPos, "pop probability fail");
                    notifyLoadResult(null);
                    return;
                }
            } else {
                log("AdBridgeLoader", adPos, "disable pop probability");
            }

            // Cleared only once every gate has passed; from here each path posts a result or
            // failure, and dispatchNotifyFail restores the flag on failure.
            canLoad = false;
            // Order of preference: named sources, then the one-time fallbackAd, then fetchAd when
            // useGroMore is on, then AdManager.loadAd.
            AdResult adData = sources == null || sources.length == 0 ? null : AdManager.ManagerHolder.instance.getAdBySources(requestId, sources, adPos);
            if (adData != null) {
                notifyLoadResult(adData);
                return;
            }
            if (fallbackAd != null) {
                notifyLoadResult(fallbackAd);
                fallbackAd = null;
                return;
            }
            if (AdLog.useGroMore()) {
                fetchAd(config);
                return;
            }
            notifyLoadResult(AdManager.ManagerHolder.instance.loadAd(requestId, this.config, config, context, cacheOnly, scene, adPos));
        }
    }

    /**
     * Applies only when the global matchAdEnabled flag is on; positions are classed as lock, outer
     * or inner, each with its own switch, and an unmatched ad state fails the load with code -1.
     */
    public final boolean checkLoadBlocked() {
        if (AnalyticsTracker.InstanceHolder.instance.globalConfig != null && AnalyticsTracker.InstanceHolder.instance.globalConfig.matchAdEnabled) {
            if (AnalyticsTracker.InstanceHolder.instance.statsReporter.isLockPos(adPos)) {
                AdSwitchConfig switchConfig = AdConfigCenter.InstanceHolder.instance.switchConfig;
                // Lock and inner positions need the switch explicitly on, whereas for outer
                // positions a missing switch config counts as on.
                boolean enableMatchLockAd = switchConfig != null && switchConfig.matchLockAd;
                if (enableMatchLockAd) {
                    if (!AdListUtils.isAdMatched()) {
                        log("AdBridgeLoader", "drop load lock ad cause enable match ad but fail");
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                dispatchNotifyFail(AdBridgeLoader.this, -1, "");
                            }
                        });
                        return true;
                    }
                }
            } else if (AnalyticsTracker.InstanceHolder.instance.statsReporter.isOuterPos(adPos)) {
                AdSwitchConfig switchConfig = AdConfigCenter.InstanceHolder.instance.switchConfig;
                boolean enableMatchOuterAd = switchConfig == null || switchConfig.matchOuterAd;
                if (enableMatchOuterAd) {
                    if (!AdListUtils.isAdMatched()) {
                        log("AdBridgeLoader", "drop load outer ad cause enable match ad but fail");
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                dispatchNotifyFail(AdBridgeLoader.this, -1, "");
                            }
                        });
                        return true;
                    }
                }
            } else {
                AdSwitchConfig switchConfig = AdConfigCenter.InstanceHolder.instance.switchConfig;
                boolean enableMatchInnerAd = switchConfig != null && switchConfig.matchInnerAd;
                if (enableMatchInnerAd) {
                    if (!AdListUtils.isAdMatched()) {
                        log("AdBridgeLoader", "drop load inner ad cause enable match ad but fail");
                        ThreadUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                dispatchNotifyFail(AdBridgeLoader.this, -1, "");
                            }
                        });
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when remove-ad is enabled, the position config has shieldType 1 and shouldShield
     * agrees; consulted by loadAdSuccess and by the broadcast receiver.
     */
    public final boolean shouldRemoveAd() {
        if (!AnalyticsTracker.InstanceHolder.instance.statsReporter.isRemoveAdEnabled()) {
            return false;
        }
        final AdPositionConfig config = AdConfigCenter.InstanceHolder.instance.getConfig(adPos);
        if (config != null && config.shieldType == 1) {
            return AnalyticsTracker.InstanceHolder.instance.statsReporter.shouldShield(adPos);
        }
        return false;
    }

    /**
     * Registered in onCreate for the local "ADBRIDGELOADER_ACTION_REMOVE_AD" action; on receipt it
     * empties the container when shouldRemoveAd allows.
     */
    public final BroadcastReceiver adReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            log("AdBridgeLoader", "try rm ad " + adPos);
            if (shouldRemoveAd()) {
                log("AdBridgeLoader", "suc try rm ad " + adPos);
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
            }

        }
    };

    public final void log(String tag, Object... strings) {
        // Joins the arguments with ", " behind requestId and adPos run together, for example
        // "0481home: show feed ad".
        AdLogger.log(tag, String.format("%s: %s", requestId + adPos, TextUtils.join(", ", strings)));
    }

    /**
     * Runs on the loader's background thread and blocks it while waiting on load callbacks; every
     * exit reports through notifyLoadResult.
     */
    @WorkerThread
    public final void fetchAd(final AdPositionConfig posConfig) {
        final AdPositionConfig.AdGroupItem config = posConfig.getPrimaryItem();
        AdResult adResult = null;

        if (config == null) {
            notifyLoadResult(null);
            return;
        }

        List<Integer> blockSdk = AdConfigCenter.InstanceHolder.instance.getBlockedSdks();
        // A blocked sdk 100 ends the fetch with a failure.
        if (!blockSdk.isEmpty() && blockSdk.contains(100)) {
            AdLogger.log("ad_logcpm", "屏蔽gm");
            notifyLoadResult(null);
            return;
        }

        // Fields are read once into locals, so later changes such as onDestroy nulling context do
        // not affect this request.
        String requestId = this.requestId;
        String type = config.getType();
        Context context = activity != null ? activity : this.context;
        String scene = this.scene;
        String adPos = this.adPos;
        if (!TextUtils.isEmpty(type)) {
            SourceFlagSet shieldConfig = ShieldAdManager.INSTANCE.getShieldAd();
            AdLogger.log("ad_cache", requestId + "-----------!!!getAdSync GM shield ad :" + shieldConfig);
            // If the shield set contains source 100, or the type is empty, adResult stays null and
            // a failure is reported.
            if (shieldConfig == null || !shieldConfig.hasSource(100)) {
                // A cached ad is used directly, and preloadAd is asked to refill the cache for
                // that type.
                AdResult cached = AdManager.ManagerHolder.instance.getCachedAd(requestId, null, type, false, adPos);
                if (cached != null) {
                    AdLogger.log("ad_cache", requestId + ": gromore 有缓存，使用缓存:" + type);
                    GmAdLoader.preloadAd(requestId, type, context, false);
                    adResult = cached;
                } else {
                    AdLogger.log("ad_cache", requestId + ": gremore GMAdProvider 获取广告： " + type);
                    switch (type) {
                        case "splash": {
                            String adUnitId = AdLog.getAdUnitId("splash");
                            AdLoadRequest request = new AdLoadRequest(context, null);
                            request.sdk = 100;
                            request.adUnitId = adUnitId;
                            request.count = 0;
                            request.adType = "splash";
                            request.autoPreload = false;
                            request.requestId = requestId;
                            request.bidding = false;
                            request.retryCount = 0;
                            request.extra = null;
                            request.scene = scene;
                            request.adPos = adPos;
                            SplashAdResult[] result = {null};
                            // Each callback-based load uses a one-count latch: the callback gets
                            // the single-slot array and the latch, and this thread waits in await;
                            // if interrupted, the wait ends and the slot, possibly still null, is
                            // used.
                            CountDownLatch latch = new CountDownLatch(1);
                            GmAdLoader.loadSplash(request, new SplashLoadCallback(result, latch));
                            try {
                                latch.await();
                            } catch (InterruptedException ignored) {
                            }
                            adResult = result[0];
                            break;
                        }
                        case "reward_video": {
                            String adUnitId = AdLog.getAdUnitId("reward_video");
                            AdLoadRequest request = new AdLoadRequest(context, null);
                            request.sdk = 100;
                            request.adUnitId = adUnitId;
                            request.count = 0;
                            request.adType = "reward_video";
                            request.autoPreload = false;
                            request.requestId = requestId;
                            request.bidding = false;
                            request.retryCount = 0;
                            request.extra = null;
                            request.scene = scene;
                            request.adPos = adPos;
                            RewardVideoAdResult[] result = {null};
                            CountDownLatch latch = new CountDownLatch(1);
                            GmAdLoader.loadRewardVideo(request, new RewardLoadCallback(result, latch));
                            try {
                                latch.await();
                            } catch (InterruptedException ignored) {
                            }
                            adResult = result[0];
                            break;
                        }
                        // Loaded as "full_screen_interstitial", and type is rewritten so the
                        // preload after the switch uses that type too.
                        case "full_screen_video_ad":
                            adResult = GmAdLoader.loadInterstitial(requestId, context, "full_screen_interstitial", scene, adPos);
                            type = "full_screen_interstitial";
                            break;
                        case "feed": {
                            // Feed request counts come from the tracker's per-type load count,
                            // while splash and reward requests use 0.
                            int count = AnalyticsTracker.InstanceHolder.instance.getLoadCount("feed");
                            String adUnitId = AdLog.getAdUnitId("feed");
                            AdLoadRequest request = new AdLoadRequest(context, null);
                            request.sdk = 100;
                            request.adUnitId = adUnitId;
                            request.count = count;
                            request.adType = "feed";
                            request.autoPreload = false;
                            request.requestId = requestId;
                            request.bidding = false;
                            request.retryCount = 0;
                            request.extra = null;
                            request.scene = scene;
                            request.adPos = adPos;
                            NativeExpressAdResult[] result = {null};
                            CountDownLatch latch = new CountDownLatch(1);
                            GmAdLoader.loadFeed(request, new FeedLoadCallback(result, latch));
                            try {
                                latch.await();
                            } catch (InterruptedException ignored) {
                            }
                            adResult = result[0];
                            break;
                        }
                        case "small_feed": {
                            int count = AnalyticsTracker.InstanceHolder.instance.getLoadCount("small_feed");
                            String adUnitId = AdLog.getAdUnitId("small_feed");
                            AdLoadRequest request = new AdLoadRequest(context, null);
                            request.sdk = 100;
                            request.adUnitId = adUnitId;
                            request.count = count;
                            request.adType = "small_feed";
                            request.autoPreload = false;
                            request.requestId = requestId;
                            request.bidding = false;
                            request.retryCount = 0;
                            request.extra = null;
                            request.scene = scene;
                            request.adPos = adPos;
                            NativeExpressAdResult[] result = {null};
                            CountDownLatch latch = new CountDownLatch(1);
                            GmAdLoader.loadSmallFeed(request, new SmallFeedLoadCallback(result, latch));
                            try {
                                latch.await();
                            } catch (InterruptedException ignored) {
                            }
                            adResult = result[0];
                            break;
                        }
                        case "interstitial":
                        case "full_screen_interstitial":
                            adResult = GmAdLoader.loadInterstitial(requestId, context, type, scene, adPos);
                            break;
                        // Unknown types leave adResult null, so a failure is reported, though
                        // preloadAd below still runs.
                        default:
                            break;
                    }
                    // After a fresh load, a preload is started for the same type.
                    GmAdLoader.preloadAd(requestId, type, context, false);
                }
            }
        }

        notifyLoadResult(adResult);
    }

    /**
     * Posts the result to the main thread and, on the calling thread, may start a second ad
     * without waiting for the posted success to run.
     */
    public final void notifyLoadResult(final AdResult adData) {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (adData == null) {
                    dispatchNotifyFail(AdBridgeLoader.this, -1, "");
                } else {
                    AdBridgeLoader.this.loadAdSuccess(adData);
                }
            }
        });

        // Only interstitial and splash results trigger a follow-up, and only when
        // loadSecondOnShown is set.
        if ((loadSecondOnShown) && adData != null) {
            if (adData instanceof InterstitialAdResult || adData instanceof SplashAdResult) {
                loadSecondAd(adData);
            }
        }
    }

    /**
     * canLoad is reset before the destroyed check so a failed load never leaves the loader unable
     * to load; the failure goes to successCallback.onFail, and once destroyed nothing is called.
     */
    public static void dispatchNotifyFail(AdBridgeLoader loader, int code, String msg) {
        loader.canLoad = true;//加载失败，重置可加载标志位
        if (loader.destroyed) {
            return;
        }
        if (loader.successCallback != null) {
            loader.successCallback.onFail(code, msg);
        }
    }

    /**
     * Wraps the ad in a DispatchLoadedAdTask and posts it to the main thread.
     */
    public static void dispatchLoadedAd(AdBridgeLoader loader, AdResult data) {
        ThreadUtils.runOnMainThread(new DispatchLoadedAdTask(loader, data));
    }

    @MainThread
    private void loadAdSuccess(AdResult adData) {
        log("AdBridgeLoader", String.format(Locale.CHINA, "loadAdSuccess, isDestroyed?:%b mAutoShow:%b ", destroyed, autoShow));
        // A position shielded in the meantime gets neither the success callback nor a show.
        if (shouldRemoveAd()) {
            log("AdBridgeLoader", "loadAdSuccess, but has call remove ad");
            return;
        }
        // The ad carries this loader's preload and useAltConfig settings for code that handles it
        // later.
        adData.preload = preload;
        adData.useAltConfig = useAltConfig;
        this.showingAd = adData;
        // The success callback runs before the automatic show, so the caller sees the ad first.
        if (this.successCallback != null) {
            this.successCallback.onSuccess(adData);
        }
        if (this.autoShow) {
            this.showAd(adData);
        }
    }

    /**
     * Looks for a replacement on a background thread only when the current ad supports click
     * reload, replacement is enabled, the config is enabled and the page is alive; each failed
     * check returns with just a log line.
     */
    public void replaceAd(final AdResult current) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (!current.supportClickReload()) {
                    log("ad_log", "replace ad err current ad not support click reload");
                    return;
                }

                AdConfigCenter configCenter = AdConfigCenter.InstanceHolder.instance;
                if (!configCenter.isReplaceEnabled()) {
                    log("ad_log", "replace ad but not enable");
                    return;
                }

                final AdPositionConfig posConfig = configCenter.getConfig(adPos);

                if (posConfig == null) {
                    log("ad_log", "replace ad err current ad config");
                    return;
                }

                if (!posConfig.isEnabled()) {
                    log("ad_log", "replace ad err current ad config");
                    return;
                }

                if (destroyed) {
                    log("ad_log", "replace ad err current ad page finish");
                    return;
                }

                // Recorded as a download stat before any replacement is found.
                reportDownloadStat(statPrefix, current);

                replacing = true;

                // The first group item with a cached ad wins; its use is reported to AdManager and
                // it goes through notifyLoadResult like a normal load, and with no cache
                // prepareLoad starts a full load with a new request id.
                for (AdPositionConfig.AdGroupItem groupItem : posConfig.getItems()) {
                    AdResult cachedResult = AdManager.ManagerHolder.instance.getCachedAd(requestId, config, groupItem.getType(), false, current.adPos);
                    if (cachedResult != null) {
                        AdManager.ManagerHolder.instance.onCachedAdUsed(requestId, groupItem.getType());
                        log("ad_log", "replace ad ok find cached ad");
                        notifyLoadResult(cachedResult);
                        return;
                    }
                }
                log("ad_log", "replace ad ok load ad");
                prepareLoad();
            }
        });
    }

    /**
     * One-shot read: returns true once after replaceAd set the flag, then false until the next
     * replacement.
     */
    public boolean consumeReplaceFlag() {
        if (replacing) {
            replacing = false;
            return true;
        }
        return false;
    }

    /**
     * Loaders are equal when createTime and adPos match; loaders for "home" created at 12345 ms
     * and 22345 ms both get createTime 2345 and compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AdBridgeLoader.class != o.getClass()) return false;

        AdBridgeLoader that = (AdBridgeLoader) o;

        if (createTime != that.createTime) return false;
        return adPos != null ? adPos.equals(that.adPos) : that.adPos == null;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal loaders hash alike.
        int result = (int) createTime;
        result = 31 * result + (adPos != null ? adPos.hashCode() : 0);
        return result;
    }
}
