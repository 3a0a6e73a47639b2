/*
 * Runnable that delivers a category and its item list to a query callback when run; the helper
 * passed to the constructor is not stored.
 */
package unnamed;

import com.qihoo.cleandroid.cleanwx.sdk.model.CategoryInfo;

import java.util.List;

public class CategoryResultTask implements Runnable {
    public final QueryCallback listener;
    public final CategoryInfo categoryEntity;
    public final List itemList;

    public CategoryResultTask(CategoryQueryHelper categoryQueryHelper, QueryCallback queryCallback, CategoryInfo categoryInfo, List list) {
        this.listener = queryCallback;
        this.categoryEntity = categoryInfo;
        this.itemList = list;
    }

    @Override
    public void run() {
        // With a null callback, run does nothing.
        if (this.listener != null) {
            this.listener.onCategoryResult(this.categoryEntity, this.itemList);
        }
    }
}
