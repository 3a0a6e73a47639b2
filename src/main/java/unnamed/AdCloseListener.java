package unnamed;

import com.talrobex.function.mm.ui.BaseGeneralPostActivity;

/**
 * The post page's second interstitial closed: the page is done.
 */
public class AdCloseListener implements Runnable {
    public final BaseGeneralPostActivity activity;

    public AdCloseListener(BaseGeneralPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdLog.log("general_ad", "second interstitial closed");
        activity.finish();
    }
}
