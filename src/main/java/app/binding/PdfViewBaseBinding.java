/*
 * Keeps a PDFView from the pdfviewer library together with back and share image buttons and a file
 * name text, each final and set from a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewBaseBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView fileNameText;
    public final PDFView pdfView;
    public final ImageView shareButton;

    /**
     * Back and share are both ImageView, so a subclass must keep back first and share last.
     */
    public PdfViewBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, TextView fileNameText, PDFView pdfView, ImageView shareButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.fileNameText = fileNameText;
        this.pdfView = pdfView;
        this.shareButton = shareButton;
    }
}
