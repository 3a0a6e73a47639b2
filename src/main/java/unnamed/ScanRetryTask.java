package unnamed;

/**
 * Re-enters cloudQueryAsync after a deferred scan, which queues a fresh ScanTask. A null options
 * is replaced by defaults because cloudQueryAsync rejects null.
 */
public class ScanRetryTask implements Runnable {
        public final ScanTask owner;

        public ScanRetryTask(ScanTask task) {
            this.owner = task;
        }

        @Override
        public void run() {
            owner.controller.retryCount++;
            if (owner.options == null) {
                owner.controller.cloudQueryAsync(owner.callback, new ScanOptions());
            } else {
                owner.controller.cloudQueryAsync(owner.callback, owner.options);
            }
        }
    }
