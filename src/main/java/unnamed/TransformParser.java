/*
 * Reads the keys of one transform object into animatable values. It then drops any value that is
 * static and equal to its default, so the resulting AnimatableTransform holds null for it. Anchor
 * point, position and scale go to dedicated parsers; rotation, skew and the start and end
 * opacities are float values, and opacity is an integer value. Unknown keys are skipped.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

/**
 * Reads a layer transform: anchor point, position, scale, rotation, opacity and skew.
 */
public class TransformParser {
  public static final JsonReader.Options layerKeys = JsonReader.Options.of(
      "a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");

  public static final JsonReader.Options valueKeys = JsonReader.Options.of("k");

  public static AnimatableTransform parseLayer(JsonReader reader, LottieComposition composition) throws IOException {
    AnimatablePathValue anchorPoint = null;
    AnimatableValue position = null;
    AnimatableScaleValue scale = null;
    AnimatableFloatValue rotation = null;
    AnimatableIntegerValue opacity = null;
    AnimatableFloatValue startOpacity = null;
    AnimatableFloatValue endOpacity = null;
    AnimatableFloatValue skew = null;
    AnimatableFloatValue skewAngle = null;

    // The reader may already be inside the transform object. The object is opened here, and closed
    // after the loop, only when the next token begins one.
    final boolean isInObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    if (isInObject) {
      reader.beginObject();
    }

    while (reader.hasNext()) {
      // Indices follow layerKeys: 0 anchor, 1 position, 2 scale, 3 and 4 rotation, 5 opacity, 6
      // and 7 start and end opacity, 8 skew, 9 skew angle.
      switch (reader.selectName(layerKeys)) {
        case 0:
          // The anchor is a nested object whose k entry holds the path value; other entries are
          // skipped.
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(valueKeys)) {
              case 0:
                anchorPoint = AnimatablePathValueParser.parse(reader, composition);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 1:
          position = AnimatablePathValueParser.parseSplitPath(reader, composition);
          break;
        case 2:
          scale = new AnimatableScaleValue(CleanPolicy.parse(reader, composition,
              ScaleXYParser.INSTANCE));
          break;
        case 3:
          composition.addWarning("Lottie doesn't support 3D layers.");
          // falls through: "rz" is read as the rotation
        case 4:
          rotation = CleanPolicy.parseFloat(reader, composition, false);
          // This guarantees a first keyframe with a start value, which the default check below
          // reads. A rotation with no keyframes gets one zero keyframe spanning frame 0 to the
          // composition's end frame.
          if (rotation.keyframes.isEmpty()) {
            rotation.keyframes.add(new Keyframe<>(composition, 0f, 0f, null, 0f, composition.endFrame));
          } else if (rotation.keyframes.get(0).startValue == null) {
            // A first keyframe without a start value is replaced by a zero rotation.
            rotation.keyframes.set(0, new Keyframe<>(composition, 0f, 0f, null, 0f, composition.endFrame));
          }
          break;
        case 5:
          opacity = CleanPolicy.parseInteger(reader, composition);
          break;
        case 6:
          startOpacity = CleanPolicy.parseFloat(reader, composition, false);
          break;
        case 7:
          endOpacity = CleanPolicy.parseFloat(reader, composition, false);
          break;
        case 8:
          skew = CleanPolicy.parseFloat(reader, composition, false);
          break;
        case 9:
          skewAngle = CleanPolicy.parseFloat(reader, composition, false);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    if (isInObject) {
      reader.endObject();
    }

    // Static values that equal their defaults are dropped.
    if (anchorPoint != null && anchorPoint.isStatic() && anchorPoint.keyframes.get(0).startValue.equals(0, 0)) {
      anchorPoint = null;
    }
    // Split-dimension positions are never dropped here, even when static at the origin.
    if (position != null && !(position instanceof AnimatableSplitDimensionPathValue) &&
        position.isStatic() && ((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0, 0)) {
      position = null;
    }
    if (rotation != null && rotation.isStatic() && rotation.keyframes.get(0).startValue == 0) {
      rotation = null;
    }
    // Scale is dropped only when both axes are exactly 1.
    if (scale != null && scale.isStatic() && scale.keyframes.get(0).startValue.scaleX == 1f
        && scale.keyframes.get(0).startValue.scaleY == 1f) {
      scale = null;
    }
    if (skew != null && skew.isStatic() && skew.keyframes.get(0).startValue == 0) {
      skew = null;
    }
    if (skewAngle != null && skewAngle.isStatic() && skewAngle.keyframes.get(0).startValue == 0) {
      skewAngle = null;
    }

    // Opacity and the start and end opacities are passed through unchanged, even at default
    // values.
    return new AnimatableTransform(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity,
        skew, skewAngle);
  }
}
