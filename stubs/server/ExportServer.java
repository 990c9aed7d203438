// Stand-in for the app maker's export server: POST /<code> stores the body under the code, GET /<key>
// returns it (404 if unknown). Run: java server.ExportServer [port] (default 8765).
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ExportServer {
    public final Map<String, String> store = new ConcurrentHashMap<>();
    private final HttpServer http;

    public ExportServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            String key = exchange.getRequestURI().getPath().substring(1);
            String answer = "";
            int code = 200;
            if ("POST".equals(exchange.getRequestMethod()) && !key.isEmpty()) {
                store.put(key, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } else if (store.containsKey(key)) {
                answer = store.get(key);
            } else {
                code = 404;
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        new ExportServer(port);
        System.out.println("export server on the loopback address, port " + port);
    }
}
