// Stand-in for the app's backend (REST server, not available): one incoming request, as the handlers see it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Method, endpoint name, query, headers, and the body: JSON (GsonRequest) or multipart/form-data
 *  (VolleyMultipartRequest). */
public final class Req {
    /** One uploaded file of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final byte[] bytes;

        Part(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** Last path segment: the endpoint name (App_Login, Get_PackageDetails, ...). */
    public final String name;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final byte[] body;
    /** Text fields of a multipart body. */
    public final Map<String, String> form = new LinkedHashMap<>();
    /** File parts of a multipart body, by part name, in order. */
    public final Map<String, Part> files = new LinkedHashMap<>();
    /** The body parsed as JSON, or null when it is not JSON. */
    public final JsonElement json;
    private final Headers headers;

    Req(String method, String path, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        this.name = p.substring(p.lastIndexOf('/') + 1);
        this.headers = headers;
        this.body = body;
        if (rawQuery != null) parseUrlEncoded(rawQuery, query);
        String ct = header("Content-Type");
        JsonElement j = null;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
            parseMultipart(ct);
        } else if (text.startsWith("{") || text.startsWith("[")) {
            try {
                j = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                j = null;
            }
        }
        this.json = j;
    }

    /** Header value, name matched without regard to case; null when absent. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** The JSON body as an object (empty object when the body is not a JSON object). */
    public JsonObject obj() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** Raw JSON value of a body field (null when absent or the body is not a JSON object). */
    public JsonElement field(String name) {
        JsonElement e = obj().get(name);
        return e == null || e.isJsonNull() ? null : e;
    }

    /** A field as text, from the JSON body, then the form, then the query; null when absent.
     *  JSON numbers come back without a trailing ".0" (12 -> "12"). */
    public String str(String name) {
        JsonElement e = field(name);
        if (e != null) {
            if (e.isJsonPrimitive()) {
                if (e.getAsJsonPrimitive().isNumber()) {
                    double d = e.getAsDouble();
                    if (d == Math.rint(d) && !Double.isInfinite(d)) return Long.toString((long) d);
                }
                return e.getAsString();
            }
            return e.toString();
        }
        if (form.containsKey(name)) return form.get(name);
        return query.get(name);
    }

    /** A field as text, or {@code def} when absent. */
    public String str(String name, String def) {
        String s = str(name);
        return s == null ? def : s;
    }

    /** First present field among several spellings (e.g. "UserId", "User_Id", "UserID"). */
    public String any(String... names) {
        for (String n : names) {
            String s = str(n);
            if (s != null) return s;
        }
        return null;
    }

    /** A field as a whole number (JSON number or numeric text); {@code def} when absent or not a number. */
    public int integer(String name, int def) {
        String s = str(name);
        if (s == null) return def;
        try {
            return (int) Math.round(Double.parseDouble(s.trim()));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A field as a whole number; 0 when absent. */
    public int integer(String name) {
        return integer(name, 0);
    }

    /** A field as a boolean (JSON boolean or "true"/"false"); {@code def} when absent. */
    public boolean bool(String name, boolean def) {
        String s = str(name);
        return s == null ? def : Boolean.parseBoolean(s.trim());
    }

    /** A JSON array field (null when absent or not an array). */
    public JsonArray arr(String name) {
        JsonElement e = field(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    public boolean has(String name) {
        return str(name) != null;
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring(9);
                if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
            }
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            else if (start < body.length && body[start] == '\n') start += 1;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            readPart(start, end);
            pos = next;
        }
    }

    private void readPart(int start, int end) {
        byte[] sep = {'\r', '\n', '\r', '\n'};
        int h = indexOf(body, sep, start);
        int dataStart;
        if (h < 0 || h > end) {
            byte[] sep2 = {'\n', '\n'};
            h = indexOf(body, sep2, start);
            if (h < 0 || h > end) return;
            dataStart = h + 2;
        } else {
            dataStart = h + 4;
        }
        String head = new String(body, start, h - start, StandardCharsets.UTF_8);
        String name = null, filename = null;
        for (String line : head.split("\r?\n")) {
            int c = line.indexOf(':');
            if (c < 0) continue;
            String key = line.substring(0, c).trim().toLowerCase();
            String val = line.substring(c + 1).trim();
            if (key.equals("content-disposition")) {
                name = attr(val, "name");
                filename = attr(val, "filename");
            }
        }
        if (name == null) return;
        byte[] data = new byte[Math.max(0, end - dataStart)];
        System.arraycopy(body, dataStart, data, 0, data.length);
        if (filename != null) files.put(name, new Part(name, filename, data));
        else form.put(name, new String(data, StandardCharsets.UTF_8));
    }

    private static String attr(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            int e = p.indexOf('=');
            if (e > 0 && p.substring(0, e).trim().equalsIgnoreCase(key)) {
                String v = p.substring(e + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
