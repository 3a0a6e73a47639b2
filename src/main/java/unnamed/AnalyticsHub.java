/*
 * Exposes one shared AnalyticsLogger, which the untyped tracker field also points to.
 */
package unnamed;

public class AnalyticsHub {
    public static final AnalyticsLogger logger = new AnalyticsLogger();
    public static final Object tracker = logger;
}
