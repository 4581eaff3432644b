package app.games;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The disallow request ends with the gesture, so it has to be made again on each ACTION_DOWN.
 */
public class PopularTouchListener implements RecyclerView.OnItemTouchListener {

	public PopularTouchListener(SitesAdapter.PopularHolder out) {

	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
		// keep the parent views from taking over gestures that start on this list
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			view.getParent().requestDisallowInterceptTouchEvent(true);
		}
		// never intercept; the list handles the touch itself
		return false;
	}

	@Override
	public void onTouchEvent(RecyclerView view, MotionEvent event) {
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
	}

}
