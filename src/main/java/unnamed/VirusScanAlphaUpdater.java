/*
 * Animation update listener that copies the animator's current float value to the alpha of five
 * fade views inside a virus-scan animation view, so all five fade together.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.talrobex.battery.business.ad.config.MotionGeneralAdImpl;

import java.util.Objects;

public final class VirusScanAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final MotionGeneralAdImpl.VirusScanAnimateView view;

    public VirusScanAlphaUpdater(MotionGeneralAdImpl.VirusScanAnimateView virusScanAnimateView) {
        this.view = virusScanAnimateView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MotionGeneralAdImpl.VirusScanAnimateView view = this.view;
        Objects.requireNonNull(view);
        // The animator must produce Float values; this cast throws otherwise.
        float alpha = (Float) valueAnimator.getAnimatedValue();
        view.firstFadeView.setAlpha(alpha);
        view.secondFadeView.setAlpha(alpha);
        view.thirdFadeView.setAlpha(alpha);
        view.fourthFadeView.setAlpha(alpha);
        view.fifthFadeView.setAlpha(alpha);
    }
}
