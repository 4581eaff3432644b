/*
 * Handles a tap on one bottom navigation item. It removes the highlight from the previously
 * selected item, gives this item the active icon state and bold orange label, records it as
 * selected, and moves the main activity's view pager to this item's index. It changes the state
 * the same way NavigationView.setBtnActive does, and the pager move is the added step.
 */
package browser.vego.me.wedgits;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import browser.vego.me.R;

import app.listeners.MainNavigationListener;

public class NavigationItemClickListener implements View.OnClickListener {

    public final NavigationView navigationView;
    public final LinearLayout itemLayout;
    public final ImageView icon;
    public final TextView label;
    public final int index;

    public NavigationItemClickListener(NavigationView navigationView, LinearLayout itemLayout, ImageView icon, TextView label, int index) {
        this.navigationView = navigationView;
        this.itemLayout = itemLayout;
        this.icon = icon;
        this.label = label;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Tapping the item that is already selected changes nothing and does not move the pager.
        if (navigationView.selectedItem == itemLayout) {
            return;
        }

        if (navigationView.selectedItem != null) {
            navigationView.previousItem = navigationView.selectedItem;
        }
        // Child 0 of an item must be its icon and child 1 its label, or these casts fail.
        if (navigationView.previousItem != null) {
            ImageView previousIcon = (ImageView) navigationView.previousItem.getChildAt(0);
            TextView previousLabel = (TextView) navigationView.previousItem.getChildAt(1);
            previousIcon.setEnabled(false);
            previousLabel.setTypeface(Typeface.create(previousLabel.getTypeface(), Typeface.NORMAL));
            // The previous item goes back to normal weight and dark gray, the inverse of the
            // styling applied below.
            previousLabel.setTextColor(navigationView.getResources().getColor(R.color.color_gray_dark));
        }
        icon.setEnabled(true);
        label.setTextColor(navigationView.getResources().getColor(R.color.orang));
        label.setTypeface(label.getTypeface(), Typeface.BOLD);
        navigationView.selectedItem = itemLayout;

        ((MainNavigationListener) navigationView.callback).activity.viewPager.setCurrentItem(index);
    }
}
