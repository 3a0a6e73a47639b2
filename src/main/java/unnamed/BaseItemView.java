package unnamed;

/**
 * Base of item views built from a layout id.
 */
public class BaseItemView {

    public BaseItemView(int layoutId) {
    }
}
