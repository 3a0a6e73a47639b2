/*
 * Passes a tag and its parts unchanged to AdLogger.log.
 */
package unnamed;

public class LogUtil {
    public static void log(String tag, Object... parts) {
        AdLogger.log(tag, parts);
    }
}
