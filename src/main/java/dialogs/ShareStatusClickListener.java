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
  
  public ShareStatusClickListener(WhatsappStatusDialog paramWhatsappStatusDialog)
  {
    this.statusDialog = paramWhatsappStatusDialog;
  }
  
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent("android.intent.action.SEND");
    localIntent.setType(statusDialog.status.isVideo ? "video/*" : "image/*");
    if (statusDialog.status.fromDocument)
    {
      localIntent.putExtra("android.intent.extra.STREAM", statusDialog.status.documentFile.getUri());
    }
    else
    {
      localIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(statusDialog.context, "browser.vego.me.provider", statusDialog.status.file));
    }
    statusDialog.context.startActivity(Intent.createChooser(localIntent, "Share Whatsapp Status"));
    // Dismissed once the chooser has started. The analytics event then records the file name.
    statusDialog.dismiss();
    String str = statusDialog.status.fromDocument ? statusDialog.status.documentFile.getName() : statusDialog.status.file.getName();
    Bundle localBundle = new Bundle();
    localBundle.putString("status_file_name", str);
    Analytics.logEvent(statusDialog.context, "WhatsappStatusShared", localBundle);
  }
}
