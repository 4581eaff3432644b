/*
 * Opens the history list screen when clicked. It is started through the host activity's
 * favoritLauncher, so any result goes to that launcher's callback. The fragment's context must be
 * a MainWebviewActivity.
 */
package app.browser.ui;

import android.content.Intent;
import android.view.View;

import browser.vego.me.activities.HistoryListActivity;
import browser.vego.me.activities.MainWebviewActivity;

class OpenHistoryListener implements View.OnClickListener {

    private final MoreFragment fragment;

    OpenHistoryListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MainWebviewActivity webviewActivity = (MainWebviewActivity) fragment.context;
        Intent intent = new Intent(webviewActivity, HistoryListActivity.class);
        webviewActivity.favoritLauncher.launch(intent, null);
    }
}
