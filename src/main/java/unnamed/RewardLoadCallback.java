package unnamed;

import java.util.concurrent.CountDownLatch;

public class RewardLoadCallback extends LatchCallback<RewardVideoCallback> {
    public RewardLoadCallback(RewardVideoCallback[] result, CountDownLatch latch) {
        super(result, latch);
    }
}
