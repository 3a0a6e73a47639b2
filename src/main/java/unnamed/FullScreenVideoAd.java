package unnamed;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMAd;

/**
 * Shown over the activity; its close goes to adListener, then to the page's close listener.
 */
public class FullScreenVideoAd extends FullScreenVideoAdResult {
    public FullScreenVideoListener adListener;
    public Runnable closeListener;

    public FullScreenVideoAd(GMAd gmAd) {
        super(gmAd);
    }

    public void setCloseListener(Runnable closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void show(Activity activity) {
        gmAd.setListener(LoaderAdListener.forward(this, adListener, closeListener));
        gmAd.showAd(activity);
    }
}
