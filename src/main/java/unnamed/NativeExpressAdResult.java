/*
 * Wraps a GMAd feed ad: show installs an SDK listener and starts rendering, and the rendered view
 * is stored before the listener hears onAdRendered.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMAd;
import com.bytedance.msdk.api.v2.GMAdListener;

/**
 * An info-flow ad (feed and small_feed): show renders its view and hands it to the listener,
 * which puts it in a container.
 */
public class NativeExpressAdResult extends AdResult {
    public InfoFlowListener listener;
    /**
     * Null until the SDK reports a successful render, so getView returns null before then.
     */
    public View view;

    public NativeExpressAdResult(GMAd gmAd) {
        super(gmAd);
    }

    public void setListener(InfoFlowListener listener) {
        this.listener = listener;
    }

    /**
     * Same as setListener, so either name sets the one listener field.
     */
    public void setAdListener(InfoFlowListener listener) {
        setListener(listener);
    }

    public View getView() {
        return view;
    }

    @Override
    public boolean supportClickReload() {
        return true;
    }

    public void show(Activity activity) {
        final NativeExpressAdResult ad = this;
        gmAd.setListener(new GMAdListener() {
            @Override
            public void onRenderSuccess(View rendered) {
                // The view is stored before the callback, so the listener can fetch it with
                // getView.
                view = rendered;
                if (listener != null) {
                    listener.onAdRendered(ad);
                }
            }

            // Shows are not forwarded, because InfoFlowListener has no show event.
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
                // The listener is read when each event fires, so one set after show still receives
                // later events.
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClosed(ad);
                }
            }
        });
        // The SDK listener is installed before rendering starts, so the render result is not
        // missed.
        gmAd.render(activity);
    }
}
