/*
 * Lays out the recent-games row horizontally with vertical scrolling turned off. Each child's
 * width is forced to a fixed share of the row's width.
 */
package app.games;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScaledLinearLayoutManager extends LinearLayoutManager {
    public ScaledLinearLayoutManager(CategoryAdapter.RecentCategoryViewHolder recentCategoryViewHolder, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    // each item takes 1/3.6 of the list width
    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams params) {
        // The width is rewritten on every check, and returning true accepts the params. For
        // example, a 1080 px row gives 300 px items, so three full items and part of a fourth are
        // visible.
        params.width = (int) (getWidth() / 3.6);
        return true;
    }
}
