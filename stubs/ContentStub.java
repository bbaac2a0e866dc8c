// Stands in for the headless content API that BuilderService calls:
// GET /api/v3/content/<model>?apiKey=…&format=json&limit=N&cachebust=true answers {"results":[…]},
// the first N entries of stubs/data/content/<model>.json (an unknown model has none).
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class ContentStub {
    private static final String PREFIX = "/api/v3/content/";
    private static ContentStub running;
    private final HttpServer server;

    private ContentStub(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on psci.contentPort, or returns the one already running. */
    public static synchronized ContentStub start() throws IOException {
        if (running != null) return running;
        int port = Integer.parseInt(Stubs.setting("psci.contentPort"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PREFIX, ContentStub::handle);
        server.start();
        running = new ContentStub(server);
        return running;
    }

    public synchronized void stop() {
        server.stop(0);
        synchronized (ContentStub.class) {
            running = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = Stubs.query(exchange.getRequestURI());
            if (!Stubs.setting("psci.builderAPIKey").equals(params.get("apiKey"))) {
                Stubs.send(exchange, 401, "{\"message\":\"Invalid API key\"}");
                return;
            }
            String model = exchange.getRequestURI().getPath().substring(PREFIX.length());
            Path file = Stubs.DATA.resolve("content").resolve(model + ".json");
            List<JsonElement> entries = List.of();
            if (!model.contains("/") && !model.contains("..") && Files.isRegularFile(file)) {
                entries = (JsonArray) Json.Default.parseToJsonElement(Stubs.read(file));
            }
            int limit = entries.size();
            if (params.containsKey("limit")) {
                limit = Math.max(0, Math.min(limit, Integer.parseInt(params.get("limit"))));
            }
            JsonObject body = new JsonObject(Map.of("results", new JsonArray(entries.subList(0, limit))));
            Stubs.send(exchange, 200, body.toString());
        } finally {
            exchange.close();
        }
    }
}
