// Stand-in for the SDK's own game server (a backend that can't be had here): a plain HTTPS
// server on 127.0.0.1 with a random port, started by the example game and by tests. Its key store
// is the trust store the clients are given (javax.net.ssl.trustStore). Routes are keyed by the
// code's own path fields and answers use the key names of the code's fields, read at run time.
package com.cyveria.standin;

import com.cyveria.base.util.QuavevelStrings;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class GameServer {
    /** One request as the server saw it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, String path, String query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public JSONObject json() throws JSONException {
            return new JSONObject(body.isEmpty() ? "{}" : body);
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }
    }

    /** An answer: HTTP status and body. */
    public static final class Reply {
        public final int status;
        public final String body;

        public Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    public interface Route {
        Reply handle(Request request) throws Exception;
    }

    /** Consent probe address (the HEAD request of the consent check). */
    public static final String PROBE_PATH = "/consent-probe";

    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Route> routes = Collections.synchronizedMap(new LinkedHashMap<>());
    private HttpsServer server;

    /** The european flag the init answer carries. */
    public volatile boolean european = false;
    /** How many of the next init requests fail with a server error. */
    public volatile int failInit = 0;
    /** Whether the init answer leaves out its data object. */
    public volatile boolean initWithoutData = false;

    public GameServer() {
        route(QuavevelStrings.api_init, request -> {
            if (failInit > 0) {
                failInit--;
                return new Reply(500, "{}");
            }
            JSONObject answer = new JSONObject();
            if (!initWithoutData) {
                JSONObject data = new JSONObject();
                data.put(QuavevelStrings.is_european, european);
                data.put(QuavevelStrings.ip, "127.0.0.1");
                answer.put(QuavevelStrings.data, data);
            }
            return new Reply(200, answer.toString());
        });
        WebAdRoutes.register(this);
        AccountRoutes.register(this);
    }

    /** Answers requests whose path ends with the given path field. */
    public void route(String pathField, Route route) {
        routes.put(trim(pathField), route);
    }

    public GameServer start() throws Exception {
        String store = System.getProperty("javax.net.ssl.trustStore");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** host:port, the form the game config's gameUrl takes. */
    public String hostPort() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public String url(String path) {
        return "https://" + hostPort() + path;
    }

    /** The requests whose path ends with the given path field. */
    public List<Request> received(String pathField) {
        List<Request> found = new ArrayList<>();
        synchronized (requests) {
            for (Request r : requests) {
                if (trim(r.path).endsWith(trim(pathField))) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(),
                    body.toString(StandardCharsets.UTF_8));
            requests.add(request);
            reply = answer(request);
        } catch (Exception e) {
            reply = new Reply(500, "{\"error\":\"" + e + "\"}");
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            exchange.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply answer(Request request) throws Exception {
        if (request.path.equals(PROBE_PATH)) {
            return new Reply(200, "");
        }
        String path = trim(request.path);
        Route best = null;
        int bestLength = -1;
        synchronized (routes) {
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                String key = e.getKey();
                if ((path.equals(key) || path.endsWith("/" + key)) && key.length() > bestLength) {
                    best = e.getValue();
                    bestLength = key.length();
                }
            }
        }
        if (best == null && request.body.contains("\"customId\"")) {
            return new Reply(200, "{}"); // the attribution click label
        }
        if (best == null) {
            return new Reply(404, "{}");
        }
        return best.handle(request);
    }

    private static String trim(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
