package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMAd;
import com.bytedance.msdk.api.v2.GMAdListener;

/**
 * A stream ad: show puts the ad's view in adContainer and reports to both listeners, the page's
 * (listener) and the loader's (adListener).
 */
public class FeedStreamAd extends FeedStreamCallback {
    public FeedStreamListener listener;
    public FeedStreamListener adListener;
    public FrameLayout adContainer;

    public FeedStreamAd(GMAd gmAd) {
        super(gmAd);
    }

    @Override
    public void show(Activity activity) {
        final FeedStreamAd ad = this;
        adContainer = new FrameLayout(activity);
        gmAd.setListener(new GMAdListener() {
            @Override
            public void onRenderSuccess(View view) {
                adContainer.addView(view);
                if (listener != null) {
                    listener.onAdRendered(ad);
                }
                if (adListener != null) {
                    adListener.onAdRendered(ad);
                }
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
                if (adListener != null) {
                    adListener.onAdClicked(ad);
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClosed(ad);
                }
                if (adListener != null) {
                    adListener.onAdClosed(ad);
                }
            }
        });
        gmAd.render(activity);
    }
}
