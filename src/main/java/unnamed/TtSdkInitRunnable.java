/*
 * Starts TTAdSdk with the application context and settings read from the AdCore's sdkConfig when
 * run. One InitCallbackHolder is given to both TtCustomController and TtInitCallback, so the
 * controller and the init result share it. The AdInitCallback is an anonymous subclass that
 * overrides nothing.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TtSdkInitRunnable implements Runnable {
    public final AdCore sdkHelper;

    public TtSdkInitRunnable(AdCore sdkHelper) {
        this.sdkHelper = sdkHelper;
    }

    @Override
    public void run() {
        final InitCallbackHolder holder = new InitCallbackHolder();
        final AdSdkConfig config = sdkHelper.sdkConfig;
        final AdCore.AdInitCallback adInitCallback = new AdCore.AdInitCallback() {
        };
        AdLogger.debug("ad_log", "init tt " + TTAdSdk.getAdManager().getSDKVersion());
        // titleBarTheme and directDownloadNetworkType are fixed here; debug, appId, appName,
        // allowShowNotify and data come from sdkConfig as it is at the time run executes.
        TTAdSdk.init(AppGlobals.context, new TTAdConfig.Builder().debug(config.debug)
                .appId(config.appId)
                .appName(config.appName)
                .titleBarTheme(0)
                .allowShowNotify(config.allowShowNotify)
                .directDownloadNetworkType(4)
                .data(config.data)
                .customController(new TtCustomController(holder))
                .asyncInit(true)
                .build(), new TtInitCallback(holder, adInitCallback));
    }
}
