package unnamed;

/**
 * Reads the recorded charge days back after a session is saved and logs them.
 */
public class ChargeDayTask implements Runnable {
    public ChargeDayManager chargeDayManager;

    public ChargeDayTask(ChargeDayManager chargeDayManager) {
        this.chargeDayManager = chargeDayManager;
    }

    @Override
    public void run() {
        AdLogger.log("jdoe_charge", "charge days = " + chargeDayManager.getChargeDays());
    }
}
