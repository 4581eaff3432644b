/*
 * Error callback for the main screen's API requests; a failure is only printed as a stack trace
 * and changes nothing on screen.
 */
package app.listeners;

import app.network.ApiRequest;

import browser.vego.me.activities.MainActivity;

import com.android.volley.VolleyError;

public class MainActivityErrorListener implements ApiRequest.ApiErrorListener {

    public MainActivityErrorListener(MainActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
