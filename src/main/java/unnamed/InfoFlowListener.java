package unnamed;

/**
 * Events of an info-flow (express feed) ad.
 */
public interface InfoFlowListener {
    void onAdClicked(NativeExpressCallback ad);

    void onAdRemoved(NativeExpressCallback ad);

    void onAdClosed(NativeExpressCallback ad);

    void onAdFailed(NativeExpressCallback ad, int code, String msg);

    void onAdRendered(NativeExpressCallback ad);
}
