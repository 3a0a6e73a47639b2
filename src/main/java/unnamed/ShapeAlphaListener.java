/*
 * Animator update listener that passes each animated float value to the MaterialShapeDrawable it
 * holds; the AppBarLayout argument is not kept.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapeAlphaListener implements ValueAnimator.AnimatorUpdateListener {
  public final MaterialShapeDrawable shape;

  public ShapeAlphaListener(AppBarLayout appBarLayout, MaterialShapeDrawable shape) {
    this.shape = shape;
  }

  @Override
  public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
    // The animator must produce Float values, or this cast fails.
    float value = ((float) valueAnimator.getAnimatedValue());
    shape.s(value);
  }
}
