package unnamed;

import com.talrobex.function.mm.ui.BaseGeneralPostActivity;

/**
 * The post page's ad loaded; the loader shows it.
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
}
