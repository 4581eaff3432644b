/*
 * Builds a full-width, cancelable confirmation dialog for a download, anchored to the bottom of
 * the screen, and offers a static helper that works out a file name from a Content-Disposition
 * value and a URL. The constructor inflates the layout and gives this dialog to the listeners of
 * both the cancel and the confirm buttons. getFileName uses no instance state.
 */
package dialogs;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.binding.FileItemBaseBinding;

import browser.vego.me.R;

public class ConfirmDownloadDialog extends Dialog {
    public final Context context;
    public final DownloadCallback callback;


    /**
     * These fields are public and not final, and nothing in this class assigns them after these
     * defaults, so they stay empty strings and zero unless they are set from outside.
     */
    public String url ="", userAgent="", mimeType="", contentDisposition="";
    public long contentLength = 0;
    public final FileItemBaseBinding binding;
    public ConfirmDownloadDialog(@NonNull Context context, DownloadCallback callback) {
        super(context);

        this.context = context;
        this.callback = callback;

        // This must come before setContentView, because a window feature can only be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.confirm_download_dialog, null, false);

        setContentView(binding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        getWindow().setGravity(Gravity.BOTTOM);

        binding.cancelButton.setOnClickListener(new CancelDownloadClickListener(this));
        binding.confirmButton.setOnClickListener(new ShareClickListener(this));
    }

    public interface DownloadCallback {
        void onDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength);
    }


    /**
     * Prefers the filename= value from contentDisposition, up to the next ";" and without quotes or
     * directory parts.
     * Otherwise it falls back to URLUtil.guessFileName, using an extension taken from the
     * resolver's MIME type. contentDisposition must not be null.
     */
    public static String getFileName(Context context, String url, String contentDisposition){

        String fileName = null;
        if(contentDisposition.contains("filename=")) {
            // Only the text after the first "filename=" up to the next ";" is used. For example,
            // attachment; filename="docs/a.pdf"; size=3 gives "docs/a.pdf", which becomes
            // docs/a.pdf once the quotes are removed.
            String name = contentDisposition.split("filename=", -1)[1].split(";")[0].replace("filename=", "").replace("\"", "").trim();
            // Everything up to the last '/' or '\' is dropped, so docs/a.pdf becomes a.pdf. With
            // no separator, max(-1,-1)+1 is 0 and the whole name is kept.
            name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1).trim();
            // An empty name, "." or ".." is rejected, and the fallback below runs instead.
            if(!name.isEmpty() && !name.equals(".") && !name.equals(".."))
                fileName = name;
        }
        // This runs when there is no filename= part, or when the part gives nothing usable.
        if(fileName == null) {
            ContentResolver contentResolver = context.getContentResolver();
            String mime = contentResolver.getType(Uri.parse(url));
            String fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            fileName = URLUtil.guessFileName(url, contentDisposition, fileExtension);
        }

        return fileName;

    }
}
