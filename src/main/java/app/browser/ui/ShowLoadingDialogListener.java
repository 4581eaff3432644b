/*
 * Shows the start page's agreement dialog on click, creating it only once and skipping show when
 * it is already visible.
 */
package app.browser.ui;

import android.view.View;

import dialogs.AgreeDialog;

class ShowLoadingDialogListener implements View.OnClickListener {
	private final StartPageFragment owner;

	ShowLoadingDialogListener(StartPageFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		if (owner.agreeDialog == null) {
			owner.agreeDialog = new AgreeDialog(owner.context);
		}

		if (!owner.agreeDialog.isShowing()) {
			owner.agreeDialog.show();
		}
	}
}
