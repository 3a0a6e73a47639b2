/*
 * Routes reward-video ad callbacks to the owning activity. Rewards are reported to the bridge
 * loader and the shared reward state; a show starts loading a follow-up ad; a close fetches that
 * follow-up ad and, if it is a post-roll type, shows it 200 ms later. Callbacks not overridden
 * here fall back to AdEventListener's parameter checks.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talrobex.ad.activity.AbsRewardVideoActivityNew;

public class RewardVideoAdListener extends AdEventListener {

    public final AbsRewardVideoActivityNew activity;

    public RewardVideoAdListener(AbsRewardVideoActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onAdRewarded(@NonNull AdData adData) {
        if (activity.adBridgeLoader != null) {
            activity.adBridgeLoader.notifyRewarded(adData);
        }
        // Sets the session-wide reward flag before handleReward runs, so the flag is already set
        // while the activity handles the reward.
        AdSessionManager.Holder.INSTANCE.rewardState.setRewarded(true);
        activity.handleReward(adData);
    }

    @Override
    public void onAdClosed(@NonNull AdData adData) {
        //更新 广告 为后置广告
        activity.nextAd = activity.adBridgeLoader != null ? activity.adBridgeLoader.getNextAd(adData) : null;
        // 判断后置广告是不是满足条件了
        boolean hasNext = (activity.nextAd != null && (activity.nextAd instanceof PostRollAd || activity.nextAd instanceof AltPostRollAd));
        AdLogger.log("ad_log", "激励视频关闭，是否有后置广告? " + hasNext);
        // hasNext is passed to handleClose so the activity knows a post-roll ad follows. The
        // delayed runnable reads nextAd again when it runs and picks the matching listener type.
        if (hasNext) {
            activity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity.nextAd instanceof PostRollAd) {
                        ((PostRollAd) activity.nextAd).listener = new PostRollAdListener(activity);
                        ((PostRollAd) activity.nextAd).show(activity);
                        // For either post-roll type, delayedRunnable is posted on the main handler
                        // 6000 ms after the ad is shown.
                        ThreadUtil.mainHandler.postDelayed(activity.delayedRunnable, 6000);
                    } else if (activity.nextAd instanceof AltPostRollAd) {
                        ((AltPostRollAd) activity.nextAd).listener = new AltPostRollAdListener(activity);
                        ((AltPostRollAd) activity.nextAd).show(activity);
                        ThreadUtil.mainHandler.postDelayed(activity.delayedRunnable, 6000);
                    }
                }
            }, 200);
        }
        activity.handleClose(adData, hasNext);
    }

    @Override
    public void onAdClicked(@NonNull AdData adData) {
        activity.handleClick(adData);
    }


    @Override
    public void onAdShow(@NonNull AdData adData) {
        // Stores the ad's cpm on the activity and logs it in the same call.
        AdLogger.log("ad_log", "adShow cpm", activity.cpm = adData.cpm);
        if (activity.adBridgeLoader != null) {
            activity.adBridgeLoader.notifyShow(adData);
        }
        activity.handleShow(adData);
        AdLogger.log("ad_log", "开始加载激励视频后置广告");
        if (activity.adBridgeLoader != null) {
            // Loads the follow-up ad that onAdClosed later fetches with getNextAd, after the show
            // has been reported and handled.
            activity.adBridgeLoader.loadNextAd(adData);
        }
    }

    @Override
    public void onAdVideoComplete(@NonNull AdData adData) {
        activity.handleVideoComplete(adData);
    }


    @Override
    public void onAdVideoError(@NonNull AdData adData) {
        activity.handleVideoError(adData, "viewo play error");
    }
}
