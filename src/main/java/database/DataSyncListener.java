/*
 * Volley error listener that only logs the failure under the tag DataSyncTask; it changes no data.
 */
package database;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The database download's error listener: the stored database stays. */
public class DataSyncListener implements Response.ErrorListener {
    public DataSyncListener(DataSyncTask task) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("DataSyncTask", "download failed", error);
    }
}
