/*
 * Click listener bound to a reward activity. A click only reads RewardClickState.value into a
 * local variable.
 */
package unnamed;

import android.view.View;

import com.lx.sdk.a.mc.LXPortraitRewardActivity;

public class RewardActivityClickListener implements View.OnClickListener {
    public final LXPortraitRewardActivity activity;

    public RewardActivityClickListener(LXPortraitRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int i = RewardClickState.value;
    }
}
