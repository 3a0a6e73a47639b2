/*
 * Turns a JSON value into a SimpleDateFormat whose pattern is the value itself.
 */
package unnamed;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;

public class DateFormatDeserializer extends BaseCastDeserializer implements JsonDeserializer {
    public static final DateFormatDeserializer instance = new DateFormatDeserializer();

    @Override // unnamed.JsonDeserializer
    public int getFeatures() {
        return 4;
    }

    @Override // unnamed.BaseCastDeserializer
    public <T> T cast(JsonParser jsonParser, Type type, Object fieldName, Object value) {
        // Null and empty strings give null, any non-string value raises JsonParseException, and an
        // invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
        if (value == null) {
            return null;
        }
        if (!(value instanceof String)) {
            throw new JsonParseException("parse error");
        }
        String pattern = (String) value;
        if (pattern.length() == 0) {
            return null;
        }
        return (T) new SimpleDateFormat(pattern);
    }
}
