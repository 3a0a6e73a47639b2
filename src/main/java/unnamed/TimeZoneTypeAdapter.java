/*
 * Deserializes a JSON string into a TimeZone by id, returning null for a null value;
 * TimeZone.getTimeZone gives GMT for an id it does not recognize.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.TimeZone;

public class TimeZoneTypeAdapter implements TypeDeserializer {

    public static final TimeZoneTypeAdapter INSTANCE = new TimeZoneTypeAdapter();

    @Override
    public int typeCode() {
        return 4;
    }

    @Override
    public <T> T read(JsonObjectParser parser, Type type, Object fieldName) {
        String timeZoneId = (String) parser.parseValue();
        if (timeZoneId == null) {
            return null;
        }

        return (T) TimeZone.getTimeZone(timeZoneId);
    }
}
