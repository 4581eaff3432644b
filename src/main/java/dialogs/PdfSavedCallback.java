package dialogs;

import android.widget.Toast;

import browser.vego.me.R;

import app.pdf.PdfExporter;

/**
 * Closes the loading dialog when a PDF export fails, then shows a toast.
 */
public class PdfSavedCallback implements PdfExporter.ExportCallback
{
    public final LoadingDialog dialog;

    public PdfSavedCallback(LoadingDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onExportFailed()
    {
        // Avoids dismissing a dialog that was never shown or is already closed.
        if(dialog.isShowing())
        {
            dialog.dismiss();
        }

        Toast.makeText(dialog.context, dialog.context.getResources().getString(R.string.pdf_saved_feild), Toast.LENGTH_SHORT).show();
    }
}
