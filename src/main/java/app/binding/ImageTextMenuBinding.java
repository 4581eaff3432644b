/*
 * Binds a list row made of an image over a background, a title, a URL and a menu button to
 * ImageTextMenuBaseBinding. The public constructor resolves six slots with mapBindings. The
 * private one casts them, clears the root tag, registers the binding on the root and requests a
 * first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import browser.vego.me.R;

public class ImageTextMenuBinding extends ImageTextMenuBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the base constructor. For example, slot 1 holds the
        // RelativeLayout background but is passed second, after the image in slot 2.
        sViewsWithIds.put(R.id.imageViewBackground, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.urlText, 4);
        sViewsWithIds.put(R.id.menuBtn, 5);
    }

    public ImageTextMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ImageTextMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library return this
        // same object when it is asked for the binding of this root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
