/*
 * Handles a failed sites request by printing the network error's stack trace and changing no
 * state.
 */
package app.browser.ui;

import com.android.volley.VolleyError;

import app.network.ApiRequest;

class SitesErrorListener implements ApiRequest.ApiErrorListener {
    SitesErrorListener(HomeFragment fragment) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
