package unnamed;

/**
 * Events of a stream (patch) ad.
 */
public interface FeedStreamListener {
    void onAdClicked(FeedStreamCallback ad);

    void onAdRemoved(FeedStreamCallback ad);

    void onAdFailed(FeedStreamCallback ad, int code, String msg);

    void onAdRendered(FeedStreamCallback ad);

    void onAdClosed(FeedStreamCallback ad);
}
