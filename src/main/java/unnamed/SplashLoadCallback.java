package unnamed;

import java.util.concurrent.CountDownLatch;

public class SplashLoadCallback extends LatchCallback<SplashCallback> {
    public SplashLoadCallback(SplashCallback[] result, CountDownLatch latch) {
        super(result, latch);
    }
}
