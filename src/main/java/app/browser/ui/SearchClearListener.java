/*
 * Empties the bookmark fragment's search field on click, without closing the search or touching
 * the suggestions directly.
 */
package app.browser.ui;

import android.view.View;

public class SearchClearListener implements View.OnClickListener {
public final BookmarkFragment searchBar;

public SearchClearListener(BookmarkFragment bookmarkFragment) {
        this.searchBar = bookmarkFragment;
        }

@Override
public void onClick(View view) {
        this.searchBar.binding.searchEditText.setText("");
}
}
