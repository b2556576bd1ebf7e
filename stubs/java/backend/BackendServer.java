// Stand-in for the internet provider's backend: an HTTPS server on this machine that answers ServiceWrapper's calls from its own data.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the paths ServiceUtil gives (set the app's "backend.url" to this server's base URL). Flat JSON maps
 * come to "service/..." paths; signed envelopes {securityKey, authKey, input} come to "execute/..." paths and
 * are refused unless their "key" header is ServiceWrapper's SHA-512 of input + path + the shared secret.
 * Handlers live in one class per area: SessionApi, ServiceRequestApi, AccountApi, NewConnectionApi, ExtrasApi.
 * Data comes from seed.json in the folder named by "backend.dir" (default stubs/backend), next to the key store.
 */
public class BackendServer {

    interface Api {
        Object call(Call c) throws Exception;
    }

    /** A reply sent as an HTML page (the web pages the app opens in its WebView). */
    static final class Page {
        final String html;

        Page(String title, String body) {
            html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h2>"
                    + esc(title) + "</h2>" + body + "</body></html>";
        }
    }

    /** A reply that sends the browser on to another address (HTTP 302 with a Location header). */
    static final class Redirect {
        final String location;

        Redirect(String location) {
            this.location = location;
        }
    }

    /** One request: the JSON body (or form/query fields for web pages) and, for envelopes, "input". */
    static final class Call {
        final Store s;
        final Map<String, Object> body;
        final Object input;
        final Map<String, String> query;

        Call(Store s, Map<String, Object> body, Map<String, String> query) {
            this.s = s;
            this.body = body;
            this.input = body.get("input");
            this.query = query;
        }

        static String text(Object o) {
            return o == null ? "" : o.toString();
        }

        String str(String key) {
            return text(body.get(key));
        }

        /** Position i of an input array ("" for null or missing). */
        String in(int i) {
            List<?> list = input instanceof List ? (List<?>) input : new ArrayList<>();
            return i < list.size() ? text(list.get(i)) : "";
        }

        /** Field of an input object. */
        String in(String key) {
            return input instanceof Map ? text(((Map<?, ?>) input).get(key)) : "";
        }

        /** The customer named by accountNo whose securityKey matches, else null. */
        Store.Customer customer() {
            return s.auth(str("accountNo"), str("securityKey"));
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String NO_ACCOUNT = "We could not verify your account. Please log in again.";

    private static final Map<String, Api> ROUTES = new HashMap<>();
    private static HttpsServer server;
    private static volatile Store store;
    static String base;

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("Backend stand-in serving on https://localhost:" + port + "/");
    }

    /** Starts the server once (port 0 picks a free port) and returns its port. */
    public static synchronized int start(int port) throws Exception {
        if (server == null) {
            File dir = new File(System.getProperty("backend.dir", "stubs/backend"));
            store = Store.load(new File(dir, "seed.json"));
            SessionApi.register(ROUTES);
            ServiceRequestApi.register(ROUTES);
            AccountApi.register(ROUTES);
            NewConnectionApi.register(ROUTES);
            ExtrasApi.register(ROUTES);
            char[] password = "localhost".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(dir, "localhost.p12"))) {
                keys.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.createContext("/", BackendServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            base = "https://localhost:" + s.getAddress().getPort() + "/";
        }
        return server.getAddress().getPort();
    }

    /** Reloads the seed, dropping everything stored since. */
    public static synchronized void reset() throws IOException {
        Store fresh = Store.load(new File(System.getProperty("backend.dir", "stubs/backend"), "seed.json"));
        synchronized (store) {
            store = fresh;
        }
    }

    /** The SMS and e-mails the server has "sent" ("to: text"), e.g. the OTPs. */
    public static List<String> outbox() {
        Store s = store;
        synchronized (s) {
            return new ArrayList<>(s.outbox);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Api api = ROUTES.get(path);
        int status = 200;
        Object out;
        try {
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            Map<String, Object> body = new HashMap<>();
            if (text.trim().startsWith("{")) body = GSON.fromJson(text, Map.class);
            else query.putAll(form(text));
            if (api == null) {
                status = 404;
                out = fail("No such service: " + path);
            } else if (path.startsWith("execute/") && !signed(text, path, ex.getRequestHeaders().getFirst("key"))) {
                status = 403;
                out = fail("The request signature does not match.");
            } else {
                Store s = store;
                synchronized (s) {
                    out = api.call(new Call(s, body, query));
                }
            }
        } catch (Exception e) {
            status = 500;
            out = fail("Could not handle the request: " + e);
        }
        if (out instanceof Redirect) {
            ex.getResponseHeaders().set("Location", ((Redirect) out).location);
            status = 302;
            out = "";
        }
        String type = out instanceof Page ? "text/html" : out instanceof String ? "text/plain" : "application/json";
        byte[] bytes = (out instanceof Page ? ((Page) out).html : out instanceof String ? (String) out : GSON.toJson(out))
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IllegalArgumentException | IOException e) {
                    map.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return map;
    }

    /** The "key" header must be the lower-case hex SHA-512 of the input's JSON text + endpoint + the shared secret. */
    private static boolean signed(String body, String endPoint, String key) throws Exception {
        String input = rawValue(body, "input");
        if (input == null || key == null) return false;
        int[] codes = (int[]) Class.forName("com.quavivan.ram.myapp.apputil.ServiceConstants").getField("charCodes").get(null);
        StringBuilder text = new StringBuilder(input).append(endPoint);
        for (int code : codes) text.append((char) code);
        return Store.digest("SHA-512", text.toString()).equals(key);
    }

    /** The text of a top-level value of a JSON object exactly as sent (the app hashes that text). */
    static String rawValue(String json, String key) {
        int i = json.indexOf('{') + 1;
        while (i > 0 && i < json.length()) {
            i = skipSpace(json, i);
            if (i >= json.length() || json.charAt(i) != '"') return null;
            int keyEnd = skip(json, i);
            String name = json.substring(i, keyEnd);
            i = skipSpace(json, keyEnd) + 1;
            int start = skipSpace(json, i);
            i = skip(json, start);
            if (name.equals("\"" + key + "\"")) return json.substring(start, i);
            i = skipSpace(json, i) + 1;
        }
        return null;
    }

    private static int skipSpace(String json, int i) {
        while (i < json.length() && Character.isWhitespace(json.charAt(i))) i++;
        return i;
    }

    /** Index just after the JSON value that starts at i. */
    private static int skip(String json, int i) {
        int depth = 0;
        boolean inString = false;
        for (; i < json.length(); i++) {
            char ch = json.charAt(i);
            if (inString) {
                if (ch == '\\') i++;
                else if (ch == '"') {
                    inString = false;
                    if (depth == 0) return i + 1;
                }
            } else if (ch == '"') {
                inString = true;
            } else if (ch == '{' || ch == '[') {
                depth++;
            } else if (ch == '}' || ch == ']') {
                if (depth == 0) return i;
                if (--depth == 0) return i + 1;
            } else if (depth == 0 && (ch == ',' || Character.isWhitespace(ch))) {
                return i;
            }
        }
        return i;
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** The {code, message} object that data.Message reads. */
    static Map<String, Object> msg(boolean ok, String text) {
        return m("code", ok ? "SUCCESS" : "FAIL", "message", text);
    }

    static Map<String, Object> ok(Object data, String text) {
        return m("data", data, "message", msg(true, text));
    }

    static Map<String, Object> fail(String text) {
        return m("message", msg(false, text));
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
