/*
 * Drives a native cleanup scan through MMCleanNativeImpl. The constructor builds the native
 * wrapper with a library file name from resolveLibFileName, wraps it in a coordinator, query
 * helper, item fetcher and rule manager, copies that file from assets and starts a dedicated work
 * thread. cloudQueryAsync queues scan tasks on that thread, first rebuilding the wrapper and all
 * helpers when the sdcard path set has changed. A native callback writes category totals back into
 * categoryMap. The static helpers load a string list from the library file and check or refresh
 * translations for it. stopNow stops the native handle on its own thread and clears pending work.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.qihoo.cleandroid.cleanwx.sdk.cloudquery.utils.JZlib;
import com.qihoo.cleandroid.cleanwx.sdk.model.CategoryInfo;
import com.qihoo360.mobilesafe.opti.mmclean.MMCleanNativeImpl;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ScanController {

    /**
     * Replaced, together with every helper built from it, when cloudQueryAsync detects changed
     * sdcard paths, so helpers must always be rebuilt alongside it.
     */
    public MMCleanNativeImpl nativeImpl = null;
    public ScanCoordinator scanner;
    public CategoryQueryHelper queryHelper;
    public ItemFetcher itemFetcher;
    public RuleManager ruleManager;
    /**
     * Keyed by SdkEnv.categoryKey(id, subId), so the native update callback can find a category
     * from its two ids.
     */
    public ConcurrentHashMap<Integer, CategoryInfo> categoryMap;
    public List<CategoryInfo> categories;

    /**
     * Weak, so the controller does not keep the Context alive; get() can return null, and several
     * methods return early when it does.
     */
    public WeakReference<Context> contextRef = null;
    public Handler workHandler;
    /**
     * Raised by stopNow's thread while the native handle is being stopped; ScanTask reschedules
     * itself instead of scanning while it is true. Volatile because it is written on that thread
     * and read on the work thread.
     */
    public volatile boolean stopping = false;
    /**
     * Counts deferred scan attempts made through ScanRetryTask; ScanTask resets it to 0 when it
     * actually runs and forces stopping off once it reaches 3.
     */
    public int retryCount = 0;

    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Token attached to every main-thread post in this flow, so
     * removeCallbacksAndMessages(handlerToken) drops only this controller's pending callbacks.
     */
    public Object handlerToken = new Object();

    public volatile boolean enabled = true;
    /**
     * String list read from the native library file: filled by initTranslation only when empty,
     * and reloaded unconditionally by updateTranslateData.
     */
    public List<String> pathList;
    /**
     * Paths recorded at the last rebuild. While this is null, cloudQueryAsync never treats the
     * paths as changed.
     */
    public List<String> sdcardPaths = null;

    public abstract boolean needsManualRule();

    /**
     * Receives the controller's enabled flag; ScanTask inserts the returned rule into the native
     * engine only in the sandbox case.
     */
    public abstract String getManualRule(boolean enabled);

    public abstract boolean isInSandbox();

    public abstract String getSandboxPath();

    public abstract int getScanType();

    /**
     * The boolean selects between two library file names; resolveLibFileName decides which one to
     * request.
     */
    public abstract String getLibFileName(boolean use);

    /**
     * Subclass overrides of getScanType and getLibFileName are called here, before the subclass's
     * own field initializers run, so they must not depend on subclass fields. The native wrapper
     * must exist before the helpers that wrap it are built.
     */
    public ScanController(Context context) {
        contextRef = new WeakReference<>(context);
        categoryMap = new ConcurrentHashMap<>();
        categories = new CopyOnWriteArrayList<>();
        nativeImpl = new MMCleanNativeImpl(contextRef.get(), getScanType(), resolveLibFileName(false, true));
        scanner = new ScanCoordinator(this, nativeImpl, getScanType());
        queryHelper = new CategoryQueryHelper(this, nativeImpl);
        itemFetcher = new ItemFetcher(this, nativeImpl);
        ruleManager = new RuleManager(this, nativeImpl);

        // Copies the native total and selected sizes into the matching category; updates for ids
        // with no entry yet are dropped.
        nativeImpl.k = new NativeCallback() {
            @Override
            public void onUpdate(int id, int subId, long total, long selected) {
                CategoryInfo selfInfo = categoryMap.get(SdkEnv.categoryKey(id, subId));
                if (selfInfo != null) {
                    selfInfo.e = total;
                    selfInfo.f = selected;
                }
            }
        };

        // Uses the same arguments as the wrapper above, so the file copied from assets is the one
        // whose name the native side was given.
        prepareLibFiles(false, true);
        // The looper of this thread runs every task posted to workHandler, one at a time in post
        // order; stopNow quits it.
        HandlerThread handlerThread = new HandlerThread("CleanWXSDK_work_thread");
        handlerThread.start();
        workHandler = new Handler(handlerThread.getLooper());
        stopping = false;
    }

    /**
     * Returns true when at least part of the string list has translations. When pathList is empty
     * it first checks for the library file, loads the native library via JZlib.b, copies the file
     * and asks the native side for the strings. buildResults works on a copy, and entries still
     * present afterwards are logged as untranslated. The result is false only when the list did
     * not shrink: 10 strings in and 10 left gives false, 10 in and 3 left gives true. A missing
     * TranslateCache, or an empty list, also gives true; a collected Context gives false.
     */
    public static boolean initTranslation(ScanController controller) {
        Context context = controller.contextRef.get();
        if (context != null) {
            String libFileName;
            if (controller.pathList == null || controller.pathList.isEmpty()) {
                // With forceNoSandbox true, resolveLibFileName always returns
                // getLibFileName(true).
                libFileName = controller.resolveLibFileName(true, true);
                if (!FileUtil.fileExists(context, libFileName)) {
                    LogUtil.log(2, libFileName + " not exit !");
                    return false;
                }
                if (!JZlib.b(context)) {
                    LogUtil.log(2, "tryLoadNativeLib fail !");
                    return false;
                }
                controller.prepareLibFiles(true, true);
                // Reads the strings from the library file by its absolute path under the app's
                // files directory.
                controller.pathList = MMCleanNativeImpl.b(context, new File(controller.contextRef.get().getFilesDir(), libFileName).getAbsolutePath());
            }
            LogUtil.log(2, TextHelper.newBuilder("trans size: ").append(controller.pathList.size()).toString());
            List<String> pendingList = new ArrayList<>(controller.pathList); // buildResults can modify the list
            if (!CollectionUtil.isEmptyList(pendingList)) {
                TranslateCache translateCache = TranslateCache.getInstance(context, LocaleConfig.language);
                if (translateCache != null) {
                    int originalSize = pendingList.size();
                    translateCache.buildResults(pendingList);
                    if (!CollectionUtil.isEmptyList(pendingList)) {
                        for (String left : pendingList) {
                            LogUtil.warn(1, "no translate: " + left);
                        }
                        if (pendingList.size() >= originalSize) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Always reloads pathList from the library file, appends two fixed strings, and passes a copy
     * to DataTranslator.update. Returns true only when update reports success; a missing file, a
     * failed native load, a collected Context, a thrown error or an unsuccessful update all give
     * false.
     */
    public static boolean updateTranslateData(ScanController controller) {
        LogUtil.log(2, "-------cloudqueryImpl---------");
        Context context = controller.contextRef.get();
        if (context != null) {
            String libFileName = controller.resolveLibFileName(true, true);
            if (!FileUtil.fileExists(context, libFileName)) {
                LogUtil.log(2, libFileName + " not exit !");
                return false;
            }
            if (!JZlib.b(context)) {
                LogUtil.warn(2, "cloudqueryImpl tryLoadNativeLib fail !");
                return false;
            }
            controller.prepareLibFiles(true, true);
            controller.pathList = MMCleanNativeImpl.b(context, new File(controller.contextRef.get().getFilesDir(), libFileName).getAbsolutePath());
            LogUtil.log(2, TextHelper.newBuilder("trans size: ").append(controller.pathList.size()).toString());
            // Added to the shared pathList itself, not only to the copy, so a later
            // initTranslation, which reuses a non-empty list, also sees them.
            controller.pathList.add("历史数据");
            controller.pathList.add("残留的历史数据，删除后可节省空间");
            DataTranslator translator = new DataTranslator(context);
            List<String> pathPackList = new ArrayList<>(controller.pathList);
            try {
                translator.init();
                boolean success = translator.update(pathPackList, null);
                LogUtil.log(1, "doTranslateDataUpdate: " + success);
                if (success) {
                    return true;
                }
            } catch (Throwable th) {
                LogUtil.log(1, "doTranslateDataUpdate error: " + th);
                return false;
            }
        }

        return false;
    }

    /**
     * Entry point for a scan request. It cancels a queued stop, optionally queues an auto task,
     * and rebuilds the native side if the sdcard paths changed. It then queues a ScanTriggerTask
     * (only when neither offline nor legacy mode is on) and a ScanTask on the work thread.
     */
    public void cloudQueryAsync(ScanCallback callback, ScanOptions options) {
        // Removes any queued stopRunnable, so a stop already in the queue cannot run after this
        // request.
        workHandler.removeCallbacks(stopRunnable);

        if (LocaleConfig.debugEnabled) {
            LogUtil.log(2, "------ cloudqueryAsync auto -----");
            if (!SdkEnv.isOfflineMode() && !SdkEnv.isLegacyMode()) {
                if (!LocaleConfig.adsEnabled) {
                    LogUtil.log(2, "cloudqueryAsync, isNetWorkEnable: false ");
                } else {
                    workHandler.post(new AutoScanTask(this, null));
                }
            }
        }
        // A null options throws here, after the debug-only AutoScanTask may already have been
        // queued.
        Objects.requireNonNull(options);

        List<String> paramPaths = options.sdcardPaths;
        boolean pathsChanged = false;
        // Paths count as changed when exactly one side is empty, or when both are non-empty with
        // different sizes; equal sizes count as unchanged. Example: stored [a, b] against new [c,
        // d] is unchanged, and stored [a] against new [] is a change.
        if (sdcardPaths != null) {
            boolean consistent = true;
            if (!FileUtil.isEmpty(sdcardPaths) || !FileUtil.isEmpty(paramPaths)) {
                if (FileUtil.isEmpty(sdcardPaths) && !FileUtil.isEmpty(paramPaths) || !FileUtil.isEmpty(sdcardPaths) && FileUtil.isEmpty(paramPaths)) {
                    consistent = false;
                } else if (!FileUtil.isEmpty(sdcardPaths) && !FileUtil.isEmpty(paramPaths)) {
                    consistent = sdcardPaths.size() == paramPaths.size();
                }
            }
            pathsChanged = !consistent;
        }
        if (pathsChanged) {
            LogUtil.warn(2, "scan with the different sdcard paths, need to reInit ! ");
            // Queued work and this controller's main-thread callbacks are dropped before the
            // wrapper is replaced, so none of them runs against the new instance.
            workHandler.removeCallbacksAndMessages(null);
            mainHandler.removeCallbacksAndMessages(handlerToken);
            MMCleanNativeImpl oldImpl = nativeImpl;
            int handle = oldImpl.b;
            // A zero handle means there is nothing to stop. Otherwise the handle is stopped and b
            // and m are cleared, the same reset stopNow performs.
            if (handle != 0) {
                MMCleanNativeImpl.nativeStop(handle);
                oldImpl.b = 0;
                oldImpl.m = false;
            }
            categories.clear();
            categoryMap.clear();
            nativeImpl = new MMCleanNativeImpl(contextRef.get(), getScanType(), resolveLibFileName(false, true));
            scanner = new ScanCoordinator(this, nativeImpl, getScanType());
            queryHelper = new CategoryQueryHelper(this, nativeImpl);
            itemFetcher = new ItemFetcher(this, nativeImpl);
            ruleManager = new RuleManager(this, nativeImpl);
            // Unlike the constructor, the rebuilt wrapper gets a ReportingCallback rather than the
            // inline callback that updates categoryMap.
            nativeImpl.k = new ReportingCallback(this);
            // Records the new paths, possibly as an empty list, for the next comparison.
            sdcardPaths = new ArrayList<String>(1);
            if (!FileUtil.isEmpty(paramPaths)) {
                sdcardPaths.addAll(paramPaths);
            }

        }

        // Both tasks go to the same single work thread, so the trigger task runs before the scan
        // task.
        if (!SdkEnv.isOfflineMode() && !SdkEnv.isLegacyMode()) {
            workHandler.post(new ScanTriggerTask(this));
        }
        workHandler.post(new ScanTask(this, callback, options));
    }


    /**
     * A top-level category (parent id -1) is passed as (its id, -1), and a child as (parent id,
     * its id). For example, a=5, b=-1 gives g(5, -1), and a=7, b=5 gives g(5, 7).
     */
    public void selectCategory(CategoryInfo categoryInfo) {
        MMCleanNativeImpl impl = nativeImpl;
        int parentId = categoryInfo.b;
        impl.g(parentId == -1 ? categoryInfo.a : parentId, parentId != -1 ? categoryInfo.a : -1);
    }

    /**
     * Registers the callback under the category id, selects the category the same way
     * selectCategory does, and then requests its items. The request is made only when m is set and
     * the handle is non-zero; otherwise the callback stays registered and no request is made.
     */
    public void queryCategory(CategoryInfo categoryInfo, QueryCallback callback) {
        NativeTaskBase helper = queryHelper;
        LogUtil.log(2, "query " + categoryInfo);
        helper.registerCallback(categoryInfo.a, callback);
        MMCleanNativeImpl selectImpl = helper.nativeImpl;
        int parentId = categoryInfo.b;
        selectImpl.g(parentId == -1 ? categoryInfo.a : parentId, parentId == -1 ? -1 : categoryInfo.a);
        MMCleanNativeImpl queryImpl = helper.nativeImpl;
        int queryParentId = categoryInfo.b;
        int firstId = queryParentId == -1 ? categoryInfo.a : queryParentId;
        int secondId = queryParentId != -1 ? categoryInfo.a : -1;
        if (queryImpl.m) {
            int handle = queryImpl.b;
            if (handle != 0) {
                MMCleanNativeImpl.nativeGetItems(handle, queryImpl.n, firstId, secondId);
            }
        }
    }

    /**
     * Does nothing once the Context has been collected.
     */
    public final void prepareLibFiles(boolean forceNoSandbox, boolean cached) {
        if (contextRef.get() == null) {
            return;
        }
        String fileName = resolveLibFileName(forceNoSandbox, cached);
        FileUtil.copyFromAssets(contextRef.get(), fileName);
    }

    /**
     * Returns getLibFileName(false) only when forceNoSandbox is false, offline mode is off and
     * legacy mode is on. Every other combination returns getLibFileName(true), so the cached
     * argument never changes the result.
     */
    public final String resolveLibFileName(boolean forceNoSandbox, boolean cached) {
        if (forceNoSandbox) {
            return getLibFileName(true);
        }
        if (SdkEnv.isOfflineMode()) {
            return getLibFileName(true);
        }
        if (SdkEnv.isLegacyMode()) {
            return getLibFileName(false);
        }
        if (cached) {
            return getLibFileName(true);
        }
        return getLibFileName(true);
    }

    /**
     * Runnable form of stopNow; cloudQueryAsync removes it from the work queue.
     */
    public Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            stopNow();
        }
    };

    /**
     * The native stop runs on a new thread, while this method immediately clears queued work,
     * main-thread callbacks posted with handlerToken, and ScanCache.entries; these happen before
     * the native stop finishes. The thread keeps stopping raised for the duration, which makes
     * ScanTask defer itself. It then quits the work looper, after which posts to workHandler are
     * no longer run.
     */
    public void stopNow() {
        LogUtil.log(2, "stopNow");
        if (nativeImpl != null) {
            new Thread("cleanwx-sdk-sn") {
                @Override
                public void run() {
                    ScanController.this.stopping = true;
                    MMCleanNativeImpl impl = nativeImpl;
                    int handle = impl.b;
                    if (handle != 0) {
                        MMCleanNativeImpl.nativeStop(handle);
                        impl.b = 0;
                        impl.m = false;
                    }
                    ScanController.this.stopping = false;
                    if (workHandler != null && workHandler.getLooper() != null) {
                        workHandler.getLooper().quit();
                    }
                }
            }.start();
        }
        workHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(handlerToken);
        ScanCache.entries.clear();
    }

    public Context getContext() {
        return contextRef.get();
    }
}
