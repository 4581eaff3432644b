/*
 * On tap, calls the browser activity's showBookmarks and makes no call on the current tab's
 * WebView.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.MainWebviewActivity;

public class WebviewRefreshClickListener implements View.OnClickListener {
    public final MainWebviewActivity activity;

    public WebviewRefreshClickListener(MainWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showBookmarks();
    }
}
