package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Puts a loaded ad in result[0] and lets the waiting thread go on, loaded or not.
 */
public class LatchCallback<T> implements AdCallback<T> {
    public final T[] result;
    public final CountDownLatch latch;

    public LatchCallback(T[] result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void onSuccess(T ad) {
        result[0] = ad;
        latch.countDown();
    }

    @Override
    public void onFail(int code, String msg) {
        AdLogger.log("ad_cache", "load fail", code, msg);
        latch.countDown();
    }
}
