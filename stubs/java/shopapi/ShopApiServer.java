/*
 * Stand-in for the shop's API server (https://www.shopapi.example/ and its image hosts), which can't
 * be had here. It listens on 127.0.0.1 port 443 for the API, with the certificate in
 * stubs/shopapi.p12 (the tests trust it through javax.net.ssl.trustStore), and on port 80 for the
 * images (stubs/hosts points the host names at it). It answers each API name the app's requests use
 * from their form parameters, and keeps its state in memory, starting from stubs/seed.json. Images
 * are served from stubs/images.
 */
package shopapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ShopApiServer {

    static final String NOT_LOGGED_IN = "对不起，您没有登陆";
    private static final File HOME = new File(System.getProperty("stubs.dir", "stubs"));

    /** The calls that act for the session's user and refuse without a known session. */
    private static final Set<String> SESSION_APIS = Set.of("weidian/takeCashDoll", "weidian/userOrderCount",
            "weidian/weidianOrder", "service2/orderCancle", "weidian/getSysmsgList", "weidian/getUnReadMsg",
            "service2/getUserMsg", "im/getNoReadNum");

    private static HttpServer server;
    private static JSONObject seed;
    private static Map<String, Long> sessions;
    private static Set<String> takenCoupons;
    private static List<Long> reminders;

    /** Starts the server once, and (re)loads the seed data so each caller begins from it. */
    public static synchronized void start() throws IOException {
        try {
            seed = new JSONObject(new String(Files.readAllBytes(new File(HOME, "seed.json").toPath()),
                    StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        sessions = new HashMap<>();
        takenCoupons = new HashSet<>();
        reminders = new ArrayList<>();
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
            server.createContext("/service2/imgDownload", ShopApiServer::handle);
            server.start();
            HttpsServer api = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
            api.setHttpsConfigurator(new HttpsConfigurator(tls()));
            api.createContext("/", ShopApiServer::handle);
            api.start();
        }
    }

    private static SSLContext tls() throws IOException {
        char[] password = "shopapi".toCharArray();
        try (FileInputStream in = new FileInputStream(new File(HOME, "shopapi.p12"))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Orders whose shop was asked to send them (service2/alertShopSend). */
    public static synchronized List<Long> reminders() {
        return new ArrayList<>(reminders);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> p = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), p);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        if (path.equals("service2/imgDownload")) {
            File image = new File(HOME, "images/" + p.getOrDefault("id", "").replaceAll("_?(YM0000|\\d+X\\d+)$", "") + ".png");
            if (image.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            return;
        }
        JSONObject answer;
        try {
            synchronized (ShopApiServer.class) {
                answer = answer(path, p);
            }
        } catch (JSONException | RuntimeException e) {
            answer = new JSONObject();
            try {
                answer.put("code", 0).put("msg", "参数错误");
            } catch (JSONException ignored) {
            }
        }
        if (answer == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JSONObject answer(String api, Map<String, String> p) throws JSONException {
        long shopId = num(p, "shopId");
        switch (api) {
            case "smartService/getShop": {
                JSONObject shop = find("shops", shopId);
                return shop == null ? refuse("店铺不存在") : ok(shop);
            }
            case "weidian/getProductCount":
                return ok(where("products", "shopId", shopId).size());
            case "weidian/foodTypeByShop":
                return ok(new JSONArray(where("categories", "shopId", shopId)));
            case "weidian/foodInfoByFoodType": {
                List<JSONObject> products = where("products", "shopId", shopId);
                long type = num(p, "foodTypeId");
                if (type != 0) {
                    products.removeIf(o -> o.optLong("footTypeId") != type);
                }
                return ok(page(products, (int) num(p, "pageNo"), seed.getInt("pageSize")));
            }
            case "weidian/getProduct": {
                JSONObject product = find("products", num(p, "id"));
                return product == null ? refuse("商品不存在") : ok(product);
            }
            case "smartService/newProduct": {
                List<JSONObject> products = where("products", "shopId", shopId);
                products.sort(Comparator.comparing((JSONObject o) -> o.optString("createDate")).reversed());
                return ok(page(products, 1, seed.getInt("pageSize")));
            }
            case "smartService/recommendProduct": {
                List<JSONObject> products = where("products", "shopId", shopId);
                products.removeIf(o -> o.optInt("recommend") != 1);
                return ok(new JSONArray(products));
            }
            case "weidian/topProduct": {
                List<JSONObject> products = list("products");
                products.sort(Comparator.comparingInt(o -> o.optInt("orderNum")));
                return ok(page(products, (int) num(p, "pageNo"), (int) num(p, "pageSize")));
            }
            case "smartService/checkVersion": {
                JSONObject latest = seed.getJSONObject("latestVersion");
                if (latest.getString("versionName").equals(p.get("versionName"))) {
                    return new JSONObject().put("code", 2);
                }
                return ok(new JSONObject().put("url", latest.getString("url")));
            }
            case "smartService/mySpread":
            case "weidian/shopSpread":
                return ok(new JSONArray(where("spreads", "shopId", shopId)));
            case "smartService/myCruitMent": {
                List<JSONObject> jobs = where("cruitments", "shopId", shopId);
                return jobs.isEmpty() ? refuse("暂无招聘信息") : ok(jobs.get(0));
            }
            case "smartService/login": {
                JSONObject user = user(p.get("name"));
                if (user == null || !user.getString("pass").equals(p.get("pass"))) {
                    return refuse("用户名或密码错误");
                }
                String sessionId = UUID.randomUUID().toString().replace("-", "");
                sessions.put(sessionId, user.getLong("id"));
                JSONObject data = new JSONObject(user.toString());
                data.remove("pass");
                return ok(data.put("sessionId", sessionId));
            }
            case "smartService/regist": {
                String name = p.getOrDefault("name", "");
                if (user(name) != null) {
                    return refuse("该手机号已注册");
                }
                if (!name.matches("^1\\d{10}$") || p.getOrDefault("pass", "").length() < 6) {
                    return refuse("手机号或密码格式不正确");
                }
                long id = 7001;
                for (JSONObject u : list("users")) {
                    id = Math.max(id, u.getLong("id") + 1);
                }
                seed.getJSONArray("users").put(new JSONObject().put("id", id).put("name", name)
                        .put("pass", p.get("pass")).put("shopId", shopId).put("kefuUnread", 0));
                return ok(new JSONObject());
            }
            case "service2/getBackCode":
                return user(p.get("name")) == null ? refuse("该用户不存在") : ok(new JSONObject());
            case "weidian/getShopCashDoll": {
                JSONArray coupons = new JSONArray();
                for (JSONObject coupon : where("coupons", "shopId", shopId)) {
                    coupons.put(new JSONObject(coupon.toString()).put("shop", find("shops", shopId)));
                }
                return ok(coupons);
            }
            case "service2/alertShopSend": {
                JSONObject order = find("orders", num(p, "orderId"));
                if (order == null || order.getInt("orderStatus") != 1) {
                    return refuse("该订单不能提醒发货");
                }
                order.put("customerRemindMsg", 1);
                reminders.add(order.getLong("id"));
                return ok(new JSONObject());
            }
            case "service2/receiveOrder": {
                JSONObject order = find("orders", num(p, "id"));
                if (order == null || order.getLong("userId") != num(p, "userId") || order.getInt("orderStatus") != 2) {
                    return refuse("该订单不能确认收货");
                }
                order.put("orderStatus", 3).put("receivedate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                return ok(new JSONObject());
            }
            case "shopTool/getDeliveryType": {
                JSONObject type = find("deliveryTypes", num(p, "deliveryId"));
                return type == null ? refuse("配送方式不存在") : ok(type);
            }
            default:
                return sessionAnswer(api, p);
        }
    }

    /** The calls that need a logged-in user: the session's user is the one they act for. */
    private static JSONObject sessionAnswer(String api, Map<String, String> p) throws JSONException {
        if (!SESSION_APIS.contains(api)) {
            return null;
        }
        Long userId = sessions.get(p.get("sessionId"));
        if (userId == null) {
            return refuse(NOT_LOGGED_IN);
        }
        switch (api) {
            case "weidian/takeCashDoll": {
                JSONObject coupon = find("coupons", num(p, "dollId"));
                if (coupon == null) {
                    return refuse("优惠券不存在");
                }
                String taken = userId + "/" + coupon.getLong("id");
                if (takenCoupons.contains(taken)) {
                    return refuse("您已经领取过该优惠券");
                }
                if (coupon.getInt("countNum") <= 0) {
                    return refuse("优惠券已领完");
                }
                takenCoupons.add(taken);
                coupon.put("countNum", coupon.getInt("countNum") - 1);
                return ok(new JSONObject());
            }
            case "weidian/userOrderCount":
                return ok(orders(userId, (int) num(p, "orderStatus")).size());
            case "weidian/weidianOrder": {
                JSONArray page = new JSONArray();
                for (JSONObject order : orders(userId, (int) num(p, "orderStatus"))) {
                    JSONObject copy = new JSONObject(order.toString());
                    page.put(copy.put("content", order.getJSONArray("content").toString()));
                }
                return ok(page(list(page), (int) num(p, "pageNo"), seed.getInt("pageSize")));
            }
            case "service2/orderCancle": {
                JSONObject order = find("orders", num(p, "orderId"));
                if (order == null || order.getLong("userId") != userId || order.getInt("orderStatus") != 0) {
                    return refuse("该订单不能取消");
                }
                order.put("orderStatus", 8);
                return ok(new JSONObject());
            }
            case "weidian/getSysmsgList":
                return ok(page(messages(userId, false), (int) num(p, "pageNo"), seed.getInt("pageSize")));
            case "weidian/getUnReadMsg":
                return ok(messages(userId, true).size());
            case "service2/getUserMsg": {
                JSONObject message = find("messages", num(p, "id"));
                if (message == null || !message.getString("receiverId").equals(String.valueOf(userId))) {
                    return refuse("消息不存在");
                }
                message.put("readFlag", "1");
                return ok(message);
            }
            default: // im/getNoReadNum
                return ok(find("users", userId).optInt("kefuUnread"));
        }
    }

    private static List<JSONObject> orders(long userId, int status) throws JSONException {
        List<JSONObject> orders = where("orders", "userId", userId);
        orders.removeIf(o -> o.optInt("orderStatus") != status);
        return orders;
    }

    private static List<JSONObject> messages(long userId, boolean unreadOnly) throws JSONException {
        List<JSONObject> messages = list("messages");
        messages.removeIf(m -> !m.optString("receiverId").equals(String.valueOf(userId))
                || (unreadOnly && !"0".equals(m.optString("readFlag"))));
        Collections.reverse(messages);
        return messages;
    }

    private static JSONObject user(String name) throws JSONException {
        for (JSONObject u : list("users")) {
            if (u.getString("name").equals(name)) {
                return u;
            }
        }
        return null;
    }

    private static JSONObject find(String table, long id) throws JSONException {
        for (JSONObject o : list(table)) {
            if (o.getLong("id") == id) {
                return o;
            }
        }
        return null;
    }

    private static List<JSONObject> where(String table, String key, long value) throws JSONException {
        List<JSONObject> rows = list(table);
        rows.removeIf(o -> o.optLong(key) != value);
        return rows;
    }

    private static List<JSONObject> list(String table) throws JSONException {
        return list(seed.getJSONArray(table));
    }

    private static List<JSONObject> list(JSONArray array) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            rows.add(array.getJSONObject(i));
        }
        return rows;
    }

    /** Page pageNo (from 1) of the given size; past the last page, or with no size, an empty list. */
    private static JSONArray page(List<JSONObject> rows, int pageNo, int size) {
        JSONArray page = new JSONArray();
        for (int i = (pageNo - 1) * size; size > 0 && pageNo > 0 && i < Math.min(rows.size(), pageNo * size); i++) {
            page.put(rows.get(i));
        }
        return page;
    }

    private static long num(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
    }

    private static JSONObject ok(Object data) throws JSONException {
        return new JSONObject().put("code", 1).put("data", data);
    }

    private static JSONObject refuse(String msg) throws JSONException {
        return new JSONObject().put("code", 0).put("msg", msg);
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
