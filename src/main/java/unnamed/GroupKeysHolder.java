/*
 * Prebuilt name options for selectName, matching the keys nm, hd and it.
 */
package unnamed;

public class GroupKeysHolder {
    public static JsonReader.Options groupKeys = JsonReader.Options.of("nm", "hd", "it");
}
