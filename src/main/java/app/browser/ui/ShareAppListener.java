/*
 * Builds a plain-text share intent with the store link for this package, and lets the user choose
 * the target app from a system chooser.
 */
package app.browser.ui;

import android.content.Intent;
import android.view.View;

/** Shares this app's store link as text. */
class ShareAppListener implements View.OnClickListener {
	private final MoreFragment fragment;

	ShareAppListener(MoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + fragment.context.getPackageName());
		// A null chooser title uses the system default.
		fragment.context.startActivity(Intent.createChooser(intent, null));
	}
}
