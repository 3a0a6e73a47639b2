package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for a loaded ad: its view is a plain placeholder that says what it is. A click on it
 * reports a click; full-screen kinds cover the activity and close on a click on their "X".
 */
public class GMAd {
    /** The network the stand-in claims served the ad. */
    public static final int PLATFORM_CSJ = 1;

    public final String adType;
    public final String adUnitId;
    public GMAdListener listener;
    public View view;
    /** What covers the activity while a full-screen kind shows. */
    public View cover;
    public boolean destroyed;

    public GMAd(String adType, String adUnitId) {
        this.adType = adType;
        this.adUnitId = adUnitId;
    }

    public int getAdNetworkPlatformId() {
        return PLATFORM_CSJ;
    }

    public void setListener(GMAdListener listener) {
        this.listener = listener;
    }

    /**
     * Express ads: builds the view and hands it over through onRenderSuccess.
     */
    public void render(Activity activity) {
        if (listener != null) {
            listener.onRenderSuccess(getExpressView(activity));
        }
    }

    public View getExpressView(Activity activity) {
        if (view == null) {
            TextView text = new TextView(activity);
            text.setText("AD " + adType);
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
            text.setGravity(Gravity.CENTER);
            text.setMinHeight(120);
            text.setOnClickListener(v -> click());
            text.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view = text;
        }
        return view;
    }

    /**
     * Splash: shows the placeholder in the container.
     */
    public void showAd(Activity activity, ViewGroup container) {
        container.removeAllViews();
        container.addView(getExpressView(activity), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Interstitial, full-screen and reward kinds: the placeholder covers the activity, with an
     * "X" that closes it.
     */
    public void showAd(Activity activity) {
        FrameLayout cover = new FrameLayout(activity);
        cover.setBackgroundColor(Color.argb(0xCC, 0, 0, 0));
        cover.addView(getExpressView(activity), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 400, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setText("X");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(v -> close());
        cover.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(cover, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.cover = cover;
    }

    public void click() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    /**
     * Takes the ad off the screen and reports the close.
     */
    public void close() {
        View shown = cover != null ? cover : view;
        if (shown != null && shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        if (listener != null) {
            listener.onAdClose();
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
