/*
 * Animation listener that restacks views each time the animation repeats: the image view is raised
 * first, then the holder's middle view, then its top view. Start and end events do nothing.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.talrobex.battery.business.ad.config.MotionGeneralAdImpl;

public class BringToFrontListener implements Animation.AnimationListener {
        public final MotionGeneralAdImpl.AdViews holder;
        public final ImageView imageView;

        public BringToFrontListener(MotionGeneralAdImpl.AdViews holder, ImageView imageView) {
            this.holder = holder;
            this.imageView = imageView;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // Order matters: each bringToFront puts its view above its siblings, so the last call
            // leaves topView frontmost.
            imageView.bringToFront();
            holder.middleView.bringToFront();
            holder.topView.bringToFront();
        }
    }
