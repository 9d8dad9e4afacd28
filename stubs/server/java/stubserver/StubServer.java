// Stand-in for the app's backend REST server (https://<host>/api/AppRestApi/<Name> and the version check
// /Home/Get_PackageDetails), which cannot be had: a small in-memory server written from api.md.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The server: routes each request on the last segment of its path, whatever the host. One instance = one
 *  fresh store, loaded from the data files in stubserver/ on the classpath. */
public final class StubServer {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Endpoint name (last path segment) -> handler. */
    public final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Files the server holds (uploads), by URL path such as "/Testimonial/123.png"; served on GET. */
    public final Map<String, byte[]> files = Collections.synchronizedMap(new LinkedHashMap<>());
    /** "METHOD Name" of every request answered, in order (for tests). */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    public final Account account;
    public final Content content;
    public final Catalogs catalogs;
    public final Shop shop;

    private HttpServer http;
    private ExecutorService pool;

    /** A server with a fresh store; not listening until {@link #listen(int)}. */
    public StubServer() {
        account = new Account(this);
        content = new Content(this);
        catalogs = new Catalogs(this);
        shop = new Shop(this);
        account.register(routes);
        content.register(routes);
        catalogs.register(routes);
        shop.register(routes);
    }

    /** Starts a fresh server on 127.0.0.1:{@code port} (0 = any free port). */
    public static StubServer start(int port) {
        StubServer s = new StubServer();
        s.listen(port);
        return s;
    }

    public synchronized StubServer listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:&lt;port&gt;" — the value for the app's sheetal.server property. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
        pool = null;
    }

    /** How many requests for endpoint {@code name} were answered. */
    public int calls(String name) {
        synchronized (log) {
            int n = 0;
            for (String l : log) if (l.endsWith(" " + name)) n++;
            return n;
        }
    }

    /** Reads a data file stubserver/&lt;file&gt; from the classpath. */
    public static JsonElement resource(String file) {
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + file);
        if (in == null) throw new IllegalStateException("data file not on the classpath: stubserver/" + file);
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getRawPath();
            Req req = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders(), body);
            int status = 200;
            byte[] out;
            String type = "application/json; charset=utf-8";
            Handler h = routes.get(req.name);
            try {
                Object reply;
                if (h != null) {
                    synchronized (this) {
                        reply = h.handle(req);
                    }
                    log.add(req.method + " " + req.name);
                } else if (files.containsKey(path)) {
                    reply = files.get(path);
                    type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg"
                            : "application/octet-stream";
                } else {
                    status = 404;
                    reply = Env.none("Unknown endpoint: " + req.name);
                }
                if (reply instanceof byte[]) out = (byte[]) reply;
                else if (reply instanceof JsonElement) out = reply.toString().getBytes(StandardCharsets.UTF_8);
                else out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                status = 500;
                type = "text/plain; charset=utf-8";
                out = (req.name + ": " + e).getBytes(StandardCharsets.UTF_8);
                e.printStackTrace();
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    /** Runs the server on its own: {@code java stubserver.StubServer <port>} (default 8080; 0 = any). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("stub server listening on " + s.url());
        Thread.currentThread().join();
    }
}
