package app.download;

import i3.i_2;
import i3.j_2;
import i3.l_2;

import java.util.HashMap;
import java.util.Map;

public class ByteArrayRequest extends j_2<byte[]> {
    public final l_2.b_2<byte[]> listener;
    public Map<String, String> headers;

    public ByteArrayRequest(
            int method,
            String url,
            l_2.b_2<byte[]> listener,
            l_2.a_2 errorListener,
            HashMap<String, String> httpHeader
    ) {
        super(method, url, errorListener);
        super.s = false;
        this.listener = listener;
        this.headers = null;
    }

    @Override
    public Map<String, String> l() {
        return this.headers;
    }

    @Override
    public void f(byte[] data) {
        this.listener.a(data);
    }

    @Override
    public l_2<byte[]> q(i_2 response) {
        byte[] data = response.a;
        i3.a_2.a_3 cache = j3.d_2.a(response);
        return new l_2<>(data, cache);
    }
}
