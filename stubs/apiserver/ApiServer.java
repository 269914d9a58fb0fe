// Stand-in for the app's API server (its backend), which can't be had here. Used by README's start command
// and by the tests: an HTTP server on this machine (127.0.0.1, a free port) that answers the app's
// POST v1/... calls with the JSON envelope {code, msg, data} from the in-memory state of ApiState,
// seeded from stubs/apiserver/seed.json, and serves the app's H5 pages (ApiState.page). The app is pointed at
// it through its own "key_url" setting (and "h5_key_url", "h5_static_key_url" for the pages).
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The HTTP side: one server per process, routing each request path to ApiState. */
public final class ApiServer {

    private static ApiServer running;

    private final HttpServer http;
    private final ApiState state;

    private ApiServer(ApiState state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        state.baseUrl = baseUrl();
    }

    /** Starts the server once per process (seeded from the data file) and returns it. */
    public static synchronized ApiServer start() {
        if (running == null) {
            File seed = new File(System.getProperty("apiserver.seed", "stubs/apiserver/seed.json"));
            try {
                String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
                running = new ApiServer(new ApiState(JsonParser.parseString(text).getAsJsonObject()));
            } catch (IOException e) {
                throw new IllegalStateException("API server stand-in can't start: " + e, e);
            }
        }
        return running;
    }

    /** The base URL the app's Retrofit uses, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public ApiState state() {
        return state;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        String page = state.page(path);
        if (page != null) {
            send(exchange, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject body = new JsonObject();
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
            }
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        JsonObject reply = new JsonObject();
        try {
            JsonElement data = state.handle(path, body, token);
            reply.addProperty("code", 200);
            reply.addProperty("msg", "success");
            reply.add("data", data);
        } catch (ApiState.ApiError e) {
            reply.addProperty("code", e.code);
            reply.addProperty("msg", e.getMessage());
        }
        send(exchange, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
