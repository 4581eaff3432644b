/*
 * Shows the host activity's bookmarks when clicked; the start page's context is cast to
 * MainWebviewActivity to reach them.
 */
package app.browser.ui;

import android.view.View;

import browser.vego.me.activities.MainWebviewActivity;

class OpenMenuListener implements View.OnClickListener {
	private final StartPageFragment owner;

	OpenMenuListener(StartPageFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		MainWebviewActivity webviewActivity = (MainWebviewActivity) owner.context;
		webviewActivity.showBookmarks();
	}
}
