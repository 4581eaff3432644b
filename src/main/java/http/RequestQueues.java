/*
 * Lazily creates one Volley RequestQueue bound to the application context and returns it to every
 * caller; get is synchronized so that concurrent first calls build only one queue.
 */
package http;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app's one Volley queue. */
public class RequestQueues {
    private static RequestQueue queue;
    private static Context owner;

    public static synchronized RequestQueue get(Context context) {
        Context app = context.getApplicationContext();
        // When the application context differs from the one the queue was built with, the old
        // queue is stopped before a new one replaces it.
        if (queue == null || owner != app) {
            if (queue != null) queue.stop();
            queue = Volley.newRequestQueue(app);
            owner = app;
        }
        return queue;
    }
}
