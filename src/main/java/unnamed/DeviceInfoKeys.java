/*
 * Holds one JsonReader option set for the field names nm, mm and hd.
 */
package unnamed;

public class DeviceInfoKeys {
    public static final JsonReader.Option keys = JsonReader.Option.of("nm", "mm", "hd");
}
