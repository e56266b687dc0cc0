// Stand-in for the app's API server, which can't be had here: serves on loopback the calls of
// HomeService, MsgService and MineService from api.json, each answer computed from the request
// (category, keyword, page, id), and the agreement pages and solid-colour placeholder images.
// Alone: mvn -q compile exec:java -Dexec.mainClass=apiserver.ApiServer [-Dexec.args=PORT]
package apiserver;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class ApiServer {
    private static final int PAGE_SIZE = 3;
    private final HttpServer server;
    private final JsonObject data;

    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String json = new String(Files.readAllBytes(Paths.get("stubs/apiserver/api.json")), UTF_8);
        data = new JsonParser().parse(json.replace("\"/img/", "\"" + url() + "img/")).getAsJsonObject();
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8360).url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = "application/json";
        byte[] out;
        if (path.startsWith("/img/")) {
            BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(new Color(Integer.parseInt(path.substring(5, 11), 16)));
            graphics.fillRect(0, 0, 320, 180);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            out = png.toByteArray();
            type = "image/png";
        } else if (path.endsWith(".html") && data.has(path.substring(1))) {
            out = data.get(path.substring(1)).getAsString().getBytes(UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), UTF_8));
            String query = exchange.getRequestURI().getQuery();
            out = answer(path, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(),
                    query == null ? "" : query).toString().getBytes(UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private JsonObject answer(String path, JsonObject body, String query) {
        JsonObject result = new JsonObject();
        switch (path) {
            case "/api/index/newscate":
                result.add("cate", data.get("cate"));
                return ok(result);
            case "/api/index/advert":
                result.add("advert", data.get("welcome"));
                return ok(result);
            case "/api/index/index":
                int cid = body.get("cid").getAsInt();
                result.add("advert", filter("advert", item -> item.get("cid").getAsInt() == cid));
                return page(result, filter("news", item -> item.get("cid").getAsInt() == cid), body.get("page").getAsInt());
            case "/api/index/search":
                String keyword = body.get("keyword").getAsString();
                return page(result, filter("news", item -> item.get("title").getAsString().contains(keyword)), body.get("page").getAsInt());
            case "/api/xianchang/index":
                return page(result, data.getAsJsonArray("xianchang"), Integer.parseInt(query.replaceAll(".*page=(\\d+).*", "$1")));
            case "/api/index/detail":
                return detail("news", body.get("id").getAsInt());
            case "/api/index/about":
                result.add("about", data.get("about"));
                return ok(result);
        }
        if (path.startsWith("/api/xianchang/detail/")) {
            return detail("xianchang", Integer.parseInt(path.substring(22)));
        }
        return fail("接口不存在");
    }

    private JsonArray filter(String list, Predicate<JsonObject> test) {
        JsonArray items = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (test.test(item.getAsJsonObject())) items.add(item);
        }
        return items;
    }

    /** Page number page (from 1) of the items, with next = 1 while more follow. */
    private JsonObject page(JsonObject result, JsonArray items, int page) {
        JsonArray news = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(page * PAGE_SIZE, items.size()); i++) news.add(items.get(i));
        result.add("news", news);
        result.addProperty("next", page * PAGE_SIZE < items.size() ? 1 : 0);
        return ok(result);
    }

    private JsonObject detail(String list, int id) {
        JsonArray found = filter(list, item -> item.get("id").getAsInt() == id);
        return found.size() == 0 ? fail("该新闻不存在") : ok(found.get(0));
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", 1);
        result.add("data", data);
        return result;
    }

    private static JsonObject fail(String msg) {
        JsonObject result = new JsonObject();
        result.addProperty("code", 0);
        result.addProperty("msg", msg);
        return result;
    }
}
