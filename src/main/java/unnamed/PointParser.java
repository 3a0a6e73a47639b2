/*
 * Reads colors, floats and 2D points from a JSON stream. A value may stand alone or be the first
 * element of an array, and any extra elements are skipped. Points come as arrays, as objects with
 * x and y keys, or as two bare numbers inside an array the caller has already opened. Every
 * coordinate is multiplied by the given scale.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PointParser {
    public static final JsonReader.Options XY_NAMES = JsonReader.Options.of("x", "y");

    @ColorInt
    public static int parseColor(JsonReader reader) throws IOException {
        reader.beginArray();
        // Channels are read as 0..1 fractions and truncated, so 0.5 becomes 127. Any fourth value
        // is skipped, and alpha is always 255.
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    public static float parseFloat(JsonReader reader) throws IOException {
        JsonReader.JsonToken token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                float val = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return val;
            default:
                throw new IllegalArgumentException(
                        "Unknown value for token of type " + token);
        }
    }

    public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        JsonReader.JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY: {
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                // Extra coordinates after y, such as a z value, are skipped up to the closing
                // bracket.
                while (reader.peek() != JsonReader.JsonToken.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            }
            case BEGIN_OBJECT: {
                reader.beginObject();
                // A key that never appears leaves its coordinate at 0.
                float x = 0;
                float y = 0;
                while (reader.hasNext()) {
                    // Names other than x and y are skipped together with their values.
                    switch (reader.selectName(XY_NAMES)) {
                        case 0:
                            x = parseFloat(reader);
                            break;
                        case 1:
                            y = parseFloat(reader);
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            }
            case NUMBER: {
                // Here the reader already sits inside an array, so x and y are its first two
                // numbers. The remaining values are skipped, but the array is left open for the
                // caller to close.
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    public static List<PointF> parsePoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        // Each inner array is opened here so that parsePoint takes its NUMBER branch. For example,
        // [10,20] at scale 2 gives (20,40). The loop stops at the first token that is not an
        // array.
        while (reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

}
