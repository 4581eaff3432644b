/*
 * Shows the find bar's outside layout on every focus change of the search field, whether it gains
 * or loses focus.
 */
package app.browser.ui;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {
	private final FindInPageFragment searchFragment;

	SearchFocusListener(FindInPageFragment fragment) {
		this.searchFragment = fragment;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		searchFragment.binding.outsideLayout.setVisibility(View.VISIBLE);
	}
}
