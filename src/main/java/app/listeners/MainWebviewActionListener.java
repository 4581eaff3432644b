/*
 * Click handler that asks the MainWebviewActivity to reload its current tab; the activity does the
 * reloading itself.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.MainWebviewActivity;

public class MainWebviewActionListener implements View.OnClickListener {
    public final MainWebviewActivity activity;

    public MainWebviewActionListener(MainWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reloadCurrentTab();
    }
}
