/*
 * Submits the search field's text through BookmarkFragment.submitSearch on click, reading the text
 * at the moment of the click.
 */
package app.browser.ui;

import android.view.View;

public class SearchSubmitListener implements View.OnClickListener {
public final BookmarkFragment searchBar;

public SearchSubmitListener(BookmarkFragment bookmarkFragment) {
        this.searchBar = bookmarkFragment;
        }

@Override
public void onClick(View view) {
        BookmarkFragment.submitSearch(this.searchBar, this.searchBar.binding.searchEditText.getText().toString());
}
}
