/*
 * Opens a tapped status item in a preview dialog that the adapter shares across rows and creates
 * on first use. A video plays in a VideoView with playback controls. An image loads through Glide
 * with a placeholder. Either kind can come from a DocumentFile URI or a plain File.
 */
package browser.vego.me.activities;

import android.net.Uri;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import browser.vego.me.R;

import com.bumptech.glide.Glide;

import java.io.File;

import dialogs.WhatsappStatusDialog;

public class StatusPreviewClickListener implements View.OnClickListener {

    public final WhatsappStatusSaverActivity.StatusAdapter.StatusViewHolder viewHolder;

    public StatusPreviewClickListener(WhatsappStatusSaverActivity.StatusAdapter.StatusViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The dialog is created only once per adapter and reused for every later tap. Its root is
        // the activity binding's root view cast to RelativeLayout.
        if (viewHolder.adapter.statusDialog == null) {
            viewHolder.adapter.statusDialog = new WhatsappStatusDialog(viewHolder.adapter.context, (android.widget.RelativeLayout) viewHolder.adapter.context.binding.getRoot());
        }
        // A tap while the dialog is already showing does nothing, so the open preview is not
        // reloaded.
        if (!viewHolder.adapter.statusDialog.isShowing()) {

            final WhatsappStatusDialog dialog = viewHolder.adapter.statusDialog;
            final WhatsappStatusSaverActivity.StatusItem item = viewHolder.adapter.items.get(viewHolder.getAdapterPosition());
            // The image branch reads the item through dialog.status, so this assignment has to
            // come before it.
            dialog.status = item;
            if (item.isVideo) {
                dialog.binding.videoView.setVisibility(View.VISIBLE);
                dialog.binding.imageView.setVisibility(View.GONE);
                VideoView videoView = dialog.binding.videoView;
                // Passing false leaves the fast-forward and rewind buttons out of the controller.
                MediaController controller = new MediaController(dialog.context, false);
                controller.setAnchorView(videoView);
                videoView.setMediaController(controller);
                // Items marked fromDocument are played from their DocumentFile URI; the others are
                // played from a URI built from their file path.
                if (item.fromDocument) {
                    videoView.setVideoURI(item.documentFile.getUri());
                } else {
                    videoView.setVideoURI(Uri.fromFile(item.file));
                }
                videoView.requestFocus();
                videoView.start();
            } else {
                // Each branch hides the other view, so a video from an earlier preview does not
                // stay visible behind an image.
                dialog.binding.videoView.setVisibility(View.GONE);
                dialog.binding.imageView.setVisibility(View.VISIBLE);
                if (dialog.status.fromDocument) {
                    Uri uri = dialog.status.documentFile.getUri();
                    Glide.with(dialog.context)
                            .load(uri)
                            .placeholder(R.drawable.ic_placeholder)
                            .into(dialog.binding.imageView);
                } else {
                    File file = dialog.status.file;
                    Glide.with(dialog.context)
                            .load(file)
                            .placeholder(R.drawable.ic_placeholder)
                            .into(dialog.binding.imageView);
                }
            }
            dialog.show();
        }
    }
}
