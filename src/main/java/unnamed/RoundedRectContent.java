/*
 * Supplies a Lottie rectangle path built from an animated centre position, size and corner radius.
 * The three animations are registered with the layer and report back through onValueChanged, which
 * marks the cached path stale and asks the drawable to redraw. getPath then rebuilds the path once
 * and reuses it until the next change. Simultaneous trim paths that come before this content are
 * collected in setContents and applied to the built path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Builds a rectangular path, optionally with rounded corners.
 */
public class RoundedRectContent
    implements BaseKeyframeAnimation.AnimationListener, KeyPathElementContent, PathContent {

  public final String name;
  public final LottieDrawable lottieDrawable;
  public final boolean isHidden;

  public final BaseKeyframeAnimation<?, PointF> positionAnimation;
  public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
  public final BaseKeyframeAnimation<?, Float> roundnessAnimation;

  /**
   * Cache flag; it starts false, and while false getPath rebuilds the shared path object.
   */
  public boolean pathValid;
  public final Path path = new Path();
  public final RectF rect = new RectF();
  public PathModifierList pathModifiers = new PathModifierList();

  public RoundedRectContent(LottieDrawable lottieDrawable, BaseLayer layer, RoundedRectData roundedRect) {
    this.name = roundedRect.name;
    this.isHidden = roundedRect.hidden;
    this.lottieDrawable = lottieDrawable;
    this.positionAnimation = roundedRect.position.createAnimation();
    this.sizeAnimation = roundedRect.size.createAnimation();
    this.roundnessAnimation = roundedRect.cornerRadius.createAnimation();
    layer.addAnimation(positionAnimation);
    layer.addAnimation(sizeAnimation);
    layer.addAnimation(roundnessAnimation);
    positionAnimation.listeners.add(this);
    sizeAnimation.listeners.add(this);
    roundnessAnimation.listeners.add(this);
  }

  @Override
  public void onValueChanged() {
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Only contents before this one are checked, and this object subscribes to each matching trim,
    // so trim changes also mark the path stale.
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) content;
        if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
          pathModifiers.contents.add(trimPath);
          trimPath.listeners.add(this);
        }
      }
    }
  }
  @Override public <T> void addValueCallback(
      T property, @Nullable LottieValueCallback<T> callback) {
    // Other properties are ignored.
    if (property == LottieProperty.RECTANGLE_SIZE) {
      sizeAnimation.valueCallback = (LottieValueCallback<PointF>) callback;
    } else if (property == LottieProperty.POSITION) {
      positionAnimation.valueCallback = (LottieValueCallback<PointF>) callback;
    } else if (property == LottieProperty.CORNER_RADIUS) {
      roundnessAnimation.valueCallback = (LottieValueCallback<Float>) callback;
    }
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    if (pathValid) {
      return path;
    }

    path.reset();
    // A hidden rectangle gives an empty path, which is still cached.
    if (isHidden) {
      pathValid = true;
      return path;
    }

    PointF size = sizeAnimation.getValue();
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    // The radius is capped at half the shorter side: a 100x40 size gives halfWidth 50 and
    // halfHeight 20, so a radius of 30 becomes 20 and the short sides become full semicircles.
    float radius = roundnessAnimation == null
        ? 0f : ((FloatKeyframeAnimation) roundnessAnimation).getFloatValue();
    float maxRadius = Math.min(halfWidth, halfHeight);
    if (radius > maxRadius) {
      radius = maxRadius;
    }

    PointF position = positionAnimation.getValue();
    // Drawing starts on the right edge just below the top-right corner and runs clockwise with y
    // pointing down: right edge, bottom-right arc, bottom edge, bottom-left arc, left edge,
    // top-left arc, top edge, top-right arc.
    path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
    path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
    if (radius > 0) {
      // Each corner arc uses a square of side 2*radius set in that corner and sweeps 90 degrees,
      // joined to the current point because forceMoveTo is false.
      rect.set(position.x + halfWidth - 2 * radius, position.y + halfHeight - 2 * radius,
          position.x + halfWidth, position.y + halfHeight);
      path.arcTo(rect, 0, 90, false);
    }
    path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
    if (radius > 0) {
      rect.set(position.x - halfWidth, position.y + halfHeight - 2 * radius,
          position.x - halfWidth + 2 * radius, position.y + halfHeight);
      path.arcTo(rect, 90, 90, false);
    }
    path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
    if (radius > 0) {
      rect.set(position.x - halfWidth, position.y - halfHeight,
          position.x - halfWidth + 2 * radius, position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 180, 90, false);
    }
    path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
    if (radius > 0) {
      rect.set(position.x + halfWidth - 2 * radius, position.y - halfHeight,
          position.x + halfWidth, position.y - halfHeight + 2 * radius);
      path.arcTo(rect, 270, 90, false);
    }
    path.close();

    // Trims are applied after closing, so they shape the final outline, which is then cached.
    pathModifiers.apply(path);

    pathValid = true;
    return path;
  }
}
