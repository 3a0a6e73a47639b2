/*
 * Reposts itself on the work thread until each parent category's children add up to the parent's
 * total. It then sums every category's total and selected sizes, records per-category totals in
 * the coordinator's progressMap, and posts the finish callbacks to the main thread. Finally it
 * stores the elapsed time, grand total and map on the native wrapper and asks it for a report. A
 * mismatch that persists is let through once the retry budget runs out.
 */
package unnamed;

import android.os.SystemClock;

import com.qihoo.cleandroid.cleanwx.sdk.model.CategoryInfo;
import com.qihoo360.mobilesafe.opti.mmclean.MMCleanNativeImpl;

import java.util.ArrayList;
import java.util.Map;

public class ScanFinishTask implements Runnable {
        public final ScanCoordinator scanner;
        public final ScanCallback callback;

        public ScanFinishTask(ScanCoordinator scanner, ScanCallback callback) {
            this.scanner = scanner;
            this.callback = callback;
        }

        @Override
        public void run() {
            // The map is rebuilt from scratch on every attempt, including reposted ones.
            scanner.progressMap.clear();
            long finalTotal = 0L;
            long finalSelected = 0L;

            for (CategoryInfo category : scanner.controller.categories) {
                ArrayList<CategoryInfo> children = category.i;
                if (children != null && !children.isEmpty()) {
                    long childTotal = 0L;
                    for (CategoryInfo child : category.i) {
                        scanner.progressMap.put(String.valueOf(child.a), String.valueOf(child.e));
                        childTotal += child.e;
                    }

                    // children not yet summed into the parent: check again later, at most 30 times
                    if (childTotal != category.e) {
                        // The count is compared before it is incremented, so starting from 0 the
                        // task is reposted 31 times (counts 0 through 30) before a mismatch is let
                        // through. The count is not reset here.
                        if (scanner.retryCount <= 30) {
                            ++scanner.retryCount;
                            // Nothing is notified on this pass; the whole sum restarts on the next
                            // run, 100 ms later.
                            scanner.controller.workHandler.postDelayed(this, 100L);
                            return;
                        }
                    }
                }

                scanner.progressMap.put(String.valueOf(category.a), String.valueOf(category.e));
                finalTotal += category.e;
                finalSelected += category.f;
                category.h = true;
            }

            LogUtil.log(1, "scan progress : 100");
            LogUtil.log(1, "scan finish : total=" + finalTotal + " select=" + finalSelected);
            final long total = finalTotal;
            final long selected = finalSelected;
            Runnable notifyTask = new Runnable() {
                @Override
                public void run() {
                    // Setting state to 2 makes a later ScanTask answer from cached results instead
                    // of scanning again.
                    scanner.state = 2;
                    callback.onProgress(100, total, selected);
                    callback.onFinish(total, selected);
                }
            };
            ScanController controller = scanner.controller;
            // Posted with handlerToken, so stopNow or a path-change rebuild can still cancel it
            // before it runs.
            controller.mainHandler.postAtTime(notifyTask, controller.handlerToken, SystemClock.uptimeMillis());
            long end = System.currentTimeMillis();
            long lapse = end - scanner.startTime;
            LogUtil.log(1, TextHelper.newBuilder("scan type: ").append(0).append(" cost time: ").append(lapse).toString());
            MMCleanNativeImpl nativeImpl = scanner.nativeImpl;
            Map<String, String> progressMap = scanner.progressMap;
            LogUtil.log(2, " ---- recordUploadStat ----");
            // The elapsed time, grand total and progress map are placed on the wrapper before the
            // report call, which is passed only b and n.
            nativeImpl.o = lapse;
            nativeImpl.p = finalTotal;
            nativeImpl.q = progressMap;
            MMCleanNativeImpl.nativeGetReport(nativeImpl.b, nativeImpl.n);
        }
    }
