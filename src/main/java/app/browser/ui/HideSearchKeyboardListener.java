/*
 * Hides the find bar's outside layout and the soft keyboard when that outside area is clicked.
 */
package app.browser.ui;

import android.view.View;

class HideSearchKeyboardListener implements View.OnClickListener {
	private final FindInPageFragment fragment;

	HideSearchKeyboardListener(FindInPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.hideSearchBar();
	}
}
