// Stands in for the app's backend (the host in BaseRetrofitClient): a small HTTP server on
// loopback that answers the routes the app calls from state it keeps in memory.
package com.ralnetra.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start alone: {@code java -jar target/backend-server-1.0.jar [port] [portFile]} (port 0 = any
 * free port; the chosen one is printed as {@code PORT=<n>} and written to portFile if given).
 * Start in a test: {@code Server s = Server.start(0); ... s.baseUrl() ... s.stop();}
 * Settings (system properties): backend.port / backend.portFile (instead of the arguments),
 * backend.mediaBase (prefix of the media URLs it hands out; default this server),
 * backend.mediaDir (folder served under GET /public/..., where the storage stand-in writes),
 * backend.configFile (served for GET /frog/config/...), frog.aes.key / frog.aes.iv (ImCipher).
 * Issued SMS/e-mail codes are logged and served by GET /debug/lastCode?userName=...
 */
public class Server {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    final Store store;
    final Api api;

    private Server(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
        this.store = new Store(this);
        this.api = new Api(store);
    }

    /** Starts a server on 127.0.0.1:port (0 = an ephemeral port). */
    public static Server start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4);
        Server server = new Server(http, executor);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL of this server, with a trailing slash, as Retrofit wants it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "0"));
        String portFile = args.length > 1 ? args[1] : System.getProperty("backend.portFile");
        Server server = start(port);
        System.out.println("PORT=" + server.port());
        System.out.flush();
        if (portFile != null && !portFile.isEmpty()) {
            Files.write(Paths.get(portFile), String.valueOf(server.port()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Prints a log line (codes issued, etc.). */
    static void log(String line) {
        System.out.println("[backend] " + line);
        System.out.flush();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (ex.getRequestURI().getScheme() == null && ex.getRequestURI().getRawAuthority() != null) {
                // A request line "//growAlong/..." parses as an authority; put it back into the path.
                path = "/" + ex.getRequestURI().getRawAuthority() + path;
            }
            if ("GET".equals(ex.getRequestMethod())) {
                handleGet(ex, path);
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            Api.Req req = new Api.Req();
            req.path = normalise(path);
            req.query = parseForm(ex.getRequestURI().getRawQuery());
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                req.json = GSON.fromJson(text, JsonObject.class);
            } else {
                req.form = parseForm(text);
            }
            req.token = ex.getRequestHeaders().getFirst("token");
            JsonObject answer;
            synchronized (store) {
                answer = api.dispatch(req);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** GET: the debug route for issued codes, media files and the sticker config. */
    private void handleGet(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
        if (path.equals("/debug/lastCode")) {
            String who = q.containsKey("userName") ? q.get("userName") : q.containsKey("phone") ? q.get("phone") : q.get("email");
            String code;
            synchronized (store) {
                code = store.lastCode(who);
            }
            if (code == null) {
                send(ex, 404, "text/plain", "no code".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "text/plain", code.getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        Path file = null;
        String mediaDir = System.getProperty("backend.mediaDir");
        String configFile = System.getProperty("backend.configFile");
        if (path.startsWith("/frog/config/") && configFile != null) {
            file = Paths.get(configFile);
        } else if (mediaDir != null && !path.contains("..")) {
            // Storage keys are frog/...; their URLs carry a public/ prefix.
            String key = URLDecoder.decode(path.substring(1), StandardCharsets.UTF_8);
            file = Paths.get(mediaDir, key);
            if (!Files.isRegularFile(file) && key.startsWith("public/")) {
                file = Paths.get(mediaDir, key.substring("public/".length()));
            }
        }
        if (file != null && Files.isRegularFile(file)) {
            send(ex, 200, "application/octet-stream", Files.readAllBytes(file));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Route key: leading and double slashes dropped, the norteNia/ alias mapped to growAlong/, then
     * growAlong/v1|v2/api/ removed and frogVideoPond/api/v1/ shortened to fp/.
     */
    static String normalise(String path) {
        String p = path.replaceAll("/+", "/");
        if (p.startsWith("/")) {
            p = p.substring(1);
        }
        if (p.startsWith("norteNia/")) {
            p = "growAlong/" + p.substring("norteNia/".length());
        }
        if (p.startsWith("growAlong/v1/api/") || p.startsWith("growAlong/v2/api/")) {
            return p.substring("growAlong/v1/api/".length());
        }
        if (p.startsWith("frogVideoPond/api/v1/")) {
            return "fp/" + p.substring("frogVideoPond/api/v1/".length());
        }
        return p;
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
