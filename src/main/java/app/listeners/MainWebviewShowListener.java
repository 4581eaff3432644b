package app.listeners;

import android.content.DialogInterface;

import browser.vego.me.activities.MainWebviewActivity;

public class MainWebviewShowListener implements DialogInterface.OnShowListener {
    public final MainWebviewActivity activity;

    public MainWebviewShowListener(MainWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // A tab may not exist yet, so it is only told about the dialog when one is current.
        if (activity.currentTab != null) activity.currentTab.onDialogShown();
        // The cards are bound again on each showing, with the titles and the picture taken above.
        activity.tabSwitcher.adapter.notifyDataSetChanged();
    }
}
