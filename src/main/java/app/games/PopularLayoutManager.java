package app.games;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PopularLayoutManager extends LinearLayoutManager {

	public PopularLayoutManager(SitesAdapter.PopularHolder out, Context context, int orientation, boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}

	@Override
	public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
		// size each child to a fixed fraction of the list's width
		lp.width = (int) (getWidth() / 5.7);
		return true;
	}
}
