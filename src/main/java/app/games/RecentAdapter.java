/*
 * Subclass of MostUsedAdapter with no changes of its own, passing context and listener straight to
 * it.
 */
package app.games;

import android.content.Context;

/**
 * Inner list of the recently used header: the same rows and clicks as the most-used list.
 */
public class RecentAdapter extends MostUsedAdapter {
	public RecentAdapter(Context con, SitesAdapter.SiteClickListener listener) {
		super(con, listener);
	}
}
