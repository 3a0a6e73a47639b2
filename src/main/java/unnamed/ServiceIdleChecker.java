/*
 * Reports whether the battery service is idle: true only when a service is available and says it
 * is not active. A missing service or a RemoteException counts as not idle. creationTime records
 * TimeSource.now() at construction.
 */
package unnamed;

import android.os.RemoteException;

public class ServiceIdleChecker {

    public long creationTime;

    public ServiceIdleChecker() {
        creationTime = TimeSource.now();
    }

    public boolean isServiceIdle() {
        boolean idle;
        try {
            BatteryService batteryService = BatteryServiceHolder.get();
            if (batteryService != null) {
                idle = !batteryService.isActive();
            } else {
                idle = false;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            idle = false;
        }
        return idle;
    }
}
