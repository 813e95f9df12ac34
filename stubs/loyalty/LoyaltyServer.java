/*
 * Stand-in for the loyalty server, which can't be had here: a small HTTP server on this machine
 * that serves the member's pending survey from a JSON file and records an unsubscription.
 * Alone: java stubs/loyalty/LoyaltyServer.java 8089 stubs/survey.json
 */
package loyalty;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class LoyaltyServer {
    private final HttpServer server;
    private final Path surveyFile;
    private volatile boolean subscribed = true;

    public LoyaltyServer(int port, Path surveyFile) throws IOException {
        this.surveyFile = surveyFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/survey/pending", this::pending);
        server.createContext("/survey/unsubscribe", this::unsubscribe);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    /** GET: the survey file while the member is subscribed and the file exists, else 204. */
    private void pending(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
        } else if (subscribed && Files.exists(surveyFile)) {
            byte[] body = Files.readAllBytes(surveyFile);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } else {
            exchange.sendResponseHeaders(204, -1);
        }
        exchange.close();
    }

    /** POST: the member wants no more surveys. */
    private void unsubscribe(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            subscribed = false;
            exchange.sendResponseHeaders(204, -1);
        } else {
            exchange.sendResponseHeaders(405, -1);
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        new LoyaltyServer(Integer.parseInt(args[0]), Paths.get(args[1])).start();
        System.out.println("Loyalty server stand-in on http://127.0.0.1:" + args[0] + "/");
    }
}
