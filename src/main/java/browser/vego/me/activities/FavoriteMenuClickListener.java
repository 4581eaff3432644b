/*
 * Opens the per-row action menu on the favorites list: a popup with rename, share and delete
 * buttons, each bound to a listener that gets the adapter, the row's position and the popup
 * itself, so every action can close the menu when done.
 */
package browser.vego.me.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import browser.vego.me.R;

public class FavoriteMenuClickListener implements View.OnClickListener {

    public final FavoritActivity.FavoritAdapter.FavoritViewHolder holder;

    public FavoriteMenuClickListener(FavoritActivity.FavoritAdapter.FavoritViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FavoritActivity.FavoritAdapter adapter = holder.adapter;
        // The position is captured once, when the menu opens, and shared by all three actions.
        int position = holder.getAdapterPosition();

        PopupWindow popupWindow = new PopupWindow(view.getContext());
        View menuView = ((LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.favorit_item_menu_layout, null);
        menuView.findViewById(R.id.renameBtn).setOnClickListener(new RenameFavoriteClickListener(adapter, position, popupWindow));
        menuView.findViewById(R.id.shareBtn).setOnClickListener(new ShareFavoriteClickListener(adapter, position, popupWindow));
        menuView.findViewById(R.id.deleteBtn).setOnClickListener(new DeleteFavoriteClickListener(adapter, position, popupWindow));
        // Being focusable and outside-touchable with a transparent background lets a tap outside
        // the menu dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(menuView);

        int[] location = new int[2];
        view.getLocationInWindow(location);
        int positionY = location[1];
        System.out.println("Position Y:" + positionY);
        // Example: with a 1920 px tall display, maxY is 1280; an anchor at y 1500 gives a y offset
        // of -220, lifting the menu 220 px, while an anchor at y 900 drops it straight below; x is
        // always shifted 100 px left.
        int maxY = adapter.activity.getResources().getDisplayMetrics().heightPixels * 2 / 3;
        System.out.println("Height:" + maxY);
        // in the lower third of the screen, lift the menu so it stays visible
        if (positionY > maxY) {
            popupWindow.showAsDropDown(view, -100, (positionY - maxY) * -1);
        } else {
            popupWindow.showAsDropDown(view, -100, 0);
        }
    }
}
