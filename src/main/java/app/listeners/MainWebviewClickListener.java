/*
 * Returns the browser screen to its home view: an open overlay is hidden and a bookmark fragment
 * removed first, each only if present, then the home fragment is shown.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.MainWebviewActivity;

public class MainWebviewClickListener implements View.OnClickListener {
    public final MainWebviewActivity activity;

    public MainWebviewClickListener(MainWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.overlayFragment != null) {
            activity.hideOverlay();
        }

        if (activity.bookmarkFragment != null) {
            activity.removeBookmarkFragment();
        }
        activity.showHomeFragment();
    }
}
