/*
 * Binds the PDF screen: mapBindings places the back button, file name text, share button and
 * PDFView into five slots, and the private constructor hands them to PdfViewBaseBinding. It then
 * tags the root with this binding and marks it dirty. The binding holds no variables, so
 * executeBindings just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import browser.vego.me.R;

public class PdfViewerBinding extends PdfViewBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // binding index of each view with an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.fileNameText, 2);
        sViewsWithIds.put(R.id.shareBtn, 3);
        sViewsWithIds.put(R.id.pdfView, 4);
    }

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll turns this -1 into 1.
     */
    public long mDirtyFlags = -1L;

    public PdfViewerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PdfViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is back, name, pdf view, share, so slot 4 (pdfView) comes before slot 3
        // (shareBtn); slot 0 is a LinearLayout.
        super(bindingComponent, root, 0,
        (ImageView) bindings[1], (TextView) bindings[2],
                (PDFView) bindings[4], (ImageView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
