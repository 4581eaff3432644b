package app.browser.ui;

import android.view.View;

import dialogs.SearchEnginesDialog;

class OpenPopupMenuListener implements View.OnClickListener {
	private final HomeFragment2 owner;

	OpenPopupMenuListener(HomeFragment2 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// The dialog is built on the first tap, with its selection and dismiss listeners attached.
		// Later taps reuse it and do not show it again while it is visible.
		if (owner.suggestionDialog == null) {
			owner.suggestionDialog = new SearchEnginesDialog(owner.context, new SearchEngineSelectListener(owner));
			owner.suggestionDialog.setOnDismissListener(new DialogDismissListener(owner));
		}

		if (!owner.suggestionDialog.isShowing()) {
			owner.suggestionDialog.show();
		}
	}
}
