package unnamed;

import java.util.concurrent.CountDownLatch;

public class SmallFeedLoadCallback extends LatchCallback<NativeExpressCallback> {
    public SmallFeedLoadCallback(NativeExpressCallback[] result, CountDownLatch latch) {
        super(result, latch);
    }
}
