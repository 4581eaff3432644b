/*
 * Base binding for a section with a header row above a RecyclerView. It holds the header, icon,
 * more area, list, root and title views as final fields, and the constructor copies each argument
 * into the field of the same role exactly once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderRecyclerBaseBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final ImageView iconImage;
    public final LinearLayout moreLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    public HeaderRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout headerLayout, ImageView iconImage, LinearLayout moreLayout,
        RecyclerView recyclerView, LinearLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.moreLayout = moreLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
