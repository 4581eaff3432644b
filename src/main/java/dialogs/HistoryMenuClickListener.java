/*
 * Opens HistoryListActivity from the web menu by handing an explicit intent to the activity's
 * favoritLauncher with null options, then dismisses the menu dialog.
 */
package dialogs;

import android.content.Intent;
import android.view.View;

import browser.vego.me.activities.HistoryListActivity;
import browser.vego.me.activities.MainWebviewActivity;

public class HistoryMenuClickListener implements View.OnClickListener {
    public final WebMenuDialog menuDialog;

    public HistoryMenuClickListener(WebMenuDialog webMenuDialog) {
        this.menuDialog = webMenuDialog;
    }

    @Override
    public void onClick(View view) {

        MainWebviewActivity activity = menuDialog.activity;
        Intent intent = new Intent(activity, HistoryListActivity.class);
        activity.favoritLauncher.launch(intent, null);
        menuDialog.dismiss();
    }
}
