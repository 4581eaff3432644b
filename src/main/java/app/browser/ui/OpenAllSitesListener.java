/*
 * Opens the all-sites screen through the host activity's favoritLauncher when clicked.
 * owner.context must be a MainWebviewActivity or the cast throws.
 */
package app.browser.ui;

import android.content.Intent;
import android.view.View;

import browser.vego.me.activities.AllSitesActivity;
import browser.vego.me.activities.MainWebviewActivity;

class OpenAllSitesListener implements View.OnClickListener {
	private final StartPageFragment owner;

	OpenAllSitesListener(StartPageFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		MainWebviewActivity webviewActivity = (MainWebviewActivity) owner.context;
		Intent intent = new Intent(webviewActivity, AllSitesActivity.class);
		webviewActivity.favoritLauncher.launch(intent, null);
	}
}
