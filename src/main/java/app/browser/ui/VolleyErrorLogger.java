/*
 * Logs a failed request from the bookmarks page by printing the Volley error's stack trace and
 * nothing else.
 */
package app.browser.ui;

import com.android.volley.VolleyError;

import app.network.ApiRequest;

class VolleyErrorLogger implements ApiRequest.ApiErrorListener {
	VolleyErrorLogger(BookmarkFragment bookmarkFragment) { }

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		volleyError.printStackTrace();
	}
}
