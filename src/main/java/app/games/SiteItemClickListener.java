/*
 * Forwards a tap on one site row to the SitesAdapter listener. The listener must also implement
 * SiteClickCallback, or the cast in onClick throws ClassCastException.
 */
package app.games;

import android.view.View;

import app.browser.ui.SiteClickCallback;
import app.model.CategoryItem;

public class SiteItemClickListener implements View.OnClickListener {
    public final CategoryItem site;
    public final SitesAdapter.SiteHolder holder;

    public SiteItemClickListener(SitesAdapter.SiteHolder holder, CategoryItem site) {
        this.holder = holder;
        this.site = site;
    }

    @Override
    public void onClick(View v) {
        ((SiteClickCallback) holder.outer.listener).onSiteClicked(site);
    }
}
