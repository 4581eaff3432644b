/*
 * Closes the find-in-page bar by asking the hosting activity to hide its overlay when the close
 * button is clicked.
 */
package app.browser.ui;

import android.view.View;

class FindCloseListener implements View.OnClickListener {
    private final FindInPageFragment fragment;

    FindCloseListener(FindInPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activity.hideOverlay();
    }
}
