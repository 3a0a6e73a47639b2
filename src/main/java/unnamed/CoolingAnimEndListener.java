/*
 * When the cooling animation ends, decides whether there is a result to show. If there is, it
 * switches to the result layout and starts a 1.5-second count-up animator from 0 to the result
 * value, whose update and end listeners drive the display. If there is not, it finishes the
 * activity and starts the service 300 ms later.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.talrobex.battery.business.clean.cooling.CoolingMemDesktopActivity;
import com.talrobex.battery.business.service.TalrobexService;
import com.xdsdb.smart.R;

public class CoolingAnimEndListener extends AnimatorListenerAdapter {
    public final CoolingMemDesktopActivity activity;

    public CoolingAnimEndListener(CoolingMemDesktopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.activity.animLayout.setVisibility(View.GONE);
        boolean showResult = true;
        // On API 26 and above only the cooled value decides; below API 26 both freed memory and
        // the cooled value must be positive.
        if (Build.VERSION.SDK_INT >= 26) {
            if (this.activity.cooledValue <= 0) {
                showResult = false;
            }
        } else if (this.activity.freedMemory <= 0 || this.activity.cooledValue <= 0) {
            showResult = false;
        }
        if (showResult) {
            this.activity.bgImage.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.cool_anim_bg));
            this.activity.animLayout.setVisibility(View.GONE);
            this.activity.resultLayout.setVisibility(View.VISIBLE);
            CoolingMemDesktopActivity activity = this.activity;
            // freed memory in megabytes
            float endValue = (float) (activity.freedMemory * 1.0d / 1024.0d / 1024.0d);
            // Dividing by 1024 twice turns bytes into megabytes; for example, 157286400 bytes
            // becomes 150.0.
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and above the megabyte figure is dropped and the cooled value is
                // animated instead.
                endValue = (float) this.activity.cooledValue;
            } else {
                // Rounds to one decimal place: 12.34 × 10 = 123.4, which rounds to 123, and 123 /
                // 10 = 12.3.
                endValue = Math.round(endValue * 10.0f) / 10.0f;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, endValue);
            animator.setDuration(1500);
            // A factor of 2 makes the count start slowly and speed up toward the end.
            animator.setInterpolator(new AccelerateInterpolator(2.0f));
            animator.addUpdateListener(new CoolingValueUpdateListener(this.activity));
            animator.addListener(new CoolingValueEndListener(this.activity));
            animator.start();
            return;
        }
        // With nothing to show, the finish and the service start are posted to the main-thread
        // handler to run 300 ms later.
        MainThread.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CoolingAnimEndListener.this.activity.finish();
                CoolingAnimEndListener.this.activity.startService(TalrobexService.getStartIntent());
            }
        }, 300L);
    }
}
