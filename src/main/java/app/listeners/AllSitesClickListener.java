package app.listeners;

import android.content.Intent;
import android.view.View;

import browser.vego.me.activities.AllSitesActivity;
import browser.vego.me.activities.MainWebviewActivity;

import java.util.Objects;

public class AllSitesClickListener implements View.OnClickListener {

    public final MainWebviewActivity activity;

    public AllSitesClickListener(MainWebviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Started through favoritLauncher so that the result comes back to that launcher's callback.
     * It is launched with no options.
     */
    @Override
    public void onClick(View v) {
        MainWebviewActivity webviewActivity = activity;
        Objects.requireNonNull(webviewActivity);
        Intent intent = new Intent(webviewActivity, AllSitesActivity.class);
        webviewActivity.favoritLauncher.launch(intent, null);
    }
}
