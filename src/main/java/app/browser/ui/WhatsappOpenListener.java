/*
 * Starts the status-saver activity from the More page when its button is clicked; the page shows
 * that button only when the required package is installed.
 */
package app.browser.ui;

import android.content.Intent;
import android.view.View;

import browser.vego.me.activities.WhatsappStatusSaverActivity;

class WhatsappOpenListener implements View.OnClickListener {
	private final MoreFragment fragment;

	WhatsappOpenListener(MoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(fragment.context, WhatsappStatusSaverActivity.class);
		fragment.startActivity(intent);
	}
}
