/*
 * Callback receiving a start notice per category, then the category with a size.
 */
package unnamed;

import com.qihoo.cleandroid.cleanwx.sdk.model.CategoryInfo;

public interface CategoryCleanCallback {

    void onCategoryStart(CategoryInfo category);

    void onCategoryCleaned(CategoryInfo category, long size);
}
