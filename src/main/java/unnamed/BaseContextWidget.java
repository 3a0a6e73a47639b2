package unnamed;

import android.content.Context;

/**
 * Base of widgets built from a context.
 */
public class BaseContextWidget {

    public BaseContextWidget(Context context) {
    }
}
