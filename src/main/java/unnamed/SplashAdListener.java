/*
 * Receives splash ad callbacks from the mediation SDK and forwards them to the owning
 * GdtSplashAdData. On show it copies the winning network name, its rit id and, when present, the
 * pre-ecpm price onto the owner before notifying it. Clicks also set the shared click state, and
 * both dismiss and skip close the ad through the owner's listener.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

public class SplashAdListener implements GMSplashAdListener {

    public final GdtSplashAdData owner;
    public final GMSplashAd splashAd;

    public SplashAdListener(final GdtSplashAdData owner, GMSplashAd splashAd) {
        this.owner = owner;
        this.splashAd = splashAd;
    }

    @Override
    public void onAdShow() {
        GMAdEcpmInfo info = splashAd.getShowEcpm();
        if (info != null) {
            String networkName = info.getAdNetworkPlatformName();
            owner.networkName = networkName;
            AdLogger.info("ad_log", StringUtils.appendAll(new StringBuilder(), owner.adId, ", gromore show adn name: ", networkName));
            owner.networkRitId = info.getAdNetworkRitId();
            if (!TextUtils.isEmpty(info.getPreEcpm())) {
                AdLogger.info("ad_log", StringUtils.newBuilder("splash, gromore preEpm: ").append(info.getPreEcpm()).toString());
                try {
                    // The old price is saved before parsing, so a parse failure still overwrites
                    // previousEcpm while ecpm keeps its old value.
                    owner.previousEcpm = owner.ecpm;
                    // The cast binds before the division, so integer division applies: "1234.5"
                    // parses to 1234.5, truncates to 1234 and divides to 12.
                    owner.ecpm = (int) Float.parseFloat(info.getPreEcpm()) / 100;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else {
            AdLogger.info("ad_log", "splash, gromore showEcpm is null");
        }
        // The owner is notified even when no price info was available.
        owner.notifyShow();
    }

    @Override
    public void onAdShowFail(@NonNull AdError adError) {

    }

    @Override
    public void onAdClicked() {
        StringUtils.logWithTag(StringUtils.newBuilder("tt "), owner.adId, " clicked", "ad_log");
        AdCore.Holder.INSTANCE.clickState.setClicked(true);
        owner.notifyClicked();
    }

    @Override
    public void onAdDismiss() {
        StringUtils.logWithTag(StringUtils.newBuilder("gromore "), owner.adId, " skip", "ad_log");
        owner.adListener.onAdClose(owner);
    }

    @Override
    public void onAdSkip() {
        StringUtils.logWithTag(StringUtils.newBuilder("gromore "), owner.adId, " skip", "ad_log");
        owner.adListener.onAdClose(owner);
    }
}
