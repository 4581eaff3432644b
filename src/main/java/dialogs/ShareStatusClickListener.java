/*
 * Shares a saved status file through the system chooser, closes the dialog, then logs the shared
 * file's name.
 */
package dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import app.layout.Analytics;

public class ShareStatusClickListener
  implements View.OnClickListener
{
  public final WhatsappStatusDialog statusDialog;
  
  public ShareStatusClickListener(WhatsappStatusDialog statusDialog)
  {
    this.statusDialog = statusDialog;
  }
  
  public void onClick(View view)
  {
    Intent intent = new Intent(Intent.ACTION_SEND);
    // The MIME type follows isVideo, so the chooser offers only video or only image targets.
    intent.setType(statusDialog.status.isVideo ? "video/*" : "image/*");
    // Document-backed statuses already have a content URI. Plain files need one from FileProvider,
    // whose authority must match the declared provider.
    if (statusDialog.status.fromDocument)
    {
      intent.putExtra(Intent.EXTRA_STREAM, statusDialog.status.documentFile.getUri());
    }
    else
    {
      intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(statusDialog.context, "browser.vego.me.provider", statusDialog.status.file));
    }
    statusDialog.context.startActivity(Intent.createChooser(intent, "Share Whatsapp Status"));
    statusDialog.dismiss();
    // The name is taken from the same source that was used for the stream.
    String fileName = statusDialog.status.fromDocument ? statusDialog.status.documentFile.getName() : statusDialog.status.file.getName();
    Bundle params = new Bundle();
    params.putString("status_file_name", fileName);
    Analytics.logEvent(statusDialog.context, "WhatsappStatusShared", params);
  }
}
