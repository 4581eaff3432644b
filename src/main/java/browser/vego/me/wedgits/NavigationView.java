/*
 * A bottom navigation bar that inflates its item layout, pins it to the bottom of the view and
 * draws a one-pixel gray line at the top. It keeps which item is selected and which was selected
 * before. setBtnActive restyles items without any click. Each item is a LinearLayout with an icon
 * first and a label second.
 */
package browser.vego.me.wedgits;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import browser.vego.me.R;

public class NavigationView extends RelativeLayout {

    /**
     * previousItem keeps the last item that lost the highlight and is not cleared afterward.
     */
    public LinearLayout selectedItem, previousItem;
    /**
     * setBtnActive expects each slot to hold a LinearLayout with an ImageView first and a TextView
     * second; a null slot would make it throw.
     */
    public View[] items = new View[3];
    public NavigationCallback callback;
    public View bottomBar;

    public interface NavigationCallback {

    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated with no parent, so its layout params are built here to match the
        // width and align it to the bottom.
        bottomBar = LayoutInflater.from(getContext()).inflate(R.layout.navigation_bottom, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        bottomBar.setLayoutParams(params);

        View line = new View(getContext());
        line.setBackgroundColor(getResources().getColor(R.color.color_gray));
        // The line is one pixel high, not one dp.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(ALIGN_PARENT_TOP);
        line.setLayoutParams(lineParams);
        addView(line);

        // The bar is added after the line, so the bar is drawn over it where the two overlap.
        addView(bottomBar);
    }

    public void setBtnActive(int pos) {
        // Only the upper bound is checked here; a negative position would throw when the array is
        // indexed.
        if (pos >= items.length) {
            return;
        }

        LinearLayout container = (LinearLayout) items[pos];
        ImageView icon = (ImageView) container.getChildAt(0);
        TextView label = (TextView) container.getChildAt(1);

        // Selecting the item that is already active leaves every style as it is.
        if (selectedItem == container) {
            return;
        }

        if (selectedItem != null) {
            previousItem = selectedItem;
        }
        if (previousItem != null) {
            ImageView previousIcon = (ImageView) previousItem.getChildAt(0);
            TextView previousLabel = (TextView) previousItem.getChildAt(1);
            previousIcon.setEnabled(false);
            previousLabel.setTypeface(Typeface.create(previousLabel.getTypeface(), Typeface.NORMAL));
            previousLabel.setTextColor(getResources().getColor(R.color.color_gray_dark));
        }
        icon.setEnabled(true);
        label.setTextColor(getResources().getColor(R.color.orang));
        label.setTypeface(label.getTypeface(), Typeface.BOLD);
        selectedItem = container;
    }
}
