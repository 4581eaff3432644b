/*
 * Shows a dialog describing the current tab's connection security. The dialog is created once and
 * kept on the activity, then filled from the tab's sslState each time before it is shown, so it
 * reflects the tab that is current at the click.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.R;
import browser.vego.me.activities.MainWebviewActivity;

import dialogs.SslDetailsDialog;

public class SecurityInfoClickListener implements View.OnClickListener {
    public final MainWebviewActivity activity;

    public SecurityInfoClickListener(MainWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.sslDetailsDialog == null) {
            activity.sslDetailsDialog = new SslDetailsDialog(activity);
        }

        // An open dialog is left as it is, so a second click neither refills nor reshows it.
        if (!activity.sslDetailsDialog.isShowing()) {
            SslDetailsDialog dialog = activity.sslDetailsDialog;
            // 1 = secure, 0 = insecure, -1 = no SSL detected
            int sslState = activity.currentTab.sslState;
            // Only state 1 gets the secure texts; states 0 and -1 share the alert title and
            // description and differ only by icon.
            dialog.binding.titleText.setText(dialog.context.getText(
                    sslState == 1 ? R.string.secure_connection_text : R.string.alert_connection_text));
            dialog.binding.descText.setText(dialog.context.getText(
                    sslState == 1 ? R.string.secure_connection_desc : R.string.alert_connection_desc));
            if (sslState == -1) {
                dialog.binding.iconImg.setImageDrawable(
                        dialog.context.getResources().getDrawable(R.drawable.ssl_not_detect_icon));
            } else if (sslState == 0) {
                dialog.binding.iconImg.setImageDrawable(
                        dialog.context.getResources().getDrawable(R.drawable.alert_conn_icon));
            } else {
                dialog.binding.iconImg.setImageDrawable(
                        dialog.context.getResources().getDrawable(R.drawable.secure_conn_icon));
            }
            activity.sslDetailsDialog.show();
        }
    }
}
