/*
 * Clears the start page's engineDialog field when the dialog is dismissed, so the fragment no
 * longer holds a closed dialog.
 */
package app.browser.ui;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
public final StartPageFragment home;

public DialogDismissListener(StartPageFragment startPageFragment) {
        this.home = startPageFragment;
        }

@Override
public void onDismiss(DialogInterface dialogInterface) {
        this.home.engineDialog = null;
}
}
