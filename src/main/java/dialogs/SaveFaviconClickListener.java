/*
 * Adds the current tab to favorites and stores its favicon as a WEBP file when one is available.
 * It returns without doing anything if there is no tab, no WebView, or an empty title. The favicon
 * is compressed to 100 KB or less, written as favicon/<host>.webp under the app's files directory,
 * and its absolute path is passed to HistoryDatabase.addFavorite. An empty path is saved instead
 * when there is no bitmap, when no quality fits, or when writing fails. A toast confirms the save
 * and the menu closes.
 */
package dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import browser.vego.me.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import database.HistoryDatabase;

public class SaveFaviconClickListener implements View.OnClickListener {
    public final WebMenuDialog menuDialog;

    public SaveFaviconClickListener(WebMenuDialog webMenuDialog) {
        this.menuDialog = webMenuDialog;
    }

    @Override
    public void onClick(View view) {

        if(menuDialog.activity.currentTab == null)
            return;

        if(menuDialog.activity.currentTab.webView == null)
            return;

        // The title is checked last, after currentTab is known to be non-null.
        if(menuDialog.activity.currentTab.title.isEmpty())
            return;

        String url = menuDialog.activity.currentTab.webView.getUrl();
        File iconFile = null;
        Bitmap bitmap = menuDialog.activity.currentTab.getFavicon();

        if(bitmap != null)
        {
            Context context = menuDialog.context;

            boolean success = false;
            ByteArrayOutputStream stream = null;
            int  quality = 100;

            // Lower the WEBP quality in steps of 10 until the icon fits in 100 KB
            while (!success && quality >= 0) {
                try {
                    stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.WEBP, quality, stream);
                    stream.flush();
                    // Each attempt that is too large lowers quality by 10, so 100, 90 … 0 makes at
                    // most 11 tries. If quality 0 is still over 102400 bytes, quality falls to
                    // -10, the loop ends with success false, and no file is written.
                    if (stream.size() > 100*1024L) {
                        quality -= 10;
                        stream.reset();
                    } else {
                        success = true;
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            if(success){

                try {
                    File faviconDir = new File(context.getFilesDir() + File.separator + "favicon");
                    faviconDir.mkdirs();

                    // The file is named after the page's host, so pages on the same host share one
                    // icon file. A malformed URL throws MalformedURLException, which is an
                    // IOException and is caught below, leaving iconFile null.
                    String host = new URL(url).getHost();
                    File file = new File(faviconDir, host + ".webp");

                    // createNewFile returns false when the host's file already exists. The file is
                    // then not rewritten; the existing file is used.
                    if(file.createNewFile())
                    {
                        FileOutputStream fos = new FileOutputStream(file);
                        fos.write(stream.toByteArray());
                        fos.close();
                        iconFile = file;
                    } else iconFile = file;

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

        }

        // An empty path means there is no icon, and the favorite is added either way.
        String iconPath = "";
        if(iconFile!=null)
            iconPath = iconFile.getAbsolutePath();

        HistoryDatabase.getInstance(menuDialog.context).addFavorite(menuDialog.activity.currentTab.title, iconPath, menuDialog.activity.currentTab.webView.getUrl());
        Toast.makeText(menuDialog.context, menuDialog.context.getResources().getString(R.string.has_added_to_fav),Toast.LENGTH_SHORT).show();
        menuDialog.dismiss();
    }


}
