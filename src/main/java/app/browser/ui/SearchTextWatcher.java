/*
 * Runs a find over the current web view each time the search text changes. Text that is empty or
 * only whitespace starts no search. Any other text is searched untrimmed, e.g. " foo" is searched
 * with its leading space.
 */
package app.browser.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

class SearchTextWatcher implements TextWatcher {
	private final FindInPageFragment searchFragment;

	SearchTextWatcher(FindInPageFragment fragment) {
		this.searchFragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (searchFragment.binding.searchEt.getText().toString().trim().length() <= 0) {
		} else {
			String query = searchFragment.binding.searchEt.getText().toString();
			Log.e("searchcccc", query);
			searchFragment.webView.findAllAsync(query);
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}
}
