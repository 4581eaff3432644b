/*
 * Clears the app's internal and external cache folders on click, then shows a toast naming how
 * much space was freed.
 */
package app.browser.ui;

import android.view.View;
import android.widget.Toast;

import app.download.AppUtils;
import browser.vego.me.R;

class ClearCacheListener implements View.OnClickListener {
	private final MoreFragment fragment;

	ClearCacheListener(MoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		long internalCache = AppUtils.getFolderSize(fragment.context.getCacheDir());
		long externalCache = AppUtils.getFolderSize(fragment.context.getExternalCacheDir());
		// Both sizes are read before deleting, since the folders would measure empty afterwards;
		// e.g. 3 MB internal plus 1 MB external gives 4 MB.
		long cacheSize = internalCache + externalCache;
		AppUtils.deleteRecursive(fragment.context.getCacheDir());
		AppUtils.deleteRecursive(fragment.context.getExternalCacheDir());
		Toast.makeText(fragment.context, fragment.getString(R.string.clear_cache_text) + AppUtils.formatFileSize(cacheSize), Toast.LENGTH_SHORT).show();
	}
}
