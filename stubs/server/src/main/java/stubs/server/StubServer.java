// Stand-in backend: the HTTP server on 127.0.0.1 that answers the app's API calls from State, beside the long connection.
package stubs.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import stubs.server.socket.LongConnection;

/**
 * Every answer is the envelope {"code":200,"msg":"成功","data":...}; a refused call answers its own
 * code and msg with no data. Paths under ".../token/..." need the token issued at login, sent as
 * "Authorization: bearer TOKEN".
 */
public class StubServer {

    public static final int OK = 200;
    /** No token, or a token the server did not issue (or revoked). */
    public static final int TOKEN_INVALID = 401;
    /** A path the server does not serve. */
    public static final int NOT_FOUND = 404;
    /** A request the server refuses (missing field, wrong value). */
    public static final int BAD_REQUEST = 400;

    private final State state;
    private final HttpServer http;
    private final ExecutorService executor;
    private final LongConnection longConnection;
    private final Routes routes;
    /** Runs what happens by the clock (an order's free wait running out). */
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-server-clock");
        t.setDaemon(true);
        return t;
    });

    private StubServer(State state, int port) throws IOException {
        this.state = state;
        this.longConnection = new LongConnection(state, port == 0 ? 0 : port + 1);
        this.routes = new Routes(state, longConnection);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts the server with the seed beside it on the port given (0 = a free port). */
    public static StubServer start(int port) {
        return start(port, loadSeed());
    }

    /** Starts the server with the state given (a test may build one from its own seed). */
    public static StubServer start(int port, State state) {
        StubServer server;
        try {
            server = new StubServer(state, port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot start on port " + port, e);
        }
        try {
            server.longConnection.start();
        } catch (IOException e) {
            server.http.stop(0);
            server.executor.shutdownNow();
            throw new IllegalStateException("long connection cannot start", e);
        }
        state.setPusher(server.longConnection::push);
        server.clock.scheduleWithFixedDelay(() -> {
            synchronized (state) {
                try {
                    server.routes.passFreeWaits();
                } catch (RuntimeException e) {
                    // a failed tick must not stop the clock
                    e.printStackTrace();
                }
            }
        }, 1, 1, TimeUnit.SECONDS);
        server.http.start();
        return server;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        System.out.println("stub server: " + server.url() + " (long connection on 127.0.0.1:"
                + server.longConnection.port() + ")");
    }

    /** Reads seed.json: the system property stubs.server.seed, else stubs/server/seed.json from here or a parent folder. */
    public static State loadSeed() {
        String given = System.getProperty("stubs.server.seed");
        File file = given != null ? new File(given) : null;
        for (File dir = new File("").getAbsoluteFile(); file == null && dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/seed.json");
            if (f.isFile()) {
                file = f;
            }
        }
        if (file == null || !file.isFile()) {
            throw new IllegalStateException("stubs/server/seed.json not found (set -Dstubs.server.seed)");
        }
        try {
            return State.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    public LongConnection longConnection() {
        return longConnection;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        clock.shutdownNow();
        longConnection.stop();
    }

    // ------------------------------------------------------------------ request handling

    private void handle(HttpExchange ex) throws IOException {
        byte[] bytes;
        String type;
        synchronized (state) {
            Object body;
            try {
                body = answer(Req.read(ex, state));
            } catch (Exception e) {
                e.printStackTrace();
                body = envelope(500, "服务器错误: " + e.getMessage(), null);
            }
            if (body instanceof Raw) {
                bytes = ((Raw) body).text.getBytes(StandardCharsets.UTF_8);
                type = ((Raw) body).type + "; charset=utf-8";
            } else {
                // the seed names its pages by path ("/h5/..."): answers carry them as full URLs
                String text = ((JSONObject) body).toJSONString().replace("\"/h5/", "\"" + url() + "/h5/");
                bytes = text.getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(Req req) {
        Routes.Handler handler = routes.find(req.path);
        if (handler == null) {
            String call = req.method + " " + req.path + " " + req.params;
            state.recordUnknown(call);
            System.err.println("stub server: not served: " + call);
            return envelope(NOT_FOUND, "接口不存在: " + req.path, null);
        }
        if (req.path.contains("/token/") && req.driverId == null) {
            return envelope(TOKEN_INVALID, "登录已失效，请重新登录", null);
        }
        try {
            Object data = handler.handle(req);
            if (data instanceof Raw) {
                return data;
            }
            return envelope(OK, "成功", data);
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    static JSONObject envelope(int code, String msg, Object data) {
        JSONObject env = new JSONObject(new LinkedHashMap<>());
        env.put("code", code);
        env.put("msg", msg);
        if (data != null) {
            env.put("data", data);
        }
        return env;
    }

    /** A refusal: becomes {"code":code,"msg":message}. */
    public static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as it is, outside the envelope. */
    static class Raw {
        final String text;
        final String type;

        Raw(String text, String type) {
            this.text = text;
            this.type = type;
        }
    }

    /** One request: method, path, the query and form fields merged, and the driver its token names. */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        /** The files of a multipart request by part name (params holds their file names). */
        public final Map<String, byte[]> files = new HashMap<>();
        public final String token;
        public final String driverId;
        private final State state;

        private Req(String method, String path, String token, State state) {
            this.method = method;
            this.path = path;
            this.token = token;
            this.state = state;
            this.driverId = state.driverIdForToken(token);
        }

        static Req read(HttpExchange ex, State state) throws IOException {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = null;
            if (auth != null && auth.toLowerCase().startsWith("bearer ")) {
                token = auth.substring(7).trim();
            }
            String path = ex.getRequestURI().getRawPath();
            Req req = new Req(ex.getRequestMethod(), decode(path), token, state);
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), req.params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, req.params, req.files);
            } else if (type != null && type.contains("json") && body.length > 0) {
                req.params.put("_body", new String(body, StandardCharsets.UTF_8));
            }
            return req;
        }

        public String get(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        /** The first of the names that the request carries. */
        public String any(String... names) {
            for (String n : names) {
                if (get(n) != null) {
                    return get(n);
                }
            }
            return null;
        }

        public String need(String name, String message) {
            String v = get(name);
            if (v == null) {
                throw new ApiError(BAD_REQUEST, message);
            }
            return v;
        }

        public int intParam(String name, int dflt) {
            String v = get(name);
            try {
                return v == null ? dflt : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        /** The record of the driver whose token came with the request. */
        public JSONObject driver() {
            if (driverId == null) {
                throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
            }
            return state.driver(driverId);
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return s;
            }
        }

        private static void parseForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(decode(k), decode(v));
            }
        }

        /** Keeps the text parts by name; a file part is kept as its file name, its bytes in files. */
        private static void parseMultipart(byte[] body, String type, Map<String, String> into, Map<String, byte[]> files) {
            int b = type.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) {
                    continue;
                }
                String head = part.substring(0, headEnd);
                String value = part.substring(headEnd + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!name.find()) {
                    continue;
                }
                if (file.find()) {
                    into.put(name.group(1), file.group(1));
                    files.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    into.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
