/*
 * Immutable description of a shape's fill (fill type, optional color keyframes and opacity,
 * enabled and hidden flags) that builds a ShapeFillContent bound to a drawable and layer on
 * request. Each createContent call returns a new content object over this same model.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

/**
 * 填充
 */
public class ShapeFill implements ShapeModel {
    public final boolean fillEnabled;
    public final String name;
    public final Path.FillType fillType;
    /**
     * Color and opacity may be null, so code reading this model must handle a fill without them.
     */
    @Nullable
    public final IntegerKeyframeAnimation color;
    @Nullable
    public final IntegerAnimatableValue opacity;
    public final boolean isHidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, @Nullable IntegerKeyframeAnimation color, @Nullable IntegerAnimatableValue opacity, boolean isHidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.isHidden = isHidden;
    }

    @Override
    public ContentElement createContent(AnimatedDrawable drawable, DrawingLayer layer) {
        return new ShapeFillContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        return "ShapeFill{" +
                "color=" + color +
                ", fillEnabled=" + fillEnabled +
                '}';
    }
}
