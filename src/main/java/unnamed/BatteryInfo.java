package unnamed;

public class BatteryInfo {
    private static final BatteryInfo INSTANCE = new BatteryInfo();
    /**
     * Battery percent from the last battery broadcast, 0 before the first one.
     */
    public int level;

    /**
     * The shared instance, its level read anew from the sticky battery broadcast.
     */
    public static BatteryInfo getInstance() {
        INSTANCE.level = BatteryUtils.getLevel();
        return INSTANCE;
    }
}
