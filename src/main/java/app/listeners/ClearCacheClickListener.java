/*
 * Clears the app's internal and external cache folders from a drawer item, then shows a toast with
 * the amount removed and closes the drawer.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.download.AppUtils;
import browser.vego.me.R;
import browser.vego.me.activities.MainActivity;

public class ClearCacheClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ClearCacheClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Activity context = activity;
        // Both sizes are summed before anything is deleted, since measuring afterwards would
        // report what remains rather than what was removed.
        long cacheSize = AppUtils.getFolderSize(context.getCacheDir());
        cacheSize += AppUtils.getFolderSize(context.getExternalCacheDir());
        AppUtils.deleteRecursive(context.getCacheDir());
        AppUtils.deleteRecursive(context.getExternalCacheDir());
        Toast.makeText(context, context.getString(R.string.clear_cache_text) + AppUtils.formatFileSize(cacheSize), Toast.LENGTH_SHORT).show();
        activity.binding.drawerLayout.closeDrawers();
    }
}
