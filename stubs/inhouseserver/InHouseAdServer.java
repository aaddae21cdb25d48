// Stand-in for the in-house ad server: serves the ad list of a data file (ads.json beside it) on 127.0.0.1.
package inhouseserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

/**
 * POST /api/mobile/v1 takes the loader's request (the preload payload, XOR-ed with the client key and
 * Base64-encoded, as com.fenreria.sdk.PendingTask writes it) and answers the JSON array of the data
 * file, without the requesting app and the apps it lists in appInDevice. "${server}" in the data file
 * becomes this server's address; GET /img/NAME serves the image file NAME beside the data file;
 * GET /api/mobile/v1/show (an ad's show report address) counts a shown ad.
 * Usage: new InHouseAdServer(Paths.get("stubs/inhouseserver/ads.json")).start(), then point the
 * loader at url() through the system property "inhouse.ads.url".
 */
public final class InHouseAdServer {
    public static final String KEY = "KEY_PLACEHOLDER";
    public final Path dataFile;
    public HttpServer server;
    public final java.util.concurrent.atomic.AtomicInteger shows = new java.util.concurrent.atomic.AtomicInteger();

    public InHouseAdServer(Path dataFile) {
        this.dataFile = dataFile;
    }

    public final InHouseAdServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/mobile/v1", this::serveAds);
        server.createContext("/img/", this::serveImage);
        server.createContext("/api/mobile/v1/show", exchange -> {
            shows.incrementAndGet();
            send(exchange, 200, "text/plain", new byte[0]);
        });
        server.start();
        return this;
    }

    public final String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public final String url() {
        return base() + "/api/mobile/v1";
    }

    public final void stop() {
        server.stop(0);
    }

    public static String decode(String body) {
        char[] data = new String(Base64.getMimeDecoder().decode(body.trim()), StandardCharsets.UTF_8).toCharArray();
        char[] key = KEY.toCharArray();
        for (int i = 0; i < data.length; i++) {
            data[i] = (char) (data[i] ^ key[i % key.length]);
        }
        return new String(data);
    }

    private void serveAds(HttpExchange exchange) throws IOException {
        try {
            JSONObject request = new JSONObject(decode(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            Set<String> skip = new HashSet<>();
            skip.add(request.optString("packageName"));
            JSONArray installed = request.optJSONArray("appInDevice");
            for (int i = 0; installed != null && i < installed.length(); i++) {
                skip.add(installed.getString(i));
            }
            JSONArray ads = new JSONArray(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8).replace("${server}", base()));
            JSONArray answer = new JSONArray();
            for (int i = 0; i < ads.length(); i++) {
                if (!skip.contains(ads.getJSONObject(i).optString("packageName"))) {
                    answer.put(ads.getJSONObject(i));
                }
            }
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveImage(HttpExchange exchange) throws IOException {
        Path file = dataFile.resolveSibling(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (Files.isRegularFile(file)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
