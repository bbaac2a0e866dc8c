// Starts both stand-ins for the app's servers: BackendStub (the backend API that APIService calls)
// and ContentStub (the headless content API that BuilderService calls). Shared helpers below.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class Stubs {
    static final Path DATA = Path.of("stubs", "data");
    private static final Properties SETTINGS = new Properties();

    static {
        try (InputStream in = Stubs.class.getResourceAsStream("/psci-config.properties")) {
            if (in != null) SETTINGS.load(in);
        } catch (IOException ignored) {
        }
    }

    private Stubs() {
    }

    /** The app's own settings: a JVM system property of the same name wins. */
    static String setting(String name) {
        return System.getProperty(name, SETTINGS.getProperty(name, ""));
    }

    static Map<String, String> query(URI uri) {
        Map<String, String> params = new HashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    static String read(Path file) throws IOException {
        return Files.readString(file, StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendStub.start();
        ContentStub.start();
        System.out.println("Backend stand-in on 127.0.0.1:" + setting("psci.backendPort")
                + ", content stand-in on 127.0.0.1:" + setting("psci.contentPort"));
        Thread.currentThread().join();
    }
}
