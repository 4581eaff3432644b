package app.browser.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.CategoryItem;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
	private boolean hasMore = true;
	private final LegacyHomeFragment fragment;
	private final GridLayoutManager layoutManager;

	LoadMoreScrollListener(LegacyHomeFragment homeFragment, GridLayoutManager gridLayoutManager) {
		this.fragment = homeFragment;
		this.layoutManager = gridLayoutManager;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// This fires on every scroll while the last item is visible. The sites already taken from
		// the database (not the headers nor the custom sites) are the offset for the next page.
		if (layoutManager.findLastVisibleItemPosition() == fragment.adapter.getItemCount() - 1 && this.hasMore) {
			int offset = 0;
			for (CategoryItem site : fragment.adapter.sites) if (!site.custom) offset++;
			ArrayList<CategoryItem> sites = fragment.siteStore.loadSites(offset);
			fragment.adapter.appendSites(sites);
			// A page with fewer than 50 items marks the end. hasMore is never set back to true for
			// this listener.
			if (sites.size() < 50) {
				hasMore = false;
			}
		}
	}
}
