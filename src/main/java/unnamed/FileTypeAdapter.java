/*
 * Deserializes a JSON value into a File: the parser's next value is cast to String and used as the
 * path, and a null value yields null.
 */
package unnamed;

import java.io.File;
import java.lang.reflect.Type;

public class FileTypeAdapter implements TypeDeserializer {

    public static final FileTypeAdapter INSTANCE = new FileTypeAdapter();

    @Override
    public int typeCode() {
        return 4;
    }

    @Override
    public <T> T read(JsonObjectParser parser, Type type, Object fieldName) {
        Object path = parser.parseValue();
        if (path == null) {
            return null;
        }
        // A non-string value fails the cast with a ClassCastException.
        return (T) new File((String) path);
    }
}
