/*
 * Repeats a deferred scan request: it increments the controller's retry count and calls
 * cloudQueryAsync again with the same callback, using a new default ScanOptions when the original
 * options were null.
 */
package unnamed;

public class ScanRetryTask implements Runnable {
        public final ScanTask task;

        public ScanRetryTask(ScanTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.controller.retryCount++;
            if (task.options == null) {
                task.controller.cloudQueryAsync(task.callback, new ScanOptions());
            } else {
                task.controller.cloudQueryAsync(task.callback, task.options);
            }
        }
    }
