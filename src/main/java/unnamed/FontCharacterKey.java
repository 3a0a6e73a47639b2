/*
 * Holds the shape groups for one character at a given size, font family and style. Its hash is
 * built from the character, family and style only.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.List;

/**
 * Shapes of one character in a given font family and style.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontCharacterKey {
  public final char character;
  public final double size;
  public final String style;
  public final String fontFamily;
  public final List<ShapeGroup> shapes;

  /**
   * The width argument is accepted but not stored.
   */
  public FontCharacterKey(List<ShapeGroup> shapes,
      char character, double width, double size, String fontFamily, String style) {
    this.shapes = shapes;
    this.character = character;
    this.size = size;
    this.fontFamily = fontFamily;
    this.style = style;
  }

  /**
   * Uses the usual 31-multiplier combination. Size and shapes do not affect the result, so the
   * same character in the same family and style hashes alike at any size. A null fontFamily or
   * style throws NullPointerException.
   */
  public static int combineHash(char character, String fontFamily, String style) {
    int result = character;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }

  @Override
  public int hashCode() {
    return combineHash(this.character, this.fontFamily, this.style);
  }
}
