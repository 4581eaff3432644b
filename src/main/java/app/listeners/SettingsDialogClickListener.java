package app.listeners;

import android.view.View;

import browser.vego.me.activities.MainWebviewActivity;

import java.util.Objects;

import dialogs.WebMenuDialog;

public class SettingsDialogClickListener implements View.OnClickListener {

    public final MainWebviewActivity activity;

    public SettingsDialogClickListener(MainWebviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Every click builds and shows a new WebMenuDialog for the current web view activity.
     */
    @Override
    public void onClick(View v) {
        MainWebviewActivity webviewActivity = activity;
        int tabCount = webviewActivity.tabs.size();
        Objects.requireNonNull(webviewActivity);
        WebMenuDialog menuDialog;
        (menuDialog = new WebMenuDialog(webviewActivity)).show();
    }
}
