/*
 * Marker interfaces: each extends one Volley listener type without adding methods, the response
 * one in raw form.
 */
package app.network;

import com.android.volley.Response;

/** The app's request listeners, joined to Volley's. */
public class ApiRequest {
    @SuppressWarnings("rawtypes")
    public interface ApiResponseListener extends Response.Listener {
    }

    public interface ApiErrorListener extends Response.ErrorListener {
    }
}
