/*
 * Holds mutable static settings shared across the process; region alone starts as null.
 */
package unnamed;

public final class LocaleConfig {
    public static String appId = "";
    public static boolean debugEnabled = false;
    public static int logLevel = 0;
    public static boolean adsEnabled = true;
    public static boolean statsEnabled = true;
    public static String language = "zh_CN";
    public static String region;
}
