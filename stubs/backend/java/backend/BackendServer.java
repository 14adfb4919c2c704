// Stand-in for the app's REST backend, which can't be had here: a small HTTP server answering every endpoint the
// app declares (POST <base>/api/V2/<Path>) from an in-memory store loaded from stubs/backend/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Util.*;

/**
 * Start it with {@link #start()}; its base URL ("http://127.0.0.1:port/api/V2/") is what the app's Retrofit base
 * URL must be. Answers are HTTP 200 with {data, isSuccess, statusCode "0", statusMessage "Success", accessToken},
 * or statusCode "-1" and a readable statusMessage; an unknown bearer token gets HTTP 401 (the log-in, company,
 * OTP and password endpoints need none). Documents it builds are served by GET under "http://127.0.0.1:port/files/".
 * The seed is the file in system property sapsalesapp.backend.seed, else stubs/backend/seed.json found upward
 * from the working directory or from this class's location; sapsalesapp.backend.today (yyyy-MM-dd) fixes "today".
 * It also stands in for the conversation demo's word service: GET "http://127.0.0.1:port/words?rel_rhy=..." (WordApi).
 */
public final class BackendServer {
    interface Handler {
        JsonElement handle(Ctx c);
    }

    record Route(boolean needsToken, Handler handler) {
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        AuthApi.register(ROUTES);
        AccountApi.register(ROUTES);
        OpportunityApi.register(ROUTES);
        ReceivableApi.register(ROUTES);
        ReportApi.register(ROUTES);
        OrderApi.register(ROUTES);
    }

    private static HttpServer server;
    private static Store store;
    private static String root;

    private BackendServer() {
    }

    static void open(Map<String, Route> r, String path, Handler h) {
        r.put(path, new Route(false, h));
    }

    static void auth(Map<String, Route> r, String path, Handler h) {
        r.put(path, new Route(true, h));
    }

    /** Starts the server on a free port (once; later calls give the running one's base URL). */
    public static synchronized String start() {
        return start(0);
    }

    /** Starts the server on this port (0 = a free one) and gives its base URL. */
    public static synchronized String start(int port) {
        if (server != null) return baseUrl();
        store = new Store(seedPath());
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open the backend stand-in's port", e);
        }
        server.createContext("/", BackendServer::exchange);
        server.createContext("/words", WordApi::exchange);
        server.start();
        root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl();
    }

    /** Reloads the seed: forgets every change, token, sent mail and stored file. */
    public static synchronized void reset() {
        if (store != null) synchronized (store) {
            store.reload();
        }
    }

    /** "http://127.0.0.1:port/api/V2/", or null when not started. */
    public static synchronized String baseUrl() {
        return server == null ? null : root + "api/V2/";
    }

    /** Copies of the mails (and OTP messages) sent so far: {kind, from, to[], subject, body, sentOn}. */
    public static List<JsonObject> outbox() {
        Store st = requireStore();
        synchronized (st) {
            List<JsonObject> out = new ArrayList<>();
            st.outbox.forEach(m -> out.add(m.deepCopy()));
            return out;
        }
    }

    /**
     * Copies of the stored rows of a company list as seed.json names it ("checkIns", "accounts",
     * "accountContacts", "addresses", "opportunities", "invoices", "orders", "contacts", ...), of every company;
     * "users" gives the users.
     */
    public static List<JsonObject> rows(String list) {
        Store st = requireStore();
        synchronized (st) {
            List<JsonObject> out = new ArrayList<>();
            if (list.equals("users")) st.users().forEach(u -> out.add(u.deepCopy()));
            else for (JsonObject c : st.companies()) Util.list(c, list).forEach(x -> out.add(x.deepCopy()));
            return out;
        }
    }

    /** Adds a copy of a row to a list of the company with this code (data the seed does not hold). */
    public static void add(String companyCode, String list, JsonObject row) {
        Store st = requireStore();
        synchronized (st) {
            Util.arr(st.companyByCode(companyCode), list).add(row.deepCopy());
        }
    }

    private static synchronized Store requireStore() {
        if (store == null) throw new IllegalStateException("BackendServer is not started");
        return store;
    }

    static Path seedPath() {
        String p = System.getProperty("sapsalesapp.backend.seed");
        if (p != null && !p.isBlank()) return Paths.get(p);
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get(System.getProperty("user.dir")).toAbsolutePath());
        try {
            starts.add(Paths.get(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (URISyntaxException | RuntimeException ignored) {
            // no class location: the working directory only
        }
        for (Path start : starts)
            for (Path dir = start; dir != null; dir = dir.getParent()) {
                Path seed = dir.resolve("stubs/backend/seed.json");
                if (Files.isRegularFile(seed)) return seed;
            }
        throw new IllegalStateException("stubs/backend/seed.json not found; set -Dsapsalesapp.backend.seed=<file>");
    }

    // ---- HTTP ----

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Route route = path.startsWith("/api/V2/") ? ROUTES.get(path.substring("/api/V2/".length())) : null;
            if (route == null || !ex.getRequestMethod().equals("POST")) {
                send(ex, 404, obj("message", "No such endpoint: " + ex.getRequestMethod() + " " + path));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject env;
            try {
                JsonElement e = JsonParser.parseString(body.isBlank() ? "{}" : body);
                env = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                send(ex, 400, obj("message", "The request body is not JSON"));
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String bearer = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : "";
            Store st = requireStore();
            synchronized (st) {
                Ctx c = new Ctx(st, env, root, bearer);
                String userGuid = st.tokens.get(bearer);
                if (userGuid != null) c.user = st.user(userGuid);
                if (route.needsToken() && c.user == null) {
                    send(ex, 401, obj("message", "Unauthorized: log in again"));
                    return;
                }
                JsonObject out;
                try {
                    JsonElement data = route.handler().handle(c);
                    out = obj("data", data, "isSuccess", true, "statusCode", "0", "statusMessage", "Success",
                            "accessToken", c.accessToken == null ? "" : c.accessToken);
                } catch (Fail f) {
                    out = obj("data", null, "isSuccess", false, "statusCode", "-1", "statusMessage", f.getMessage(),
                            "accessToken", null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(ex, 500, obj("message", "Server error: " + e));
                    return;
                }
                send(ex, 200, out);
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }

    /** proforma/<orderGuid>.html, invoice/<invoiceGuid>.html, f/<fileGuid>.<ext> (a stored upload). */
    private static void serveFile(HttpExchange ex, String rest) throws IOException {
        Store st = requireStore();
        byte[] bytes = null;
        String type = "text/html; charset=utf-8";
        synchronized (st) {
            String[] parts = rest.split("/", 2);
            String id = parts.length < 2 ? "" : parts[1].replaceFirst("\\.[^.]*$", "");
            if (parts[0].equals("f")) {
                JsonObject f = st.files.get(id);
                if (f != null) {
                    bytes = Base64.getMimeDecoder().decode(s(f, "bytes"));
                    type = switch (s(f, "ext").toLowerCase()) {
                        case "png" -> "image/png";
                        case "jpg", "jpeg" -> "image/jpeg";
                        case "pdf" -> "application/pdf";
                        default -> "application/octet-stream";
                    };
                }
            } else {
                for (JsonObject company : st.companies()) {
                    Ctx c = new Ctx(st, new JsonObject(), root, "");
                    c.company = company;
                    String html = parts[0].equals("proforma") ? OrderApi.proformaHtml(c, id)
                            : parts[0].equals("invoice") ? OrderApi.invoiceHtml(c, id) : null;
                    if (html != null) bytes = html.getBytes(StandardCharsets.UTF_8);
                }
            }
        }
        if (bytes == null) {
            send(ex, 404, obj("message", "No such file"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }
}
