/*
 * Draws a Lottie solid-colour layer: a rectangle of the model's width and height, filled with the
 * model's colour and mapped through the parent matrix. The fill alpha combines the colour's own
 * alpha, the layer's opacity animation and the parent alpha. A colour-filter value callback can
 * set the paint's filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

public class SolidColorLayer extends BaseLayer {

    public final RectF layerBounds = new RectF();
    public final Paint fillPaint = new LPaint();
    /**
     * Reused buffer holding the four rectangle corners as x,y pairs.
     */
    public final float[] pathPoints = new float[8];
    public final Path path = new Path();
    public final LayerModel layerModel;

    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public SolidColorLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
        this.layerModel = layerModel;

        // setColor after setAlpha replaces the alpha with the colour's own, and drawLayer sets the
        // alpha again before painting.
        fillPaint.setAlpha(0);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(layerModel.solidColor);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Every property is forwarded to the transform; only COLOR_FILTER is also handled here,
        // and a null callback drops the filter animation.
        transform.applyValueCallback(property, callback);
        if (property == LottieProperty.COLOR_FILTER) {
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback, null);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The bounds are the model rectangle mapped by this layer's transform matrix, replacing
        // what the superclass wrote into outBounds.
        layerBounds.set(0, 0, layerModel.solidWidth, layerModel.solidHeight);
        transformMatrix.mapRect(layerBounds);
        outBounds.set(layerBounds);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int alpha = Color.alpha(layerModel.solidColor);
        if (alpha == 0) {
            // Solid layers with a 0 alpha shouldn't draw anything.
            return;
        }

        BaseKeyframeAnimation<Integer, Integer> opacityAnimation = transform.opacity;
        // A layer without an opacity animation counts as fully opaque, at 100.
        int opacity = opacityAnimation == null ? 100 : opacityAnimation.getValue();

        // Multiply the alpha of the solid color by the alpha of the layer and
        // the alpha of the parent layer.
        int finalAlpha = (int) (alpha / 255f * opacity / 100f * (parentAlpha / 255f) * 255);

        fillPaint.setAlpha(finalAlpha);
        if (colorFilterAnimation != null) {
            fillPaint.setColorFilter(colorFilterAnimation.getValue());
        }

        // A combined alpha that truncates to 0 skips drawing, though the paint keeps the new alpha
        // and filter.
        if (finalAlpha > 0) {
            pathPoints[0] = 0;
            pathPoints[1] = 0;
            pathPoints[2] = layerModel.solidWidth;
            pathPoints[3] = 0;
            pathPoints[4] = layerModel.solidWidth;
            pathPoints[5] = layerModel.solidHeight;
            pathPoints[6] = 0;
            pathPoints[7] = layerModel.solidHeight;
            // Maps the corners through parentMatrix in place, so the path is built directly in the
            // transformed coordinates.
            parentMatrix.mapPoints(pathPoints);

            path.reset();
            path.moveTo(pathPoints[0], pathPoints[1]);
            path.lineTo(pathPoints[2], pathPoints[3]);
            path.lineTo(pathPoints[4], pathPoints[5]);
            path.lineTo(pathPoints[6], pathPoints[7]);
            path.lineTo(pathPoints[0], pathPoints[1]);
            path.close();

            canvas.drawPath(path, fillPaint);
        }
    }
}
