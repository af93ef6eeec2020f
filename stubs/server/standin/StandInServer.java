// Stand-in for the app's outside HTTP(S) hosts during the tests (JDK HttpServer on 127.0.0.1:80/443); not part of the app.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers the host names of {@code stubs/hosts} (mapped to 127.0.0.1 by {@code -Djdk.net.hosts.file}) by Host
 * header: plain HTTP on port 80, HTTPS on 443 with the certificate made by {@code build/certs.sh}.
 *
 * <p>Robolectric loads this class again inside each sandbox (only java.*, com.sun.*, org.junit.* ... are shared),
 * so a test sees another copy than the {@link StandInListener} that started the server. The state that must be
 * seen from every copy (running servers, recorded requests, handlers) is therefore kept in JDK types under
 * {@code System.getProperties()} keys "standin.*" (non-String values, which getProperty and the string-property
 * views ignore).
 */
public final class StandInServer {
    private StandInServer() {}

    /** Hosts answered by default: one line per host class. */
    private static void registerDefaults() {
        AppServer.register();
        StorageServer.register();
        ToblogServer.register();
        WoyaogexingServer.register();
        LanzouServer.register();
        DuitangServer.register();
        KuaishouServer.register();
        ImageHostServer.register();
        LookupServer.register();
        TenapiServer.register();
        JxcxinServer.register();
        HeroServer.register();
        JinrishiciServer.register();
        TextApiServer.register();
        ShortVideoServer.register();
        MediaServer.register();
    }

    @FunctionalInterface
    public interface Handler {
        Response handle(Request r) throws Exception;
    }

    /** One received request; {@code query} is URL-decoded, {@code headers} keys are case-insensitive. */
    public record Request(String method, boolean https, String host, String path, Map<String, String> query,
                          Map<String, String> headers, byte[] body) {
        public String param(String name) { return query.get(name); }
        public String header(String name) { return headers.get(name); }
        public String bodyText() { return new String(body, StandardCharsets.UTF_8); }
        @Override public String toString() {
            return method + (https ? " https://" : " http://") + host + path + (query.isEmpty() ? "" : " " + query);
        }

        Object[] toArray() { return new Object[] {method, https, host, path, query, headers, body}; }

        @SuppressWarnings("unchecked")
        static Request of(Object[] a) {
            return new Request((String) a[0], (Boolean) a[1], (String) a[2], (String) a[3],
                    (Map<String, String>) a[4], (Map<String, String>) a[5], (byte[]) a[6]);
        }
    }

    public record Response(int status, String type, byte[] body) {
        public static Response json(String json) { return text(200, "application/json; charset=utf-8", json); }
        public static Response json(Object value) { return json(Json.write(value)); }
        public static Response html(String html) { return text(200, "text/html; charset=utf-8", html); }
        public static Response text(String text) { return text(200, "text/plain; charset=utf-8", text); }
        public static Response bytes(String type, byte[] body) { return new Response(200, type, body); }
        public static Response notFound() { return text(404, "text/plain; charset=utf-8", "not found"); }
        /** A host that doesn't answer: the connection is closed with no response. */
        public static Response drop() { return new Response(0, "", new byte[0]); }
        public Response withStatus(int s) { return new Response(s, type, body); }
        private static Response text(int status, String type, String s) {
            return new Response(status, type, s.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final String RUNNING = "standin.running", REQUESTS = "standin.requests", HANDLERS = "standin.handlers";

    @SuppressWarnings("unchecked")
    private static <T> T shared(String key, T initial) {
        Object v = System.getProperties().putIfAbsent(key, initial);
        return v == null ? initial : (T) v;
    }

    private static List<Object[]> log() { return shared(REQUESTS, Collections.synchronizedList(new ArrayList<>())); }

    private static Map<String, Function<Object[], Object[]>> handlers() { return shared(HANDLERS, new ConcurrentHashMap<>()); }

    /**
     * Answers {@code host} (a host name, or "host/path-prefix" for part of a host: the longest match wins) with h,
     * replacing what answered it before.
     */
    public static void register(String host, Handler h) {
        handlers().put(host.toLowerCase(), a -> {
            try {
                Response r = h.handle(Request.of(a));
                return new Object[] {r.status(), r.type(), r.body()};
            } catch (Exception e) {
                StringWriter w = new StringWriter();
                e.printStackTrace(new PrintWriter(w));
                System.err.println("stand-in handler failed for " + Request.of(a) + "\n" + w);
                return new Object[] {500, "text/plain; charset=utf-8", w.toString().getBytes(StandardCharsets.UTF_8)};
            }
        });
    }

    /** Every request received so far, oldest first (a copy). */
    public static List<Request> requests() {
        List<Object[]> log = log();
        synchronized (log) {
            List<Request> out = new ArrayList<>(log.size());
            for (Object[] a : log) out.add(Request.of(a));
            return out;
        }
    }

    public static void clearRequests() { log().clear(); }

    public static boolean running() { return System.getProperties().get(RUNNING) != null; }

    /** Starts both servers once per JVM; later calls (from any class loader) do nothing. */
    public static void start() {
        synchronized (System.getProperties()) {
            if (running()) return;
            try {
                registerDefaults();
                SSLContext ssl = sslContext();
                ssl.createSSLEngine(); // initialise the JDK TLS engine before Robolectric installs Conscrypt
                ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "stand-in");
                    t.setDaemon(true);
                    return t;
                });
                HttpServer http = HttpServer.create(new InetSocketAddress(System.getProperty("standin.ip", "127.0.0.1"), Integer.getInteger("standin.http.port", 80)), 50);
                HttpsServer https = HttpsServer.create(new InetSocketAddress(System.getProperty("standin.ip", "127.0.0.1"), Integer.getInteger("standin.https.port", 443)), 50);
                https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                for (HttpServer s : List.of(http, https)) {
                    s.createContext("/", StandInServer::dispatch);
                    s.setExecutor(pool);
                    s.start();
                }
                System.getProperties().put(RUNNING, new Object[] {http, https, pool});
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start: " + e, e);
            }
        }
    }

    public static void stop() {
        synchronized (System.getProperties()) {
            Object[] r = (Object[]) System.getProperties().remove(RUNNING);
            if (r == null) return;
            ((HttpServer) r[0]).stop(0);
            ((HttpServer) r[1]).stop(0);
            ((ExecutorService) r[2]).shutdownNow();
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] pass = "standin".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(System.getProperty("standin.keystore", "target/stand-in/server.p12")))) {
            ks.load(in, pass);
        }
        // SunJSSE by name, so that a Conscrypt provider installed before us is not picked.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm(), "SunJSSE");
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k, String.join(", ", v)));
            String host = headers.getOrDefault("Host", "").toLowerCase();
            host = host.startsWith("[") ? host.substring(0, host.indexOf(']') + 1) : host.replaceFirst(":\\d*$", "");
            String path = ex.getRequestURI().getPath();
            Request req = new Request(ex.getRequestMethod(), ex instanceof com.sun.net.httpserver.HttpsExchange,
                    host, path, Collections.unmodifiableMap(query(ex.getRequestURI().getRawQuery())),
                    Collections.unmodifiableMap(headers), body);
            Object[] a = req.toArray();
            log().add(a);

            Function<Object[], Object[]> h = null;
            int best = -1;
            for (Map.Entry<String, Function<Object[], Object[]>> e : handlers().entrySet()) {
                String k = e.getKey();
                boolean hit = k.indexOf('/') < 0 ? k.equals(host) : (host + path).startsWith(k);
                if (hit && k.length() > best) { h = e.getValue(); best = k.length(); }
            }
            Object[] r = h != null ? h.apply(a)
                    : new Object[] {404, "text/plain; charset=utf-8", ("no stand-in for host " + host).getBytes(StandardCharsets.UTF_8)};
            byte[] out = (byte[]) r[2];
            if ((Integer) r[0] == 0) { ex.close(); return; }
            ex.getResponseHeaders().set("Content-Type", (String) r[1]);
            boolean noBody = ex.getRequestMethod().equals("HEAD") || out.length == 0;
            ex.sendResponseHeaders((Integer) r[0], noBody ? -1 : out.length);
            if (!noBody) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq), v = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A file of the data folder (property standin.data, default stubs/data), read as UTF-8. */
    public static String readData(String name) {
        try {
            return Files.readString(Path.of(System.getProperty("standin.data", "stubs/data"), name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
