/*
 * Asks the host MainWebviewActivity to open its favorites when the favorites button on the More
 * page is clicked.
 */
package app.browser.ui;

import android.view.View;

import browser.vego.me.activities.MainWebviewActivity;

class OpenMainMenuListener implements View.OnClickListener {

    private final MoreFragment fragment;

    OpenMainMenuListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MainWebviewActivity webviewActivity = (MainWebviewActivity) fragment.context;
        webviewActivity.openFavorites();
    }
}
