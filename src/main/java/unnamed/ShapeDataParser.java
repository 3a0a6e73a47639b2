/*
 * Parses Lottie bezier shape JSON into ShapeData: "c" is the closed flag, "v" the vertices, "i"
 * the in-tangents and "o" the out-tangents, with points scaled by the given factor. Each pair of
 * consecutive vertices becomes one cubic curve whose control points are the tangents offset from
 * their vertices. A closed shape adds a curve back to the first vertex. A shared INSTANCE is
 * provided.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser {

  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  public static final JsonReader.Options POINTS_NAMES =
      JsonReader.Options.of("c", "v", "i", "o");

  @Override public Object parse(JsonReader reader, float scale) throws IOException {
    // The points data may be wrapped in an outer array.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
    }

    boolean closed = false;

    List<PointF> pointsArray = null;
    List<PointF> inTangentsArray = null;
    List<PointF> outTangentsArray = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(POINTS_NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsArray = PointParser.parsePoints(reader, scale);
          break;
        case 2:
          inTangentsArray = PointParser.parsePoints(reader, scale);
          break;
        case 3:
          outTangentsArray = PointParser.parsePoints(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Closes the optional wrapping array opened above.
    if (reader.peek() == JsonReader.Token.END_ARRAY) {
      reader.endArray();
    }

    // All three arrays are required, while "c" defaults to false.
    if (pointsArray == null || inTangentsArray == null || outTangentsArray == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    ShapeData shapeData;
    // An empty vertex list gives an open shape at the origin with no curves.
    if (pointsArray.isEmpty()) {
      shapeData =  new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
    } else {
      int length = pointsArray.size();
      PointF vertex = pointsArray.get(0);
      List<CubicCurveData> curves = new ArrayList<>(length);
      // Curve i runs from vertex i-1 to vertex i: cp1 is the previous vertex plus its out-tangent
      // and cp2 is this vertex plus its in-tangent. For example, vertices (0,0) and (10,0) with
      // out-tangent (3,0) and in-tangent (-3,0) give controls (3,0) and (7,0). The tangent lists
      // must be at least as long as the vertex list, or get throws.
      for (int i = 1; i < length; i++) {
        PointF vertexPoint = pointsArray.get(i);
        PointF previousVertexPoint = pointsArray.get(i - 1);

        PointF cp1 = MiscUtils.addPoints(previousVertexPoint, outTangentsArray.get(i - 1));
        PointF cp2 = MiscUtils.addPoints(vertexPoint, inTangentsArray.get(i));

        curves.add(new CubicCurveData(cp1, cp2, vertexPoint));
      }

      // Closing adds a curve from the last vertex back to the first, so n vertices give n curves
      // instead of n-1.
      if (closed) {
        PointF vertexPoint = pointsArray.get(0);
        PointF previousVertexPoint = pointsArray.get(length - 1);

        PointF cp1 = MiscUtils.addPoints(previousVertexPoint, outTangentsArray.get(length - 1));
        PointF cp2 = MiscUtils.addPoints(vertexPoint, inTangentsArray.get(0));
        curves.add(new CubicCurveData(cp1, cp2, vertexPoint));
      }
      shapeData = new ShapeData(vertex, closed, curves);
    }
    return shapeData;
  }
}
