package unnamed;

/**
 * Whether shielding is on, and where its changes are reported.
 */
public class ShieldStrategy {
    public static final ShieldStrategy DEFAULT = new ShieldStrategy(true);

    public final boolean enabled;

    public ShieldStrategy(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void report(String event, String value) {
        AnalyticsHub.logger.logEvent(event, value);
    }
}
