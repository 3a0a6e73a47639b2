/*
 * Redraws a view on every frame of a ValueAnimator by invalidating it on each update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class InvalidateOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  public final View view;

  /**
   * The behavior argument is not kept; only the view is held.
   */
  public InvalidateOnUpdateListener(FabTransformationBehavior behavior, View view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    view.invalidate();
  }
}
