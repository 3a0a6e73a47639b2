/*
 * Handles GroMore native express callbacks for one feed ad slot. On render success it wraps the
 * SDK's express view in the gromore_feed_layout container and hands that container to the slot's
 * listener. On show it records which ad network served the ad and its ecpm, and for network id 4
 * it resizes the container of small_feed and feed slots. Clicks and shows are forwarded to the
 * slot, and clicks also go to the click reporter.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.talrobex.ad.R;

/**
 * @Description: gromore 信息流广告
 */
public class GromoreFeedExpressAdListener implements GMNativeExpressAdListener {
    public final NativeAdItem adSlot;
    public final GMNativeAd nativeAd;

    public GromoreFeedExpressAdListener(NativeAdItem slot, GMNativeAd ad) {
        adSlot = slot;
        nativeAd = ad;
    }

    @Override
    public void onAdClick() {
        AdLogger.log("ad_log", "gromore " + adSlot.adType + " clicked");
        AdCore.Holder.INSTANCE.reporter.reportClick(nativeAd.getInteractionType() == 4);
        adSlot.notifyClick();
    }

    @Override
    public void onAdShow() {
        GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
        if (showEcpm != null) {
            final String adnNameForRit = showEcpm.getAdNetworkPlatformName();
            // 根据 adn 名称查出对应的广告平台 id，查不到时为 -1
            int realAdId = -1;
            if (!TextUtils.isEmpty(adnNameForRit)) {
                Integer adnId = AdNetworkRegistry.adnIdMap.get(adnNameForRit);
                if (adnId != null) {
                    realAdId = adnId;
                }
            }
            if (realAdId == 4) {
                if ("small_feed".equals(adSlot.adType)
                    || "feed".equals(adSlot.adType)
                ) {
                    // The resize is posted to the container so it runs on the view's queue, where
                    // getWidth() reflects the laid-out width. For a width of 1080, small_feed gets
                    // height 308 and feed gets 950; any exception during the resize is swallowed
                    // and the size stays as it was.
                    adSlot.adContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ViewGroup.LayoutParams layoutParams = adSlot.adContainer.getLayoutParams();
                                int width = adSlot.adContainer.getWidth();
                                AdLogger.log("ad_log", "view width = " + width);
                                if ("small_feed".equals(adSlot.adType)) {
                                    layoutParams.height = (int) (width / 3.5f);
                                } else if ("feed".equals(adSlot.adType)) {
                                    layoutParams.height = (int) (width * 0.88f);
                                }
                                adSlot.adContainer.setLayoutParams(layoutParams);
                                AdLogger.log("ad_log", "调整了gromore 快手(小)信息流的size");
                            } catch (Exception ignored) {
                            }
                        }
                    });
                }
            }
            adSlot.adnName = adnNameForRit;
            AdLogger.log("ad_log", adSlot.adType + ", gromore show adn name: " + adnNameForRit);

            adSlot.adnRitId = showEcpm.getAdNetworkRitId();
            if (!TextUtils.isEmpty(showEcpm.getPreEcpm())) {
                AdLogger.log("ad_log", adSlot.adType + ", gromore preEpm: " + showEcpm.getPreEcpm());
                try {
                    // previousEcpm is overwritten before parsing, so after a parse failure both
                    // fields hold the old ecpm. The cast binds before the division, so "1250.7"
                    // becomes 1250 and then 12 by integer division.
                    adSlot.previousEcpm = adSlot.ecpm;
                    adSlot.ecpm = (int) Float.parseFloat(showEcpm.getPreEcpm()) / 100;
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // notifyShow runs even when the SDK gives no ecpm info.
        adSlot.notifyShow();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        AdLogger.log("ad_log", "gromore " + adSlot.adType + " render fail");
        adSlot.adListener.onFail(adSlot, code, msg);
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        AdLogger.log("ad_log", "gromore " + adSlot.adType + " render suc");
        View root = LayoutInflater.from(adSlot.context).inflate(R.layout.gromore_feed_layout, null);
        FrameLayout container = root.findViewById(R.id.ad_container);
        View adView = nativeAd.getExpressView();
        if (adView != null) {
            // A View can have only one parent, so the express view is detached from any earlier
            // parent before it is added.
            ViewParent viewParent = adView.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(adView);
            }
            container.removeAllViews();
            container.addView(adView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The inflated root, not the inner ad_container, becomes the slot's container, and it
            // is this view that a later onAdShow resizes.
            adSlot.adContainer = (FrameLayout) root;
            adSlot.adListener.onSuccess(adSlot);
        } else {
            // A missing express view is reported as a failure with code 0.
            adSlot.adListener.onFail(adSlot, 0, "ad view is null");
        }
    }
}
