// Stand-in for the publisher's content server (no such service is reachable here): a small JDK HTTP server on 127.0.0.1
// that answers the app's content API from the JSON files of its data folder (stubs/server-data), filtered by each request.
// Dates in the data are day offsets from today. Its authenticate.php refuses every sign-in.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.stream.StreamSupport;

public final class ContentServer {
    public static final int DEFAULT_PORT = 18080;
    private static final List<String> REQUESTS = new CopyOnWriteArrayList<>();
    private static final List<Map<String, String>> PUSH_REGISTRATIONS = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    private static Path data;

    private ContentServer() {}

    public static void start() throws IOException {
        start(DEFAULT_PORT);
    }

    // Starts the server (once per class loader); the data folder is stubs/server-data.
    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        data = Paths.get("stubs/server-data");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ContentServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    // Every request so far: "METHOD /path?query body".
    public static List<String> requests() { return REQUESTS; }

    // The push registrations received (token, titles).
    public static List<Map<String, String>> pushRegistrations() { return PUSH_REGISTRATIONS; }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, List<String>> params = params(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params(body).forEach((k, v) -> params.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
            }
            REQUESTS.add(ex.getRequestMethod() + " " + ex.getRequestURI() + (body.isEmpty() ? "" : " " + body));
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/";
            switch (path) {
                case "/provisionals":
                    JsonObject answer = new JsonObject();
                    answer.add("provisionalItems", select("provisionals.json", params, "publicationDate", base));
                    json(ex, 200, answer);
                    break;
                case "/catalogs":
                    json(ex, 200, select("catalogs.json", params, "published", base));
                    break;
                case "/podcasts":
                    json(ex, 200, select("podcasts.json", params, "published", base));
                    break;
                case "/authenticate.php":
                    JsonObject refusal = new JsonObject();
                    refusal.addProperty("isAuthorized", false);
                    refusal.addProperty("reason", "not_authorized");
                    refusal.addProperty("message", "Für dieses Konto besteht kein Zugang zu diesem Inhalt.");
                    refusal.addProperty("error", "Anmeldung abgelehnt: Zugang nicht freigeschaltet.");
                    refusal.add("userData", new JsonObject());
                    json(ex, 200, refusal);
                    break;
                case "/push/register":
                    String token = first(params, "token");
                    if (token == null || token.isEmpty()) {
                        send(ex, 400, "text/plain", "token missing".getBytes(StandardCharsets.UTF_8));
                        break;
                    }
                    Map<String, String> registration = new HashMap<>();
                    registration.put("token", token);
                    registration.put("titles", first(params, "titles"));
                    PUSH_REGISTRATIONS.add(registration);
                    json(ex, 200, JsonParser.parseString("{\"success\":true}"));
                    break;
                case "/snowplow":
                    json(ex, 200, new JsonObject());
                    break;
                default:
                    if (path.startsWith("/files/")) file(ex, path.substring(7));
                    else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // The records of a data file, newest first: dayOffset becomes the date field (yyyy-MM-dd, today + offset), file names become URLs.
    // Filters: title (folderId, repeatable), limit.
    private static JsonArray select(String name, Map<String, List<String>> params, String dateField, String base) throws IOException {
        JsonArray all = JsonParser.parseString(Files.readString(data.resolve(name))).getAsJsonArray();
        List<String> titles = params.getOrDefault("title", List.of());
        String limit = first(params, "limit");
        JsonArray result = new JsonArray();
        StreamSupport.stream(all.spliterator(), false).map(e -> record(e.getAsJsonObject(), dateField, base))
                .filter(o -> titles.isEmpty() || titles.contains(o.get("folderId").getAsString()))
                .sorted(Comparator.comparing((JsonObject o) -> o.get(dateField).getAsString()).reversed())
                .limit(limit == null ? Long.MAX_VALUE : Long.parseLong(limit))
                .forEach(result::add);
        return result;
    }

    private static JsonObject record(JsonObject source, String dateField, String base) {
        JsonObject o = source.deepCopy();
        o.addProperty(dateField, LocalDate.now().plusDays(o.remove("dayOffset").getAsLong()).toString());
        if (o.has("cover")) o.addProperty("coverUrl", base + o.remove("cover").getAsString());
        if (o.has("file")) o.addProperty("url", base + o.remove("file").getAsString());
        if (o.has("pages")) {
            JsonArray pages = new JsonArray();
            o.getAsJsonArray("pages").forEach(p -> pages.add(base + p.getAsString()));
            o.add("pages", pages);
        }
        return o;
    }

    private static void file(HttpExchange ex, String relative) throws IOException {
        Path root = data.resolve("files").toAbsolutePath().normalize();
        Path file = root.resolve(URLDecoder.decode(relative, StandardCharsets.UTF_8)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String n = file.getFileName().toString();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".wav") ? "audio/wav" : n.endsWith(".html") ? "text/html; charset=utf-8"
                : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private static void json(HttpExchange ex, int code, JsonElement json) throws IOException {
        send(ex, code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    // Fixed-length answers (Content-Length, no chunking).
    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String first(Map<String, List<String>> params, String key) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static Map<String, List<String>> params(String query) {
        Map<String, List<String>> map = new HashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }
}
