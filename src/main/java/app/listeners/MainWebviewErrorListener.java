/*
 * Error callback for the browser screen's API requests; a failure is only printed as a stack
 * trace, with no change on screen.
 */
package app.listeners;

import app.network.ApiRequest;

import browser.vego.me.activities.MainWebviewActivity;

import com.android.volley.VolleyError;

public class MainWebviewErrorListener implements ApiRequest.ApiErrorListener {
    public MainWebviewErrorListener(MainWebviewActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
