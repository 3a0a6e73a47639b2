package unnamed;

import com.talrobex.function.mm.ui.BaseGeneralPostActivity;

/**
 * The post page's ad failed to load: the queued second ad shows instead, and the page closes
 * after its timeout.
 */
public class AdFailCallback implements AdCallback<AdResult> {
    public final BaseGeneralPostActivity activity;

    public AdFailCallback(BaseGeneralPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(int code, String msg) {
        AdLog.log("general_ad", "post ad failed: " + code + " " + msg);
        showSecondAd(activity);
    }

    /**
     * Shows the queued second ad and starts the page's timeout, once.
     */
    public static void showSecondAd(BaseGeneralPostActivity activity) {
        BaseGeneralPostActivity.checkSecondAd(activity);
        if (!activity.timeoutScheduled) {
            activity.timeoutScheduled = true;
            PostAdConfig config = (PostAdConfig) activity.adConfig;
            MainThread.handler.postDelayed(activity.timeoutRunnable, config == null ? 5000L : config.timeoutMillis);
        }
    }
}
