// Stand-in for the app's API server, used by the tests and the README: serves the app's /api/v1/ endpoints over HTTP.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    private static final String PREFIX = "/api/v1/";
    private static final String PAGE = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>%1$s</title></head>\n"
            + "<body>\n<h1>%1$s</h1>\n%2$s\n</body></html>\n";
    private static final String TERMS = "<p>By listing or renting a room through the app you agree to give true details about "
            + "the room, its price and how to reach you, and to settle payment and moving dates directly with the other party.</p>\n"
            + "<p>Listings may be removed if they are misleading. The app only brings owners and renters together and is not a party "
            + "to any rental agreement.</p>";
    private static final String PRIVACY = "<p>The app keeps your name, email address and phone number to run your account, and "
            + "shows the contact details you enter on a listing to people looking for a room.</p>\n"
            + "<p>Your location is used only to show rooms near you. We do not sell your details to anyone.</p>";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;

    private StandInServer(Store store, int port) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext(PREFIX, this::handle);
        http.start();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String dataFile = args.length > 1 ? args[1] : "stubs/server/data.json";
        StandInServer server = start(port, dataFile);
        System.out.println("Stand-in API server listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** Starts a server on 127.0.0.1 with state read from dataFile; port 0 picks a free port. */
    public static StandInServer start(int port, String dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            return new StandInServer(new Store(in), port);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The rooms held now, oldest first. */
    public List<Room> rooms() {
        synchronized (store) {
            return new ArrayList<>(store.rooms);
        }
    }

    /** Messages kept from auth/contactUs, in arrival order. */
    public List<ContactMessage> contactMessages() {
        synchronized (store) {
            return new ArrayList<>(store.messages);
        }
    }

    /** Room ids the user has favourited. */
    public Set<String> favourites(String userId) {
        synchronized (store) {
            return new LinkedHashSet<>(store.favourites.getOrDefault(userId, Set.of()));
        }
    }

    /** User ids from successful auth/logout calls, in order. */
    public List<String> loggedOutUserIds() {
        synchronized (store) {
            return new ArrayList<>(store.loggedOut);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            String method = ex.getRequestMethod();
            if (path.equals("pages/termsConditions") || path.equals("pages/privacyPolicy")) {
                if (!method.equals("GET")) { send(ex, 405, "text/plain", "Method not allowed"); return; }
                boolean terms = path.endsWith("termsConditions");
                String html = String.format(PAGE, terms ? "Terms and Conditions" : "Privacy Policy", terms ? TERMS : PRIVACY);
                send(ex, 200, "text/html; charset=utf-8", html);
            } else if (path.startsWith("uploads/")) {
                if (!method.equals("GET")) { send(ex, 405, "text/plain", "Method not allowed"); return; }
                String name = path.substring("uploads/".length());
                byte[] data = store.uploaded(name);
                if (data == null) send(ex, 404, "text/plain", "Not found");
                else send(ex, 200, contentType(name), data);
            } else if (path.equals("rooms/upload")) {
                if (!method.equals("POST")) { send(ex, 405, "text/plain", "Method not allowed"); return; }
                String boundary = Multipart.boundary(ex.getRequestHeaders().getFirst("Content-Type"));
                List<Multipart.Part> parts;
                try {
                    if (boundary == null) throw new IllegalArgumentException("not multipart/form-data");
                    parts = Multipart.parse(ex.getRequestBody().readAllBytes(), boundary);
                } catch (IllegalArgumentException e) {
                    send(ex, 400, "text/plain", "Malformed multipart body: " + e.getMessage());
                    return;
                }
                String host = ex.getRequestHeaders().getFirst("Host");
                sendJson(ex, store.upload(parts, host == null || host.isEmpty() ? "127.0.0.1:" + port() : host));
            } else if (Store.ENDPOINTS.contains(path)) {
                if (!method.equals("POST")) { send(ex, 405, "text/plain", "Method not allowed"); return; }
                JsonElement body;
                try {
                    body = gson.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonElement.class);
                } catch (JsonParseException e) {
                    body = null;
                }
                if (body == null || !body.isJsonObject()) { send(ex, 400, "text/plain", "Malformed JSON body"); return; }
                sendJson(ex, store.handle(path, body.getAsJsonObject()));
            } else {
                send(ex, 404, "text/plain", "Not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", "Server error: " + e);
        } finally {
            ex.close();
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        return "application/octet-stream";
    }

    private void sendJson(HttpExchange ex, JsonObject reply) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply));
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }
}
