/*
 * On show, installs the listener from forward with no close callback, then shows the ad in the
 * given container.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAd;

/**
 * Shown in the container; its events go to adListener.
 */
public class SplashAd extends SplashAdResult {
    public SplashListener adListener;

    public SplashAd(GMAd gmAd) {
        super(gmAd);
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Set before showAd, so the first show event reaches adListener.
        gmAd.setListener(LoaderAdListener.forward(this, adListener, null));
        gmAd.showAd(activity, container);
    }
}
