/*
 * Decides what the splash screen does when its progress animation ends, using state kept on the
 * activity. With no ad loaded, it marks the animation as ended and runs the jump task if the
 * activity is ready to proceed. With an ad loaded, it shows that ad if the activity is ready. If
 * the activity is not ready, this method does nothing further.
 */
package unnamed;

import com.talrobex.battery.SplashActivity;
import com.talrobex.battery.business.view.SplashProcessView;

import java.util.Objects;

public final class SplashProcessListener implements SplashProcessView.AnimationListener {

    public final SplashActivity activity;

    public SplashProcessListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAnimationEnd() {
        Objects.requireNonNull(this.activity);
        AppLog.log("splash_page", "动画结束， 还是没有广告，则跳过开屏页" + this.activity.loadedAd);
        AdData loadedAd = this.activity.loadedAd;
        if (loadedAd == null) {
            // Set even when the activity is not ready yet, so the ended state is recorded
            // regardless of readiness.
            this.activity.animationEnded = true;
            if (this.activity.readyToProceed) {
                this.activity.jumpTask.run();
                return;
            }
            return;
        }
        if (activity.readyToProceed) {
            // A loaded ad is shown only when the activity is ready; otherwise this method leaves
            // it as it is.
            activity.showAd(loadedAd, true);
        }
    }
}
