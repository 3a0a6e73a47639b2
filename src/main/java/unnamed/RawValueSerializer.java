/*
 * Writes a RawJsonValue's toJsonString() output directly into the JSON stream, without quoting or
 * escaping.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class RawValueSerializer implements ObjectSerializer {
    public static RawValueSerializer INSTANCE = new RawValueSerializer();

    public RawValueSerializer() {
    }

    @Override
    public void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType) throws IOException {
        // There is no null branch, so the object must be a non-null RawJsonValue.
        RawJsonValue value = (RawJsonValue) object;
        serializer.writer.write(value.toJsonString());
    }
}
