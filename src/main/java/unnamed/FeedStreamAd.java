/*
 * Wraps a GroMore stream ad. show makes a fresh FrameLayout and sets a GroMore listener that adds
 * the rendered view to it and passes render, click and close events on to listener and adListener.
 * It then asks the SDK to render. The listeners are read again at each event, so listeners set
 * after show still get later events.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMAd;
import com.bytedance.msdk.api.v2.GMAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A stream ad: show puts the ad's view in adContainer and reports to both listeners, the page's
 * (listener) and the loader's (adListener).
 */
public class FeedStreamAd extends FeedStreamAdResult {
    public FeedStreamListener listener;
    public FeedStreamListener adListener;
    public FrameLayout adContainer;

    public FeedStreamAd(GMAd gmAd) {
        super(gmAd);
    }

    /**
     * The page's listener comes first, then the loader's. A null listener is skipped, so an ad
     * with neither renders without telling anyone.
     */
    public List<FeedStreamListener> listeners() {
        List<FeedStreamListener> listeners = new ArrayList<>();
        if (listener != null) {
            listeners.add(listener);
        }
        if (adListener != null) {
            listeners.add(adListener);
        }
        return listeners;
    }

    @Override
    public void show(Activity activity) {
        final FeedStreamAd ad = this;
        // Each show replaces adContainer, so code still holding an earlier container won't get the
        // newly rendered view.
        adContainer = new FrameLayout(activity);
        gmAd.setListener(new GMAdListener() {
            @Override
            public void onRenderSuccess(View view) {
                adContainer.addView(view);
                for (FeedStreamListener l : listeners()) {
                    l.onAdRendered(ad);
                }
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
                for (FeedStreamListener l : listeners()) {
                    l.onAdClicked(ad);
                }
            }

            @Override
            public void onAdClose() {
                for (FeedStreamListener l : listeners()) {
                    l.onAdClosed(ad);
                }
            }
        });
        gmAd.render(activity);
    }
}
