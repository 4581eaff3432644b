// Stand-in for the app's API server (http://api.example/getMain.php): answers from the request and the data files beside it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class ApiServer {
    static final File DATA = new File("stubs/server");
    static HttpServer server;

    /** Listens on 127.0.0.1 at the port of -Dhttp.proxyPort (0: any free one) and returns the port. */
    public static synchronized int start() throws IOException {
        int port = Integer.getInteger("http.proxyPort", 0);
        if (server != null) return server.getAddress().getPort();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            return port; // already served by this stand-in, started from another class loader
        }
        server.createContext("/", ApiServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    static void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = params(exchange);
            String t = exchange.getRequestURI().getPath().equals("/getMain.php") ? params.get("t") : null;
            if ("AppSetting".equals(t)) {
                JSONObject setting = new JSONObject(read("appsetting.json"));
                // A test may raise the minimum version with -Dapi.minAppVersion (a system property: the server outlives each test's sandbox).
                setting.put("minAppVersion", Integer.getInteger("api.minAppVersion", setting.getInt("minAppVersion")));
                if (Integer.parseInt(params.get("appVersion")) < setting.getInt("minAppVersion")) setting.put("needUpdate", true);
                send(exchange, 200, "application/json", setting.toString().getBytes(StandardCharsets.UTF_8));
            } else if ("Sites".equals(t)) {
                JSONObject sites = new JSONObject(read("sites.json"));
                boolean older = Long.parseLong(params.get("siteVersion")) < sites.getLong("siteVersion");
                send(exchange, 200, "application/json", (older ? sites.toString() : "{}").getBytes(StandardCharsets.UTF_8));
            } else if ("Suggestions".equals(t)) {
                String q = params.get("q").toLowerCase(Locale.ROOT);
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><toplevel>");
                int n = 0;
                for (String line : read("suggestions.txt").split("\n"))
                    if (!q.isEmpty() && line.toLowerCase(Locale.ROOT).contains(q) && n++ < 10)
                        xml.append("<CompleteSuggestion><suggestion data=\"").append(line.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")).append("\"/></CompleteSuggestion>");
                send(exchange, 200, "text/xml; charset=utf-8", xml.append("</toplevel>").toString().getBytes(StandardCharsets.UTF_8));
            } else if ("Database".equals(t)) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(new File(DATA, "sites.db").toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The query's fields and the body's: a JSON object or a form. */
    static Map<String, String> params(HttpExchange exchange) throws Exception {
        Map<String, String> params = new HashMap<>();
        form(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            JSONObject json = new JSONObject(body);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, json.get(key).toString());
            }
        } else {
            form(body, params);
        }
        return params;
    }

    static void form(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
