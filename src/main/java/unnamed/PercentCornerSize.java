/*
 * Corner size given as a fraction of the bounding rectangle's height; two instances are equal when
 * their fractions are equal.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class PercentCornerSize implements m50 {
  public final float percent;

  public PercentCornerSize(float percent) {
    this.percent = percent;
  }

  @Override
  public float a(@NonNull RectF rect) {
    // Example: 0.5 on a rectangle 40 high gives 20.
    return percent * rect.height();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PercentCornerSize)) {
      return false;
    }

    PercentCornerSize that = (PercentCornerSize) o;

    return percent == that.percent;
  }

  @Override
  public int hashCode() {
    // Hashes the boxed percent, so it is consistent with the equality check above.
    return Arrays.hashCode(new Object[] {percent});
  }
}
