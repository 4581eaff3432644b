/*
 * Built from print attributes; nests ExportCallback, whose one method takes no arguments and
 * returns nothing.
 */
package app.pdf;

import android.print.PrintAttributes;

/** A page's export to PDF (the print settings go to the layout call); ExportCallback hears when an export fails. */
public class PdfExporter {
    public PdfExporter(PrintAttributes attributes) {
    }

    public interface ExportCallback {
        void onExportFailed();
    }
}
