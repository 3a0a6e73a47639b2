/*
 * Tracks one download task across its chunks, summing their downloaded bytes into the task total
 * and dispatching progress at most once every two seconds. When the task finishes and its total
 * equals its completed count, it marks the task complete and removes it from the manager held as
 * callback. It then starts the first remaining task with status 3.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public class TaskScheduler implements Pausable, ChunkListener.ChunkCallback, TaskNotifier.TaskCallback{
    public final Callback callback;
    public Context context;
    public final ExecutorService executor;
    public final Dispatcher dispatcher;
    public final DownloadTask task;
    public final DownloadConfig config;
    public final List<TaskNotifier> listeners;

    public long total;
    /**
     * Set at construction, so the first progress dispatch comes no earlier than two seconds after
     * the scheduler is created.
     */
    public long lastUpdate = System.currentTimeMillis();
    public volatile AtomicBoolean updating = new AtomicBoolean(false);

    public void pause() {
        if (task != null) {
            // status 4: paused
            task.status = 4;
        }
    }

    public TaskScheduler(Context context,ExecutorService executor, Dispatcher dispatcher, DownloadTask task, DownloadConfig config, Callback callback) {
        this.context = context;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.task = task;
        this.config = config;
        this.callback = callback;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public interface Callback {

    }

    public void update() {
        // The flag is checked before and inside the lock, so concurrent callers return at once
        // while one thread updates. With the last dispatch at 0 ms, a call at 1500 ms does
        // nothing, and one at 2100 ms sums the chunks, dispatches and moves lastUpdate to 2100.
        if (!updating.get()) {
            synchronized (this) {
                if (!updating.get()) {
                    updating.set(true);
                    long now = System.currentTimeMillis();
                    boolean shouldUpdate = (now - lastUpdate) > 2000;
                    if (shouldUpdate) {
                        updateTotal();
                        ((TaskDispatcher) dispatcher).dispatch(task);
                        lastUpdate = now;
                    }
                    updating.set(false);
                }
            }
        }
    }

    public final void updateTotal() {
        total = 0;
        for (DownloadChunk chunk : task.chunks) {
            total += chunk.downloaded;
        }
        task.total = total;
    }

    public void onTaskFinished() {
        updateTotal();
        if (task.total == task.completed) {
            // status 5: complete
            task.status = 5;
            ((TaskDispatcher) dispatcher).dispatch(task);
            if (callback != null) {
                // The callback must be a DownloadManager; any other Callback implementation fails
                // this cast.
                DownloadManager manager = (DownloadManager) callback;
                manager.taskMap.remove(task.id);
                manager.tasks.remove(task);
                // start the first remaining task whose status is 3
                Iterator<DownloadTask> iterator = manager.tasks.iterator();
                while (iterator.hasNext()) {
                    DownloadTask next = iterator.next();
                    if (next.status == 3) {
                        manager.startTask(next);
                        // Only one waiting task is started per finished task.
                        return;
                    }
                }
            }
        }
    }

}
