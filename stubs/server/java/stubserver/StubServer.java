/*
 * Stand-in for the app's backend: a local HTTP server that answers the app's requests
 * (video/article lists, login, user info, VIP plans and benefits, pay status, pay orders and the
 * static pages) from stubs/server/data.json. No payment happens; only setVip makes a user VIP.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Local server computing every reply from the data file and the request.
 */
public class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final JsonObject data;
    /** Logged-in tokens and their user names. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** VIP state set by setVip; every other user is not VIP. */
    private final Map<String, Boolean> vips = new ConcurrentHashMap<>();

    private StubServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /**
     * Starts a server on 127.0.0.1 at port (0 picks a free port) serving dataFile.
     */
    public static StubServer start(int port, File dataFile) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer stub = new StubServer(http, data);
        http.createContext("/", stub::handle);
        http.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base address, ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Makes userName a VIP or not; the only way a user becomes VIP. */
    public void setVip(String userName, boolean vip) {
        vips.put(userName, vip);
    }

    /** Args: port (0 = free port), data file. Prints the base address and keeps running. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File file = new File(args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println(start(port, file).url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> params = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (path.startsWith("static/")) {
                JsonElement page = data.getAsJsonObject("pages").get(path.substring("static/".length()));
                if (page == null) {
                    send(exchange, 404, "text/html", "<html><body>404</body></html>");
                } else {
                    send(exchange, 200, "text/html", page.getAsString());
                }
                return;
            }
            JsonObject reply = reply(path, params);
            if (reply == null) {
                send(exchange, 404, "application/json", GSON.toJson(result("404", "未知接口", new JsonObject())));
            } else {
                send(exchange, 200, "application/json", GSON.toJson(reply));
            }
        } catch (RuntimeException e) {
            send(exchange, 200, "application/json", GSON.toJson(result("400", "请求参数错误", new JsonObject())));
        }
    }

    /** The JSON reply for a path, or null when the path is unknown. */
    private JsonObject reply(String path, Map<String, String> params) {
        switch (path) {
            case "video/list": {
                JsonArray list = new JsonArray();
                for (JsonElement video : data.getAsJsonArray("videos")) {
                    if (video.getAsJsonObject().get("videoType").getAsString().equals(params.get("videoType"))) {
                        list.add(video);
                    }
                }
                return result("200", "成功", range(list, params));
            }
            case "article/list": {
                String type = params.getOrDefault("type", "");
                JsonArray list = new JsonArray();
                for (JsonElement article : data.getAsJsonArray("articles")) {
                    if (type.isEmpty() || article.getAsJsonObject().get("type").getAsString().equals(type)) {
                        list.add(article);
                    }
                }
                return result("200", "成功", range(list, params));
            }
            case "user/info": {
                String userName = tokens.get(params.getOrDefault("token", ""));
                if (userName == null) {
                    return result("500", "登录已失效，请重新登录", new JsonObject());
                }
                JsonObject user = data.getAsJsonObject("user");
                boolean vip = vips.getOrDefault(userName, false);
                JsonObject info = new JsonObject();
                info.addProperty("userName", userName);
                info.addProperty("orNotVip", vip ? 1 : 0);
                info.addProperty("vipExpirationTime", vip ? user.get("vipExpirationTime").getAsString() : "未开通");
                return result("200", "成功", info);
            }
            case "user/login": {
                JsonObject user = data.getAsJsonObject("user");
                String userName = params.getOrDefault("userName", "");
                if (userName.isEmpty() || !userName.equals(user.get("userName").getAsString())
                        || !params.getOrDefault("password", "").equals(user.get("password").getAsString())) {
                    return result("400", "用户名或密码错误", new JsonObject());
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, userName);
                JsonObject login = new JsonObject();
                login.addProperty("token", token);
                login.addProperty("userName", userName);
                return result("200", "登录成功", login);
            }
            case "pay/status": {
                String status = "0";
                for (JsonElement element : data.getAsJsonArray("payStatus")) {
                    JsonObject entry = element.getAsJsonObject();
                    if (entry.get("appName").getAsString().equals(params.get("appName"))
                            && entry.get("application").getAsString().equals(params.get("application"))) {
                        status = entry.get("payStatus").getAsString();
                    }
                }
                JsonObject pay = new JsonObject();
                pay.addProperty("payStatus", status);
                return result("200", "成功", pay);
            }
            case "pay/meals":
                return result("200", "成功", data.getAsJsonArray("plans"));
            case "vip/jurisdiction":
                return result("200", "成功", data.getAsJsonArray("benefits"));
            case "pay/wx":
            case "pay/ali": {
                JsonObject plan = null;
                for (JsonElement element : data.getAsJsonArray("plans")) {
                    if (element.getAsJsonObject().get("id").getAsString().equals(params.get("carType"))) {
                        plan = element.getAsJsonObject();
                    }
                }
                if (plan == null) {
                    return result("400", "套餐不存在", new JsonObject());
                }
                JsonObject order = new JsonObject();
                order.addProperty("payBody", "app_name=" + params.getOrDefault("appName", "")
                        + "&user=" + params.getOrDefault("userName", "")
                        + "&plan=" + plan.get("id").getAsString()
                        + "&total_amount=" + plan.get("actualPrice").getAsString()
                        + "&market=" + params.getOrDefault("applicationMarket", "")
                        + "&pay=" + path.substring("pay/".length()));
                return result("200", "成功", order);
            }
            default:
                return null;
        }
    }

    /** Items startNumber (inclusive) to endNumber (exclusive); endNumber 0 or absent = to the end. */
    private static JsonArray range(JsonArray list, Map<String, String> params) {
        int start = Math.min(Math.max(number(params.get("startNumber")), 0), list.size());
        int end = number(params.get("endNumber"));
        end = end <= 0 ? list.size() : Math.max(start, Math.min(end, list.size()));
        JsonArray items = new JsonArray();
        for (int i = start; i < end; i++) {
            items.add(list.get(i));
        }
        return items;
    }

    private static int number(String value) {
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value.trim());
    }

    private static JsonObject result(String code, String msg, JsonElement body) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.add("data", body);
        return result;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
