/*
 * Relays callbacks of a com.bytedance.msdk full-video ad to the owning wrapper. Clicks, closes,
 * skips and shows become owner notifications, and completion and playback errors go to the owner's
 * listener. Each step is written to the ad_log channel. On show it also copies the serving
 * network's name, unit id and price onto the owner before notifying it.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;

public class FullVideoAdListener implements GMFullVideoAdListener {
    public final GMFullVideoAd fullVideoAd;
    public final KsFullScreenAdWrapper owner;

    public FullVideoAdListener(KsFullScreenAdWrapper owner, GMFullVideoAd fullVideoAd) {
        this.owner = owner;
        this.fullVideoAd = fullVideoAd;
    }

    @Override // com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener
    public void onFullVideoAdClick() {
        StringUtils.appendAndLog(StringUtils.newBuilder("gromore  "), this.owner.adTag, " clicked", "ad_log");
        // The tracker's clicked flag is set before the owner is notified, so handlers already see
        // it.
        AdCore.Holder.instance.tracker.setAdClicked(true);
        this.owner.notifyClicked();
    }

    @Override // com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener
    public void onFullVideoAdClosed() {
        StringUtils.appendAndLog(StringUtils.newBuilder("gromore "), this.owner.adTag, " close", "ad_log");
        this.owner.notifyClosed();
    }

    @Override // com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener
    public void onFullVideoAdShow() {
        // Without ecpm info the owner's network fields stay as they were, but the show is still
        // reported.
        GMAdEcpmInfo showEcpm = this.fullVideoAd.getShowEcpm();
        if (showEcpm != null) {
            String adNetworkPlatformName = showEcpm.getAdNetworkPlatformName();
            this.owner.adnName = adNetworkPlatformName;
            AdLogger.log("ad_log", StringUtils.concat(new StringBuilder(), this.owner.adTag, ", gromore show adn name: ", adNetworkPlatformName));
            this.owner.unitId = showEcpm.getAdNetworkRitId();
            if (!TextUtils.isEmpty(showEcpm.getPreEcpm())) {
                AdLogger.log("ad_log", this.owner.adTag + ", gromore preEpm: " + showEcpm.getPreEcpm());
                try {
                    AdData adData = this.owner;
                    // The previous ecpm is saved first, so on a parse failure lastEcpm equals the
                    // unchanged ecpm.
                    adData.lastEcpm = adData.ecpm;
                    // The price string is parsed as a float, truncated to int and integer-divided
                    // by 100. For example, 1234.5 becomes 1234 and then 12, and anything under 100
                    // becomes 0.
                    adData.ecpm = ((int) Float.parseFloat(showEcpm.getPreEcpm())) / 100;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        this.owner.notifyShown();
    }

    @Override // com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener
    public void onFullVideoAdShowFail(@NonNull AdError adError) {
        // A failed show is reported to the listener the same way as a video error.
        AdData adData = this.owner;
        adData.listener.onPlayError(adData);
    }

    @Override // com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener
    public void onRewardVerify(@NonNull RewardItem rewardItem) {
    }

    @Override // com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener
    public void onSkippedVideo() {
        StringUtils.appendAndLog(StringUtils.newBuilder("gromore "), this.owner.adTag, " skip", "ad_log");
        this.owner.notifySkipped();
    }

    @Override // com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener
    public void onVideoComplete() {
        StringUtils.appendAndLog(StringUtils.newBuilder("gromore "), this.owner.adTag, " complete", "ad_log");
        AdData adData = this.owner;
        adData.listener.onPlayComplete(adData);
    }

    @Override // com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener
    public void onVideoError() {
        AdData adData = this.owner;
        adData.listener.onPlayError(adData);
    }
}
