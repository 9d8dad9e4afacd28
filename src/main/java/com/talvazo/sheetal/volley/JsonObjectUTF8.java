/*
 * Sends a string body through Volley's JsonRequest and parses the reply into an org.json
 * JSONObject. The reply bytes are decoded as UTF-8 instead of by the charset in the reply's
 * headers. Delivery to the listener is left to JsonRequest.
 */
package com.talvazo.sheetal.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A JSON object request whose reply is always read as UTF-8.
 */
public class JsonObjectUTF8 extends JsonRequest<JSONObject> {

    public JsonObjectUTF8(int method, String url, String requestBody,
                          Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, StandardCharsets.UTF_8);
            // Text that is not a JSON object makes the JSONObject constructor throw, and that
            // becomes a ParseError for the error listener.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
