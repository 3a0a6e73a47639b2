package com.talrobex.function.mm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.da.generalad.R;
import com.talrobex.ad.cache.AdBridgeLoader;

import java.util.Locale;

import unnamed.AdCloseListener;
import unnamed.AdConfig;
import unnamed.AdFailCallback;
import unnamed.AdIntentProvider;
import unnamed.PostAdListener;
import unnamed.AdLog;
import unnamed.AdManager;
import unnamed.AdResult;
import unnamed.AdSuccessCallback;
import unnamed.AdUtils;
import unnamed.AnalyticsHub;
import unnamed.AnalyticsLogger;
import unnamed.FullScreenVideoAd;
import unnamed.IntentLauncher;
import unnamed.InterstitialAd;
import unnamed.LoadTask;
import unnamed.MainThread;
import unnamed.PageStayLog;
import unnamed.PostAdConfig;
import unnamed.VideoCloseListener;

/**
 * Full-screen page that shows a post ad after a trigger, then may show a second queued ad.
 * Launches closer than 10 s apart are dropped.
 */
public class BaseGeneralPostActivity extends BaseGeneralAdActivity {
    public String triggerType;
    public int adType;
    public PageStayLog pageStay;

    /**
     * The handler that runs this outlives the activity. onDestroy removes the callback, and the
     * destroyed check covers a run that was already dispatched.
     */
    public final Runnable timeoutRunnable = () -> {
        if (isActivityDestroyed) {
            return;
        }
        AdLog.log("general_ad", "time out force finish");
        finish();
    };
    public AdBridgeLoader adLoader;
    public AdResult secondAd;
    public boolean timeoutScheduled = false;
    public final String[] blockedPrefixes = new String[]{"com.bytedance", "com.qq", "com.ksad", "com.kwad", "com.kwai", "com.tencent"};
    public boolean canRefresh = false;
    /**
     * Static, so it is shared by every instance. It stamps the last accepted creation. At 0, the
     * first check passes once the device has been up for 10 s.
     */
    public static long createdAt;
    public boolean loadScheduled = false;
    public int activeCount = 0;
    public AdConfig adConfig;

    /**
     * Takes the cached ad and the next ad out of AdConfig's static slots and clears them, so each
     * ad is used once. The loader is built once per activity, and later runs reuse it.
     * Loading a second ad after this one is on only when no second ad is queued.
     */
    public final Runnable loadAdRunnable = new Runnable() {
        @Override
        public void run() {
            BaseGeneralPostActivity activity = BaseGeneralPostActivity.this;
            ((AnalyticsLogger) AnalyticsHub.tracker).track(AdUtils.toAdKey(activity.triggerType), "adview_show");
            AdResult firstAd = AdConfig.cachedAd;
            AdConfig.cachedAd = null;
            AdResult nextAd = AdConfig.nextAd;
            AdConfig.nextAd = null;
            activity.secondAd = nextAd;
            if (activity.adLoader == null) {
                AdBridgeLoader.Builder builder = new AdBridgeLoader.Builder();
                builder.activity = activity;
                builder.autoShow = true;
                builder.refreshOnResume = false;
                builder.context = activity;
                builder.useAltConfig = false;
                builder.cachedAd = firstAd;
                builder.loadSecondOnShown = activity.secondAd == null;
                builder.pos = "general_post_ad";
                builder.prefix = AdUtils.toAdKey(activity.triggerType);
                builder.successCallback = new AdSuccessCallback(activity);
                builder.failCallback = new AdFailCallback(activity);
                builder.listener = new PostAdListener(activity);
                activity.adLoader = builder.build();
            }
            AdLog.log("general_ad", "开始获取广告: " + activity.adLoader.requestId);
            activity.adLoader.prepareLoad();
        }
    };

    /**
     * Example: createdAt 50_000, now 58_000 gives 8_000 ms, so this returns false and the launch
     * is dropped.
     */
    public static boolean isOverTenSeconds() {
        return SystemClock.elapsedRealtime() - createdAt >= 10_000L;
    }

    /**
     * Post-increment, so this returns the count before the change.
     */
    public static int incrementActiveCount(BaseGeneralPostActivity activity) {
        return activity.activeCount++;
    }

    /**
     * Post-decrement, so this returns the count before the change.
     */
    public static int decrementActiveCount(BaseGeneralPostActivity activity) {
        return activity.activeCount--;
    }

    @Override
    public boolean isHideStatusBar() {
        return true;
    }

    @Override
    public void onSafeCreate(Bundle savedInstanceState) {
        isActivityPaused = false;
        currentActivity = this;

        // A rejected launch finishes without touching createdAt, so it does not extend the 10 s
        // window.
        if (!isOverTenSeconds()) {
            AdLog.log("general_ad", "onSafeCreate post ad < 10s");
            finish();
            return;
        }

        setContentView(R.layout.function_activity_pop_post_ad);
        AdUtils.trackActivity(this);
        createdAt = SystemClock.elapsedRealtime();
        initFromIntent();
        AdLog.log("general_ad", "post ad onSafeCreate: " + triggerType);

        pageStay = new PageStayLog("post_page", triggerType);
        pageStay.startTime = System.currentTimeMillis();
        ((AnalyticsLogger) AnalyticsHub.tracker).track(AdUtils.toAdKey(triggerType), "close_page_show");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both runnables are posted on the shared MainThread handler. Removing them keeps a
        // delayed load or timeout from running against this destroyed page.
        MainThread.handler.removeCallbacks(timeoutRunnable);
        MainThread.handler.removeCallbacks(loadAdRunnable);
    }

    public final void initFromIntent() {
        Intent intent = getIntent();
        triggerType = intent.getStringExtra("extra_trigger_type");
        adType = intent.getIntExtra("extra_type", -1);
        adConfig = AdManager.getInstance().getAdConfig("post_trigger_key");
        // finish() does not stop onSafeCreate: after this returns, pageStay is still created and
        // tracked.
        if (adConfig == null) {
            finish();
            return;
        }

        AdManager.getInstance().lastPostShowTime = SystemClock.elapsedRealtime();
        // Assumes the "post_trigger_key" config is always a PostAdConfig.
        PostAdConfig postConfig = (PostAdConfig) adConfig;
        PostAdConfig.EXECUTOR.execute(new LoadTask(postConfig));
        sendBroadcast(new Intent("task_to_back_action"));

        // This flag only decides whether the trigger config is refreshed and whether the report
        // says "trigger" or "tankuang".
        if (intent.getBooleanExtra("extra_need_update_config", false)) {
            AdConfig triggerConfig = AdManager.getInstance().configMap.get(triggerType);
            if (triggerConfig != null) {
                triggerConfig.refreshConfig();
            }
            AdUtils.reportTrigger(triggerType, String.format(Locale.getDefault(), "post_page_show_from_%s", "trigger"));
        } else {
            AdUtils.reportTrigger(triggerType, String.format(Locale.getDefault(), "post_page_show_from_%s", "tankuang"));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (pageStay != null) {
            pageStay.report();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent inside the 10 s window is ignored and the current intent stays. createdAt
        // is not updated on this path.
        if (isOverTenSeconds()) {
            setIntent(intent);
            initFromIntent();
        } else {
            AdLog.log("general_ad", "onNewIntent post ad < 10s");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadScheduled is never reset, so the 1 s delayed load is scheduled only on the first
        // resume.
        if (!loadScheduled) {
            loadScheduled = true;
            MainThread.handler.postDelayed(loadAdRunnable, 1000L);
        }
    }

    /**
     * An interstitial shown on a different top activity also finishes this page; a full-screen
     * video leaves it open. With no top activity, nothing is shown.
     */
    public static void checkSecondAd(BaseGeneralPostActivity activity) {
        AdLog.log("general_ad", "检查第二个广告");
        if (activity.secondAd instanceof InterstitialAd) {
            AdLog.log("general_ad", "第二个广告是插屏");
            InterstitialAd ad = (InterstitialAd) activity.secondAd;
            ad.setCloseListener(new AdCloseListener(activity));
            Activity top = AdUtils.getTopActivity();
            AdLog.log("general_ad", "show second ad, top activity is " + (top != null ? top.getClass().getSimpleName() : "null"));
            if (top != null) {
                AdLog.log("general_ad", "尝试展示第二个广告");
                ad.show(top);
                if (!(top instanceof BaseGeneralPostActivity)) {
                    activity.finish();
                    AdLog.log("general_ad", "第二个广告用的第一个广告页面展示，关闭后置！");
                }
            }
        } else if (activity.secondAd instanceof FullScreenVideoAd) {
            AdLog.log("general_ad", "第二个广告是全屏视频");
            FullScreenVideoAd ad = (FullScreenVideoAd) activity.secondAd;
            ad.setCloseListener(new VideoCloseListener(activity));
            Activity top = AdUtils.getTopActivity();
            AdLog.log("general_ad", "show second ad, top activity is " + (top != null ? top.getClass().getSimpleName() : "null"));
            if (top != null) {
                AdLog.log("general_ad", "尝试展示第二个广告");
                ad.show(top);
            }
        } else {
            AdLog.log("general_ad", "第二个广告检查失败");
        }
    }

    /**
     * Left empty, so orientation requests are ignored.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    /**
     * Left empty, so back presses do nothing on this page.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * When the factory gives no intent, nothing is launched.
     */
    public static void launchPostAd(String trigger, int type, boolean updateConfig) {
        Intent intent = AdIntentProvider.Holder.INSTANCE.getIntentFactory().getPostIntent();
        if (intent != null) {
            intent.putExtra("extra_trigger_type", trigger);
            intent.putExtra("extra_type", type);
            intent.putExtra("extra_need_update_config", updateConfig);
            IntentLauncher.launch(intent);
        }
    }
}
