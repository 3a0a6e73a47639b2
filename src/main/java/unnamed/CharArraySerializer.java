/*
 * Writes a char[] as a single JSON string, not as an array of characters: ['h','i'] becomes "hi".
 * A null value writes [] when WriteNullListAsEmpty is enabled on the writer, and the literal null
 * otherwise. fieldName and fieldType do not affect the output.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class CharArraySerializer implements ObjectSerializer {

    public static CharArraySerializer INSTANCE = new CharArraySerializer();
    public CharArraySerializer() {
    }

    @Override
    public final void write//
               (JsonSerializer serializer, //
                        Object object, //
                        Object fieldName, //
                        Type fieldType //
    ) throws IOException {
        JsonWriter out = serializer.out;
        if (object == null) {
            if (out.isEnabled(SerializerFeature.WriteNullListAsEmpty)) {
                out.write("[]");
            } else {
                out.write("null");
            }
            return;
        }

        char[] array = (char[]) object;

        String text = new String(array);

        out.writeString(text);
    }

}
