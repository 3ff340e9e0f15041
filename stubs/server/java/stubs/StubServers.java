/*
 * Local replacements for the two servers the app calls, on https://127.0.0.1:443 (the runs map
 * api.dailymotion.com and ads.example to this machine and trust its key, see pom.xml):
 * - GET /videos: a small working replacement for the Dailymotion API over stubs/server/videos.json.
 *   It filters by channel and by search (every word of it in the title, ignoring case) and pages by
 *   page and limit, answering page, limit, explicit, total, has_more and list.
 * - POST /api_ad_key_data.php: a plain stand-in for the ad-id server, answering {"data": [...]}
 *   with the ids that stubs/server/ad_ids.json keeps for the posted keyid, an empty list for another.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class StubServers {
    private static final Gson GSON = new Gson();

    /**
     * Starts the servers as the test JVM starts (surefire's listener), before Robolectric puts
     * Conscrypt first among the security providers: the JDK's TLS server cannot set itself up after.
     */
    public static class Starter extends RunListener {
        @Override
        public void testRunStarted(Description description) throws Exception {
            start();
        }
    }

    /** Starts both servers once for this JVM; the key store is the one named by -Dstub.keystore. */
    public static synchronized void start() throws Exception {
        if (System.getProperties().get("stub.servers.started") != null) {
            return;
        }
        final List<Map<String, String>> videos;
        final Map<String, List<Map<String, String>>> adIds;
        try (FileReader v = new FileReader("stubs/server/videos.json");
             FileReader a = new FileReader("stubs/server/ad_ids.json")) {
            videos = GSON.fromJson(v, new TypeToken<List<Map<String, String>>>() { }.getType());
            adIds = GSON.fromJson(a, new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType());
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(keys.getKeyManagers(), null, null);
        ssl.createSSLEngine(); // sets the JDK's TLS classes up now (see Starter)

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/videos", exchange -> answer(exchange, videos(videos, params(exchange.getRequestURI().getRawQuery()))));
        server.createContext("/api_ad_key_data.php", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("data", adIds.getOrDefault(params(body).get("keyid"), new ArrayList<>()));
            answer(exchange, answer);
        });
        server.start();
        System.getProperties().put("stub.servers.started", server);
    }

    /** Stops both servers, so that the app finds them unreachable until start is called again. */
    public static synchronized void stop() {
        HttpsServer server = (HttpsServer) System.getProperties().remove("stub.servers.started");
        if (server != null) {
            server.stop(0);
        }
    }

    static Map<String, Object> videos(List<Map<String, String>> videos, Map<String, String> params) {
        String channel = params.get("channel");
        String[] words = params.getOrDefault("search", "").toLowerCase().trim().split("\\s+");
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> video : videos) {
            boolean matches = channel == null || channel.equals(video.get("channel"));
            for (String word : words) {
                matches &= video.get("title").toLowerCase().contains(word);
            }
            if (matches) {
                found.add(video);
            }
        }
        int limit = Integer.parseInt(params.getOrDefault("limit", "10"));
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int from = Math.min(found.size(), (page - 1) * limit);
        int to = Math.min(found.size(), page * limit);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("page", page);
        answer.put("limit", limit);
        answer.put("explicit", false);
        answer.put("total", found.size());
        answer.put("has_more", to < found.size());
        answer.put("list", found.subList(from, to));
        return answer;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static void answer(HttpExchange exchange, Object json) throws IOException {
        byte[] body = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
