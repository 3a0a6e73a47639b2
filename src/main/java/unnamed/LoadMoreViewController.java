/*
 * Shows or hides the loading, failed and ended footer views of a load-more row through a view
 * holder. loadMoreStatus starts at 1 and is not read by these methods.
 */
package unnamed;

import com.talrobex.framework.R;
import com.talrobex.framework.adapter.BaseViewHolder;

public final class LoadMoreViewController {
    public int loadMoreStatus = 1;

    public final void showLoadEndView(BaseViewHolder baseViewHolder, boolean visible) {
        int viewId = R.id.load_more_load_end_view;
        // Only the end-view id is checked against 0 before use; the other two ids are used as they
        // are.
        if (viewId != 0) {
            baseViewHolder.setViewVisible(viewId, visible);
        }
    }

    public final void showLoadFailView(BaseViewHolder baseViewHolder, boolean visible) {
        baseViewHolder.setViewVisible(R.id.load_more_load_fail_view, visible);
    }

    public final void showLoadingView(BaseViewHolder baseViewHolder, boolean visible) {
        baseViewHolder.setViewVisible(R.id.load_more_loading_view, visible);
    }
}
