/*
 * Builds the pop page's animated content from rounded, solid-coloured shapes in a padded
 * FrameLayout. ShapeAnimateView is the shared base: addShape sizes and centres a shape,
 * newAnimation makes an endless one-second animation of a chosen kind, and animate starts it and
 * records which shape next() will stop and recolour. Most subclasses only choose a start colour,
 * done colour and kind. CleanAnimateView stacks three shapes and hands them to
 * BringToFrontListener, and VirusScanAnimateView adds a row of dots whose ValueAnimator runs only
 * while the view is attached to a window. autoClose finishes the page held in activity.
 */
package com.talrobex.battery.business.ad.config;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrobex.function.mm.ui.BaseGeneralAdActivity;

import unnamed.AdHandle;
import unnamed.BringToFrontListener;
import unnamed.VirusScanAlphaUpdater;

/**
 * The pop ad page's content: its hint and the animate view of each pop type.
 */
public class MotionGeneralAdImpl implements AdHandle {
    /**
     * autoClose does nothing while this is null.
     */
    public BaseGeneralAdActivity activity;

    /**
     * Finishes the page unless it is already finishing.
     */
    public void autoClose() {
        // The isFinishing check keeps a repeated autoClose from calling finish again on a page
        // that is already closing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Shows the hint's second line.
     */
    public static void switchHint(TextView hintView, Pair<String, String> pair) {
        // Only pair.second is shown and pair.first is ignored here; a null pair throws
        // NullPointerException.
        hintView.setText(pair.second);
    }

    /**
     * An animation that moves on to its next step.
     */
    public interface StepAnimator {
        void next();
    }

    /**
     * The views stacked over the clean animation's image.
     */
    public static class AdViews {
        /**
         * Filled by CleanAnimateView with its 56 dp and 24 dp shapes, then passed with the image
         * to BringToFrontListener.
         */
        public View middleView;
        public View topView;
    }

    /**
     * Shared base of the animate views: rounded shapes of solid colour; one shape repeats its
     * animation until next() stops it and gives it the done colour.
     */
    public static class ShapeAnimateView extends FrameLayout implements StepAnimator {
        /**
         * Kinds for newAnimation; any value other than ROTATE or SCALE gives the fade.
         */
        public static final int ROTATE = 0;
        public static final int SCALE = 1;
        public static final int FADE = 2;
        /**
         * The one shape that next() stops. It stays null until animate() runs, so next() must not
         * be called on a frame built only with the one-argument constructor.
         */
        public View animatedView;
        public int doneColor;

        /**
         * An empty frame with room around its shapes for the scaling.
         */
        public ShapeAnimateView(Context context) {
            super(context);
            // 12 dp converted to pixels. SCALE grows a 96 dp shape to 115.2 dp, which is 9.6 dp
            // more on each side, and this padding leaves room for that growth. At density 2 the
            // padding is 24 px.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
        }

        /**
         * Adds one shape of the colour that repeats the animation of the kind (ROTATE, SCALE, FADE).
         */
        public ShapeAnimateView(Context context, int color, int doneColor, int kind) {
            this(context);
            // addShape returns the view it was given, so the same 96 dp shape is both added and
            // animated.
            animate(addShape(new View(context), color, 96), newAnimation(kind), doneColor);
        }

        /**
         * Gives the view a rounded background of the colour and adds it centred, sizeDp square.
         */
        public <T extends View> T addShape(T view, int color, int sizeDp) {
            // At density 3, sizeDp 96 gives 288 px, and the corner radius is a quarter of the
            // side, 72 px.
            int size = (int) (sizeDp * getResources().getDisplayMetrics().density);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            shape.setCornerRadius(size / 4f);
            view.setBackground(shape);
            // Every shape is centred, so a shape added later draws over earlier ones at the same
            // centre, because FrameLayout draws its children in the order they were added.
            addView(view, new LayoutParams(size, size, Gravity.CENTER));
            return view;
        }

        /**
         * Each call returns a new 1000 ms animation that repeats without end. ROTATE turns 0 to
         * 360 degrees about the centre, SCALE grows to 1.2 times about the centre, and any other
         * kind fades alpha from 1 to 0.3.
         */
        public static Animation newAnimation(int kind) {
            Animation animation;
            if (kind == ROTATE) {
                animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // A linear rate keeps the turn even, so the restart from 360 to 0 shows no
                // slowdown.
                animation.setInterpolator(new LinearInterpolator());
            } else if (kind == SCALE) {
                animation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            } else {
                animation = new AlphaAnimation(1f, 0.3f);
            }
            animation.setDuration(1000);
            animation.setRepeatCount(Animation.INFINITE);
            // ROTATE restarts because 360 and 0 degrees look the same. Scale and fade reverse, so
            // they ease back instead of jumping to their start value.
            animation.setRepeatMode(kind == ROTATE ? Animation.RESTART : Animation.REVERSE);
            return animation;
        }

        /**
         * Repeats the animation on the view until next().
         */
        public void animate(View view, Animation animation, int doneColor) {
            // A later call replaces the tracked view, so next() then stops only the newest one.
            animatedView = view;
            this.doneColor = doneColor;
            view.startAnimation(animation);
        }

        /**
         * Stops the animation and shows the done colour.
         */
        @Override
        public void next() {
            // The cast relies on the GradientDrawable background that addShape set; a view given
            // any other background throws ClassCastException here.
            animatedView.clearAnimation();
            ((GradientDrawable) animatedView.getBackground()).setColor(doneColor);
        }
    }

    /**
     * Three stacked shapes; the image pulses and each repeat restores the stacking order.
     */
    public static class CleanAnimateView extends ShapeAnimateView {
        public final AdViews views = new AdViews();

        public CleanAnimateView(Context context) {
            super(context);
            // Added first, so the 96 dp image sits under the 56 dp and 24 dp shapes that follow.
            ImageView imageView = addShape(new ImageView(context), 0xFF43A047, 96);
            views.middleView = addShape(new View(context), 0xFFA5D6A7, 56);
            views.topView = addShape(new View(context), 0xFFFFFFFF, 24);
            Animation animation = newAnimation(SCALE);
            // The listener is set before animate() starts the animation, so it is in place for the
            // animation's first events.
            animation.setAnimationListener(new BringToFrontListener(views, imageView));
            // Only the image pulses and takes the done colour on next(); the two shapes over it
            // keep their colours.
            animate(imageView, animation, 0xFF1E88E5);
        }
    }

    /**
     * The subclasses below differ only in start colour, done colour and kind.
     */
    public static class BoostAnimateView extends ShapeAnimateView {
        public BoostAnimateView(Context context) {
            super(context, 0xFF1E88E5, 0xFF43A047, ROTATE);
        }
    }

    public static class CoolingAnimateView extends ShapeAnimateView {
        public CoolingAnimateView(Context context) {
            super(context, 0xFF00ACC1, 0xFF81D4FA, ROTATE);
        }
    }

    public static class WifiAnimateView extends ShapeAnimateView {
        public WifiAnimateView(Context context) {
            super(context, 0xFF3949AB, 0xFF43A047, FADE);
        }
    }

    public static class PowerLowAnimateView extends ShapeAnimateView {
        public PowerLowAnimateView(Context context) {
            super(context, 0xFFE53935, 0xFFFB8C00, FADE);
        }
    }

    public static class PowerFullAnimateView extends ShapeAnimateView {
        public PowerFullAnimateView(Context context) {
            super(context, 0xFF7CB342, 0xFF2E7D32, SCALE);
        }
    }

    public static class PowerInAnimateView extends ShapeAnimateView {
        public PowerInAnimateView(Context context) {
            super(context, 0xFF00897B, 0xFF43A047, SCALE);
        }
    }

    public static class PowerOutAnimateView extends ShapeAnimateView {
        public PowerOutAnimateView(Context context) {
            super(context, 0xFFFB8C00, 0xFF757575, FADE);
        }
    }

    /**
     * A turning shape with five dots across it that fade together while the page is shown.
     */
    public static class VirusScanAnimateView extends ShapeAnimateView {
        /**
         * The five dots from left to right. They are kept as fields so next() can reset them and
         * VirusScanAlphaUpdater, which is given this view, can reach them.
         */
        public View firstFadeView;
        public View secondFadeView;
        public View thirdFadeView;
        public View fourthFadeView;
        public View fifthFadeView;
        /**
         * One value drives all five dots, so they fade together between 1 and 0.2.
         */
        public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1f, 0.2f);

        public VirusScanAnimateView(Context context) {
            super(context, 0xFF8E24AA, 0xFF43A047, ROTATE);
            LinearLayout row = new LinearLayout(context);
            // The row is added after the 96 dp shape, so the dots draw over it, centred.
            addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            View[] dots = new View[5];
            // Each dot is 10 dp with a margin of a quarter of its size on each side. At density 2
            // that is 20 px dots with 5 px margins, and integer division rounds each margin down.
            int size = (int) (10 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < dots.length; i++) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(0xFFFFFFFF);
                dots[i] = new View(context);
                dots[i].setBackground(dot);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(size / 4, 0, size / 4, 0);
                row.addView(dots[i], params);
            }
            firstFadeView = dots[0];
            secondFadeView = dots[1];
            thirdFadeView = dots[2];
            fourthFadeView = dots[3];
            fifthFadeView = dots[4];
            // 800 ms in each direction with REVERSE, so a full fade down and back takes 1600 ms
            // and is not in step with the 1000 ms turn.
            fadeAnimator.setDuration(800);
            fadeAnimator.setRepeatCount(ValueAnimator.INFINITE);
            fadeAnimator.setRepeatMode(ValueAnimator.REVERSE);
            fadeAnimator.addUpdateListener(new VirusScanAlphaUpdater(this));
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // Started on attach and cancelled on detach, so the endless fade runs only while the
            // view is in a window and starts again if the view is attached again.
            fadeAnimator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            fadeAnimator.cancel();
            super.onDetachedFromWindow();
        }

        /**
         * Stops the turning and the fading; the dots stay fully shown.
         */
        @Override
        public void next() {
            // super.next() stops the turn and recolours the shape. Cancelling the fader leaves the
            // dots at whatever alpha they had, which is why each one is set back to 1.
            super.next();
            fadeAnimator.cancel();
            for (View dot : new View[]{firstFadeView, secondFadeView, thirdFadeView, fourthFadeView, fifthFadeView}) {
                dot.setAlpha(1f);
            }
        }
    }
}
