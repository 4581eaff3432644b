/*
 * Closes the bookmark fragment's search on click, leaving all the work to closeSearch.
 */
package app.browser.ui;

import android.view.View;

public class SearchCancelListener implements View.OnClickListener {
public final BookmarkFragment searchBar;

public SearchCancelListener(BookmarkFragment bookmarkFragment) {
        this.searchBar = bookmarkFragment;
        }

@Override
public void onClick(View view) {
        this.searchBar.closeSearch();
}
}
