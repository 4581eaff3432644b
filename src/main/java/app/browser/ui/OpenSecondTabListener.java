package app.browser.ui;

import android.view.View;

class OpenSecondTabListener implements View.OnClickListener {
	private final HomeFragment fragment;

	OpenSecondTabListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Index 1 selects the second page. Index 0 is handled by OpenFirstTabListener.
		fragment.selectPage(1);
	}
}
