// Stands in for the backend API that APIService calls: WhatsApp check, registration, profile get
// and update, account deletion, notifications (list, mark one read, mark all read) and speakers.
// Checks the X-API-KEY header, answers {"success", "data", "error"} and keeps its state in memory,
// loaded from stubs/data/backend/*.json.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class BackendStub {
    private static BackendStub running;
    private final HttpServer server;
    private final Map<String, Map<String, JsonElement>> users = new LinkedHashMap<>();
    private final List<Map<String, JsonElement>> notifications = new ArrayList<>();
    private JsonElement speakers;
    // The app sends no user id with a profile update: it updates the profile it fetched last.
    private String currentUserId;
    private int registrations;

    private BackendStub(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on psci.backendPort, or returns the one already running. */
    public static synchronized BackendStub start() throws IOException {
        if (running != null) return running;
        int port = Integer.parseInt(Stubs.setting("psci.backendPort"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendStub stub = new BackendStub(server);
        stub.reset();
        server.createContext("/api/", stub::handle);
        server.start();
        running = stub;
        return stub;
    }

    public synchronized void stop() {
        server.stop(0);
        synchronized (BackendStub.class) {
            running = null;
        }
    }

    /** Forgets every change and reloads users, notifications and speakers from the data files. */
    public synchronized void reset() throws IOException {
        users.clear();
        for (Map<String, JsonElement> user : load("users.json")) users.put(text(user.get("id")), user);
        notifications.clear();
        notifications.addAll(load("notifications.json"));
        speakers = parse("speakers.json");
        currentUserId = null;
        registrations = 0;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            if (!Stubs.setting("psci.xAPIKey").equals(exchange.getRequestHeaders().getFirst("X-API-KEY"))) {
                Stubs.send(exchange, 401, failure("Invalid API key"));
                return;
            }
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (route.startsWith("GET /api/users/check-whatsapp/")) {
                checkWhatsApp(exchange, route.substring("GET /api/users/check-whatsapp/".length()));
            } else if (route.equals("POST /api/users/register")) {
                register(exchange, object(body));
            } else if (route.equals("GET /api/users/profile")) {
                currentUserId = Stubs.query(exchange.getRequestURI()).get("userId");
                answerUser(exchange, users.get(currentUserId));
            } else if (route.equals("PUT /api/users/profile")) {
                Map<String, JsonElement> user = users.get(currentUserId);
                if (user != null) {
                    object(body).forEach((key, value) -> {
                        if (!(value instanceof JsonNull) && !key.equals("id")) user.put(key, value);
                    });
                }
                answerUser(exchange, user);
            } else if (route.equals("GET /api/users/notifications")) {
                List<JsonElement> list = new ArrayList<>();
                for (Map<String, JsonElement> item : notifications) list.add(new JsonObject(item));
                Stubs.send(exchange, 200, success(new JsonArray(list)));
            } else if (route.equals("PUT /api/users/notifications/mark-all-read")) {
                notifications.forEach(item -> item.put("isRead", JsonElementKt.JsonPrimitive(true)));
                Stubs.send(exchange, 200, success(JsonElementKt.JsonPrimitive(true)));
            } else if (route.matches("PUT /api/users/notifications/[^/]+/read")) {
                String id = route.split("/")[4];
                Map<String, JsonElement> item = notifications.stream()
                        .filter(n -> id.equals(text(n.get("id")))).findFirst().orElse(null);
                if (item == null) {
                    Stubs.send(exchange, 404, failure("Notification not found"));
                } else {
                    item.put("isRead", JsonElementKt.JsonPrimitive(true));
                    Stubs.send(exchange, 200, success(JsonElementKt.JsonPrimitive(true)));
                }
            } else if (route.matches("DELETE /api/users/[^/]+")) {
                boolean deleted = users.remove(route.split("/")[3]) != null;
                Stubs.send(exchange, deleted ? 200 : 404,
                        deleted ? success(JsonElementKt.JsonPrimitive(true)) : failure("User not found"));
            } else if (route.equals("GET /api/schedule/speakers")) {
                Stubs.send(exchange, 200, success(speakers));
            } else {
                Stubs.send(exchange, 404, failure("Not found: " + route));
            }
        } finally {
            exchange.close();
        }
    }

    private void checkWhatsApp(HttpExchange exchange, String phone) throws IOException {
        Map<String, JsonElement> user = byWhatsApp(phone);
        Map<String, JsonElement> data = new LinkedHashMap<>();
        data.put("phone", JsonElementKt.JsonPrimitive(phone));
        data.put("exists", JsonElementKt.JsonPrimitive(user != null));
        data.put("canProceed", JsonElementKt.JsonPrimitive(user == null));
        if (user != null) data.put("userProfile", new JsonObject(user));
        Stubs.send(exchange, 200, success(new JsonObject(data)));
    }

    private void register(HttpExchange exchange, Map<String, JsonElement> request) throws IOException {
        String number = text(request.get("whatsappNum"));
        for (String field : List.of("whatsappNum", "fullName", "collegeName", "branchName")) {
            if (text(request.get(field)).isBlank()) {
                Stubs.send(exchange, 200, "{\"success\":false,\"message\":\"Missing " + field + "\"}");
                return;
            }
        }
        if (byWhatsApp(number) != null) {
            Stubs.send(exchange, 200, "{\"success\":false,\"message\":\"This WhatsApp number is already registered\"}");
            return;
        }
        registrations++;
        Map<String, JsonElement> user = new LinkedHashMap<>();
        user.put("id", JsonElementKt.JsonPrimitive("user-" + registrations));
        user.put("name", request.get("fullName"));
        user.put("email", JsonElementKt.JsonPrimitive(""));
        user.put("phone", JsonElementKt.JsonPrimitive(number));
        user.put("whatsappNumber", JsonElementKt.JsonPrimitive(number));
        user.put("company", request.get("collegeName"));
        user.put("designation", request.get("branchName"));
        user.put("accreditation", JsonElementKt.JsonPrimitive("Year " + text(request.get("currentYear"))));
        user.put("role", JsonElementKt.JsonPrimitive("ATTENDEE"));
        users.put(text(user.get("id")), user);
        Map<String, JsonElement> registered = new LinkedHashMap<>(user);
        registered.put("registrationId", JsonElementKt.JsonPrimitive("PSCI-" + (1000 + registrations)));
        registered.put("registrationDate", JsonElementKt.JsonPrimitive(LocalDate.now().toString()));
        registered.put("isActive", JsonElementKt.JsonPrimitive(true));
        Map<String, JsonElement> reply = new LinkedHashMap<>();
        reply.put("success", JsonElementKt.JsonPrimitive(true));
        reply.put("message", JsonElementKt.JsonPrimitive("User registered successfully"));
        reply.put("data", new JsonObject(registered));
        Stubs.send(exchange, 201, new JsonObject(reply).toString());
    }

    private void answerUser(HttpExchange exchange, Map<String, JsonElement> user) throws IOException {
        if (user == null) {
            Stubs.send(exchange, 404, failure("User not found"));
        } else {
            Stubs.send(exchange, 200, success(new JsonObject(user)));
        }
    }

    private Map<String, JsonElement> byWhatsApp(String number) {
        return users.values().stream()
                .filter(u -> number.equals(text(u.get("whatsappNumber")))).findFirst().orElse(null);
    }

    private static String success(JsonElement data) {
        return "{\"success\":true,\"data\":" + data + "}";
    }

    private static String failure(String error) {
        return "{\"success\":false,\"error\":" + JsonElementKt.JsonPrimitive(error) + "}";
    }

    private static String text(JsonElement element) {
        return element instanceof JsonPrimitive && !(element instanceof JsonNull)
                ? ((JsonPrimitive) element).getContent() : "";
    }

    private static Map<String, JsonElement> object(String json) {
        return new LinkedHashMap<>((JsonObject) Json.Default.parseToJsonElement(json));
    }

    private static JsonElement parse(String file) throws IOException {
        return Json.Default.parseToJsonElement(Stubs.read(Stubs.DATA.resolve("backend").resolve(file)));
    }

    private static List<Map<String, JsonElement>> load(String file) throws IOException {
        List<Map<String, JsonElement>> list = new ArrayList<>();
        for (JsonElement element : (JsonArray) parse(file)) list.add(new LinkedHashMap<>((JsonObject) element));
        return list;
    }
}
