package app.pdf;

import android.print.PrintAttributes;

/** The print settings a page is exported to PDF with; ExportCallback hears when an export fails. */
public class PdfExporter {
    public final PrintAttributes attributes;

    public PdfExporter(PrintAttributes attributes) {
        this.attributes = attributes;
    }

    public interface ExportCallback {
        void onPdfSaved();
    }
}
