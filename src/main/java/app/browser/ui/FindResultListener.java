/*
 * Receives find results from the web view and passes only the total match count to the find bar.
 */
package app.browser.ui;

import android.webkit.WebView;

class FindResultListener implements WebView.FindListener {
	private final FindInPageFragment searchFragment;

	FindResultListener(FindInPageFragment fragment) {
		this.searchFragment = fragment;
	}

	@Override
	public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
		searchFragment.updateMatchButtons(numberOfMatches);
	}
}
