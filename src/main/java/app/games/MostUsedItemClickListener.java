/*
 * Forwards a tap on one most-used row to that adapter's listener. The listener must also implement
 * SiteClickCallback, or the cast in onClick throws ClassCastException.
 */
package app.games;

import android.view.View;

import app.browser.ui.SiteClickCallback;
import app.model.CategoryItem;

public class MostUsedItemClickListener implements View.OnClickListener {
	public final CategoryItem site;
	public final MostUsedAdapter.MostUsedItemHolder holder;

	public MostUsedItemClickListener(MostUsedAdapter.MostUsedItemHolder holder, CategoryItem site) {
		this.holder = holder;
		this.site = site;
	}

	@Override
	public void onClick(View v) {
		((SiteClickCallback) holder.outer.listener).onSiteClicked(site);
	}
}
