/*
 * Base of full-screen video ads; a subclass shows the ad over the given activity.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMAd;

public abstract class FullScreenVideoAdResult extends AdResult {
    public FullScreenVideoAdResult(GMAd gmAd) {
        super(gmAd);
    }

    public abstract void show(Activity activity);
}
