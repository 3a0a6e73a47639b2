/*
 * Item view that only passes its layout resource id to BaseItemView.
 */
package unnamed;

public class IndexedItemView extends BaseItemView {

    public IndexedItemView(int layoutId) {
        super(layoutId);
    }
}
