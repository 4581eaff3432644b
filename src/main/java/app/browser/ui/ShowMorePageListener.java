package app.browser.ui;

import android.view.View;

class ShowMorePageListener implements View.OnClickListener {
	private final HomeFragment fragment;

	ShowMorePageListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Index 1 selects the second page. Index 0 is handled by ShowHomePageListener.
		fragment.selectPage(1);
	}
}
