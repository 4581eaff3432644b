/*
 * A web-menu action that saves the current tab's page as a PDF in the public Documents directory.
 * If the storage write permission is missing, it requests it and does nothing else on this tap, so
 * a save needs a second tap after the user grants it. Once granted, it shows a loading dialog,
 * builds A4 attributes at 300 dpi with no margins, and starts the WebView print adapter's layout.
 * It passes a PdfLayoutCallback that carries the exporter, the target directory and file name, and
 * a PdfSavedCallback wrapping the loading dialog. The menu is dismissed on both paths.
 */
package dialogs;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.pdf.PdfExporter;
import app.pdf.PdfLayoutCallback;

import browser.vego.me.R;


import java.io.File;


public class PrintPdfClickListener implements View.OnClickListener {
    public final WebMenuDialog menuDialog;

    public PrintPdfClickListener(WebMenuDialog webMenuDialog) {
        this.menuDialog = webMenuDialog;
    }

    @Override
    public void onClick(View view) {
        LoadingDialog loadingDialog = new LoadingDialog(menuDialog.activity);
        WebView webView = menuDialog.activity.currentTab.webView;

        boolean granted;

        if (ContextCompat.checkSelfPermission(loadingDialog.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) loadingDialog.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            granted = false;
        } else
            granted = true;

        if(granted)
        {
            loadingDialog.show();

            String jobName = loadingDialog.context.getString(R.string.app_name) + " Document";

            PrintAttributes printAttributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 300, 300))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();

            File pdfDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            PdfExporter pdfExporter = new PdfExporter(printAttributes);
            // The content height is scaled by 0.2 and truncated. For example, 5003 gives 1000.6,
            // which becomes 1000.
            int contentHeight = (int) (webView.getContentHeight() * 0.2);

            PrintDocumentAdapter printDocumentAdapter = webView.createPrintDocumentAdapter(jobName);
            // The millisecond timestamp keeps file names apart between saves, unless two saves
            // fall in the same millisecond.
            String outputFileName = "output_" + System.currentTimeMillis() + ".pdf";
            final PdfLayoutCallback callback = new PdfLayoutCallback(
                    pdfExporter,
                    pdfDir,
                    outputFileName,
                    printDocumentAdapter,
                    new PdfSavedCallback(loadingDialog),
                    contentHeight);

            // Only layout is started here, with null old attributes, cancellation signal and
            // extras; whatever follows layout is left to the callback.
            printDocumentAdapter.onLayout(null, printAttributes, null, callback, null);
        }else{
            Log.e("savePDFDialog", "no premission");
        }

        menuDialog.dismiss();
    }

}
