/*
 * Shares a favorite's url as plain text through the system chooser, titled with the share_url
 * string, then closes the popup menu.
 */
package browser.vego.me.activities;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import browser.vego.me.R;

public class ShareFavoriteClickListener implements View.OnClickListener {

    public final FavoritActivity.FavoritAdapter adapter;
    public final int position;
    public final PopupWindow popupWindow;

    public ShareFavoriteClickListener(FavoritActivity.FavoritAdapter adapter, int position, PopupWindow popupWindow) {
        this.adapter = adapter;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {

        String shareUrl = adapter.items.get(position).url;

        // ACTION_SEND with a text/plain type and the url in EXTRA_TEXT lets any app that accepts
        // shared text receive it; the chooser asks the user each time.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        adapter.activity.startActivity(Intent.createChooser(sendIntent, adapter.activity.getResources().getString(R.string.share_url)));

        popupWindow.dismiss();
    }
}
