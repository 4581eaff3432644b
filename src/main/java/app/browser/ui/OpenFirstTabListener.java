package app.browser.ui;

import android.view.View;

class OpenFirstTabListener implements View.OnClickListener {
	private final HomeFragment fragment;

	OpenFirstTabListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Index 0 selects the first page. OpenSecondTabListener selects index 1.
		fragment.selectPage(0);
	}
}
