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
    public <T> T cast(JsonParser jsonParser, Type type, Object obj, Object obj2) {
        if (obj2 == null) {
            return null;
        }
        if (!(obj2 instanceof String)) {
            throw new JsonParseException("parse error");
        }
        String str = (String) obj2;
        if (str.length() == 0) {
            return null;
        }
        return (T) new SimpleDateFormat(str);
    }
}
