package app.browser.ui;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
public final HomeFragment2 home;

public DialogDismissListener(HomeFragment2 homeFragment2) {
        this.home = homeFragment2;
        }

@Override
public void onDismiss(DialogInterface dialogInterface) {
        // Drops the reference once dismissed, so no closed dialog is kept.
        this.home.engineDialog = null;
}
}
