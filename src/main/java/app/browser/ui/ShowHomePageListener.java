package app.browser.ui;

import android.view.View;

class ShowHomePageListener implements View.OnClickListener {
	private final HomeFragment fragment;

	ShowHomePageListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Index 0 selects the first page. ShowMorePageListener selects index 1.
		fragment.selectPage(0);
	}
}
