/*
 * Work-thread task that starts a scan or answers from the coordinator's state. State 1 re-attaches
 * the callback to the running scan, state 2 posts cached results, and any other state resets and
 * starts a native query over the root paths, or the sandbox path when sandboxed. While the
 * controller is stopping, it instead schedules a ScanRetryTask 2 seconds later. Every reply
 * reaches the main thread through mainHandler with the controller's handlerToken.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.qihoo360.mobilesafe.opti.mmclean.MMCleanNativeImpl;

import java.util.ArrayList;
import java.util.List;

public class ScanTask implements Runnable {
        public final ScanController controller;
        public final ScanCallback callback;
        public final ScanOptions options;

        public ScanTask(ScanController controller, ScanCallback callback, ScanOptions options) {
            this.controller = controller;
            this.callback = callback;
            this.options = options;
        }

        @Override
        public void run() {
            if (!this.controller.stopping) {
                // Reset only when the scan actually proceeds, so deferrals keep counting up until
                // then.
                this.controller.retryCount = 0;
                ScanCoordinator scanner = this.controller.scanner;
                // The default scene is "2002" for scan type 1 and "1004" otherwise. The options
                // object is changed in place, so the caller's ScanOptions keeps the filled-in
                // scene.
                if (TextUtils.isEmpty(options.scene)) {
                    if (scanner.scanType == 1) {
                        options.scene = "2002";
                    } else {
                        options.scene = "1004";
                    }
                }
                // A running scan is not restarted; the caller is told it is already scanning, its
                // callback replaces slot 0, and its options replace the stored ones.
                if (scanner.state == 1) {
                    LogUtil.log(1, "already scanning ...");
                    ScanController owner = scanner.controller;
                    owner.mainHandler.postAtTime(new AlreadyScanningTask(scanner, callback), owner.handlerToken, SystemClock.uptimeMillis());
                    scanner.options = options;
                    scanner.setCallback(0, callback);
                } else if (scanner.state == 2) {
                    LogUtil.log(1, "return with cached data");
                    ScanController owner = scanner.controller;
                    owner.mainHandler.postAtTime(new CachedResultTask(scanner, callback), owner.handlerToken, SystemClock.uptimeMillis());
                } else {
                    // For a fresh scan, the start time is recorded for ScanFinishTask's cost log,
                    // a reset is posted to the main thread, and old categories are cleared before
                    // the native query refills them.
                    scanner.startTime = System.currentTimeMillis();
                    ScanController owner = scanner.controller;
                    owner.mainHandler.postAtTime(new ScanResetTask(scanner), owner.handlerToken, SystemClock.uptimeMillis());
                    scanner.setCallback(0, callback);
                    scanner.options = options;
                    int logLevel = LogUtil.logMode == 2 ? 4 : 0;
                    scanner.nativeImpl.f = logLevel;
                    scanner.controller.categories.clear();
                    scanner.controller.categoryMap.clear();
                    StringBuilder builder = new StringBuilder();
                    // When sandboxed, only the sandbox path is scanned and a manual rule may be
                    // inserted first. Otherwise the coordinator's rootPaths are used, and a null
                    // list leaves the path string empty.
                    if (scanner.controller.isInSandbox()) {
                        LogUtil.log(1, "app in sandbox");
                        ArrayList<String> list = new ArrayList<>(1);
                        list.add(scanner.controller.getSandboxPath());
                        scanner.appendPaths(builder, list, "");
                        if (scanner.controller.needsManualRule()) {
                            MMCleanNativeImpl ruleImpl = scanner.nativeImpl;
                            ScanController ruleOwner = scanner.controller;
                            String rule = ruleOwner.getManualRule(ruleOwner.enabled);
                            // m is filled from k() only while it is false, and the rule is
                            // inserted only with a non-zero handle; the query below uses the same
                            // guard.
                            if (!ruleImpl.m) {
                                ruleImpl.m = ruleImpl.k();
                            }
                            if (ruleImpl.b != 0) {
                                LogUtil.log(1, "insertManualRule: " + rule);
                                MMCleanNativeImpl.nativeInsertManualRule(ruleImpl.b, ruleImpl.n, rule);
                            }
                        }
                    } else {
                        List<String> rootPaths = scanner.rootPaths;
                        if (rootPaths != null) {
                            scanner.appendPaths(builder, rootPaths, "");
                        }
                    }
                    String paths = builder.toString();
                    LogUtil.log(2, "scan root path list : " + paths);
                    MMCleanNativeImpl impl = scanner.nativeImpl;
                    ScanOptions scanOptions = scanner.options;
                    // Static field, so the scene is shared by every wrapper instance, including
                    // one built after a path-change rebuild.
                    MMCleanNativeImpl.s = scanOptions.scene;
                    if (!impl.m) {
                        impl.m = impl.k();
                    }
                    // With a zero handle nothing is queried and no start or progress callback is
                    // posted, so the caller gets no reply from this task.
                    if (impl.b != 0) {
                        impl.n = 0;
                        impl.e = scanOptions;
                        ScanListener listener = impl.g;
                        if (listener != null) {
                            // The listener is cast to ScanCoordinator; any other ScanListener
                            // would throw ClassCastException here.
                            ScanCoordinator coordinator = (ScanCoordinator) listener;
                            LogUtil.log(1, "scan start");
                            ScanCallback startCallback = coordinator.getCallback(0);
                            ScanController startOwner = coordinator.controller;
                            startOwner.mainHandler.postAtTime(new ScanStartTask(coordinator, startCallback), startOwner.handlerToken, SystemClock.uptimeMillis());
                            Runnable progressTask = coordinator.progressTask;
                            ScanController progressOwner = coordinator.controller;
                            // The first progress update is scheduled 500 ms after the start
                            // notice, under the same token.
                            progressOwner.mainHandler.postAtTime(progressTask, progressOwner.handlerToken, SystemClock.uptimeMillis() + 500);
                        }
                        LogUtil.log(1, "scanType: 0");
                        // After an UnsatisfiedLinkError the query is tried exactly once more; a
                        // second failure propagates out of run.
                        try {
                            MMCleanNativeImpl.nativeQuery(impl.b, impl.n, paths);
                        } catch (UnsatisfiedLinkError e) {
                            e.printStackTrace();
                            MMCleanNativeImpl.nativeQuery(impl.b, impl.n, paths);
                        }
                    }
                }
                return;
            }
            // Deferred path. From 3 retries on, stopping is cleared so that the next attempt
            // scans. For example, with retryCount at 3, ScanRetryTask raises it to 4 and calls
            // cloudQueryAsync 2 s later, and the new ScanTask then runs and resets the count to 0.
            if (this.controller.retryCount >= 3) {
                this.controller.stopping = false;
            }
            this.controller.workHandler.postDelayed(new ScanRetryTask(this), 2000L);
        }
    }
