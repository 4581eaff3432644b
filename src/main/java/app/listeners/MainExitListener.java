/*
 * Click handler that finishes the MainActivity it holds, so a click on its view closes the main
 * screen.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.MainActivity;

public class MainExitListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
