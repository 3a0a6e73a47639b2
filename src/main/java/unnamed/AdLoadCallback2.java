package unnamed;

import com.talrobex.ad.cache.AdBridgeLoader;
import com.talrobex.function.mm.ui.BaseGeneralPostActivity;

/**
 * Events of the post page's first ad: its close brings on the second ad.
 */
public class AdLoadCallback2 extends AdBridgeLoader.AdListener {
    public final BaseGeneralPostActivity activity;

    public AdLoadCallback2(BaseGeneralPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow(AdResult ad) {
        BaseGeneralPostActivity.incrementActiveCount(activity);
    }

    @Override
    public void onAdClose(AdResult ad) {
        BaseGeneralPostActivity.decrementActiveCount(activity);
        AdFailCallback.showSecondAd(activity);
    }
}
