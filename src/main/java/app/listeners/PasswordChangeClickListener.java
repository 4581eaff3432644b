/*
 * Starts the password screen in mode 2 from a drawer item, using request code 11, and closes the
 * drawer; it differs from the set listener only in that mode value.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import browser.vego.me.activities.MainActivity;
import browser.vego.me.activities.PasswordActivity;

public class PasswordChangeClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public PasswordChangeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PasswordActivity.class);
        intent.putExtra("mode", 2);
        activity.startActivityForResult(intent, 11);
        activity.binding.drawerLayout.closeDrawers();
    }
}
