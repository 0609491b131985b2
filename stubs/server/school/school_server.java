// Stand-in for the school's backend (login.php, otp.php, notification.php, busstopbyroute.php) and
// for Google's Roads API (snapToRoads), which can't be reached from here. It serves the data of
// school.json beside it on 127.0.0.1; the tests and the start hand its url() to singletonclass.
// It is compiled with the tests only and is not part of the app.
package school;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class school_server {

    static String url;
    static JsonObject data;
    /** The last text message sent to each mobile through otp.php. */
    static final Map<String, String> messages = new ConcurrentHashMap<>();
    /** The device key that login.php was last given for each mobile. */
    static final Map<String, String> keys = new ConcurrentHashMap<>();

    /** Starts the server once for this run and gives its base URL. */
    public static synchronized String url() throws IOException {
        if (url == null) {
            data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/school/school.json")),
                    StandardCharsets.UTF_8), JsonObject.class);
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    String raw = exchange.getRequestURI().getRawQuery();
                    if (exchange.getRequestMethod().equals("POST")) {
                        raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    }
                    JsonElement reply = answer(exchange.getRequestURI().getPath(), form(raw));
                    byte[] body = (reply == null ? "{}" : reply.toString()).getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "application/json");
                    exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
            });
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        return url;
    }

    public static String lastMessage(String mobile) {
        return messages.get(mobile);
    }

    public static String deviceKey(String mobile) {
        return keys.get(mobile);
    }

    static Map<String, String> form(String raw) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    static JsonElement answer(String path, Map<String, String> fields) {
        String mobile = fields.get("mobilenum");
        switch (path) {
            case "/login.php":
                JsonArray students = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("students")) {
                    JsonObject student = e.getAsJsonObject().deepCopy();
                    if (student.remove("mobile").getAsString().equals(mobile)) {
                        student.addProperty("status", true);
                        students.add(student);
                    }
                }
                if (students.size() == 0) {
                    JsonObject refused = new JsonObject();
                    refused.addProperty("status", false);
                    refused.addProperty("message", "mobile number not registered");
                    students.add(refused);
                } else if (!fields.getOrDefault("mobilekey", "").isEmpty()) {
                    keys.put(mobile, fields.get("mobilekey"));
                }
                return students;
            case "/otp.php":
                messages.put(mobile, fields.get("message"));
                JsonObject sent = new JsonObject();
                sent.addProperty("status", true);
                return sent;
            case "/notification.php":
                JsonElement notifications = data.getAsJsonObject("notifications").get(mobile);
                return notifications == null ? new JsonArray() : notifications;
            case "/busstopbyroute.php":
                JsonArray stops = new JsonArray();
                for (String route : new String[]{fields.get("route_id"), fields.get("route_id2")}) {
                    JsonElement routeStops = data.getAsJsonObject("stops").get(route);
                    if (routeStops != null) {
                        stops.addAll(routeStops.getAsJsonArray());
                    }
                }
                return stops;
            // The interpolate and key fields are ignored here, unlike the Roads API. That API
            // refuses a request without a valid key, adds points along the road when interpolate
            // is true, and gives each snapped point a placeId.
            case "/snapToRoads":
                // No road data: each point of the path is its own snapped point.
                JsonArray points = new JsonArray();
                String[] path_points = fields.get("path").split("\\|");
                for (int i = 0; i < path_points.length; i++) {
                    String[] latlng = path_points[i].split(",");
                    JsonObject location = new JsonObject();
                    location.addProperty("latitude", Double.parseDouble(latlng[0]));
                    location.addProperty("longitude", Double.parseDouble(latlng[1]));
                    JsonObject point = new JsonObject();
                    point.add("location", location);
                    point.addProperty("originalIndex", i);
                    points.add(point);
                }
                JsonObject snapped = new JsonObject();
                snapped.add("snappedPoints", points);
                return snapped;
            default:
                return null;
        }
    }
}
