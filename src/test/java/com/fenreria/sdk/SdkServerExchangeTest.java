package com.fenreria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

import adsdkserver.AdSdkServer;

/**
 * The SDK's HTTP client against the server stand-in, reached through the server setting in place of
 * the fixed address.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkServerExchangeTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    private AdSdkServer server;

    @org.junit.Before
    public void takeServer() {
        server = com.eltefen.viruscleaner.AppProcess.adSdkServer;
        server.events.clear();
    }

    private static HttpClient client(String url, String query, ByteArrayInputStream body) {
        HttpResponse request = new HttpResponse();
        request.connectTimeout = 5000;
        request.readTimeout = 5000;
        request.errorMessage = url;
        request.body = query;
        request.headers = new HashMap();
        request.stream = body;
        HttpClient client = new HttpClient();
        client.request = request;
        return client;
    }

    /** An ad request by placement, as the native loader sends it, answered from the data file and parsed. */
    @Test
    public void adRequestIsAnsweredFromTheDataFile() throws Exception {
        ResponseHolder fill = client("https://api.ads.example/advert/native", "source=self&wid=1001", null).post();
        assertEquals(200, fill.code);
        // read as the native loader reads it: the record under "data", its class chosen by "type"
        Object parsed = new JsonResponseParser(AdvertData.class, "data").parse(JsonParser.parseString((String) fill.value));
        assertTrue(parsed instanceof SspAdvertData);
        AdvertData ad = (AdvertData) parsed;
        assertEquals("cr-1", ad.getCrid());
        assertEquals("c-1", ad.getClickId());
        assertEquals(server.baseUrl() + "/track/click?id=imp-1001", ad.getClickTrackers()[0]);
        assertEquals(server.baseUrl() + "/track/imp?id=imp-1001", ad.getImpTrackers()[0].getUrls()[0]);
        assertEquals(1000, ad.getImpTrackers()[0].getImpMinTime());
        // no "admnative": nothing to render natively, so the record is not available
        assertFalse(ad.isAvailable());

        ResponseHolder none = client("https://api.ads.example/advert/native", "wid=4040", null).post();
        assertEquals(204, JsonParser.parseString((String) none.value).getAsJsonObject().get("code").getAsInt());
    }

    /** Init, signed with the app secret as the SDK signs it: the app's config comes back; a wrong secret is refused. */
    @Test
    public void initIsSignedWithTheAppSecret() throws Exception {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("appKey", "fenreria-app-key");
        params.put("nonce", "n1");
        params.put("timestamp", "1700000000000");
        for (String secret : new String[]{"fenreria-app-secret", "guessed"}) {
            java.util.HashMap<String, String> signed = new java.util.HashMap<>(params);
            signed.put("appSecret", secret);
            String query = "appKey=fenreria-app-key&nonce=n1&timestamp=1700000000000&signature="
                    + com.bumptech.glide.f_2.I(signed);
            ResponseHolder res = client("https://api.fenreria.global/api/ig/sdk/init", query, null).get();
            JsonObject body = JsonParser.parseString((String) res.value).getAsJsonObject();
            if (secret.equals("guessed")) {
                assertEquals(1002, body.get("code").getAsInt());
            } else {
                assertEquals(0, body.get("code").getAsInt());
                assertTrue(body.getAsJsonObject("data").has("domains"));
            }
        }
    }

    /** Events go up gzipped as EventUploadTask sends them, and the server keeps each one. */
    @Test
    public void gzippedEventsReachTheServer() throws Exception {
        JsonArray events = new JsonArray();
        for (String name : new String[]{"impression", "click"}) {
            JsonObject e = new JsonObject();
            e.addProperty("module", "adflysdk");
            e.addProperty("event", name);
            e.addProperty("eventMs", 1L);
            events.add(e);
        }
        JsonObject report = new JsonObject();
        report.add("events", events);
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        GZIPOutputStream gz = new GZIPOutputStream(zipped);
        gz.write(report.toString().getBytes("UTF-8"));
        gz.close();

        HttpClient client = client("https://stats.example/stats/upload", null, new ByteArrayInputStream(zipped.toByteArray()));
        client.request.headers.put("Content-Encoding", "gzip");
        client.request.headers.put("Content-Type", "application/json;charset=UTF-8");
        ResponseHolder res = client.post();

        assertEquals(200, res.code);
        assertEquals(1, server.events("impression").size());
        assertEquals(1, server.events("click").size());
    }

    /** A server error comes back as its status with no body, and is not retried past the limit. */
    @Test
    public void serverErrorGivesStatusWithoutBody() throws Exception {
        server.failing = true;
        ResponseHolder res = client("https://api.ads.example/advert/native", "wid=1001", null).post();
        assertEquals(500, res.code);
        assertNull(res.value);

        HttpClient cancelled = client("https://api.ads.example/advert/native", "wid=1001", null);
        cancelled.cancel();
        try {
            cancelled.get();
            throw new AssertionError("a cancelled request must not run");
        } catch (java.io.IOException e) {
            assertTrue(e.getMessage().contains("Cancelled"));
        }
    }

    /** A chunked answer, which the connection has already put together, is read as it came. */
    @Test
    public void chunkedAnswerIsReadAsItCame() throws Exception {
        com.sun.net.httpserver.HttpServer chunked = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        chunked.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 0);
            ex.getResponseBody().write("{\r\n\"code\":0\r\n}".getBytes("UTF-8"));
            ex.close();
        });
        chunked.start();
        String serverBase = HttpClient.serverBase;
        HttpClient.serverBase = "http://127.0.0.1:" + chunked.getAddress().getPort();
        try {
            ResponseHolder res = client("https://api.fenreria.global/api/ig/sdk/init", "appKey=fenreria-app-key", null).get();
            assertEquals("{\r\n\"code\":0\r\n}", res.value);
        } finally {
            HttpClient.serverBase = serverBase;
            chunked.stop(0);
        }
    }
}
