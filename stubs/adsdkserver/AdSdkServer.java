// Stand-in for the ad SDK's server: on 127.0.0.1, answers init, ad requests from ads.json beside it, serves pages, takes events and stats.
package adsdkserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public final class AdSdkServer {
    public static final String DATA_FILE = "stubs/adsdkserver/ads.json";

    public final JsonObject data;
    public final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    /** The wid of each ad request, in order (null for a request without one). */
    public final List<String> adRequests = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean failing;
    private HttpServer server;

    public AdSdkServer(String dataFile) throws IOException {
        this.data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws Exception {
        AdSdkServer s = new AdSdkServer(args.length > 0 ? args[0] : DATA_FILE);
        s.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("ad SDK server on " + s.baseUrl() + "  (set -Dfenreria.server=" + s.baseUrl() + ")");
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Events recorded under the given name ("impression", "click", or an uploaded event's own name). */
    public List<JsonObject> events(String name) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (events) {
            for (JsonObject e : events) {
                JsonElement n = e.get("event");
                if (n != null && name.equals(n.getAsString())) {
                    out.add(e);
                }
            }
        }
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = query(ex.getRequestURI().getRawQuery());
            String body = readBody(ex);
            if (failing) {
                send(ex, 500, "{\"code\":500,\"msg\":\"server error\"}", "application/json");
                return;
            }
            if (path.endsWith("/sdk/init")) {
                params.putAll(bodyParams(body));
                send(ex, 200, init(params).toString(), "application/json");
            } else if (path.startsWith("/advert/")) {
                params.putAll(bodyParams(body));
                adRequests.add(params.get("wid"));
                send(ex, 200, advert(params.get("wid")).toString(), "application/json");
            } else if (path.startsWith("/api/mobile/")) {
                JsonArray list = new JsonArray();
                for (String id : body.split("[,\\s]+")) {
                    JsonElement ad = data.getAsJsonObject("ads").get(id.trim());
                    if (ad != null) {
                        list.add(ad);
                    }
                }
                send(ex, 200, list.toString(), "application/json");
            } else if (path.startsWith("/track/")) {
                JsonObject e = new JsonObject();
                e.addProperty("event", path.substring("/track/".length()).equals("imp") ? "impression" : "click");
                e.addProperty("id", params.get("id"));
                events.add(e);
                send(ex, 200, "", "text/plain");
            } else if (path.startsWith("/stats") || path.startsWith("/events")) {
                record(body);
                send(ex, 200, "{\"code\":0,\"msg\":\"success\"}", "application/json");
            } else if (path.startsWith("/pages/")) {
                String name = path.substring("/pages/".length());
                JsonElement page = data.getAsJsonObject("pages").get(name);
                if (page == null) {
                    send(ex, 404, "", "text/plain");
                } else {
                    send(ex, 200, page.getAsString(), name.endsWith(".css") ? "text/css" : "text/html");
                }
            } else {
                send(ex, 404, "", "text/plain");
            }
        } catch (RuntimeException e) {
            send(ex, 400, "{\"code\":400,\"msg\":\"" + e.getClass().getSimpleName() + "\"}", "application/json");
        }
    }

    private JsonObject init(Map<String, String> params) {
        JsonObject res = new JsonObject();
        JsonObject app = data.getAsJsonObject("apps").getAsJsonObject(String.valueOf(params.get("appKey")));
        if (app == null) {
            res.addProperty("code", 1001);
            res.addProperty("msg", "invalid appKey");
            return res;
        }
        String signature = params.remove("signature");
        if (signature != null && !signature.equals(sign(params, app.get("secret").getAsString()))) {
            res.addProperty("code", 1002);
            res.addProperty("msg", "invalid signature");
            return res;
        }
        res.addProperty("code", 0);
        res.addProperty("msg", "success");
        res.add("data", app.get("init"));
        return res;
    }

    /** The SDK's request signature: params plus appSecret, sorted by key, "k=v" joined by '&', md5 hex. */
    static String sign(Map<String, String> params, String secret) {
        java.util.TreeMap<String, String> sorted = new java.util.TreeMap<>(params);
        sorted.put("appSecret", secret);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject advert(String wid) {
        JsonObject res = new JsonObject();
        JsonElement ad = wid == null ? null : data.getAsJsonObject("ads").get(wid);
        if (ad == null) {
            res.addProperty("code", 204);
            res.addProperty("msg", "no fill");
            return res;
        }
        // Trackers in the data file are paths on this server; they go out as full urls.
        JsonObject copy = ad.deepCopy().getAsJsonObject();
        if (copy.has("clicktrackers")) {
            copy.add("clicktrackers", absolute(copy.getAsJsonArray("clicktrackers")));
        }
        if (copy.has("imptrackers")) {
            for (JsonElement tracker : copy.getAsJsonArray("imptrackers")) {
                JsonObject t = tracker.getAsJsonObject();
                if (t.has("urls")) {
                    t.add("urls", absolute(t.getAsJsonArray("urls")));
                }
            }
        }
        res.addProperty("code", 0);
        res.addProperty("msg", "success");
        res.add("data", copy);
        return res;
    }

    private JsonArray absolute(JsonArray urls) {
        JsonArray out = new JsonArray();
        for (JsonElement u : urls) {
            String url = u.getAsString();
            out.add(url.startsWith("/") ? baseUrl() + url : url);
        }
        return out;
    }

    /** A JSON object, a JSON array, or an object holding an "events" or "data" array: each event is kept. */
    private void record(String body) {
        JsonElement root = JsonParser.parseString(body);
        JsonArray list;
        if (root.isJsonArray()) {
            list = root.getAsJsonArray();
        } else if (root.getAsJsonObject().has("events")) {
            list = root.getAsJsonObject().getAsJsonArray("events");
        } else if (root.getAsJsonObject().has("data") && root.getAsJsonObject().get("data").isJsonArray()) {
            list = root.getAsJsonObject().getAsJsonArray("data");
        } else {
            list = new JsonArray();
            list.add(root);
        }
        for (JsonElement e : list) {
            if (e.isJsonObject()) {
                events.add(e.getAsJsonObject());
            }
        }
    }

    private static String readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** A JSON object body or a form body. */
    private static Map<String, String> bodyParams(String body) {
        String b = body.trim();
        if (b.startsWith("{")) {
            Map<String, String> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(b).getAsJsonObject().entrySet()) {
                map.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            return map;
        }
        return query(b);
    }

    private static Map<String, String> query(String q) {
        Map<String, String> map = new HashMap<>();
        if (q == null || q.isEmpty()) {
            return map;
        }
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            try {
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(bytes);
            os.close();
        }
        ex.close();
    }
}
