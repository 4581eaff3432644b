/*
 * Opens the privacy policy in the in-app browser screen: the intent carries the URL from
 * MainActivity.PRIVACY_URL, the localized title string and an empty image extra, and the drawer is
 * closed once the screen has been started.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import browser.vego.me.R;
import browser.vego.me.activities.MainActivity;
import browser.vego.me.activities.MainWebviewActivity;

public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyPolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainWebviewActivity.class);
        intent.putExtra("url", MainActivity.PRIVACY_URL());
        intent.putExtra("name", activity.getString(R.string.privacy_policy));
        intent.putExtra("img", "");
        activity.startActivity(intent);
        activity.binding.drawerLayout.closeDrawers();
    }
}
