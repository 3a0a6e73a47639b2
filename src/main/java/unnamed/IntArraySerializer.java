/*
 * Writes an int[] as a compact JSON array to the serializer's JsonWriter, so {1, 2, 3} becomes
 * [1,2,3]. A null value becomes "[]" when WriteNullListAsEmpty is enabled and "null" otherwise.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class IntArraySerializer implements ObjectSerializer {
    /**
     * The static instance is shared and is not final.
     */
    public static IntArraySerializer INSTANCE = new IntArraySerializer();

    @Override
    public final void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType) throws IOException {
        JsonWriter writer = serializer.out;
        if (object == null) {
            if (writer.isEnabled(SerializerFeature.WriteNullListAsEmpty)) {
                writer.write("[]");
            } else {
                writer.write("null");
            }
        } else {
            int len = ((int[]) object).length;

            writer.writeChar('[');
            for (int i = 0; i < len; ++i) {
                // A comma is written before every element except the first, so an empty array
                // produces "[]".
                if (i != 0) {
                    writer.writeChar(',');
                }
                writer.writeInt(((int[]) object)[i]);
            }
            writer.writeChar(']');
        }
    }
}
