/*
 * On tap, hands control to the browser activity's showBookmarks; it makes no call on the current
 * tab's WebView itself.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.MainWebviewActivity;

public class WebviewStopClickListener implements View.OnClickListener {

   public final MainWebviewActivity activity;

    public WebviewStopClickListener(MainWebviewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.showBookmarks();
    }
}
