package unnamed;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMAd;

public abstract class FullScreenVideoCallback extends AdResult {
    public FullScreenVideoCallback(GMAd gmAd) {
        super(gmAd);
    }

    public abstract void show(Activity activity);
}
