package app.browser.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

class SearchTextWatcher implements TextWatcher {
	private final FindInPageFragment searchFragment;

	SearchTextWatcher(FindInPageFragment searchDialogFragment) {
		this.searchFragment = searchDialogFragment;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		// Blank or whitespace-only text starts no search, so earlier highlights stay. Other text
		// is searched untrimmed, e.g. " cat" keeps its leading space. Results arrive through
		// FindResultListener.
		if (searchFragment.binding.searchEt.getText().toString().trim().length() <= 0) {
		} else {
			String op1str = searchFragment.binding.searchEt.getText().toString();
			Log.e("searchcccc", op1str);
			searchFragment.webView.findAllAsync(op1str);
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}
}
