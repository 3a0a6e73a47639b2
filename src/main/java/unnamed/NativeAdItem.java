/*
 * Adapts one feed ad object from one of several SDKs to BaseAd, with sdkType choosing which SDK
 * class adObject must be. render attaches the SDK's listeners and starts rendering. Types 2 and 4
 * wrap the SDK view in a FrameLayout sized to the configured ad width, and getAdView returns that
 * FrameLayout. destroy releases the SDK object, and isValid combines SDK readiness with the base
 * expiry checks. sendWinNotification and sendLossNotification report bidding results for types 2
 * and 3. renderListener must be set before render, and render must run before getAdView.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.ads.nativ.NativeExpressADView;

public class NativeAdItem extends BaseAd {
    /**
     * feed的容器
     */
    public FrameLayout adContainer;

    /**
     * Set by render and cleared by destroy; createLayoutParams needs it for the dip-to-pixel
     * conversion.
     */
    public Context context;
    /**
     * 是否渲染过
     */
    public boolean rendered = false;

    public NativeAdItem(AdRequestParam param) {
        super(param);
    }

    /**
     * Used for an SDK object that is already loaded, together with its ecpm.
     */
    public NativeAdItem(Object adObject, int ecpm, AdRequestParam param) {
        super(param);
        this.adObject = adObject;
        this.ecpm = ecpm;
    }

    @Override
    public void render(Context context) {
        // Stored before the null check, so a failed render still overwrites any earlier context.
        this.context = context;
        if (context == null) {
            // Fails at once with code -1 and an empty message; a null renderListener here would
            // throw.
            renderListener.onRenderFail(this, -1, "");
            return;
        }
        // When adObject is not the class expected for its sdkType, or sdkType matches no branch,
        // render does nothing and reports nothing.
        if (sdkType == 1) {
            if (adObject instanceof TTNativeExpressAd) {
                TTNativeExpressAd ttNativeExpressAd = (TTNativeExpressAd) this.adObject;
                ttNativeExpressAd.setExpressInteractionListener(new TtExpressInteractionListener(this, ttNativeExpressAd));
                // The dislike callback needs an Activity, so other contexts render without it.
                if (this.context instanceof Activity) {
                    ttNativeExpressAd.setDislikeCallback((Activity) this.context, new TtDislikeCallback(this));
                }
                // Only this branch sets rendered, and it does so before render() is called.
                rendered = true;
                ttNativeExpressAd.render();
            }
        } else if (sdkType == 2) {
            if (adObject instanceof NativeExpressADView) {
                NativeExpressADView gdtNativeAd = (NativeExpressADView) this.adObject;
                FrameLayout container = new FrameLayout(this.context);
                // A View can have only one parent, so it is detached from its old one before
                // addView; otherwise addView throws IllegalStateException.
                if (gdtNativeAd.getParent() instanceof ViewGroup) {
                    ((ViewGroup) gdtNativeAd.getParent()).removeView(gdtNativeAd);
                }
                container.addView(gdtNativeAd, createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
                adContainer = container;

                gdtNativeAd.render();
            }
        } else if (sdkType == 4) {
            if (adObject instanceof KsFeedAd) {
                KsFeedAd ksNativeAd = (KsFeedAd) this.adObject;
                // For bidding, ecpm is replaced by getECPM() divided by 100 in integer division:
                // 1550 gives 15.
                if (isBidding) {
                    ecpm = ksNativeAd.getECPM() / 100;
                }
                ksNativeAd.setAdInteractionListener(new KsFeedInteractionListener(this, ksNativeAd));
                View feedView = ksNativeAd.getFeedView(this.context);
                // A null feed view is reported as a failure with code -1.
                if (feedView == null) {
                    renderListener.onRenderFail(this, -1, "");
                } else {
                    FrameLayout container = new FrameLayout(this.context);
                    if (feedView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) feedView.getParent()).removeView(feedView);
                    }
                    container.addView(feedView, createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
                    adContainer = container;
                    // Success is reported synchronously here, unlike the other branches.
                    renderListener.onRenderSuccess(this);
                }
            }
        } else if (sdkType == 100) {
            if (adObject instanceof GMNativeAd) {
                GMNativeAd gmNativeAd = (GMNativeAd) this.adObject;
                gmNativeAd.setNativeAdListener(new GmNativeAdListener(this, gmNativeAd));
                // The dislike callback is set only when the ad offers dislike and the context is
                // an Activity.
                if(gmNativeAd.hasDislike() && this.context instanceof Activity) {
                    gmNativeAd.setDislikeCallback((Activity) this.context, new GmDislikeCallback(this));
                }
                gmNativeAd.render();
            }
        } else if (sdkType == 3) {
            if (adObject instanceof ExpressResponse) {
                final ExpressResponse baiduNativeAd = (ExpressResponse) this.adObject;
                baiduNativeAd.setInteractionListener(new BaiduExpressInteractionListener(this, baiduNativeAd));
                // The listener itself takes no Activity, yet it is attached only for Activity
                // contexts.
                if (this.context instanceof Activity) {
                    baiduNativeAd.setAdDislikeListener(new BaiduDislikeListener(this));
                }
                baiduNativeAd.render();
            }
        }
    }

    @NonNull
    public final FrameLayout.LayoutParams createLayoutParams(int height) {
        // Width is getAdWidth(adType) converted from dip with the current context, so context must
        // be non-null; height is what the caller passes.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                AppGlobals.dipToPx(context, AdCore.Holder.INSTANCE.getAdWidth(adType)),
                height
        );
        lp.gravity = Gravity.CENTER;
        return lp;
    }

    @Override
    public void destroy() {
        // Only types 1, 2 and 100 get an SDK-level destroy; the others only run the base destroy.
        context = null;
        if (sdkType == 1) {
            if (adObject instanceof TTNativeExpressAd) {
                ((TTNativeExpressAd) this.adObject).destroy();
            }
        } else if (sdkType == 2) {
            if (adObject instanceof NativeExpressADView) {
                ((NativeExpressADView) this.adObject).destroy();
            }
        } else if (sdkType == 100) {
            if (adObject instanceof GMNativeAd) {
                ((GMNativeAd) this.adObject).destroy();
            }
        }
        super.destroy();
    }

    @Override
    public boolean isDownloadAd() {
        boolean isApkDownload = false;
        // Only TTNativeExpressAd can report a download ad; every other SDK type returns false.
        if (adObject instanceof TTNativeExpressAd) {
            // 4: 下载类交互
            isApkDownload = ((TTNativeExpressAd) adObject).getInteractionType() == 4;
        }
        return isApkDownload;
    }

    @Override
    public void onShown() {
        // Showing is reported through the base class's notifyShown.
        this.notifyShown();
    }

    @Override
    public boolean isValid() {
        // A cached ad needs the base cache check and the SDK check; a fresh ad needs the base check
        // and the SDK check. Types without an SDK check rely on the base class alone.
        boolean valid = true;
        // SDK readiness is checked and logged even when the base check below then fails.
        if (sdkType == 3) {
            if (this.adObject instanceof ExpressResponse) {
                valid = ((ExpressResponse) adObject).isAdAvailable();
                AdLogger.debug("ad_log", logTag + ": 过期检查 -> isAdAvailable： " + valid + ", " + this);
            }
        } else if (sdkType == 100) {
            if (this.adObject instanceof GMNativeAd) {
                valid = ((GMNativeAd) adObject).isReady();
                AdLogger.debug("ad_log", logTag + ": 过期检查 -> isReady： " + valid + ", " + this);
            }
        }
        // A fromCache ad is judged by isCacheValid and a fresh one by isValid. A type-100 ad that
        // is ready but whose isCacheValid is false gives false.
        if (fromCache) {
            valid = super.isCacheValid() && valid;
        } else {
            valid = super.isValid() && valid;
        }
        return valid;
    }

    /**
     * feed 如果需要处理生命周期事件需要在此实现
     */
    @Override
    public void onResume() {
        // Only type 100 forwards the resume event to its SDK object.
        if (sdkType == 100) {
            if (this.adObject instanceof GMNativeAd) {
                ((GMNativeAd) adObject).resume();
            }
        }
    }

    /**
     * 发送竞价丢失通知
     *
     * @param lossReason 丢失原因
     */
    @Override
    public void sendLossNotification(int lossReason) {
        AdLogger.debug("ad_log", "sendLossNotification, type = " + adType + ", sdk = " + sdkType);
        // Only bidding ads of types 2 and 3 send a notice; all others only log.
        if (sdkType == 2 && isBidding) {
            if (adObject instanceof NativeExpressADView) {
                ((NativeExpressADView) adObject).sendLossNotification(-1, lossReason, "");

            }
            return;
        }
        if (sdkType == 3 && isBidding) {
            if (adObject instanceof ExpressResponse) {
                ((ExpressResponse) adObject).biddingFail(lossReason == 10001 ? "100" : "203");
            }
        }
    }

    /**
     * 发送竞价胜利通知
     */
    @Override
    public void sendWinNotification() {
        AdLogger.debug("ad_log", "sendWinNotification, type = " + adType + ", sdk = " + sdkType + ", cpm = " + ecpm * 100);
        // ecpm is multiplied by 100 for the SDK. A type-4 bid of 1550 stored as 15 would give
        // 1500, because the remainder was dropped earlier.
        if (sdkType == 2 && isBidding) {
            if (adObject instanceof NativeExpressADView) {
                ((NativeExpressADView) adObject).sendWinNotification(ecpm * 100);
            }
            return;
        }
        if (sdkType == 3 && isBidding) {
            if (adObject instanceof ExpressResponse) {
                ((ExpressResponse) adObject).biddingSuccess(String.valueOf(ecpm * 100));
            }
        }
    }

    @Override
    public View getAdView() {
        // Null until render builds a container, which happens only for types 2 and 4.
        return adContainer;
    }

}
