/*
 * Callbacks a stream ad sends. FeedStreamAd calls onAdRendered, onAdClicked and onAdClosed on each
 * listener it has set.
 */
package unnamed;

/**
 * Events of a stream (patch) ad.
 */
public interface FeedStreamListener {
    void onAdClicked(FeedStreamAdResult ad);

    void onAdRemoved(FeedStreamAdResult ad);

    void onAdFailed(FeedStreamAdResult ad, int code, String msg);

    void onAdRendered(FeedStreamAdResult ad);

    void onAdClosed(FeedStreamAdResult ad);
}
