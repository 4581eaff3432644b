/*
 * A web-menu action that calls openFavorites on the dialog's context, cast to MainWebviewActivity,
 * and then dismisses the menu; the cast fails for any other context.
 */
package dialogs;

import android.view.View;

import browser.vego.me.activities.MainWebviewActivity;

public class MenuActionClickListener implements View.OnClickListener {
    public final WebMenuDialog menuDialog;

    public MenuActionClickListener(WebMenuDialog webMenuDialog) {
        this.menuDialog = webMenuDialog;
    }

    @Override
    public void onClick(View view) {

        ((MainWebviewActivity)menuDialog.context).openFavorites();
        menuDialog.dismiss();
    }
}
