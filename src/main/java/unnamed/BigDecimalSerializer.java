/*
 * Writes a BigDecimal field value as its toString() text into the serializer's JsonWriter. A null
 * value is written as 0 or null, depending on WriteNullNumberAsZero.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;

public class BigDecimalSerializer implements ObjectSerializer {
    public final static BigDecimalSerializer INSTANCE = new BigDecimalSerializer();

    public BigDecimalSerializer() {
    }

    @Override
    public void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType) throws IOException {
        JsonWriter out = serializer.writer;

        if (object == null) {
            if (out.isEnabled(SerializerFeature.WriteNullNumberAsZero)) {
                out.writeChar('0');
            } else {
                out.write("null");
            }
            return;
        }

        BigDecimal val = (BigDecimal) object;
        out.write(val.toString());

        // With WriteClassName on and a declared type other than BigDecimal, a whole value such as
        // 5 is written as "5." so the text does not read as an integer; 5.0, with scale 1, is left
        // as is.
        if (out.isEnabled(SerializerFeature.WriteClassName) && fieldType != BigDecimal.class && val.scale() == 0) {
            out.writeChar('.');
        }
    }

}
