// Stand-in for the app's remote servers (wallpaper and game feeds, images, videos, ad and tracking endpoints):
// a small local HTTP server. Files under stubs/server/files/<host>/<path> answer GET and POST requests for
// http://<host>/<path>; a sibling "<file>.headers" adds "Name: value" lines to the answer ("Status: 204" sets the
// code). start() binds a free loopback port and points the JVM's HTTP proxy at it, so the hosts the code names
// reach this machine and nothing leaves it. Every request is kept in `requests` as "METHOD host/path body".
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalServer {
    public static final File ROOT = new File(System.getProperty("server.root", "stubs/server/files"));
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer server;

    private LocalServer() {
    }

    public static synchronized int start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", LocalServer::handle);
            server.start();
        }
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
        return port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "localhost" : host.replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        requests.add(exchange.getRequestMethod() + " " + host + exchange.getRequestURI() + " "
                + new String(body, StandardCharsets.UTF_8));
        File file = new File(new File(ROOT, host), path);
        int status = 200;
        byte[] answer;
        if (file.isFile() && !path.contains("..")) {
            answer = Files.readAllBytes(file.toPath());
            File headers = new File(file.getPath() + ".headers");
            if (headers.isFile()) {
                for (String line : Files.readAllLines(headers.toPath())) {
                    int colon = line.indexOf(':');
                    if (colon < 0) continue;
                    String name = line.substring(0, colon).trim(), value = line.substring(colon + 1).trim();
                    if (name.equalsIgnoreCase("Status")) status = Integer.parseInt(value);
                    else exchange.getResponseHeaders().add(name, value);
                }
            }
        } else {
            status = 404;
            answer = new byte[0];
        }
        boolean empty = answer.length == 0 || exchange.getRequestMethod().equals("HEAD") || status == 204;
        exchange.sendResponseHeaders(status, empty ? -1 : answer.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        }
        exchange.close();
    }
}
