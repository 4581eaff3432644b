/*
 * Opens the app's store page with the MoreFragment's context when the view is clicked.
 */
package app.browser.ui;

import android.view.View;

import dialogs.RateClickListener;

/** Opens this app's store page. */
class RateAppListener implements View.OnClickListener {
	private final MoreFragment fragment;

	RateAppListener(MoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		RateClickListener.openStorePage(fragment.context);
	}
}
