package unnamed;

import com.bytedance.msdk.api.v2.GMAd;

/**
 * The pages' log, and the GroMore settings of the ad config.
 */
public class AdLog {
    public static void log(String tag, String msg) {
        AdLogger.log(tag, msg);
    }

    public static void warn(String tag, String msg) {
        AdLogger.warn(tag, msg);
    }

    public static void e(String tag, String msg) {
        AdLogger.error(tag, msg);
    }

    public static String getAdUnitId(String type) {
        return AdConfigCenter.InstanceHolder.instance.unitIds.get(type);
    }

    public static boolean useGroMore() {
        return AdConfigCenter.InstanceHolder.instance.useGroMore;
    }

    /**
     * The source flag (see ShieldAdConfig.channelName) of the network that served a GroMore ad;
     * 100 when the network is unknown.
     */
    public static int platformToSdk(int platform) {
        switch (platform) {
            case GMAd.PLATFORM_CSJ:
                return 1;
            default:
                return 100;
        }
    }
}
