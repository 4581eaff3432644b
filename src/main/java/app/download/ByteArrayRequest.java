/*
 * Volley request that hands the raw response body to a listener as a byte array, sends
 * caller-supplied headers and keeps responses out of Volley's cache.
 */
package app.download;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

public class ByteArrayRequest extends Request<byte[]> {
    public final Response.Listener<byte[]> listener;
    public Map<String, String> headers;

    public ByteArrayRequest(
            int method,
            String url,
            Response.Listener<byte[]> listener,
            Response.ErrorListener errorListener,
            HashMap<String, String> httpHeader
    ) {
        super(method, url, errorListener);
        setShouldCache(false);
        this.listener = listener;
        // A null map becomes an empty one, so the constructor never leaves the headers null.
        this.headers = httpHeader != null ? httpHeader : new HashMap<>();
    }

    @Override
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public void deliverResponse(byte[] data) {
        this.listener.onResponse(data);
    }

    @Override
    public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        byte[] data = response.data;
        // Cache headers are still parsed for the success response, although setShouldCache(false)
        // keeps it out of the cache.
        Cache.Entry cache = HttpHeaderParser.parseCacheHeaders(response);
        return Response.success(data, cache);
    }
}
