// Stand-in for the subscription panel the app logs in to (the real panel cannot be had here): a
// small JDK HTTP server with the routes api.ApiClient and the download probe call, its accounts and
// manifest read from stubs/panel/panel-data.json (or the file named by -Dpanel.data).
package panel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Routes: POST /login (LoginRequest: subscription_url carries the code, or username and
 * password), GET /manifest and POST /telemetry with "Authorization: Bearer token", and
 * GET /download?bytes=N (N bytes, for the data probe). Failures answer an ErrorResponse body.
 * In the data file, "{panel_host}", "{panel_port}" and "{panel}" (the base URL) stand for this
 * server, so the servers it lists are reachable on this machine.
 */
public final class PanelServer {
    public static final String BAD_CODE = "کد اشتراک نامعتبر است";
    public static final String BAD_CREDENTIALS = "نام کاربری یا رمز عبور اشتباه است";
    public static final String BAD_TOKEN = "نشست شما منقضی شده است؛ دوباره وارد شوید";

    public final String baseUrl;
    /** Raw bodies of the telemetry posts received, oldest first. */
    public final List<String> telemetry = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final JsonObject data;

    private PanelServer(int port) throws IOException {
        InetAddress host = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        String hostName = host.getHostAddress();
        String portText = String.valueOf(server.getAddress().getPort());
        baseUrl = "http://" + hostName + ":" + portText;
        String raw = new String(Files.readAllBytes(Paths.get(System.getProperty("panel.data", "stubs/panel/panel-data.json"))), StandardCharsets.UTF_8);
        raw = raw.replace("\"{panel_port}\"", portText).replace("{panel_port}", portText).replace("{panel_host}", hostName).replace("{panel}", baseUrl);
        data = (JsonObject) Json.Default.parseToJsonElement(raw);
        server.createContext("/login", this::login);
        server.createContext("/manifest", this::manifest);
        server.createContext("/telemetry", this::telemetry);
        server.createContext("/download", this::download);
        server.start();
    }

    /** Starts the panel on port (0 picks a free one). */
    public static PanelServer start(int port) throws IOException {
        return new PanelServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PanelServer panel = start(args.length > 0 ? Integer.parseInt(args[0]) : 8480);
        System.out.println("Panel stand-in at " + panel.baseUrl);
    }

    private void login(HttpExchange exchange) throws IOException {
        JsonObject request = (JsonObject) Json.Default.parseToJsonElement(body(exchange));
        String code = text(request, "subscription_url");
        String username = text(request, "username");
        for (JsonElement element : JsonElementKt.getJsonArray(data.get("accounts"))) {
            JsonObject account = (JsonObject) element;
            boolean match = username != null
                    ? username.equals(text(account, "username")) && text(account, "password").equals(text(request, "password"))
                    : text(account, "code").equals(code);
            if (match) {
                Map<String, JsonElement> reply = new LinkedHashMap<>();
                reply.put("ok", JsonElementKt.JsonPrimitive(true));
                reply.put("access_token", account.get("token"));
                reply.put("auth_mode", JsonElementKt.JsonPrimitive(username != null ? "credentials" : "subscription"));
                reply.put("profile", account.get("profile"));
                send(exchange, HttpURLConnection.HTTP_OK, new JsonObject(reply).toString());
                return;
            }
        }
        error(exchange, HttpURLConnection.HTTP_UNAUTHORIZED, username != null ? BAD_CREDENTIALS : BAD_CODE, "INVALID_LOGIN");
    }

    private void manifest(HttpExchange exchange) throws IOException {
        JsonObject account = accountFor(exchange);
        if (account == null) {
            error(exchange, HttpURLConnection.HTTP_UNAUTHORIZED, BAD_TOKEN, "INVALID_TOKEN");
            return;
        }
        Map<String, JsonElement> manifest = new LinkedHashMap<>((JsonObject) data.get("manifest"));
        manifest.put("generated_at", JsonElementKt.JsonPrimitive(Instant.now().toString()));
        manifest.put("profile", account.get("profile"));
        send(exchange, HttpURLConnection.HTTP_OK, new JsonObject(manifest).toString());
    }

    private void telemetry(HttpExchange exchange) throws IOException {
        if (accountFor(exchange) == null) {
            error(exchange, HttpURLConnection.HTTP_UNAUTHORIZED, BAD_TOKEN, "INVALID_TOKEN");
            return;
        }
        telemetry.add(body(exchange));
        send(exchange, HttpURLConnection.HTTP_OK, "{\"ok\":true}");
    }

    private void download(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        long bytes = query != null && query.startsWith("bytes=") ? Long.parseLong(query.substring(6)) : 0;
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes > 0 ? bytes : -1);
        byte[] chunk = new byte[8192];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = bytes; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        }
    }

    private JsonObject accountFor(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        for (JsonElement element : JsonElementKt.getJsonArray(data.get("accounts"))) {
            if (auth != null && auth.equals("Bearer " + text((JsonObject) element, "token"))) {
                return (JsonObject) element;
            }
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) element) : null;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void error(HttpExchange exchange, int status, String message, String code) throws IOException {
        Map<String, JsonElement> reply = new LinkedHashMap<>();
        reply.put("ok", JsonElementKt.JsonPrimitive(false));
        reply.put("error", JsonElementKt.JsonPrimitive(message));
        reply.put("code", JsonElementKt.JsonPrimitive(code));
        send(exchange, status, new JsonObject(reply).toString());
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
