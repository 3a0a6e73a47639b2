/*
 * Abstract base for splash ads around a GMAd; unlike other results, show also takes a container to
 * draw into.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAd;

public abstract class SplashAdResult extends AdResult {
    public SplashAdResult(GMAd gmAd) {
        super(gmAd);
    }

    public abstract void show(Activity activity, ViewGroup container);
}
