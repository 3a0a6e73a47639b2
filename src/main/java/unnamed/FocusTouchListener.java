/*
 * Touch handling that first takes focus away from the input view. When the holder's input view has
 * focus, the touch dismisses input and is consumed. Otherwise false lets the view handle the touch
 * normally.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class FocusTouchListener implements View.OnTouchListener {
    public final InputViewHolder holder;

    public FocusTouchListener(InputViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (holder.inputView.hasFocus()) {
            holder.dismissInput();
            return true;
        }
        return false;
    }
}
