/*
 * Routes the browser's back button through the activity's onBackPressed, so it follows whatever
 * back handling that activity defines.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.MainWebviewActivity;

public class WebviewBackClickListener implements View.OnClickListener {
    public final MainWebviewActivity activity;

    public WebviewBackClickListener(MainWebviewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
