// Stand-in for the vendor cloud: the HTTP side (com.sun.net.httpserver on 127.0.0.1), its routing, the
// response envelope {code, msg, data} and the token check.
package cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HttpFront {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A refused request: the envelope carries this code and message. */
    public static final class ApiError extends RuntimeException {
        final int code;
        final Object data;

        public ApiError(int code, String msg) {
            this(code, msg, null);
        }

        public ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    public interface Handler {
        /** Returns the envelope's data (null for none), or a file's bytes to send as they are; throws ApiError to refuse. */
        Object handle(Call call);
    }

    /** One request as a handler sees it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> pathParams = new HashMap<>();
        public final JsonObject body;
        /** The request body as sent (an upload's bytes). */
        public final byte[] raw;
        public final String remoteIp;
        private final HttpExchange exchange;
        public CloudState.Account account;

        Call(HttpExchange exchange, String path, Map<String, String> query, byte[] raw) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.body = body(raw);
            this.remoteIp = exchange.getRemoteAddress().getAddress().getHostAddress();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A body field, else a query parameter, else a path parameter. */
        public String str(String key) {
            String v = CloudState.str(body, key);
            if (v == null) {
                v = query.get(key);
            }
            return v != null ? v : pathParams.get(key);
        }

        /** The parts of a multipart/form-data body by name: a field's text or a file's bytes. */
        public Map<String, byte[]> parts() {
            Map<String, byte[]> parts = new HashMap<>();
            String type = header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                return parts;
            }
            String boundary = type.substring(at + 9).split(";")[0].replace("\"", "");
            // ISO-8859-1 keeps one char per byte, so a file's bytes come back unchanged.
            String text = "\r\n" + new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("\r\n--" + boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
                if (name.find()) {
                    parts.put(name.group(1), part.substring(head + 4).getBytes(StandardCharsets.ISO_8859_1));
                }
            }
            return parts;
        }

        public String required(String key) {
            String v = str(key);
            if (v == null || v.isEmpty()) {
                throw new ApiError(400, "missing " + key);
            }
            return v;
        }
    }

    private static final class Route {
        final Pattern pattern;
        final List<String> names;
        final boolean open;
        final Handler handler;

        Route(Pattern pattern, List<String> names, boolean open, Handler handler) {
            this.pattern = pattern;
            this.names = names;
            this.open = open;
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final CloudState state;
    private final List<Route> routes = new ArrayList<>();

    private HttpFront(HttpServer server, CloudState state) {
        this.server = server;
        this.state = state;
    }

    static HttpFront start(int port, CloudState state) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        HttpFront front = new HttpFront(server, state);
        UserApi.register(front, state);
        DeviceApi.register(front, state);
        LockUserApi.register(front, state); // before app/ble/pwd/{esn}: app/ble/pwd/prestore is its own
        BleLockApi.register(front, state);
        SettingsApi.register(front, state);
        PairingApi.register(front, state);
        ShareApi.register(front, state);
        WifiPasswordApi.register(front, state);
        TempPwdApi.register(front, state);
        OtaApi.register(front, state);
        ProductApi.register(front, state);
        ShopApi.register(front, state);
        BleBindApi.register(front, state);
        RecordApi.register(front, state);
        SubEquipmentApi.register(front, state);
        ThingsSessionApi.register(front, state);
        LockLogApi.register(front, state);
        VoiceSpecApi.register(front, state);
        VoipApi.register(front, state);
        EmergencyContactApi.register(front, state);
        ScreenImgApi.register(front, state);
        server.createContext("/", front::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cloud-http");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return front;
    }

    int port() {
        return server.getAddress().getPort();
    }

    void stop() {
        server.stop(0);
    }

    /** A route that needs a signed-in user (the token header). Paths may hold {name} parts. */
    public void route(String path, Handler handler) {
        add(path, false, handler);
    }

    /** A route that anyone may call (log-in, codes, register). */
    public void open(String path, Handler handler) {
        add(path, true, handler);
    }

    private void add(String path, boolean open, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuffer regex = new StringBuffer();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(regex, "([^/]+)");
        }
        m.appendTail(regex);
        routes.add(new Route(Pattern.compile(regex.toString()), names, open, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object envelope;
        try {
            // The raw request target: a path that starts with "//" must not read as a host name.
            String target = exchange.getRequestURI().toString();
            int q = target.indexOf('?');
            String path = URLDecoder.decode(q < 0 ? target : target.substring(0, q), StandardCharsets.UTF_8).replaceAll("/+", "/");
            Call call = new Call(exchange, path, query(q < 0 ? null : target.substring(q + 1)), exchange.getRequestBody().readAllBytes());
            envelope = dispatch(call);
        } catch (ApiError e) {
            envelope = envelope(e.code, e.getMessage(), e.data);
        } catch (RuntimeException e) {
            envelope = envelope(500, "server error: " + e, null);
        }
        boolean file = envelope instanceof byte[];
        byte[] bytes = file ? (byte[]) envelope : GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Call call) {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(call.path);
            if (!m.matches()) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                call.pathParams.put(route.names.get(i), m.group(i + 1));
            }
            call.account = state.accountByToken(call.header("token"));
            if (!route.open && call.account == null) {
                throw new ApiError(444, "token invalid, please log in again");
            }
            Object data = route.handler.handle(call);
            return data instanceof byte[] ? data : envelope(200, "success", data);
        }
        throw new ApiError(404, "no such endpoint: " + call.path);
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? null : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        o.addProperty("nowTime", System.currentTimeMillis() / 1000);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** A JSON object body; any other body (none, multipart) reads as an empty object. */
    private static JsonObject body(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        return new JsonObject();
    }
}
