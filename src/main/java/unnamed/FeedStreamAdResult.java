package unnamed;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMAd;

/**
 * A stream (patch) ad, shown in a container of its own.
 */
public abstract class FeedStreamAdResult extends AdResult {
    public FeedStreamAdResult(GMAd gmAd) {
        super(gmAd);
    }

    @Override
    public boolean supportClickReload() {
        return true;
    }

    public abstract void show(Activity activity);
}
