/*
 * Listens to the cooling result animation and, when it ends, sets the title and subtitle to the
 * completion messages unless the activity is marked interrupted. Start, cancel and repeat events
 * are ignored.
 */
package unnamed;

import android.animation.Animator;

import com.talrobex.battery.business.result.CoolingResultAnimActivity;
import com.xdsdb.smart.R;

public class CoolingResultAnimListener implements Animator.AnimatorListener {
    public final CoolingResultAnimActivity activity;

    public CoolingResultAnimListener(CoolingResultAnimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also fires after a cancel, so this flag is the only thing that keeps the
        // completion text from appearing on an interrupted run.
        if (!this.activity.interrupted) {
            this.activity.titleText.setText(R.string.cooling_has_been_completed);
            this.activity.subtitleText.setText(R.string.go_ahead_and_try_the_effect);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
