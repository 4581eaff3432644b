/*
 * Opens a bookmark's URL through BookmarkFragment.openUrl, using the fragment held by the row's
 * adapter and the item captured at bind time.
 */
package app.browser.ui;

import android.view.View;
import app.browser.ui.BookmarkFragment.BookmarkViewHolder;

import app.model.CategoryItem;

class OpenUrlClickListener implements View.OnClickListener {
	private final BookmarkViewHolder holder;
	private final CategoryItem item;

	OpenUrlClickListener(BookmarkViewHolder holder, CategoryItem item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		BookmarkFragment.openUrl(holder.adapter.fragment, item.url);
	}
}
