package unnamed;

import com.talrobex.function.mm.ui.BaseGeneralPostActivity;

/**
 * The post page's ad loaded, and the loader shows it; or it failed, and the queued second ad shows
 * instead.
 */
public class AdSuccessCallback implements AdCallback<AdResult> {
    public final BaseGeneralPostActivity activity;

    public AdSuccessCallback(BaseGeneralPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AdResult ad) {
        AdLog.log("general_ad", "post ad loaded: " + ad.type);
    }

    @Override
    public void onFail(int code, String msg) {
        AdLog.log("general_ad", "post ad failed: " + code + " " + msg);
        AdFailCallback.showSecondAd(activity);
    }
}
