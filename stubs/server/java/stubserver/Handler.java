// Stand-in for the app's backend (REST server, not available): one endpoint of the stand-in server.
package stubserver;

/** Answers one endpoint. The returned object is the whole reply body, written with Gson
 *  (use {@link Env} for the ResponseCode/ResponseStatus/ResponseData envelope). */
public interface Handler {
    Object handle(Req r) throws Exception;
}
