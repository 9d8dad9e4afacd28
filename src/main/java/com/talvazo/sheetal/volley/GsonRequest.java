/*
 * Sends a string body as UTF-8 JSON through Volley and turns the reply bytes into an object of the
 * target class with Gson. The constructor stores what the later callbacks read. Volley calls
 * getHeaders, getBodyContentType and getBody when sending. It then calls parseNetworkResponse off
 * the main thread, and deliverResponse hands the parsed object to the listener.
 */
package com.talvazo.sheetal.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends requestBody as JSON with the given headers and parses the UTF-8 reply into clazz with Gson.
 * The params argument is not sent: every caller passes null.
 */
public class GsonRequest<T> extends Request<T> {
    private final Gson gson = new Gson();
    /**
     * Target type for Gson; a reply that isn't valid JSON reaches the error listener as a
     * ParseError instead of a result.
     */
    private final Class<T> clazz;
    private final Map<String, String> headers;
    private final String requestBody;
    private final Response.Listener<T> listener;

    public GsonRequest(String url, int method, Class<T> clazz, Map<String, String> headers,
                       Map<String, String> params, String requestBody,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.clazz = clazz;
        this.headers = headers;
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // With no body string this falls back to Request.getBody, which encodes getParams as a
        // form body.
        return requestBody != null ? requestBody.getBytes(StandardCharsets.UTF_8) : super.getBody();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decoded as UTF-8 whatever charset the reply's Content-Type header names.
            String json = new String(response.data, StandardCharsets.UTF_8);
            // The cache entry is built from the reply's headers, so Volley's caching follows what
            // the server sends.
            return Response.success(gson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // Runs on Volley's delivery thread, the main thread by default, with the object parsed
        // above.
        listener.onResponse(response);
    }
}
