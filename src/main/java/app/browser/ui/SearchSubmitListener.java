package app.browser.ui;

import android.view.View;

public class SearchSubmitListener implements View.OnClickListener {
public final BookmarkFragment searchBar;

public SearchSubmitListener(BookmarkFragment bookmarkFragment) {
        this.searchBar = bookmarkFragment;
        }

@Override
public void onClick(View view) {
        BookmarkFragment bookmarkFragment = this.searchBar;
        // Submits the input exactly as typed, untrimmed.
        BookmarkFragment.submitSearch(bookmarkFragment, bookmarkFragment.binding.searchEditText.getText().toString());
}
}
