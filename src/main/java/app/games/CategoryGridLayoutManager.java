/*
 * A three-column style grid whose vertical scrolling is turned off, so a category section scrolls
 * only with the outer list.
 */
package app.games;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class CategoryGridLayoutManager extends GridLayoutManager {
    public CategoryGridLayoutManager(CategoryAdapter.CategoryViewHolder categoryViewHolder, Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
