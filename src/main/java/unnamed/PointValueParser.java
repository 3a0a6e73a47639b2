/*
 * Parses a Lottie point property from a JSON object. A "k" entry becomes a keyframed point value,
 * while separate "x" and "y" entries become a split value of two float animations. Expression
 * strings in x or y are skipped and reported as a composition warning.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PointValueParser {

  public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of(
      "k",
      "x",
      "y"
  );

  public static AnimatableValue<PointF, PointF> parse(
      JsonReader reader, LottieComposition composition) throws IOException {
    AnimatableValue<PointF, PointF> value = null;

    AnimatableFloatValue x = null;
    AnimatableFloatValue y = null;

    boolean hasExpressions = false;

    reader.beginObject();
    while (reader.peek() != JsonReader.Token.END_OBJECT) {
      switch (reader.selectName(POINT_KEYS)) {
        case 0:
          // When "k" is present it takes precedence over x and y, whatever their order in the
          // object.
          value = parseKeyframes(reader, composition);
          break;
        case 1:
          // A string here is an expression, which is skipped rather than parsed.
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            hasExpressions = true;
          } else {
            x = ZlibNative.parse(reader, composition);
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            hasExpressions = true;
          } else {
            y = ZlibNative.parse(reader, composition);
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    if (hasExpressions) {
      composition.addWarning("Lottie doesn't support expressions.");
    }

    if (value != null) {
      return value;
    }

    // Without "k", x or y can still be null if it was absent or given as an expression.
    return new SplitAnimatablePointValue(x, y);
  }

  public static KeyframesAnimatableValue parseKeyframes(
      JsonReader reader,
      LottieComposition composition) throws IOException {
    List keyframes = new ArrayList<>();

    // An array holds keyframes, each wrapped in a KeyframeGroup and then sorted; any other value
    // is read as a single static point.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();

      while (reader.hasNext()) {
        // An object entry marks a keyframe whose value is read as multi-dimensional.
        boolean multiDimensional = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        Keyframe keyframe =
            KeyframeParsers.parse(
                reader, composition, Utils.dpScale(), ValueProviders.DEFAULT, multiDimensional, false);
        keyframes.add(new KeyframeGroup(composition, keyframe));
      }
      reader.endArray();
      KeyframeUtils.sortKeyframes(keyframes);
    } else {
      keyframes.add(new Keyframe(PointParser.parsePoint(reader, Utils.dpScale())));
    }

    return new KeyframesAnimatableValue(keyframes);
  }

}
