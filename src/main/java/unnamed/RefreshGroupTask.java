/*
 * Counts the child views in both banner containers, then shows the group container if there are
 * any and hides it otherwise.
 */
package unnamed;

import android.view.View;

import com.talrobex.function.mm.ui.BaseGeneralPopAdActivity;

/**
 * Hides the pop page's banner group once both slots are empty.
 */
public class RefreshGroupTask implements Runnable {
    public final BaseGeneralPopAdActivity activity;

    public RefreshGroupTask(BaseGeneralPopAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int ads = activity.bannerContainer.getChildCount() + activity.secondBannerContainer.getChildCount();
        // GONE frees the group's layout space; for example, 0 plus 1 children keeps it visible.
        activity.groupContainer.setVisibility(ads > 0 ? View.VISIBLE : View.GONE);
    }
}
