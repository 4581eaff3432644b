/*
 * Click handler that finishes the FavoritActivity it holds, so a click on its view closes that
 * screen.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.FavoritActivity;

public class FavoritCloseListener implements View.OnClickListener {
    public final FavoritActivity activity;

    public FavoritCloseListener(FavoritActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
