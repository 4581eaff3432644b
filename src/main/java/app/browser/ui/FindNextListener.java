/*
 * Moves forward to the next match in the find bar's web view when the next button is clicked.
 */
package app.browser.ui;

import android.view.View;

class FindNextListener implements View.OnClickListener {
    private final FindInPageFragment fragment;

    FindNextListener(FindInPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.webView.findNext(true);
    }
}
