/*
 * Draws one bitmap image asset as an animation layer. The bitmap is looked up on the drawable by
 * the layer model's refId and sized from pixels by the dp scale. Bounds and drawing use the same
 * sizing, and a value callback can drive a color filter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapLayer extends BaseLayer {
  public final Paint paint = new FilterPaint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

  public final Rect src = new Rect();
  public final Rect dst = new Rect();

  @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public BitmapLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
    super(lottieDrawable, layerModel);
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    // The transform receives every callback first. Only the color filter property is also handled
    // here, where a null callback removes the animation.
    transform.applyValueCallback(property, callback);
    if (property == LottieProperty.COLOR_FILTER) {
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation =
            new ValueCallbackAnimation<ColorFilter, ColorFilter>(callback, null);
      }
    }
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    Bitmap bitmap = lottieDrawable.getImageAsset(layerModel.refId);
    if (bitmap == null) {
      return;
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    // Bounds use the bitmap size times the dp scale, so a 100x50 bitmap at scale 2 gives 200x100
    // before boundsMatrix maps it.
    outBounds.set(0, 0, width * Utils.dpScale(), height * Utils.dpScale());
    boundsMatrix.mapRect(outBounds);
  }

  @Override
  public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    Bitmap bitmap = lottieDrawable.getImageAsset(layerModel.refId);
    // A missing or recycled bitmap draws nothing.
    if (bitmap == null || bitmap.isRecycled()) {
      return;
    }
    float density = Utils.dpScale();

    paint.setAlpha(parentAlpha);
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }

    // save and restore keep the parentMatrix concat from carrying over into later draws on the
    // same canvas.
    canvas.save();
    canvas.concat(parentMatrix);
    src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    // The destination is truncated to whole pixels, so a width of 101 at scale 1.5 becomes 151.
    dst.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));
    canvas.drawBitmap(bitmap, src, dst, paint);
    canvas.restore();
  }
}
