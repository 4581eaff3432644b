/*
 * Shows the bookmark fragment's search engine dialog, creating it on the first click and reusing
 * it afterwards.
 */
package app.browser.ui;

import android.view.View;

import dialogs.SearchEnginesDialog;

public class SearchBarClickListener implements View.OnClickListener {
public final BookmarkFragment searchBar;

public SearchBarClickListener(BookmarkFragment bookmarkFragment) {
        this.searchBar = bookmarkFragment;
        }

@Override
public void onClick(View view) {
        BookmarkFragment bookmarkFragment = this.searchBar;
        // The dialog is created once and kept in the fragment, with an EngineChangeListener so
        // that a selection reaches the fragment.
        if (bookmarkFragment.engineDialog == null) {
            bookmarkFragment.engineDialog = new SearchEnginesDialog(bookmarkFragment.context, new EngineChangeListener(bookmarkFragment));
        }

        // Skipped while the dialog is open, so repeated taps neither stack it nor refresh
        // suggestions again.
        if (!bookmarkFragment.engineDialog.isShowing()) {
            bookmarkFragment.engineDialog.show();
            bookmarkFragment.refreshSuggestions();
        }
}
}
