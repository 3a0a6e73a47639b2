package unnamed;

/**
 * The ad config under its other name.
 */
public class AdConfigManager {
    public static class Holder {
        public static final AdConfigCenter INSTANCE = AdConfigCenter.InstanceHolder.instance;
    }
}
