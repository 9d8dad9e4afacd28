/*
 * Builds a multipart/form-data body by hand for Volley. getBody writes one part per text
 * parameter, then one part per file, then the closing delimiter. Every part is framed by a
 * boundary that getBodyContentType also announces. Subclasses supply text fields by overriding
 * getParams and files by overriding getByteData. DataPart carries each file's name and bytes and
 * derives its media type. The reply is not parsed: the NetworkResponse goes to the listener as it
 * came, with its cache headers.
 */
package com.talvazo.sheetal.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data request: the text fields come from getParams() and the file parts from
 * getByteData(). The raw reply is handed to the listener.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    /**
     * Multipart framing needs CRLF line ends between delimiters, headers and content.
     */
    private static final String LINE_END = "\r\n";
    private static final String TWO_HYPHENS = "--";
    /**
     * Fixed per instance from the clock in milliseconds, so the Content-Type header and the body,
     * read in separate calls, name the same boundary.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /** File parts by field name; none unless overridden. */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The whole body, including every file's bytes, is held in memory at once.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Volley's getParams hook; null means no text parts are written.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Text part layout: delimiter line, disposition header naming the field, blank
                    // line, value, CRLF.
                    writeText(out, TWO_HYPHENS + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END
                            + LINE_END + entry.getValue() + LINE_END);
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    DataPart part = entry.getValue();
                    // A file part adds filename and Content-Type headers, then its raw bytes after
                    // the blank line, unencoded.
                    writeText(out, TWO_HYPHENS + boundary + LINE_END
                            + "Content-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"; filename=\"" + part.getFileName() + "\"" + LINE_END
                            + "Content-Type: " + part.getType() + LINE_END + LINE_END);
                    out.write(part.getContent());
                    // CRLF after the bytes ends the part, so the next delimiter starts on its own
                    // line.
                    writeText(out, LINE_END);
                }
            }
            // Closing delimiter has two hyphens on both sides. With no parts at all, the body is
            // this single line.
            writeText(out, TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
        } catch (IOException e) {
            // OutputStream.write(byte[]) declares IOException even though the in-memory stream
            // does not raise it; it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void writeText(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The NetworkResponse itself is the result, so the listener sees status code, headers and
        // raw data.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    /** One file part: its file name and bytes; the content type follows the file name. */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;

        public DataPart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }

        String getFileName() {
            return fileName;
        }

        byte[] getContent() {
            return content;
        }

        String getType() {
            // Guessed from the name's extension, for example photo.jpg gives image/jpeg. An
            // unknown extension gives null and so the generic binary type below.
            String type = URLConnection.guessContentTypeFromName(fileName);
            return type != null ? type : "application/octet-stream";
        }
    }
}
