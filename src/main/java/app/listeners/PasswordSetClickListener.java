/*
 * Starts the password screen in mode 1 from a drawer item, using request code 11, and closes the
 * drawer; the result comes back to the main activity's onActivityResult.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import browser.vego.me.activities.MainActivity;
import browser.vego.me.activities.PasswordActivity;

public class PasswordSetClickListener implements View.OnClickListener {

    public final MainActivity activity;


    public PasswordSetClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PasswordActivity.class);
        intent.putExtra("mode", 1);
        activity.startActivityForResult(intent, 11);
        activity.binding.drawerLayout.closeDrawers();
    }
}
