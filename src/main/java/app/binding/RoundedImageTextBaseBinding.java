/*
 * Base binding for a row with a rounded avatar image from the RoundedImageView library and title
 * and URL texts, each kept as a final field set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageTextBaseBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final TextView titleText;
    public final TextView urlText;

    public RoundedImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView avatarImage, TextView titleText, TextView urlText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.urlText = urlText;
    }
}
