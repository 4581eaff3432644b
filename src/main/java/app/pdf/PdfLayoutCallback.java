package app.pdf;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;
import android.widget.Toast;

import browser.vego.me.R;
import browser.vego.me.activities.PDFReader;

import java.io.File;

import dialogs.PdfSavedCallback;

/**
 * Lays out a document, then writes all of its pages into directory/fileName after delay
 * milliseconds and opens the result in PDFReader. callback is cast to PdfSavedCallback in every
 * result path, so any other ExportCallback fails with ClassCastException.
 */
public class PdfLayoutCallback extends PrintDocumentAdapter.LayoutResultCallback {

    /** The exporter. */
    public final PdfExporter exporter;

    /** The directory. */
    public final File directory;

    /** The file name. */
    public final String fileName;

    /** The adapter. */
    public final PrintDocumentAdapter adapter;

    /** The callback. */
    public final PdfExporter.ExportCallback callback;

    /** The delay. */
    public final int delay;

    /**
     * Instantiates a new pdf layout callback.
     *
     * @param exporter  the exporter
     * @param directory the directory
     * @param fileName  the file name
     * @param adapter   the adapter
     * @param callback  the callback
     * @param delay     the delay
     */
    public PdfLayoutCallback(final PdfExporter exporter,
                             final File directory,
                             final String fileName,
                             final PrintDocumentAdapter adapter,
                             final PdfExporter.ExportCallback callback,
                             int delay) {
        this.exporter = exporter;
        this.directory = directory;
        this.fileName = fileName;
        this.adapter = adapter;
        this.callback = callback;
        this.delay = delay;
    }

    @Override
    public void onLayoutFailed(CharSequence error) {
        super.onLayoutFailed(error);
        Log.e("onLayoutFailed", error == null ? "null" : error.toString());
        ((PdfSavedCallback) callback).onExportFailed();
    }

    @Override
    public void onLayoutFinished(final PrintDocumentInfo pdi, boolean changed) {
        // Prepare the destination file
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File file = new File(directory, fileName);
        ParcelFileDescriptor descriptor;
        try {
            file.createNewFile();
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("b", "Failed to open ParcelFileDescriptor", e);
            // No write is scheduled: the failure is reported as a failed layout is.
            ((PdfSavedCallback) callback).onExportFailed();
            return;
        }
        // A final copy for the anonymous Runnable below, which can only capture final locals.
        final ParcelFileDescriptor destination = descriptor;

        // Start writing after the given delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.onWrite(new PageRange[]{ PageRange.ALL_PAGES }, destination, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {

                    @Override
                    public void onWriteCancelled() {
                        super.onWriteCancelled();
                        Log.e("onWriteCancelled", "onWriteCancelled");
                    }

                    @Override
                    public void onWriteFailed(CharSequence error) {
                        // Write failure goes through the same onExportFailed hook as layout failure;
                        // cancellation does not call it.
                        super.onWriteFailed(error);
                        ((PdfSavedCallback) callback).onExportFailed();
                        Log.e("onWriteFailed", error == null ? "null" : error.toString());
                    }

                    @Override public void onWriteFinished(PageRange[] pages) {
                        super.onWriteFinished(pages);
                        // Built the same way as file, e.g. "/sdcard/Docs" and "a.pdf" give
                        // "/sdcard/Docs/a.pdf".
                        String path = directory + "/" + fileName;
                        PdfSavedCallback savedCallback = (PdfSavedCallback) callback;
                        // The toast shows only while the dialog is still open, but the reader is
                        // started either way.
                        if (savedCallback.dialog.isShowing()) {
                            savedCallback.dialog.dismiss();
                            Context context = savedCallback.dialog.context;
                            Toast.makeText(context, context.getResources().getString(R.string.pdf_saved_success), Toast.LENGTH_SHORT).show();
                        }
                        Log.e("sssssssssss", path);
                        Intent intent = new Intent(savedCallback.dialog.context, PDFReader.class);
                        intent.putExtra("path", path);
                        savedCallback.dialog.context.startActivity(intent);
                    }
                });
            }
        }, delay);
    }
}
