/*
 * Opens the URL of the recent item at the row's current adapter position, looked up at click time
 * rather than at bind time.
 */
package app.browser.ui;

import android.view.View;
import app.browser.ui.BookmarkFragment.RecentViewHolder;

class RecentItemClickListener implements View.OnClickListener {
	private final RecentViewHolder holder;

	RecentItemClickListener(RecentViewHolder recentViewHolder) {
		this.holder = recentViewHolder;
	}

	@Override
	public void onClick(View view) {
		BookmarkFragment.openUrl(holder.adapter.fragment, holder.adapter.items.get(holder.getAdapterPosition()).url);
	}
}
