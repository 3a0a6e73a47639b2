/*
 * Contract for one animation of an ExtendedFloatingActionButton, built as an AnimatorSet from an
 * animator resource and driven through start, cancel and end, with an optional listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import androidx.annotation.AnimatorRes;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public interface ExtendedFabAnimator {

  void addListener(@Nullable ExtendedFloatingActionButton.g listener);

  void cancel();

  void start();

  AnimatorSet createAnimatorSet();

  @AnimatorRes
  int getAnimatorRes();

  boolean isRunning();

  void onAnimationStart(Animator animator);

  void end();
}
