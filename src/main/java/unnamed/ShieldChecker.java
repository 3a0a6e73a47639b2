package unnamed;

/**
 * A check whose result may shield ad sources; while active, the shield set is refreshed.
 */
public interface ShieldChecker {
    void onCreate();

    boolean isActive();

    /** The key of this check's sources in the shield config. */
    String getKey();
}
