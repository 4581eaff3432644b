/*
 * Shows a PDF from either a file path extra or a content URI, with a title taken from the file
 * name or the provider's display name and a share button. onCreate picks the source and sets file
 * or uri before calling loadPdf.
 */
package browser.vego.me.activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.binding.PdfViewBaseBinding;

import browser.vego.me.R;

import app.download.AppUtils;

import java.io.File;

public class PDFReader extends AppCompatActivity {

    public PdfViewBaseBinding binding;
    public File file;
    public Uri uri;
    public String fileName = "";

    /**
     * A file takes priority over a URI; with neither set the activity closes before the title and
     * share button are set up.
     */
    public final void loadPdf() {
        if(AppUtils.isRtl(this)){
            binding.backButton.setRotationY(180);
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (file != null) {
            binding.pdfView.fromFile(file).load();
            fileName = file.getName();
        } else if (uri != null) {
            binding.pdfView.fromUri(uri).load();
            // Reads DISPLAY_NAME from the content provider, since a content URI's path does not
            // carry a usable file name; the cursor is closed in finally even if the column is
            // missing.
            Cursor returnCursor =
                    getContentResolver().query(uri, null, null, null, null);
            try {
                int nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                returnCursor.moveToFirst();
                fileName = returnCursor.getString(nameIndex);
            } finally {
                returnCursor.close();
            }
        }else  {
            this.finish();
            return;
        }

        binding.fileNameText.setText(fileName);

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                // A content URI is shared as it is, while a plain file is wrapped through this
                // app's FileProvider authority so other apps can read it.
                Uri shareUri = (uri != null) ? uri : FileProvider.getUriForFile(PDFReader.this, "browser.vego.me.provider", file);
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                startActivity(Intent.createChooser(shareIntent, "Share PDF file"));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.setStatusBarStyle(this.getWindow());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdfreader);

        Intent intent = getIntent();
        final String pathStr = intent.getStringExtra("path");
        // An empty path is treated like a missing one and falls back to the intent's data URI.
        if(pathStr != null && !pathStr.isEmpty()){
            this.file = new File(pathStr);
            loadPdf();
        }else {
            uri = intent.getData();
            if(uri != null){
                loadPdf();
            }else {
                Toast.makeText(this, "missing path", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

    }
}
