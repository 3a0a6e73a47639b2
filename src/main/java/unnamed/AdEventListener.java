/*
 * Base ad callback in which every handler except onAdShow only checks its object parameters with
 * Checks and does nothing else, so subclasses override just the events they need. EMPTY is one
 * shared instance that also overrides onAdShow and onAdRewarded with the same adData check.
 */
package unnamed;

/**
 * 广告回调
 */
public class AdEventListener {

    /**
     * Shared do-nothing listener: its onAdShow override only checks adData, so it can be passed
     * wherever a listener is required.
     */
    public static final AdEventListener EMPTY = new AdEventListener() {
        @Override
        public void onAdRewarded(AdData adData) {
            Checks.checkParameterNotNull(adData, "adData");
        }

        @Override
        public void onAdShow(AdData adData) {
            Checks.checkParameterNotNull(adData, "adData");
        }
    };

    //加载广告错误
    public void onAdError(AdData adData, int errorCode, String errorMsg) {
        // errorCode is a primitive and is not checked; both object parameters must be non-null.
        Checks.checkParameterNotNull(adData, "adData");
        Checks.checkParameterNotNull(errorMsg, "errorMsg");
    }

    //加载广告成功
    public void onAdLoaded(AdData adData) {
        Checks.checkParameterNotNull(adData, "adData");
    }

    //激励视频奖励
    public void onAdRewarded(AdData adData) {
        Checks.checkParameterNotNull(adData, "adData");
    }

    //广告关闭
    public void onAdClosed(AdData adData) {
        Checks.checkParameterNotNull(adData, "adData");
    }

    //广告点击
    public void onAdClicked(AdData adData) {
        Checks.checkParameterNotNull(adData, "adData");
    }

    //展示一条广告
    public void onAdShow(AdData adData) {
        throw null;
    }

    //视频开始播放
    public void onAdVideoStart(AdData adData) {
        Checks.checkParameterNotNull(adData, "adData");
    }

    //视频播放完毕
    public void onAdVideoComplete(AdData adData) {
        Checks.checkParameterNotNull(adData, "adData");
    }

    //视频播放错误
    public void onAdVideoError(AdData adData) {
        Checks.checkParameterNotNull(adData, "adData");
    }

    //跳过了广告
    public void onAdSkipped(AdData adData) {
        Checks.checkParameterNotNull(adData, "adData");
    }
}
