package unnamed;

import com.talrobex.ad.cache.AdBridgeLoader;
import com.talrobex.function.mm.ui.BaseGeneralPostActivity;

/**
 * Events of the post page's first ad: its close brings on the second ad.
 */
public class PostAdListener extends AdBridgeLoader.AdListener {
    public final BaseGeneralPostActivity activity;

    public PostAdListener(BaseGeneralPostActivity activity) {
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
