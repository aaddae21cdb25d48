// Stand-in for the scan server: on 127.0.0.1, looks the posted md5 hashes up in viruses.txt beside it and answers in base64 JSON.
package scanserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class ScanServer {
    public static final String DATA_FILE = "stubs/scanserver/viruses.txt";

    /** md5 (lower case) to virus name. */
    public final Map<String, String> viruses = new HashMap<>();
    private HttpServer server;

    public ScanServer(String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\t", 2);
            this.viruses.put(parts[0].trim().toLowerCase(), parts[1].trim());
        }
    }

    public static void main(String[] args) throws Exception {
        ScanServer s = new ScanServer(args.length > 0 ? args[0] : DATA_FILE);
        System.out.println(s.start(args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }

    /** Starts on the port (0: any free one) and returns the query URL for scan.query.url. */
    public String start(int port) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/v1/query", this::query);
        this.server.start();
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/v1/query";
    }

    public void stop() {
        if (this.server != null) {
            this.server.stop(0);
            this.server = null;
        }
    }

    private void query(HttpExchange exchange) throws IOException {
        byte[] answer;
        int code = 200;
        try {
            Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
            JsonArray apps = JsonParser.parseString(form.get("data")).getAsJsonArray();
            JsonArray results = new JsonArray();
            for (JsonElement element : apps) {
                JsonObject app = element.getAsJsonObject();
                String md5 = app.has("md5") ? app.get("md5").getAsString().toLowerCase() : "";
                String virus = this.viruses.get(md5);
                JsonObject result = new JsonObject();
                result.addProperty("md5", md5);
                result.addProperty("category", virus != null ? "Malware" : "Clean");
                result.addProperty("virus_name", virus != null ? virus : "");
                results.add(result);
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", "true");
            body.add("results", results);
            answer = Base64.getEncoder().encode(body.toString().getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            code = 400;
            answer = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(code, answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
