/*
 * Opens the more-apps page in the in-app browser screen: the intent carries the URL from
 * MainActivity.getMoreAppsUrl, a fixed title string and an empty image extra, and the navigation
 * drawer is closed once the screen has been started.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import browser.vego.me.activities.MainActivity;
import browser.vego.me.activities.MainWebviewActivity;

public class MoreAppsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MoreAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent moreIntent = new Intent(activity, MainWebviewActivity.class);
        moreIntent.putExtra("url", MainActivity.getMoreAppsUrl(activity));
        moreIntent.putExtra("name",
                "\u0627\u0644\u0645\u0632\u064a\u062f \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a");
        moreIntent.putExtra("img", "");
        activity.startActivity(moreIntent);
        activity.binding.drawerLayout.closeDrawers();
    }
}
