// Stand-in for the app's backend server: the HTTP server on 127.0.0.1 and its routes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Answers every POST of the app's ApiService under /api/v1/ with {ReasonCode, ReasonText,
 * ReasonBody}, and serves by GET the uploads, the placeholder images named in backend/data.json
 * and the update package. Tests start it with {@link #start(int)}; {@link #main(String[])} runs it
 * from the command line.
 */
public final class BackendServer {

    /** What the app parses ReasonBody into: an object, an array, a boolean, or nothing (HttpResult). */
    enum Kind { OBJ, ARR, BOOL, NONE }

    interface Handler {
        JsonElement handle(Req req) throws Refusal, IOException;
    }

    static final class Route {
        final Kind kind;
        final Handler handler;

        Route(Kind kind, Handler handler) {
            this.kind = kind;
            this.handler = handler;
        }
    }

    private static final String API = "/api/v1/";

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final byte[] apk;

    private BackendServer(int port) throws IOException {
        RefData ref = RefData.load();
        store = new Store(ref);
        for (Map.Entry<String, String> e : ref.imageColors.entrySet()) {
            images.put(e.getKey(), Png.solid(96, 64, e.getValue()));
        }
        apk = makeApk();
        new Users(store).register(this);
        new Activities(store).register(this);
        new Works(store).register(this);
        new ShootPoints(store).register(this);
        new Common(store).register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(8);
        server.setExecutor(pool);
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** "http://127.0.0.1:PORT": the app's base URL is this plus "/api/v1/", its image base is this. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The last verification code sent to this phone, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Runs the server on the port given as the first argument (8082 by default) until the JVM ends. */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8082;
        BackendServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Backend stand-in listening on " + s.baseUrl() + " (API " + s.baseUrl() + API + ")");
        new CountDownLatch(1).await();
    }

    void post(String path, Kind kind, Handler handler) {
        routes.put(path, new Route(kind, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("POST".equalsIgnoreCase(ex.getRequestMethod()) && path.startsWith(API)) {
                answerPost(ex, path.substring(API.length()));
            } else if ("GET".equalsIgnoreCase(ex.getRequestMethod()) || "HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
                answerGet(ex, path);
            } else {
                send(ex, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void answerPost(HttpExchange ex, String call) throws IOException {
        Route route = routes.get(call);
        if (route == null) {
            send(ex, 404, "text/plain", ("no such call: " + call).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req req = Req.parse(call, ex.getRequestHeaders().getFirst("Host"),
                ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody());
        JsonObject answer = new JsonObject();
        JsonElement body;
        int code = 200;
        String text = "成功";
        try {
            synchronized (store) {
                body = route.handler.handle(req);
            }
        } catch (Refusal r) {
            code = r.code;
            text = r.getMessage();
            body = null;
        }
        answer.addProperty("ReasonCode", code);
        answer.addProperty("ReasonText", text);
        if (route.kind != Kind.NONE) {
            answer.add("ReasonBody", body != null ? body : empty(route.kind));
        }
        send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement empty(Kind kind) {
        switch (kind) {
            case ARR:
                return new JsonArray();
            case BOOL:
                return new JsonPrimitive(false);
            default:
                return new JsonObject();
        }
    }

    private void answerGet(HttpExchange ex, String path) throws IOException {
        byte[] bytes = null;
        String type = "application/octet-stream";
        if (images.containsKey(path)) {
            bytes = images.get(path);
            type = "image/png";
        } else if (path.equals(store.ref.version().get("apk").getAsString())) {
            bytes = apk;
            type = "application/vnd.android.package-archive";
        } else if (path.startsWith("/uploads/") && path.indexOf('/', "/uploads/".length()) < 0) {
            Path file = store.uploadDir.resolve(path.substring("/uploads/".length())).normalize();
            if (file.startsWith(store.uploadDir) && Files.isRegularFile(file)) {
                bytes = Files.readAllBytes(file);
                type = contentType(file.getFileName().toString());
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, "HEAD".equalsIgnoreCase(ex.getRequestMethod()) ? null : bytes);
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".gif")) {
            return "image/gif";
        } else if (n.endsWith(".webp")) {
            return "image/webp";
        }
        return "image/jpeg";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (bytes == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small zip made at start that stands for the update apk. */
    private static byte[] makeApk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write("Stand-in update package served by the backend stand-in.\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
