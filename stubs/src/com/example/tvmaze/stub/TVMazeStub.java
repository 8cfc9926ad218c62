// A small stand-in of the TVMaze REST API for the app's tests and start command,
// serving the invented shows of stubs/tvmaze.json.
package com.example.tvmaze.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class TVMazeStub {
    private static final int PAGE_SIZE = 250;
    private static final Pattern SEASONS = Pattern.compile("/shows/(\\d+)/seasons");
    private static final Pattern EPISODES = Pattern.compile("/seasons/(\\d+)/episodes");
    private static final Pattern IMAGE = Pattern.compile("/images/[\\w.-]+\\.png");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final List<JsonObject> shows = new ArrayList<>();
    private final List<JsonObject> seasons = new ArrayList<>();
    private final byte[] png;

    private TVMazeStub(HttpServer server, JsonArray data, byte[] png) {
        this.server = server;
        this.png = png;
        absolutize(data);
        for (JsonElement show : data) shows.add(show.getAsJsonObject());
        shows.sort(Comparator.comparingLong(show -> show.get("id").getAsLong()));
        for (JsonObject show : shows) {
            for (JsonElement season : children(show, "seasons")) seasons.add(season.getAsJsonObject());
        }
    }

    public static TVMazeStub start(int port) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get("stubs", "tvmaze.json")), StandardCharsets.UTF_8);
        JsonArray data = new JsonParser().parse(text).getAsJsonObject().getAsJsonArray("shows");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        TVMazeStub stub = new TVMazeStub(server, data, placeholderPng());
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            Matcher showId = SEASONS.matcher(path), seasonId = EPISODES.matcher(path);
            JsonObject show = showId.matches() ? find(shows, Long.parseLong(showId.group(1))) : null;
            JsonObject season = seasonId.matches() ? find(seasons, Long.parseLong(seasonId.group(1))) : null;
            String page = param(query, "page", "0"), q = param(query, "q", null);
            JsonArray answer = new JsonArray();
            // TVMaze answers a page past its last show with 404; this stub returns an empty array
            // with status 200 for any page number.
            if (path.equals("/shows") && page.matches("\\d+")) {
                long first = Long.parseLong(page) * PAGE_SIZE;
                for (JsonObject s : shows) {
                    long id = s.get("id").getAsLong();
                    if (id >= first && id < first + PAGE_SIZE) answer.add(strip(s, "seasons"));
                }
                sendJson(exchange, answer);
            } else if (path.equals("/search/shows") && q != null) {
                // Unlike TVMaze's fuzzy search with computed scores, a show matches here only when
                // its name contains the query, ignoring case, and scores 1.0 when equal and 0.5
                // otherwise.
                for (JsonObject s : shows) {
                    String name = s.get("name").getAsString().toLowerCase();
                    if (!name.contains(q.toLowerCase())) continue;
                    JsonObject result = new JsonObject();
                    result.addProperty("score", name.equals(q.toLowerCase()) ? 1.0 : 0.5);
                    result.add("show", strip(s, "seasons"));
                    answer.add(result);
                }
                sendJson(exchange, answer);
            } else if (show != null) {
                for (JsonElement s : children(show, "seasons")) answer.add(strip(s.getAsJsonObject(), "episodes"));
                sendJson(exchange, answer);
            } else if (season != null) {
                sendJson(exchange, children(season, "episodes"));
            } else if (IMAGE.matcher(path).matches()) {
                send(exchange, "image/png", png);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        }
    }

    private static JsonObject find(List<JsonObject> objects, long id) {
        return objects.stream().filter(o -> o.get("id").getAsLong() == id).findFirst().orElse(null);
    }

    private static JsonArray children(JsonObject parent, String key) {
        return parent.has(key) ? parent.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject strip(JsonObject object, String key) {
        JsonObject copy = object.deepCopy();
        copy.remove(key);
        return copy;
    }

    /** Turns the relative "medium"/"original" URLs of every "image" object into absolute ones. */
    private void absolutize(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) absolutize(child);
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (!entry.getKey().equals("image") || !entry.getValue().isJsonObject()) {
                    absolutize(entry.getValue());
                    continue;
                }
                JsonObject image = entry.getValue().getAsJsonObject();
                for (String size : new String[] {"medium", "original"}) {
                    JsonElement link = image.get(size);
                    if (link != null && link.isJsonPrimitive() && !link.getAsString().contains("://")) {
                        image.addProperty(size, url() + link.getAsString());
                    }
                }
            }
        }
    }

    private static String param(String rawQuery, String name, String fallback) {
        if (rawQuery == null) return fallback;
        for (String pair : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            if (URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(name)) {
                return kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            }
        }
        return fallback;
    }

    private static void sendJson(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] placeholderPng() throws IOException {
        BufferedImage image = new BufferedImage(60, 85, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 85; y++) image.setRGB(x, y, 0x9E9E9E);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
