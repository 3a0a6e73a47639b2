/*
 * Reads a point given either as two bare numbers or as an array. It uses the first two values and
 * scales each by scale/100.
 */
package unnamed;

import java.io.IOException;

public class PointFParser implements ValueParser {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Extra values are skipped: [50, 20, 7] with scale 2 gives (1.0, 0.4).
        while (reader.hasNext()) {
            reader.skipValue();
        }

        if (isArray) {
            reader.endArray();
        }

        return new PointF((x / 100f) * scale, (y / 100f) * scale);
    }
}
