/*
 * Writes a Boolean as a JSON literal: true or false for non-null values. For null it writes false
 * when WriteNullBooleanAsFalse is enabled on the writer, and null otherwise.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class BooleanSerializer implements ObjectSerializer {
    public final static BooleanSerializer INSTANCE = new BooleanSerializer();

    @Override
    public void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType) throws IOException {
        JsonWriter writer = serializer.writer;

        // A non-Boolean argument fails this cast with ClassCastException.
        Boolean value = (Boolean) object;

        if (value == null) {
            if (writer.isEnabled(SerializerFeature.WriteNullBooleanAsFalse)) {
                writer.write("false");
            } else {
                writer.write("null");
            }
        } else if (value.booleanValue()) {
            writer.write("true");
        } else {
            writer.write("false");
        }
    }
}
