/*
 * Stand-in for the app's server (BellalorApi), which cannot be had here. A small HTTP server on
 * 127.0.0.1 that answers the app's six endpoints from the data files in stubs/data, and serves
 * each news photo as a plain placeholder image. Not part of the app.
 *
 * Run: java stubs/BellalorServer.java [port]   (default: the property bellalor.port, else 28028)
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

public class BellalorServer {

    /** Ids and order numbers name data files, so only these characters are looked up. */
    private static final String ID = "[\\w-]+";

    private final Path data;
    private final String baseUrl;
    private final HttpServer server;

    public BellalorServer(int port, Path data) throws IOException {
        this.data = data;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
    }

    public static BellalorServer start(int port) throws IOException {
        BellalorServer stub = new BellalorServer(port, Paths.get("stubs", "data"));
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("bellalor.port", 28028);
        System.out.println("Server stand-in on " + start(port).baseUrl);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        try {
            if (path.equals("/Announcement")) {
                json(exchange, 200, "{\"Announcement\":" + read("announcements.json") + "}");
            } else if (path.equals("/schedule")) {
                json(exchange, 200, "{\"Schedule\":" + read("schedule.json") + "}");
            } else if (path.equals("/Service005")) {
                json(exchange, 200, read("service005.json"));
            } else if (path.matches("/Appeal/" + ID)) {
                // Only the entries of this order number; an unknown number has none.
                Path appeals = data.resolve("appeals").resolve(path.substring("/Appeal/".length()) + ".json");
                json(exchange, 200, "{\"Appeals\":" + (Files.exists(appeals) ? read(appeals) : "[]") + "}");
            } else if (path.equals("/news") && query == null) {
                json(exchange, 200, newsList());
            } else if (path.equals("/news") && query.matches("id=" + ID)) {
                Path news = data.resolve("news").resolve(query.substring("id=".length()) + ".json");
                if (Files.exists(news)) {
                    json(exchange, 200, withPhotoAddresses(read(news)));
                } else {
                    json(exchange, 404, "{\"error\":\"no such news\"}");
                }
            } else if (path.matches("/photos/" + ID + "\\.png")) {
                send(exchange, 200, "image/png", placeholder(path));
            } else {
                json(exchange, 404, "{\"error\":\"not found\"}");
            }
        } catch (IOException | RuntimeException e) {
            json(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    /** Every news item, in the order of its file names. */
    private String newsList() throws IOException {
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(data.resolve("news"), "*.json")) {
            stream.forEach(files::add);
        }
        Collections.sort(files);
        List<String> items = new ArrayList<>();
        for (Path file : files) {
            items.add(read(file).trim());
        }
        return withPhotoAddresses("[" + String.join(",", items) + "]");
    }

    /** The data names photos by path; the app is given this server's whole address. */
    private String withPhotoAddresses(String json) {
        return json.replace("\"/photos/", "\"" + baseUrl + "/photos/");
    }

    /** A solid square whose colour follows the photo's name. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private String read(String name) throws IOException {
        return read(data.resolve(name));
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private static void json(HttpExchange exchange, int code, String body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
