/*
 * Shows the host activity's tab switcher on click; nothing happens if the switcher has not been
 * created yet or is already showing.
 */
package app.browser.ui;

import android.view.View;

import browser.vego.me.activities.MainWebviewActivity;

class ShowMainDialogListener implements View.OnClickListener {
	private final HomeFragment fragment;

	ShowMainDialogListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		MainWebviewActivity mainWebview = (MainWebviewActivity) fragment.context;
		if (mainWebview.tabSwitcher != null && !mainWebview.tabSwitcher.isShowing()) {
			mainWebview.tabSwitcher.show();
		}
	}
}
