/*
 * Opens the search engine dialog on click. It is built once with its select and dismiss listeners
 * and reused afterwards; a dialog already showing is left as is.
 */
package app.browser.ui;

import android.view.View;

import dialogs.SearchEnginesDialog;

class OpenPopupMenuListener implements View.OnClickListener {
	private final StartPageFragment owner;

	OpenPopupMenuListener(StartPageFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		if (owner.engineDialog == null) {
			owner.engineDialog = new SearchEnginesDialog(owner.context, new SearchEngineSelectListener(owner));
			owner.engineDialog.setOnDismissListener(new DialogDismissListener(owner));
		}

		if (!owner.engineDialog.isShowing()) {
			owner.engineDialog.show();
		}
	}
}
