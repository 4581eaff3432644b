/*
 * Opens the tab switcher dialog on click; nothing happens when the switcher has not been created
 * yet or is already showing.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.MainWebviewActivity;

public class MainWebviewDialogClickListener implements View.OnClickListener {
    public final MainWebviewActivity activity;

    public MainWebviewDialogClickListener(MainWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.tabSwitcher != null && !activity.tabSwitcher.isShowing())
            activity.tabSwitcher.show();
    }
}
