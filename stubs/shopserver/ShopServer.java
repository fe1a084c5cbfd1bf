// Stand-in for the shop's API server (the gateway hosts the app's services call), which can't be had here:
// a small working replacement on the JDK's HTTP server. It answers only the requests the app's jobs make,
// computing each reply from catalogue.json beside it and from what earlier requests stored in memory.
// Each group of requests is registered by a *Routes class in this folder.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ShopServer {
    /** The setting every base URL of the app reads. */
    public static final String SETTING = "ralmelix.api.url";

    /** A request as the routes read it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> vars = new LinkedHashMap<>();
        public final String body;
        final HttpExchange exchange;

        Call(HttpExchange exchange, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            this.body = body;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) parseForm(raw, query);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(body, query);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The request's JSON body, an empty object when it has none. */
        public JsonObject json() {
            if (body == null || body.isBlank()) return new JsonObject();
            JsonElement parsed = JsonParser.parseString(body);
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }

        /** A query (or form) parameter, else a path variable, else the fallback. */
        public String param(String name, String fallback) {
            String value = query.containsKey(name) ? query.get(name) : vars.get(name);
            return value != null ? value : fallback;
        }
    }

    /** A reply with its own status; any other object a route returns goes out as JSON with 200. */
    public static final class Reply {
        final int status;
        final String body;

        public Reply(int status, Object json) {
            this.status = status;
            this.body = json instanceof String ? (String) json : GSON.toJson(json);
        }
    }

    public interface Route {
        Object answer(Call call) throws Exception;
    }

    private static final class Entry {
        final String method;
        final String[] pattern;
        final Route route;

        Entry(String method, String path, Route route) {
            this.method = method;
            this.pattern = path.split("/");
            this.route = route;
        }

        boolean matches(Call call) {
            if (!method.equals(call.method)) return false;
            String[] parts = call.path.split("/");
            if (parts.length != pattern.length) return false;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String want = pattern[i];
                String got = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
                if (want.startsWith("{") && want.endsWith("}")) vars.put(want.substring(1, want.length() - 1), got);
                else if (!want.equalsIgnoreCase(got)) return false;
            }
            call.vars.putAll(vars);
            return true;
        }
    }

    public static final Gson GSON = new Gson();
    private static ShopServer running;

    private final List<Entry> routes = new ArrayList<>();
    private final JsonObject catalogue;
    private HttpServer server;

    private ShopServer() {
        catalogue = readCatalogue();
        // Each group of requests registers itself here.
        AuthRoutes.register(this);
        HomeRoutes.register(this);
        AccountRoutes.register(this);
        ItemRoutes.register(this);
        SearchRoutes.register(this);
        ShopsRoutes.register(this);
        CornerRoutes.register(this);
        LiveTabRoutes.register(this);
        MemberRoutes.register(this);
    }

    /**
     * Starts the server once in this JVM on a free port of this machine and points the setting at it;
     * hands back the base URL.
     */
    public static synchronized String start() {
        String started = System.getProperty(SETTING);
        // Under Robolectric the test's class loader holds a second copy of this class: the server the JVM
        // already runs (started by the tests' run listener) stays the one.
        if (running == null && started != null && Boolean.getBoolean("shopserver.running")) return started;
        if (running == null) {
            ShopServer shop = new ShopServer();
            shop.listen(0);
            running = shop;
        }
        String url = "http://localhost:" + running.server.getAddress().getPort();
        System.setProperty(SETTING, url);
        System.setProperty("shopserver.running", "true");
        return url;
    }

    /** The running server, for the routes. */
    public static ShopServer get() {
        return running;
    }

    public void on(String method, String path, Route route) {
        routes.add(new Entry(method, path, route));
    }

    public JsonObject catalogue() {
        return catalogue;
    }

    /** The catalogue's items. */
    public List<JsonObject> items() {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : catalogue.getAsJsonArray("items")) items.add(item.getAsJsonObject());
        return items;
    }

    /** The item with this goods code, null when the catalogue has none. */
    public JsonObject item(String goodsCode) {
        for (JsonObject item : items()) {
            if (item.get("goodsCode").getAsString().equals(goodsCode)) return item;
        }
        return null;
    }

    /** A StarGate (hermes) reply: {"resultCode":0,"data":...}. */
    public static JsonObject stargate(Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("resultCode", 0);
        reply.add("data", GSON.toJsonTree(data));
        return reply;
    }

    /** A PDS gateway reply: {"ResultCode":0,"Data":...}. */
    public static JsonObject pds(Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ResultCode", 0);
        reply.add("Data", GSON.toJsonTree(data));
        return reply;
    }

    public static JsonArray array(List<?> values) {
        return GSON.toJsonTree(values).getAsJsonArray();
    }

    private static JsonObject readCatalogue() {
        InputStream in = ShopServer.class.getResourceAsStream("catalogue.json");
        if (in == null) throw new IllegalStateException("shopserver/catalogue.json is not on the class path");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void listen(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "shopserver");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange, readBody(exchange.getRequestBody()));
            reply = new Reply(404, "{\"resultCode\":404,\"message\":\"no route\"}");
            for (Entry entry : routes) {
                if (entry.matches(call)) {
                    Object answer = entry.route.answer(call);
                    reply = answer instanceof Reply ? (Reply) answer : new Reply(200, answer);
                    break;
                }
            }
        } catch (Exception e) {
            reply = new Reply(500, "{\"resultCode\":500,\"message\":\"" + e + "\"}");
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }
}
