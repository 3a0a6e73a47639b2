/*
 * A LatchCallback typed for feed ads; it passes the result array and the latch through to its base
 * unchanged.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public class FeedLoadCallback extends LatchCallback<NativeExpressAdResult> {
    public FeedLoadCallback(NativeExpressAdResult[] result, CountDownLatch latch) {
        super(result, latch);
    }
}
