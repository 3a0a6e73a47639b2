/*
 * Relays GroMore rewarded video callbacks to one GdtRewardAdData slot. Clicks are reported and
 * forwarded, and a reward is granted only when the SDK verifies it. On show, the serving network's
 * name, rit id and ecpm are copied onto the slot before notifyShow. Show failures and playback
 * errors both go to the slot listener's onVideoError.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

/**
 * @Description: gromore 激励视频
 */
public class GromoreRewardAdListener implements GMRewardedAdListener {
    public final GdtRewardAdData rewardSlot;
    public final GMRewardAd rewardAd;

    public GromoreRewardAdListener(GdtRewardAdData slot, GMRewardAd ad) {
        rewardSlot = slot;
        rewardAd = ad;
    }

    @Override
    public void onRewardClick() {
        AdLogger.log("ad_log", "gromore " + rewardSlot.adType + " clicked");
        AdCore.Holder.INSTANCE.reporter.reportClick(true);
        rewardSlot.notifyClick();
    }

    @Override
    public void onRewardVerify(@NonNull RewardItem rewardItem) {
        // Unverified reward callbacks are dropped without notifying the slot.
        if (rewardItem.rewardVerify()) {
            AdLogger.log("ad_log", "gromore " + rewardSlot.adType + " reward");
            rewardSlot.notifyReward();
        }
    }

    @Override
    public void onRewardedAdClosed() {
        AdLogger.log("ad_log", "gromore " + rewardSlot.adType + " close");
        rewardSlot.notifyClose();
    }

    @Override
    public void onRewardedAdShow() {
        GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
        if (showEcpm != null) {
            final String adnNameForRit = showEcpm.getAdNetworkPlatformName();
            rewardSlot.adnName = adnNameForRit;
            AdLogger.log("ad_log", rewardSlot.adPos + ", " + "gromore show adn name: " + adnNameForRit);
            rewardSlot.adnRitId = showEcpm.getAdNetworkRitId();
            if (!TextUtils.isEmpty(showEcpm.getPreEcpm())) {
                AdLogger.log("ad_log", "reward_video, " + "gromore preEpm: " + showEcpm.getPreEcpm());
                try {
                    // Works as in the feed listener: the old ecpm is saved first, then the cast
                    // truncates before the division, so "1250.7" gives 12. On a parse failure only
                    // the stack trace is printed and ecpm is unchanged.
                    rewardSlot.previousEcpm = rewardSlot.ecpm;
                    rewardSlot.ecpm = (int) Float.parseFloat(showEcpm.getPreEcpm()) / 100;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        rewardSlot.notifyShow();
    }

    @Override
    public void onRewardedAdShowFail(@NonNull AdError adError) {
        AdLogger.log("ad_log", "gromore " + rewardSlot.adType + " video error");
        // A show failure is sent as a playback error, so the slot's listener cannot tell the two
        // apart.
        rewardSlot.adListener.onVideoError(rewardSlot);
    }

    @Override
    public void onSkippedVideo() {
        AdLogger.log("ad_log", "gromore " + rewardSlot.adType + " skip");
        rewardSlot.notifySkip();
    }

    @Override
    public void onVideoComplete() {
        AdLogger.log("ad_log", "gromore " + rewardSlot.adType + " complete");
        // Completion goes straight to the listener and does not notify the slot itself.
        rewardSlot.adListener.onVideoComplete(rewardSlot);
    }

    @Override
    public void onVideoError() {
        AdLogger.log("ad_log", "gromore " + rewardSlot.adType + " video error");
        rewardSlot.adListener.onVideoError(rewardSlot);
    }
}
