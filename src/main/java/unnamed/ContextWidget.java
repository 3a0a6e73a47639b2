/*
 * Passes its Context straight to BaseContextWidget and adds no behavior.
 */
package unnamed;

import android.content.Context;

public class ContextWidget extends BaseContextWidget {

    public ContextWidget(Context context) {
        super(context);
    }
}
