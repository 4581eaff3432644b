/*
 * A Robolectric shadow for WebView that supplies, for these tests, what the default ShadowWebView
 * does not: find in page, a content height, a real layout size and PDF printing. Tests read its
 * public fields through Shadow.extract to see which find calls the app made. They call the saved
 * findListener to play the page's answer. addJavascriptInterface also records the view in the
 * static bridged, so a WebView the app creates off screen can still be reached.
 */
package browser.vego.me;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

import java.io.FileOutputStream;
import java.io.IOException;

/** The page's side of a WebView that ShadowWebView leaves out (GUIDE decision 11): find, print, page height. The test plays the page. */
@Implements(WebView.class)
public class PageWebView extends ShadowWebView {
    /**
     * The bytes every adapter from createPrintDocumentAdapter writes. Tests compare saved PDFs
     * against them byte for byte.
     */
    public static final byte[] PDF = "%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n".getBytes();
    /** The last WebView a JavaScript bridge was added to (WebDownloader's hidden one). */
    public static WebView bridged;
    /**
     * Hold the last listener, search text, number of next calls and whether matches were cleared,
     * for tests to read and drive.
     */
    public WebView.FindListener findListener;
    public String found;
    public int nextCalls;
    public boolean cleared;

    @Implementation protected void setFindListener(WebView.FindListener l) { findListener = l; }
    @Implementation protected void findAllAsync(String s) { found = s; }
    @Implementation protected void findNext(boolean forward) { nextCalls++; }
    @Implementation protected void clearMatches() { cleared = true; }
    /**
     * Fixed at 1000 so that any timing the app bases on page height is predictable.
     */
    @Implementation protected int getContentHeight() { return 1000; }

    /** Chromium's view takes the size and place its parent gives it. */
    @Implementation
    protected void onMeasure(int w, int h) { reflector(Frame.class, realView).setMeasuredDimension(View.MeasureSpec.getSize(w), View.MeasureSpec.getSize(h)); }

    @Implementation
    protected boolean setFrame(int l, int t, int r, int b) { return reflector(Frame.class, realView).setFrame(l, t, r, b); }

    /**
     * Reflector view of View's members that these overrides call on realView.
     */
    @ForType(View.class)
    interface Frame {
        void setMeasuredDimension(int w, int h);
        @Direct boolean setFrame(int l, int t, int r, int b);
    }

    @Implementation
    protected void addJavascriptInterface(Object o, String name) {
        // super keeps ShadowWebView's record of the interface, which tests read back with
        // getJavascriptInterface.
        super.addJavascriptInterface(o, name);
        bridged = (WebView) realView;
    }

    /** Chromium's print adapter, played: one page of PDF written to the descriptor it is given. */
    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String name) {
        // onLayout reports one page straight away. onWrite writes PDF to the given descriptor and
        // reports the requested pages, or reports failure with the exception text.
        return new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes old, PrintAttributes now, CancellationSignal c, LayoutResultCallback cb, Bundle extras) {
                cb.onLayoutFinished(new PrintDocumentInfo.Builder(name).setPageCount(1).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor fd, CancellationSignal c, WriteResultCallback cb) {
                try (FileOutputStream out = new FileOutputStream(fd.getFileDescriptor())) {
                    out.write(PDF);
                    cb.onWriteFinished(pages);
                } catch (IOException e) {
                    cb.onWriteFailed(e.toString());
                }
            }
        };
    }
}
