/*
 * Binds LatchCallback to splash ad results and adds no behaviour of its own.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public class SplashLoadCallback extends LatchCallback<SplashAdResult> {
    public SplashLoadCallback(SplashAdResult[] result, CountDownLatch latch) {
        super(result, latch);
    }
}
