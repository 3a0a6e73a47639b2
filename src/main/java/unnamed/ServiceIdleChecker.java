package unnamed;

import android.os.RemoteException;

public class ServiceIdleChecker {

    public long creationTime;

    public ServiceIdleChecker() {
        creationTime = TimeSource.now();
    }

    /**
     * Idle only when the service exists and reports inactive. A missing service or a
     * RemoteException both count as not idle.
     */
    public boolean isServiceIdle() {
        boolean moreThanOneHour;
        try {
            BatteryService batterService = BatteryServiceHolder.get();
            if (batterService != null) {
                moreThanOneHour = !batterService.isActive();
            } else {
                moreThanOneHour = false;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            moreThanOneHour = false;
        }
        return moreThanOneHour;
    }
}
