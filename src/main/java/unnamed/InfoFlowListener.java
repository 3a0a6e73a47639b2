package unnamed;

/**
 * Events of an info-flow (express feed) ad.
 */
public interface InfoFlowListener {
    void onAdClicked(NativeExpressAdResult ad);

    void onAdRemoved(NativeExpressAdResult ad);

    void onAdClosed(NativeExpressAdResult ad);

    void onAdFailed(NativeExpressAdResult ad, int code, String msg);

    void onAdRendered(NativeExpressAdResult ad);
}
