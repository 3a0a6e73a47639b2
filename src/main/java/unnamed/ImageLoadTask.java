/*
 * Runs image loads for ImageLoader.LoadTask off the main thread and delivers each result to its
 * LXImageView on the main thread. A FutureTask wraps the worker, which checks that the task is
 * still bound to its view, then tries the loader's cache. On a miss it loads from a network, zip,
 * asset or local source, and it posts the result through a handler bound to the main looper. The
 * handler applies a Bitmap or Movie to the view, or the failure state on null, and marks the task
 * FINISHED. The taskStarted flag stops the future's done hook from posting a second result.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.lx.sdk.il.LXImageView;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ImageLoadTask<Params, Progress, Result> {
    private static final int CORE_POOL_SIZE = 5;
    private static final int MAXIMUM_POOL_SIZE = 128;
    private static final int KEEP_ALIVE = 1;

    private static final int MESSAGE_POST_RESULT = 1;
    private static final int MESSAGE_POST_PROGRESS = 2;

    /**
     * Thread names carry a counter that starts at 1 and is shared by every pool built with this
     * factory.
     */
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger count = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            StringBuilder builder = StringUtils.newBuilder("AsyncTask #");
            return new Thread(r, StringUtils.appendAndIncrement(count, builder));
        }
    };

    public static final BlockingQueue<Runnable> taskQueue =
            new LinkedBlockingQueue<Runnable>(10);

    /**
     * Work queues once 5 threads are busy, and extra threads are added only when the 10-slot queue
     * is full. With 128 threads busy and the queue full, the oldest queued task is dropped to
     * admit the new one. Threads above the core count exit after one idle second.
     */
    public static final Executor threadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE,
            TimeUnit.SECONDS, taskQueue, threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());

    public static final Executor serialExecutor = new SerialExecutor();

    public static final Executor defaultExecutor = Executors.newFixedThreadPool(6, threadFactory);

    public static final InternalHandler mainHandler = new InternalHandler(Looper.getMainLooper());

    public final WorkerCallable<Params,Result> worker = new WorkerCallable<Params,Result>() {
        @Override
        public Result call() {
            // Setting this first tells the future's done hook that the worker posts its own
            // result.
            taskStarted.set(true);
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            // The image loader's task is the only kind of task; its loading work runs here
            ImageLoader.LoadTask task = (ImageLoader.LoadTask) ImageLoadTask.this;
            LXImageView view = task.viewRef.get();
            ImageLoader.LoadTask current = ImageLoader.getLoadTask(view);
            Object result = null;
            // A view since bound to another load task is dropped, so a stale load yields a null
            // result instead of overwriting the newer image.
            if (task != current) {
                view = null;
            }
            if (view != null) {
                Drawable background = view.getBackground();
                if (background != null) {
                    background.setCallback(null);
                }
                // Entering the monitor blocks until any thread holding the loader's pause lock
                // releases it.
                synchronized (task.loader.pauseLock) {
                    // only takes the loader's lock, nothing waits here
                }
                Object cached;
                if (task.loader.cache != null && !task.isCancelled()) {
                    String url = task.url;
                    ImageSourceType sourceType = task.sourceType;
                    if (sourceType == ImageSourceType.NET) {
                        // With load mode 3 the cache key is the URL followed by keySuffix, so URL
                        // u and suffix s give key us; other modes use the URL alone.
                        String key = task.loadMode == 3
                                ? StringUtils.newBuilder(url).append(task.keySuffix).toString() : url;
                        cached = task.loader.cache.get(key, task.width, task.height);
                    } else if (sourceType == ImageSourceType.NET_ZIP) {
                        cached = task.loader.cache.getZipped(url, task.width, task.height);
                    } else {
                        cached = null;
                    }
                } else {
                    cached = null;
                }
                // The source loaders run only on a cache miss for a task not yet cancelled.
                // Otherwise the cached value, null when absent, becomes the result.
                if (cached == null && !task.isCancelled()) {
                    try {
                        // The source type's ordinal is mapped to a case number that picks the
                        // loader; a type with no case leaves the result null.
                        switch (ImageLoaderSwitchMap.SOURCE_TYPE[task.sourceType.ordinal()]) {
                            case 1:
                                result = task.loadNetworkImage(task.loadMode);
                                break;
                            case 2:
                                result = task.loadZipImage();
                                break;
                            case 3:
                                result = task.loadAssetImage();
                                break;
                            case 4:
                                result = task.loadLocalImage();
                                break;
                            default:
                                break;
                        }
                    } catch (Throwable e) {
                        ErrorLogger.log(e);
                        // The cached value is null in this branch, so any loading failure gives
                        // the view the failure state.
                        result = cached;
                    }
                } else {
                    result = cached;
                }
            }
            // The result is posted to the main thread and also returned, so the future holds the
            // same value.
            return postResult((Result) result);
        }
    };

    public final FutureTask<Result> future = new FutureTask<Result>(worker) {
        @Override
        public void done() {
            try {
                Result result = get();
                // A worker that ran has already posted, so only a task that never started posts
                // here.
                if (!taskStarted.get()) {
                    postResult(result);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (final CancellationException e) {
                // report result for failure
                if (!taskStarted.get()) {
                    // A task cancelled before its worker ran still posts null, so the handler
                    // marks it FINISHED.
                    postResult(null);
                }
                e.printStackTrace();
            }
        }
    };

    public enum Status {
        PENDING,
        RUNNING,
        FINISHED,
    }

    public volatile Status status = Status.PENDING;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicBoolean taskStarted = new AtomicBoolean();

    public static abstract class WorkerCallable<Params,Result> implements Callable<Result> {
        public Params[] params;
    }

    @SuppressWarnings("unchecked")
    public final Result postResult(Result result) {
        Message message = mainHandler.obtainMessage(MESSAGE_POST_RESULT, new TaskResult<Result>(this, result));
        message.sendToTarget();
        return result;
    }

    @TargetApi(11)
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        public Runnable active;

        /**
         * Each command is wrapped so that finishing it, even by throwing, starts the next one.
         * Commands therefore run one at a time on threadPool in submission order.
         */
        public synchronized void execute(final Runnable command) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            
            // A null active entry means nothing is running, so this submission starts the chain.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // Polling an empty queue sets active to null, which lets the next execute call restart
            // the chain.
            if ((active = tasks.poll()) != null) {
                threadPool.execute(active);
            }
        }
    }

    public static class InternalHandler extends Handler {
        public InternalHandler(Looper looper) {
            super(looper);
        }

        @SuppressWarnings({"unchecked", "RawUseOfParameterizedType"})
        @Override
        public void handleMessage(Message msg) {
            TaskResult result = (TaskResult) msg.obj;

            switch (msg.what) {
                case MESSAGE_POST_RESULT:
                    ImageLoadTask task = result.task;
                    Object data = result.data[0];
                    ImageLoader.LoadTask loadTask = (ImageLoader.LoadTask) task;
                    // For a cancelled task the view is left untouched, and threads waiting on the
                    // loader's pause lock are woken.
                    if (task.isCancelled()) {
                        synchronized (loadTask.loader.pauseLock) {
                            loadTask.loader.pauseLock.notifyAll();
                        }
                    } else {
                        if (loadTask.isCancelled()) {
                            data = null;
                        }
                        LXImageView view = null;
                        LXImageView attached = loadTask.viewRef.get();
                        // The view is updated only while this task is still the one bound to it.
                        if (loadTask == ImageLoader.getLoadTask(attached)) {
                            view = attached;
                        }
                        if (view != null) {
                            String text;
                            if (data != null) {
                                // A Movie result is shown as a GIF source; any other non-null
                                // result is treated as a Bitmap.
                                if (data instanceof Movie) {
                                    view.setGifSource((Movie) data);
                                } else {
                                    view.b((Bitmap) data, loadTask.displayOption);
                                }
                                view.q = false;
                                view.r = true;
                                view.s = false;
                                text = "load image success ...";
                            } else {
                                view.f();
                                view.q = false;
                                view.r = false;
                                view.s = true;
                                text = "load fail ...";
                            }
                            Log.d("LX.IMAGE", new StringBuilder().append(text).append(loadTask.url).toString());
                        }
                    }
                    // Reached for cancelled and live tasks alike, so every posted result ends in
                    // FINISHED.
                    task.status = Status.FINISHED;
                    break;

                case MESSAGE_POST_PROGRESS:
                    // progress updates need no handling
                    break;
                default:
            }
        }

    }

    public final boolean isCancelled() {
        return cancelled.get();
    }

    public static class TaskResult<Data> {
        public final ImageLoadTask task;
        public final Data[] data;

        /**
         * postResult passes a single value, which the handler reads as element 0.
         */
        public TaskResult(ImageLoadTask task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }

}
