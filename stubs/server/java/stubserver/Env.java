// Stand-in for the app's backend (REST server, not available): the reply envelope of api.md §0.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** {"ResponseCode":"111","ResponseStatus":"Success","ResponseData":...}. */
public final class Env {
    private Env() {}

    public static JsonObject of(String code, String status, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseCode", code);
        o.addProperty("ResponseStatus", status);
        JsonElement d = data instanceof JsonElement ? (JsonElement) data : StubServer.GSON.toJsonTree(data);
        o.add("ResponseData", d);
        return o;
    }

    /** 111 Success with data (object, array, list, map or string). */
    public static JsonObject ok(Object data) {
        return of("111", "Success", data);
    }

    /** 000: no data / failure; the app usually toasts the message. */
    public static JsonObject none(String message) {
        return of("000", "Fail", message);
    }

    /** 333: failure the app toasts. */
    public static JsonObject fail(String message) {
        return of("333", "Fail", message);
    }
}
