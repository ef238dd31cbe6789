/*
 * Turns each network response into a String by decoding its raw bytes as UTF-8, then passes it
 * through StringRequest's usual delivery with a cache entry built from the response headers.
 */
package rentalin.lf.com.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;

/**
 * A string request that reads the body as UTF-8 (the feeds' encoding) instead of Volley's ISO-8859-1 default
 * when the server names no charset.
 */
public class CustomStringObjectRequest extends StringRequest {

    public CustomStringObjectRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The charset in the Content-Type header is never consulted here, so every body is read as
        // UTF-8, whatever the server declares.
        String body = new String(response.data, StandardCharsets.UTF_8);
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
    }
}
