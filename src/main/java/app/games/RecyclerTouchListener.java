/*
 * Keeps the outer list from stealing gestures that start inside a horizontal game row. On each
 * touch-down it asks the row's parent not to intercept the rest of the gesture. It returns false
 * so the row still scrolls and handles clicks itself. The other two callbacks do nothing.
 */
package app.games;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public RecyclerTouchListener(CategoryAdapter.RecentCategoryViewHolder recentHolder) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        final int action = e.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            rv.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
