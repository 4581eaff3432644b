/*
 * Opens a history entry in a new tab of the MainWebviewActivity that hosts the row, passing the
 * name, icon and URL of the item captured when the listener was made.
 */
package app.browser.ui;

import android.view.View;
import app.browser.ui.StartPageFragment.HistoryAdapter.HistoryViewHolder;

import browser.vego.me.activities.MainWebviewActivity;

import app.model.CategoryItem;

class OpenSiteInWebviewListener implements View.OnClickListener {
	private final HistoryViewHolder holder;
	private final CategoryItem item;

	OpenSiteInWebviewListener(HistoryViewHolder holder, CategoryItem item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		MainWebviewActivity
				activity = (MainWebviewActivity) holder.itemView.getContext();
		activity.addTab(item.name, item.getIcon(), item.url, null);
	}
}
