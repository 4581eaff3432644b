/*
 * Opens the URL of the folder row's item when clicked, using altUrl when the item's useAlt flag is
 * set and url otherwise. The item is found at click time by the row's current adapter position.
 */
package app.browser.ui;

import android.view.View;
import app.browser.ui.BookmarkFragment.FolderViewHolder;

class SiteItemClickListener implements View.OnClickListener {
	private final FolderViewHolder holder;
	private final int position;

	SiteItemClickListener(FolderViewHolder holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		if (holder.adapter.items.get(holder.getAdapterPosition()).useAlt) {
			BookmarkFragment.openUrl(holder.adapter.fragment, holder.adapter.items.get(holder.getAdapterPosition()).altUrl);
		} else {
			BookmarkFragment.openUrl(holder.adapter.fragment, holder.adapter.items.get(holder.getAdapterPosition()).url);
		}
	}
}
