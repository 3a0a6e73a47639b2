/*
 * Chooses the default task dispatcher once, at class load: scheduler-based or pool-based,
 * depending on a settings flag. It also exposes the scheduler's secondary dispatcher as a
 * fallback.
 */
package unnamed;

import java.util.Objects;

public final class DispatcherHolder {
    public static final TaskDispatcher dispatcher = CoroutineSettings.useScheduler
            ? SchedulerDispatchers.primaryDispatcher : PoolDispatcher.INSTANCE;
    public static final TaskDispatcher fallbackDispatcher;

    static {
        // loads the runtime class before the fallback is read
        CoroutineRuntime runtime = CoroutineRuntime.INSTANCE;
        // Class initialization fails with NullPointerException if the primary dispatcher is null.
        Objects.requireNonNull(SchedulerDispatchers.primaryDispatcher);
        fallbackDispatcher = SchedulerDispatchers.secondaryDispatcher;
    }
}
