/*
 * Shares a history entry's url as plain text through the system chooser, titled with the share_url
 * string, and then closes the popup menu.
 */
package browser.vego.me.activities;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import browser.vego.me.R;

public class ShareHistoryClickListener implements View.OnClickListener {

    public final HistoryListActivity.HistoryAdapter adapter;
    public final int position;
    public final PopupWindow popupWindow;

    public ShareHistoryClickListener(HistoryListActivity.HistoryAdapter adapter, int position, PopupWindow popupWindow) {
        this.adapter = adapter;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {

        String shareUrl = adapter.items.get(position).url;

        // The url travels as EXTRA_TEXT of an ACTION_SEND intent typed text/plain, so any app that
        // accepts shared text is offered in the chooser.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        adapter.activity.startActivity(Intent.createChooser(sendIntent, adapter.activity.getResources().getString(R.string.share_url)));

        popupWindow.dismiss();
    }
}
