/*
 * Binds LatchCallback to reward video results and adds no behaviour of its own.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public class RewardLoadCallback extends LatchCallback<RewardVideoAdResult> {
    public RewardLoadCallback(RewardVideoAdResult[] result, CountDownLatch latch) {
        super(result, latch);
    }
}
