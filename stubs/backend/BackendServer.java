// Stand-in for the app's backend server, written for this app: a local HTTP server that answers the
// app's GET requests under /api/ from JSON files in a folder. It runs on the JVM (tests or by hand),
// not in the app; the app reaches it through the "api_url" setting in MY_PREFS.
//
// File rule: GET /api/NAME is answered with DIR/NAME (NAME may contain '/'). When the query has
// recent_match_id=ID, match_id=ID or matchId=ID (checked in that order), DIR/NAME.ID is served
// instead if it exists. Other query parameters are ignored. A missing file gives 404.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class BackendServer {

    private static final String PREFIX = "/api/";
    private static final String[] MATCH_ID_PARAMS = {"recent_match_id", "match_id", "matchId"};

    private final File dir;
    private final int requestedPort;
    private HttpServer server;

    public BackendServer(File dir, int port) {
        this.dir = dir;
        this.requestedPort = port;
    }

    /** Starts listening on 127.0.0.1 and returns the port in use. */
    public synchronized int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    answer(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        return getPort();
    }

    public synchronized int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Picks the file for a path below /api/ and a raw query, or null when none exists. */
    File resolve(String name, String rawQuery) {
        if (name.isEmpty()) {
            return null;
        }
        for (String part : name.split("/")) {
            if (part.isEmpty() || part.equals(".") || part.equals("..")) {
                return null;
            }
        }
        File file = new File(dir, name);
        String id = matchId(rawQuery);
        if (id != null && !id.isEmpty() && !id.contains("/") && !id.contains("\\")) {
            File perMatch = new File(dir, name + "." + id);
            if (perMatch.isFile()) {
                return perMatch;
            }
        }
        return file.isFile() ? file : null;
    }

    private static String matchId(String rawQuery) {
        if (rawQuery == null) {
            return null;
        }
        for (String wanted : MATCH_ID_PARAMS) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                if (key.equals(wanted)) {
                    return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        if (!method.equals("GET") && !method.equals("HEAD")) {
            send(exchange, 405, "text/plain; charset=utf-8", "method not allowed\n".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String path = exchange.getRequestURI().getPath();
        File file = path != null && path.startsWith(PREFIX)
                ? resolve(path.substring(PREFIX.length()), exchange.getRequestURI().getRawQuery())
                : null;
        if (file == null) {
            send(exchange, 404, "text/plain; charset=utf-8", ("not found: " + path + "\n").getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(status, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Usage: java backend.BackendServer FOLDER [PORT] (PORT 0 or absent = any free port). */
    public static void main(String[] args) throws IOException {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: java backend.BackendServer FOLDER [PORT]");
            System.exit(2);
        }
        File folder = new File(args[0]);
        if (!folder.isDirectory()) {
            System.err.println("not a folder: " + folder);
            System.exit(2);
        }
        BackendServer backend = new BackendServer(folder, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        backend.start();
        System.out.println("Serving " + folder.getAbsolutePath() + " at " + backend.baseUrl());
    }
}
