/*
 * A BaseComponent whose constructor takes a Context but does not use it.
 */
package unnamed;

import android.content.Context;

public class ContextBase extends BaseComponent {

    public ContextBase(Context context) {
    }
}
