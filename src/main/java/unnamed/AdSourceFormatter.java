package unnamed;

/**
 * Names of ad sources and the formats of their stat events: "%s_%s_show" gives, e.g.,
 * "feed_csj_show"; GroMore ads get "_gm", bid ads "_bidding".
 */
public class AdSourceFormatter {
    public static String showEventFormat(AdResult data) {
        return "%s_%s_show" + suffix(data);
    }

    public static String clickEventFormat(AdResult data) {
        return "%s_%s_click" + suffix(data);
    }

    public static String suffix(AdResult data) {
        return data.sdk == 100 ? "_gm" : data.bidding ? "_bidding" : "";
    }

    /**
     * A GroMore ad is named by the network that served it.
     */
    public static String sourceName(int sdk, int platform) {
        return sdkName(sdk == 100 ? AdLog.platformToSdk(platform) : sdk);
    }

    public static String sdkName(int sdk) {
        return ShieldAdConfig.channelName(sdk);
    }
}
