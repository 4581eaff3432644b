/*
 * Opens a top site in a new browser tab when its item is clicked. The row view's context serves as
 * the MainWebviewActivity, and the tab gets the site's name, icon and URL.
 */
package app.browser.ui;

import android.view.View;
import app.browser.ui.StartPageFragment.TopSitesAdapter.TopSiteViewHolder;

import browser.vego.me.activities.MainWebviewActivity;

import app.model.CategoryItem;

class OpenSiteFromMenuListener implements View.OnClickListener {
	private final TopSiteViewHolder holder;
	private final CategoryItem item;

	OpenSiteFromMenuListener(TopSiteViewHolder holder, CategoryItem item) {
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
