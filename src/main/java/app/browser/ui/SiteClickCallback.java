/*
 * Handles a site tap on the legacy home grid: sites flagged inAppOpen go to SitesAdapter.openSite,
 * and the rest are sent as an ACTION_VIEW intent for the site URL to any app that handles it.
 */
package app.browser.ui;

import android.content.Intent;
import android.net.Uri;

import app.games.SitesAdapter;
import app.model.CategoryItem;

public class SiteClickCallback implements SitesAdapter.SiteClickListener {
	private final LegacyHomeFragment fragment;

	public SiteClickCallback(LegacyHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSiteClicked(CategoryItem site) {
		if (site.inAppOpen) {
			SitesAdapter.openSite(fragment.context, site);
		} else {
			fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(site.url)));
		}
	}
}
