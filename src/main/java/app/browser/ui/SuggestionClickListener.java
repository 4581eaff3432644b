package app.browser.ui;

import android.view.View;
import app.browser.ui.BookmarkFragment.SuggestionViewHolder;

class SuggestionClickListener implements View.OnClickListener {
	private final SuggestionViewHolder holder;
	private final int position;

	/**
	 * The position is the one known at bind time.
	 */
	SuggestionClickListener(SuggestionViewHolder holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// When useAlt is set on the item, its altUrl is opened instead of its url.
		if (holder.adapter.items.get(holder.getAdapterPosition()).useAlt) {
			BookmarkFragment.openUrl(holder.adapter.fragment, holder.adapter.items.get(holder.getAdapterPosition()).altUrl);
		} else {
			BookmarkFragment.openUrl(holder.adapter.fragment, holder.adapter.items.get(holder.getAdapterPosition()).url);
		}
	}
}
