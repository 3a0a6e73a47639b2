package unnamed;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMAd;

/**
 * Shown over the activity; its events go to adListener.
 */
public class RewardVideoAd extends RewardVideoAdResult {
    public RewardVideoListener adListener;

    public RewardVideoAd(GMAd gmAd) {
        super(gmAd);
    }

    @Override
    public void show(Activity activity) {
        gmAd.setListener(LoaderAdListener.forward(this, adListener, null));
        gmAd.showAd(activity);
    }
}
