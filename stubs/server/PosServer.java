// Stand-in for the POS server and the pricing service, which can't be reached here: a JDK HttpServer on 127.0.0.1 that
// serves the seed data beside it (seed.json), checks the API key and secret, builds receipts from the posted orders,
// takes returns of the bills it issued and answers last_id from the orders each device sent.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PosServer {
    private static PosServer running;

    private final JSONObject seed;
    private final HttpServer http;
    private final List<String> orderIds = new ArrayList<>();
    private final Map<String, Boolean> bills = new HashMap<>();
    private int billCount;

    private PosServer(int port) throws IOException, JSONException {
        try (InputStream in = PosServer.class.getResourceAsStream("seed.json")) {
            seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server once for this process and returns its base URL, ending in a slash. */
    public static synchronized String start(int port) throws IOException, JSONException {
        if (running == null) {
            running = new PosServer(port);
        }
        return "http://127.0.0.1:" + running.http.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String reply;
        try {
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                params.putAll(multipart(body, type.substring(type.indexOf("boundary=") + 9)));
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parse(body));
            }
            String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
            synchronized (this) {
                if (path.equals("/api/calc-discount-percent")) {
                    JSONObject request = new JSONObject(body);
                    params.put("apiKey", request.optString("apiKey"));
                    params.put("apiSecret", request.optString("apiSecret"));
                    reply = authorized(params) ? discount(request).toString() : null;
                } else if (!authorized(params)) {
                    reply = null;
                } else if (path.equals("/get-api")) {
                    reply = getApi(params);
                } else if (path.equals("/pos-api/call-put-data")) {
                    reply = putData(params).toString();
                } else if (path.equals("/pos-api/call-return")) {
                    reply = giveBack(params).toString();
                } else if (path.equals("/pos-api/call-get-company-info")) {
                    JSONObject company = seed.getJSONObject("companies").optJSONObject(params.getOrDefault("regno", ""));
                    reply = new JSONObject().put("object", new JSONArray(company == null ? List.of() : List.of(company)).toString()).toString();
                } else {
                    status = 404;
                    reply = message("no such path " + path);
                }
            }
            if (reply == null) {
                status = 401;
                reply = message("API key or secret is wrong");
            }
        } catch (JSONException | RuntimeException e) {
            status = 400;
            reply = message("bad request: " + e.getMessage());
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private boolean authorized(Map<String, String> params) throws JSONException {
        String key = params.containsKey("api_key") ? params.get("api_key") : params.get("apiKey");
        String secret = params.containsKey("api_secret") ? params.get("api_secret") : params.get("apiSecret");
        return seed.getString("api_key").equals(key) && seed.getString("api_secret").equals(secret);
    }

    private String getApi(Map<String, String> params) throws JSONException {
        String kind = params.getOrDefault("kind", "");
        if (kind.equals("user")) {
            return seed.getJSONObject("users").toString();
        }
        if (kind.equals("last_id")) {
            String device = params.getOrDefault("filter_value", "");
            long last = 0;
            for (String orderId : orderIds) {
                String rest = orderId.startsWith(device) ? orderId.substring(device.length()) : "";
                if (rest.matches("\\d+")) {
                    last = Math.max(last, Long.parseLong(rest));
                }
            }
            return new JSONObject().put("last_id", last).toString();
        }
        if (!seed.has(kind) || kind.equals("users")) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        return seed.getJSONArray(kind).toString();
    }

    private JSONObject inventory(String code) throws JSONException {
        JSONArray inventory = seed.getJSONArray("inventory");
        for (int i = 0; i < inventory.length(); i++) {
            if (inventory.getJSONObject(i).getJSONObject("fields").getString("code").equals(code)) {
                return inventory.getJSONObject(i).getJSONObject("fields");
            }
        }
        return null;
    }

    private boolean cityTax(JSONObject inventory) throws JSONException {
        JSONArray categories = seed.getJSONArray("inv_category");
        for (int i = 0; i < categories.length(); i++) {
            if (String.valueOf(categories.getJSONObject(i).getInt("pk")).equals(inventory.optString("category"))) {
                return categories.getJSONObject(i).getJSONObject("fields").getBoolean("is_citytax");
            }
        }
        return false;
    }

    private JSONObject putData(Map<String, String> params) throws JSONException {
        JSONObject order = new JSONArray(params.get("orderInfos")).getJSONObject(0);
        JSONArray details = order.getJSONArray("details");
        if (details.length() == 0) {
            return new JSONObject().put("message", "The order has no lines");
        }
        JSONArray stocks = new JSONArray();
        double total = 0;
        for (int i = 0; i < details.length(); i++) {
            JSONObject line = details.getJSONObject(i);
            JSONObject inventory = inventory(line.getString("inventoryCode"));
            if (inventory == null) {
                return new JSONObject().put("message", "Unknown inventory code " + line.getString("inventoryCode"));
            }
            double amount = line.getDouble("amount");
            boolean tax = order.getBoolean("hasCitytax") && cityTax(inventory);
            double base = amount / (tax ? 1.11 : 1.10);
            total += amount;
            stocks.put(new JSONObject().put("code", inventory.getString("code")).put("name", inventory.getString("name"))
                    .put("measureUnit", inventory.optString("measure_unit")).put("barCode", inventory.optString("barcode"))
                    .put("qty", money(line.getDouble("count"))).put("unitPrice", inventory.getString("unit_price"))
                    .put("discount", money(line.optDouble("discount", 0))).put("totalAmount", money(amount))
                    .put("vat", money(base * 0.10)).put("cityTax", money(tax ? base * 0.01 : 0)));
        }
        String company = "";
        if (order.getInt("billType") == 3) {
            JSONObject found = seed.getJSONObject("companies").optJSONObject(order.optString("customerCode"));
            if (found == null) {
                return new JSONObject().put("message", "Unknown company register " + order.optString("customerCode"));
            }
            company = found.getJSONObject("fields").getString("name");
        }
        orderIds.add(order.getString("orderId"));
        billCount++;
        String billId = String.format("%s%s%06d", seed.getString("merchant_id"), new SimpleDateFormat("yyyyMMdd").format(new Date()), billCount);
        bills.put(billId, false);
        JSONObject receipt = new JSONObject().put("billId", billId).put("merchantId", seed.getString("merchant_id"))
                .put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).put("company", company)
                .put("amount", money(total)).put("stocks", stocks);
        if ("true".equals(params.get("is_ebarimt"))) {
            receipt.put("qrData", billId + money(total).replace(".", "") + String.format("%08d", Math.abs(billId.hashCode())));
            receipt.put("lottery", String.format("%s %08d", (char) ('A' + billCount % 26) + "" + (char) ('A' + billCount / 26 % 26), Math.abs((billId + total).hashCode()) % 100000000));
        }
        return new JSONObject().put("ebarimt", receipt);
    }

    private JSONObject giveBack(Map<String, String> params) throws JSONException {
        String billId = new JSONArray(params.get("orderInfos")).getJSONObject(0).optString("ddtd");
        if (!Boolean.FALSE.equals(bills.get(billId))) {
            return new JSONObject().put("status", "error").put("message", "No returnable bill " + billId);
        }
        bills.put(billId, true);
        return new JSONObject().put("status", "ok");
    }

    private JSONObject discount(JSONObject request) throws JSONException {
        JSONObject percents = new JSONObject();
        Object percent = seed.getJSONObject("cards").opt(request.optString("cartNumber"));
        JSONArray codes = request.getJSONArray("inventoryCodes");
        for (int i = 0; percent != null && i < codes.length(); i++) {
            percents.put(codes.getString(i), percent);
        }
        return new JSONObject().put("inventories", percents);
    }

    private static String message(String text) {
        return "{\"message\":" + JSONObject.quote(text) + "}";
    }

    private static String money(double value) {
        return String.format(java.util.Locale.US, "%.2f", value);
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static Map<String, String> multipart(String body, String boundary) {
        Map<String, String> params = new HashMap<>();
        for (String part : body.split("--" + boundary)) {
            int nameAt = part.indexOf("name=\"");
            int valueAt = part.indexOf("\r\n\r\n");
            if (nameAt >= 0 && valueAt >= 0) {
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                params.put(name, part.substring(valueAt + 4).replaceAll("\r\n$", ""));
            }
        }
        return params;
    }
}
