package unnamed;

import com.bytedance.msdk.api.v2.GMAd;

/**
 * A loaded ad of one kind, with where it came from and how it is shown.
 */
public abstract class AdResult {
    /** 100 for GroMore; otherwise the source flag of ShieldAdConfig.channelName. */
    public int sdk;
    /** The network that served a GroMore ad. */
    public int platform;
    public String type;
    public int level;
    /** 0 for a fresh show; 1 to 4 for second ads that loadSecondAd took from the cache. */
    public int showType;
    public boolean bidding;
    public boolean cacheCompare;
    public boolean preload;
    public boolean useAltConfig;
    public String adPos;
    public String requestId;
    public final GMAd gmAd;

    public AdResult(GMAd gmAd) {
        this.gmAd = gmAd;
        if (gmAd != null) {
            type = gmAd.adType;
            platform = gmAd.getAdNetworkPlatformId();
            sdk = 100;
        }
    }

    /**
     * Only feed and stream ads, which sit in a slot of the page, can be replaced after a click.
     */
    public boolean supportClickReload() {
        return false;
    }

    public void resume() {
    }

    public void destroy() {
        if (gmAd != null) {
            gmAd.destroy();
        }
    }

    public void release() {
        destroy();
    }
}
