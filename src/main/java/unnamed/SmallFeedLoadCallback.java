/*
 * Binds LatchCallback to native express ad results without adding behaviour.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public class SmallFeedLoadCallback extends LatchCallback<NativeExpressAdResult> {
    public SmallFeedLoadCallback(NativeExpressAdResult[] result, CountDownLatch latch) {
        super(result, latch);
    }
}
