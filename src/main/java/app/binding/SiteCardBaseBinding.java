/*
 * Base binding for a site card that holds a border layout, a site icon, a close button, a
 * screenshot image and a title text. The constructor copies each argument into its final field,
 * taking the icon from the siteIconImg parameter and exposing it as siteIcon.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SiteCardBaseBinding extends ViewDataBinding {
    public final RelativeLayout borderView;
    public final ImageView siteIcon;
    public final ImageView closeButton;
    public final ImageView screenshot;
    public final TextView siteTitle;

    public SiteCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout borderView, ImageView closeButton, ImageView screenshot, ImageView siteIconImg,
        TextView siteTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderView = borderView;
        this.siteIcon = siteIconImg;
        this.closeButton = closeButton;
        this.screenshot = screenshot;
        this.siteTitle = siteTitle;
    }
}
