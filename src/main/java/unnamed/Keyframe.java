/*
 * Holds one animation keyframe: its start and end values, the frame range they cover, and optional
 * interpolators. The progress getters turn frames into fractions of the composition's duration and
 * cache the results. containsProgress then tests a 0 to 1 progress against the half-open range
 * from start to end. Without a composition, the range is always 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class Keyframe<T> {
    @Nullable
    public final LottieComposition composition;
    public final float startFrame;
    @Nullable
    public final T startValue;
    /**
     * Unlike startValue, this is not final, so it can be assigned after construction.
     */
    @Nullable
    public T endValue;
    @Nullable
    public final Interpolator interpolator;
    @Nullable
    public final Interpolator inInterpolator;
    @Nullable
    public final Interpolator outInterpolator;
    /**
     * The float and int copies of the values start at fixed sentinel numbers, which this class
     * never changes.
     */
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    @Nullable
    public Float endFrame;

    // Cached progress values, Float.MIN_VALUE until first computed.
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF pathStartPoint = null;
    public PointF pathEndPoint = null;

    /**
     * Single-interpolator form; the in and out interpolators stay null.
     */
    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
        @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.inInterpolator = null;
        this.outInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    /**
     * Takes separate in and out interpolators and leaves the single interpolator null.
     */
    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
        @Nullable Interpolator inInterpolator,
        @Nullable Interpolator outInterpolator,
        float startFrame,
        @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.inInterpolator = inInterpolator;
        this.outInterpolator = outInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    /**
     * Sets all three interpolators, so a single interpolator can sit beside in and out ones.
     */
    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
        @Nullable Interpolator interpolator,
        @Nullable Interpolator inInterpolator,
        @Nullable Interpolator outInterpolator,
        float startFrame,
        @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.inInterpolator = inInterpolator;
        this.outInterpolator = outInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Wraps a static value as a Keyframe without a composition.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.inInterpolator = null;
        this.outInterpolator = null;
        // The frame span runs from Float.MIN_VALUE to Float.MAX_VALUE. With no composition, the
        // progress getters return 0 and 1, so containsProgress holds for any progress in [0, 1).
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Returns true if this keyframe contains the progress.
     * {@link #getStartProgress()} (inclusive) and {@link #getEndProgress()} (exclusive).
     */
    public boolean containsProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        // The end is exclusive, so a progress exactly on the boundary between two touching
        // keyframes belongs to the later one. A progress of exactly 1 falls outside a keyframe
        // whose end progress is 1.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /**
     * Gets the start keyframe progress in the time of the animation between 0 and 1.
     */
    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        // Computed on the first call and reused afterwards. For example, startFrame 30 in a
        // composition starting at frame 0 and lasting 120 frames gives 30 / 120 = 0.25.
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.startFrame) / composition.getDurationFrames();
        }
        return startProgress;
    }

    /**
     * Gets the end keyframe progress in the time of the animation between 0 and 1.
     */
    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A null endFrame means the keyframe runs to the end of the animation.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // Adds the keyframe's length, as a fraction of the duration, to its start
                // progress. For example, frames 30 to 60 over 120 frames give 0.25 + 0.25 = 0.5.
                float endValueProgress = (endFrame - startFrame) / composition.getDurationFrames();
                endProgress = startProgress + endValueProgress;
            }
        }
        return endProgress;
    }

    /**
     * True only when no interpolator of any kind is set, as with the single-value constructor.
     */
    public boolean isStatic() {
        return interpolator == null && inInterpolator == null && outInterpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue
            + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator="
            + interpolator + '}';
    }
}
