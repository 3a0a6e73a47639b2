package unnamed;

import java.util.concurrent.CountDownLatch;

public class FeedLoadCallback extends LatchCallback<NativeExpressCallback> {
    public FeedLoadCallback(NativeExpressCallback[] result, CountDownLatch latch) {
        super(result, latch);
    }
}
