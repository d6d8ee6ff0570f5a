/*
 * STAND-IN for the app's server (Constants.BACKENDURL with the /mob/... paths of utils/Constants.java),
 * which cannot be had here. Written from the app's side only: the paths, the bodies web/WebManager sends
 * (see the conventions at the top of WebManager) and the JSON the gsonmodels / database.model classes parse (fields = keys).
 * A plain HTTP server on loopback (JDK HttpServer + Gson). It keeps its data in memory, seeded from
 * stubs/backend/seed.json (system property papin.backend.seed overrides the path), and computes every
 * answer from that data and from what the app sent (orders, returns, tickets, sales, ...).
 * Ticket photos it was sent are served at /public/maintenance/<ticket>/<name> (the app's papin.maintenance.url).
 * Errors: HTTP 4xx with {"message": "..."}. Start by hand: java -cp <classes>:<gson.jar> backend.BackendServer 8080
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    // ProductStatus, OrderStatus and RentalType ordinals of the app's enumeration package.
    static final int AVAILABLE = 1, RENTED = 2, BIG_MAINTENANCE = 3, LOCAL_MAINTENANCE = 4, NOT_AVAILABLE = 6, SOLD = 7;
    static final int NONE = 0, ONGOING = 1, CLOSED = 2, CANCELLED = 3;
    static final int RESERVATION = 0, BOOKED = 1, DIRECT = 2, CLIENT_CHECK_IN = 5;

    interface Handler { JsonElement handle(Req q); }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** One request: query values (form-decoded), the JSON body and the account of the session key. */
    static final class Req {
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        Integer account;
        String session = "";

        JsonElement el(String k) {
            if (query.containsKey(k)) return new JsonPrimitive(query.get(k));
            JsonElement e = body.get(k);
            if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                String t = e.getAsString().trim();   // a JSON document sent as a string
                if (t.startsWith("{") || t.startsWith("[")) return JsonParser.parseString(t);
            }
            return e;
        }
        String s(String k) { return str(el(k)); }
        int i(String k) { return (int) num(el(k)); }
        long l(String k) { return (long) num(el(k)); }
        double d(String k) { return num(el(k)); }
        JsonObject obj(String k) { JsonElement e = el(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
        List<JsonObject> list(String k) { JsonElement e = el(k); return e != null && e.isJsonArray() ? objs(e.getAsJsonArray()) : new ArrayList<>(); }
    }

    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();   // ticket photos by the path they are served at
    private final JsonObject db;
    private long seq = 10000;

    private BackendServer(int port, JsonObject seed) throws IOException {
        db = seed;
        for (String t : new String[]{"orders", "credits", "tickets", "sales", "soldBikes", "cashFlows", "devices",
                "installedVersions", "images", "seenNotifications", "notifications", "versions"})
            if (!db.has(t)) db.add(t, new JsonArray());
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        server.start();
    }

    // ------------------------------------------------------------------ public API

    public static BackendServer start(int port) {
        try {
            String path = System.getProperty("papin.backend.seed", "stubs/backend/seed.json");
            return new BackendServer(port, loadSeed(Files.readString(Path.of(path))));
        } catch (IOException e) {
            throw new IllegalStateException("backend replacement cannot start: " + e.getMessage(), e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** A copy of a table (e.g. "orders", "bikes", "tickets", "sales", "credits", "devices", "images"). */
    public synchronized JsonArray table(String name) { return db.getAsJsonArray(name).deepCopy(); }

    /** Adds a row to a table (e.g. a server message to "notifications" or a release to "versions"). */
    public synchronized void add(String table, JsonObject row) { insert(table, row.deepCopy()); }

    public synchronized JsonObject order(long contractId) { JsonObject o = findOrder(contractId); return o == null ? null : o.deepCopy(); }

    public synchronized JsonObject bike(String qrCode) { JsonObject b = bikeByQr(qrCode); return b == null ? null : b.deepCopy(); }

    public static void main(String[] args) {
        if (args.length > 1) System.setProperty("papin.backend.seed", args[1]);
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement listening on " + s.baseUrl() + " (run the app with -Dpapin.backend.url=" + s.baseUrl() + ")");
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        byte[] file;
        synchronized (this) { file = files.get(ex.getRequestURI().getPath()); }
        if (file != null) {
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(file); }
            return;
        }
        int code = 200;
        JsonElement out;
        try {
            Req q = new Req();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) parseForm(raw, q.query);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) q.body = JsonParser.parseString(body).getAsJsonObject();
            else if (!body.isEmpty()) { Map<String, String> f = new HashMap<>(); parseForm(body, f); f.forEach(q.body::addProperty); }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Handler h = routes.get(ex.getRequestURI().getPath());
            if (h == null) throw new Fail(404, "Unknown path " + ex.getRequestURI().getPath());
            synchronized (this) {
                if (auth != null) q.account = sessions.get(q.session = auth.replaceFirst("^Bearer\\s+", ""));
                out = h.handle(q);
            }
        } catch (Fail f) {
            code = f.code;
            out = msg(f.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = msg("Bad request: " + e);
        }
        byte[] bytes = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Reads the seed and resolves the date tokens "@today", "@today+N", "@today-N" (yyyy-MM-dd). */
    static JsonObject loadSeed(String text) {
        Matcher m = Pattern.compile("\"@today([+-]\\d+)?\"").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find())
            m.appendReplacement(sb, "\"" + LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))) + "\"");
        m.appendTail(sb);
        return JsonParser.parseString(sb.toString()).getAsJsonObject();
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        // login, logout, master data
        routes.put("/mob/login", this::login);
        routes.put("/mob/logout", q -> new JsonPrimitive(sessions.remove(q.session) != null || q.account == null));
        routes.put("/mob/getAllRentalPoints", q -> arr(rows("rentalPoints", r -> num(r.get("deleted")) == 0)));
        routes.put("/mob/fetchLoginInfo", this::dataInfo);
        routes.put("/mob/getTimePeriods", q -> periods(q.i("accountId")));
        routes.put("/mob/getAllPricesForAccount", q -> prices(q.i("accountId")));
        routes.put("/mob/getDailyDiscounts", q -> perAccount("discounts", q.i("accountId")));
        routes.put("/mob/getSchedule", q -> schedule(q.i("accountId")));
        routes.put("/mob/getRentalPointDiscountCardsMob", q -> perAccount("discountCards", q.i("accountId")));
        routes.put("/mob/getRentedBikes", q -> bikeQuantities(q.i("rentalPointAccountId"), q.s("startDate"), true));
        routes.put("/mob/getReturningBikes", q -> bikeQuantities(q.i("rentalPointAccountId"), q.s("endDate"), false));
        routes.put("/mob/updateNotification", this::updateNotification);
        routes.put("/mob/saveDevice", this::saveDevice);
        routes.put("/mob/saveVersion", q -> { insert("installedVersions", stamp(q.body.deepCopy())); return ok(); });
        // rentals
        routes.put("/mob/getBikeByQRCode", this::bikeByQrWithState);
        routes.put("/mob/getCredit", this::getCredit);
        routes.put("/mob/getInvoiceInfo", q -> checkInView(orderOr404(q.l("contractId"))));
        routes.put("/mob/getCheckOutBikes", this::getCheckOutBikes);
        routes.put("/mob/getOnlineOrderUpdated", this::getOnlineOrder);
        routes.put("/mob/getBikesForRentalPoint", this::availableProducts);
        routes.put("/mob/placeDirectRental", q -> saveOrder(q, DIRECT));
        routes.put("/mob/placeBookingRental", q -> saveOrder(q, BOOKED));
        routes.put("/mob/createReservation", q -> saveOrder(q, RESERVATION));
        routes.put("/mob/saveCheckInClientInformationUpdated", this::saveClientCheckIn);
        routes.put("/mob/createBikeCheckOut", this::saveBikeCheckOut);
        routes.put("/mob/getContractInfoByQrCodeName", this::rePrintContract);
        routes.put("/mob/saveImage", this::saveSignature);
        // returns
        routes.put("/mob/getOrderForClosing", q -> contractView(startedOrder(q.l("contractId")), true));
        routes.put("/mob/getContractInfoByQrCode", q -> contractView(orderOfBike(q.s("qrCode")), true));
        routes.put("/mob/getContractIdByQrCode", q -> new JsonPrimitive(n(num(orderOfBike(q.s("qrCode")).get("contractId")))));
        routes.put("/mob/closeOrder", q -> endOrder(q, CLOSED));
        routes.put("/mob/totalOrderCancellation", q -> endOrder(q, CANCELLED));
        routes.put("/mob/savePartialRental", this::savePartialRental);
        routes.put("/mob/bikeExchange", this::bikeExchange);
        // reports
        routes.put("/mob/getOpenContracts", this::openContracts);
        routes.put("/mob/getCashFlow", q -> new JsonPrimitive(cashFlow(q.i("rentalPointAccountId"), q.s("startDate"))));
        routes.put("/mob/getConfirmedCashFlow", this::confirmedCashFlow);
        routes.put("/mob/confirmCashFlow", this::confirmCashFlow);
        routes.put("/mob/getTurnOverApp", q -> new JsonPrimitive(turnOver(q.i("rentalPointAccountId"), q.s("date"))));
        routes.put("/mob/getTotalContractsAmount", q -> new JsonPrimitive(contractAmount(q.i("rentalPointAccountId"), q.s("date"))));
        routes.put("/mob/getQuantityAmountSoldProductsRentalPoint", this::soldQuantities);
        routes.put("/mob/getContingentBikesOnSpot", this::contingent);
        // fleet
        routes.put("/mob/isQRCodeAssigned", q -> new JsonPrimitive(bikeByQr(q.s("qrCode")) != null));
        routes.put("/mob/changeStatus", this::changeStatus);
        routes.put("/mob/getBikeBySerialNumber", q -> asset(bikeBy("serialNumber", q.s("serialNumber"))));
        routes.put("/mob/getBikeByFrameId", q -> asset(bikeBy("frameId", q.s("frameId"))));
        routes.put("/mob/getBikeByKeyNumber", q -> asset(bikeBy("keyNumber", q.s("keyNumber"))));
        routes.put("/mob/getBike", q -> asset(bikeBy("qrCode", q.s("qrCode"))));
        routes.put("/mob/getBikeByBikeType", this::bikeWithoutQr);
        routes.put("/mob/assignQRToBike", this::assignQr);
        routes.put("/mob/getBikePreparation", this::bikePreparation);
        routes.put("/mob/saveBikeImage", this::saveBikeImage);
        // maintenance
        routes.put("/mob/getOpenTicket", this::openTicket);
        routes.put("/mob/createTicket", this::saveTicket);
        routes.put("/mob/updateFixedDefects", this::fixDefects);
        routes.put("/mob/saveMaintenanceImage", this::saveMaintenanceImage);
        // sales, coupons
        routes.put("/mob/saveSoldProductQuantity", this::saveSale);
        routes.put("/mob/getSoldBike", this::soldBike);
        routes.put("/mob/saveSoldCheckListBike", this::saveSoldBike);
        routes.put("/mob/insertCredit", this::insertCredits);
        // server messages and versions
        routes.put("/mob/getPendingNotifications", this::pendingNotifications);
        routes.put("/mob/getAndroidVersion", q -> appVersion(q.s("version")));
        routes.put("/mob/checkAppVersion", q -> { JsonObject v = appVersion(""); JsonObject r = new JsonObject();
            r.add("version", v.get("version")); r.add("url", v.get("downloadLink")); return r; });
    }

    // ------------------------------------------------------------------ login and master data

    private JsonElement login(Req q) {
        JsonObject a = find("accounts", r -> str(r.get("username")).equalsIgnoreCase(q.s("username")));
        if (a == null || !str(a.get("password")).equals(q.s("password")))
            throw new Fail(401, "Wrong username or password.");
        String key = UUID.randomUUID().toString();
        sessions.put(key, (int) num(a.get("id")));
        JsonObject r = new JsonObject();
        r.addProperty("sessionKey", key);
        r.add("account", without(a, "password"));
        return r;
    }

    /** The account whose prices, periods, schedule and cards apply: the given one, else the rental point's. */
    private int dataAccount(int accountId, int rentalPointId) {
        if (find("periods", r -> num(r.get("accountId")) == accountId) != null || rentalPointId <= 0) return accountId;
        JsonObject rp = find("rentalPoints", r -> num(r.get("id")) == rentalPointId);
        return rp == null ? accountId : (int) num(rp.get("accountId"));
    }

    private JsonElement dataInfo(Req q) {
        int acc = dataAccount(q.i("accountId"), q.i("rentalPointId"));
        JsonObject r = new JsonObject();
        for (String t : new String[]{"bikeTypes", "bikeBrands", "bikeModels", "bikeColors", "bikeTyreSizes", "bikeSizes",
                "defects", "defectTypes", "soldProducts", "soldCheckList"})
            r.add(t, db.get(t).deepCopy());
        r.add("discountCards", perAccount("discountCards", acc));
        r.add("schedules", schedule(acc));
        r.add("periods", periods(acc));
        r.add("prices", prices(acc));
        r.add("discounts", perAccount("discounts", acc));
        r.add("monthlyPriceList", db.get("monthlyPriceList").deepCopy());
        return r;
    }

    private JsonArray perAccount(String table, int acc) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows(table, r -> num(r.get("accountId")) == acc)) a.add(without(r, "accountId"));
        return a;
    }

    private JsonArray periods(int acc) { return perAccount("periods", acc); }

    private JsonElement schedule(int acc) {
        JsonArray a = perAccount("schedules", acc);
        return a.isEmpty() ? new JsonObject() : a.get(0);
    }

    /** The account's prices grouped by period: [{periodId, pricePeriodList: [PricePeriod]}]. */
    private JsonArray prices(int acc) {
        Map<Integer, JsonArray> byPeriod = new LinkedHashMap<>();
        for (JsonObject p : rows("prices", r -> num(r.get("accountId")) == acc))
            byPeriod.computeIfAbsent((int) num(p.get("periodId")), k -> new JsonArray()).add(without(p, "accountId", "periodId"));
        JsonArray a = new JsonArray();
        byPeriod.forEach((id, list) -> { JsonObject o = new JsonObject(); o.addProperty("periodId", id); o.add("pricePeriodList", list); a.add(o); });
        return a;
    }

    /** Bikes per type name handed out (rented) or due back (returning) at the account on the date. */
    private JsonElement bikeQuantities(int acc, String date, boolean rented) {
        Map<String, Integer> count = new LinkedHashMap<>();
        for (JsonObject o : rows("orders", o -> isRental(o) && (rented
                ? num(o.get("startRental")) == acc && date.equals(str(o.get("startDate"))) && done(o)
                : num(o.get("endRental")) == acc && date.equals(str(o.get("endDate"))) && num(o.get("status")) == ONGOING)))
            for (JsonObject l : lines(o))
                if (rented || num(l.get("status")) == ONGOING) count.merge(typeName((int) num(l.get("bikeTypeId"))), 1, Integer::sum);
        JsonArray a = new JsonArray();
        count.forEach((t, n) -> { JsonObject o = new JsonObject(); o.addProperty("bikeType", t); o.addProperty("count", n); a.add(o); });
        return a;
    }

    private JsonElement updateNotification(Req q) {
        JsonObject seen = new JsonObject();
        seen.addProperty("notifyId", q.i("notifyId"));
        seen.addProperty("accountId", q.account == null ? 0 : q.account);
        insert("seenNotifications", stamp(seen));
        return ok();
    }

    private JsonElement saveDevice(Req q) {
        JsonObject d = q.obj("device").deepCopy();
        d.addProperty("accountId", q.i("accountId"));
        db.getAsJsonArray("devices").asList().removeIf(e -> str(e.getAsJsonObject().get("ssaid")).equals(str(d.get("ssaid"))));
        insert("devices", stamp(d));
        return ok();
    }

    // ------------------------------------------------------------------ rentals

    /** BikeProduct by QR code; with an accountId also the error the rental pages read (0 free, 1-4). */
    private JsonElement bikeByQrWithState(Req q) {
        JsonObject b = bikeOr404(q.s("qrCode"));
        JsonObject r = pick(b, "id", "bikeTypeId", "bikeSizeId", "bikeBrandId", "bikeModelId", "bikeTyreSizeId", "bikeColorId",
                "qrCode", "frameId", "keyNumber", "serialNumber", "location", "status");
        int error = 0, st = (int) num(b.get("status")), acc = q.i("accountId"), type = (int) num(b.get("bikeTypeId"));
        if (q.query.containsKey("accountId")) {
            if (st == RENTED) error = 3;
            else if (st == BIG_MAINTENANCE || st == LOCAL_MAINTENANCE || openTicketOf(str(b.get("qrCode"))) != null) error = 4;
            else if (st != AVAILABLE || num(b.get("location")) != acc) error = 1;
            else if (!q.s("startDate").isEmpty() && reserved(type, acc, q.s("startDate"), q.s("endDate"))
                    >= rows("bikes", x -> num(x.get("bikeTypeId")) == type && num(x.get("location")) == acc && num(x.get("status")) == AVAILABLE).size())
                error = 2;
        }
        r.addProperty("error", error);
        return r;
    }

    private JsonElement getCredit(Req q) {
        String key = q.query.containsKey("code") ? "code" : "id", value = q.s(key);
        JsonObject c = find("credits", r -> key.equals("code") ? str(r.get("creditCode")).equalsIgnoreCase(value)
                : str(r.get("creditId")).equals(value) || str(r.get("id")).equals(value));
        if (c == null) throw new Fail(404, "No credit found for " + value + ".");
        double left = num(c.get("amount")) - num(c.get("consumed"));
        if (left <= 0.0001) throw new Fail(404, "The credit " + value + " has already been used.");
        JsonObject r = c.deepCopy();
        r.addProperty("amount", round(left));
        return r;
    }

    private JsonElement getCheckOutBikes(Req q) {
        JsonObject o = orderOr404(q.l("contractId")), r = new JsonObject();
        JsonArray bikes = new JsonArray();
        for (JsonObject b : objs(o.has("checkOutBikes") ? o.getAsJsonArray("checkOutBikes") : new JsonArray()))
            bikes.add(pick(b, "id", "price", "discountedPrice", "bikeTypeId", "productId", "diffRentalCost", "qrCode"));
        r.add("checkIn", checkInView(o));
        r.add("bikes", bikes);
        return r;
    }

    /** A booking or reservation not yet picked up, as gsonmodels.OnlineBooking. */
    private JsonElement getOnlineOrder(Req q) {
        JsonObject o = orderOr404(q.l("contractId"));
        if (!has(o, "booked") || num(o.get("status")) != NONE)
            throw new Fail(404, "Contract " + q.s("contractId") + " is not an open booking.");
        JsonObject r = contractView(o, false);
        r.add("bookedBikesList", o.get("booked").deepCopy());
        r.add("checkOutBikes", o.has("checkOutBikes") ? o.get("checkOutBikes").deepCopy() : new JsonArray());
        return r;
    }

    private JsonElement availableProducts(Req q) {
        int acc = q.i("rentalPointId");
        String from = q.s("startDate"), to = q.s("endDate");
        JsonArray a = new JsonArray();
        for (JsonObject t : rows("bikeTypes", t -> true)) {
            int type = (int) num(t.get("id"));
            int fleet = rows("bikes", b -> num(b.get("bikeTypeId")) == type && num(b.get("location")) == acc
                    && (num(b.get("status")) == AVAILABLE || num(b.get("status")) == RENTED)).size();
            if (fleet == 0) continue;
            int out = 0;
            for (JsonObject o : rows("orders", o -> num(o.get("status")) == ONGOING && num(o.get("startRental")) == acc && overlaps(o, from, to)))
                out += (int) lines(o).stream().filter(l -> num(l.get("bikeTypeId")) == type && num(l.get("status")) == ONGOING).count();
            JsonObject p = new JsonObject();
            p.addProperty("bikeType", type);
            p.addProperty("quantity", Math.max(0, fleet - out - reserved(type, acc, from, to)));
            a.add(p);
        }
        return a;
    }

    /** placeDirectRental / placeBookingRental / createReservation: stores (or updates) the order by contract id. */
    private JsonElement saveOrder(Req q, int rentalType) {
        JsonObject f = q.obj("order");
        long contractId = (long) num(f.get("contractId"));
        if (contractId <= 0) throw new Fail(400, "The order has no contract number.");
        JsonObject o = findOrder(contractId);
        if (o == null) o = newOrder(contractId);
        if (num(o.get("status")) >= CLOSED) throw new Fail(409, "Contract " + contractId + " is already closed.");
        String[][] copy = {{"firstName", "firstName"}, {"lastName", "lastName"}, {"email", "email"}, {"phone", "phone"},
                {"idNumber", "idNumber"}, {"from", "startDate"}, {"to", "endDate"}, {"time", "pickUpTime"}, {"language", "language"},
                {"contractText", "contractText"}, {"marketingUsage", "marketingUsage"}};
        for (String[] c : copy) if (f.has(c[0]) && !f.get(c[0]).isJsonNull()) o.add(c[1], f.get(c[0]));
        for (String[] c : new String[][]{{"dayType", "dayType"}, {"monthId", "monthId"}, {"discountCardId", "discountCardId"},
                {"extension", "extension"}, {"daysDiff", "daysDiff"}, {"startRental", "startRental"}, {"endRental", "endRental"}, {"totalPrice", "totalPrice"},
                {"discount", "discountedPrice"}, {"costForBikes", "diffRentalCost"}})
            if (f.has(c[0])) o.addProperty(c[1], n(num(f.get(c[0]))));
        o.addProperty("rentalType", rentalType);
        o.addProperty("orderType", rentalType == DIRECT ? 1 : 2);
        if (rentalType == RESERVATION) {
            o.addProperty("reservation", 1);
            JsonArray booked = new JsonArray();
            for (JsonObject p : q.list("products")) {
                JsonObject b = new JsonObject();
                b.addProperty("id", ++seq);
                b.addProperty("bikeTypeId", n(num(p.get("bikeType"))));
                b.addProperty("quantity", n(Math.max(1, num(p.get("quantity")))));
                b.addProperty("height", n(num(p.get("height"))));
                booked.add(b);
            }
            o.add("booked", booked);
        } else {
            for (JsonObject l : lines(o)) setBike((int) num(l.get("productId")), AVAILABLE, -1);
            JsonArray lines = new JsonArray();
            for (JsonObject p : q.list("products")) lines.add(line(p));
            o.add("products", lines);
            o.addProperty("status", ONGOING);
            o.addProperty("placedDate", today());
            o.addProperty("placedTime", f.has("time") ? str(f.get("time")) : now().substring(11));
            for (JsonObject l : lines(o)) setBike((int) num(l.get("productId")), RENTED, -1);
        }
        for (JsonObject c : q.list("credits")) {
            JsonObject credit = find("credits", r -> num(r.get("id")) == num(c.get("id")));
            if (credit == null) throw new Fail(404, "Credit " + str(c.get("id")) + " not found.");
            credit.addProperty("consumed", round(num(credit.get("consumed")) + num(c.get("consumed"))));
        }
        if (!q.list("credits").isEmpty()) o.add("credits", q.el("credits").deepCopy());
        if (!q.obj("bmc").isEmpty()) o.add("bmc", q.obj("bmc").deepCopy());
        return ok();
    }

    /** One contract line from a ProductsSelected of the app. */
    private JsonObject line(JsonObject p) {
        JsonObject l = new JsonObject();
        int productId = (int) num(p.get("id"));
        JsonObject bike = find("bikes", b -> num(b.get("id")) == productId);
        l.addProperty("id", ++seq);
        l.addProperty("productId", productId);
        l.addProperty("bikeTypeId", n(num(p.get("bikeType"))));
        l.addProperty("qrCode", bike == null ? "" : str(bike.get("qrCode")));
        l.addProperty("price", n(num(p.get("price"))));
        l.addProperty("bikePrice", n(num(p.get("bikePrice"))));
        l.addProperty("diffRentalCost", n(num(p.get("diffRentalCost"))));
        l.addProperty("status", ONGOING);
        l.addProperty("returnType", 0);
        l.addProperty("returnRentalPoint", 0);
        l.addProperty("returnAt", "");
        l.addProperty("replaced", false);
        return l;
    }

    private JsonElement saveClientCheckIn(Req q) {
        long contractId = q.l("contractId");
        JsonObject o = findOrder(contractId);
        if (o == null) { o = newOrder(contractId); o.addProperty("rentalType", CLIENT_CHECK_IN); }
        for (String k : new String[]{"firstName", "lastName", "email", "phone", "idNumber", "startDate", "endDate", "pickUpTime"})
            o.addProperty(k, q.s(k));
        o.addProperty("dayType", q.i("dayType"));
        o.addProperty("monthId", q.i("monthId"));
        o.addProperty("orderType", q.i("orderType"));
        o.addProperty("startRental", accountOfPoint(q.i("startRentalPoint")));
        o.addProperty("endRental", accountOfPoint(q.i("returnRentalPoint")));
        return new JsonPrimitive(true);
    }

    private JsonElement saveBikeCheckOut(Req q) {
        JsonObject o = orderOr404(q.l("contractId"));
        JsonArray bikes = new JsonArray();
        for (JsonObject b : q.list("bikes")) if (!b.has("deleted") || !str(b.get("deleted")).equals("true")) bikes.add(b.deepCopy());
        o.add("checkOutBikes", bikes);
        return new JsonPrimitive(true);
    }

    private JsonElement rePrintContract(Req q) {
        String number = q.s("qrCode"), first = q.s("firstName"), last = q.s("lastName");
        List<JsonObject> found = rows("orders", o -> isRental(o) && num(o.get("status")) >= ONGOING && (!number.isEmpty()
                ? str(o.get("contractId")).equals(number)
                : str(o.get("firstName")).equalsIgnoreCase(first) && str(o.get("lastName")).equalsIgnoreCase(last)));
        if (found.isEmpty()) throw new Fail(404, "No contract found for " + (number.isEmpty() ? first + " " + last : number) + ".");
        return contractView(found.get(found.size() - 1), false);
    }

    private JsonElement saveSignature(Req q) {
        JsonObject o = orderOr404(q.l("contractId"));
        o.addProperty("signature", q.s("filename"));
        storeImage("signature", q.s("contractId"), q.s("filename"), q.s("image"));
        return ok();
    }

    // ------------------------------------------------------------------ returns

    /** closeOrder (CLOSED) and totalOrderCancellation (CANCELLED): ends the order, frees its bikes, records the credit. */
    private JsonElement endOrder(Req q, int status) {
        long id = q.l("orderId");
        JsonObject o = find("orders", r -> num(r.get("id")) == id || num(r.get("contractId")) == id);
        if (o == null || num(o.get("status")) != ONGOING) throw new Fail(404, "No open order " + id + ".");
        JsonObject ret = q.obj("returnData");
        int at = (int) num(ret.get("returnRentalPoint"));
        o.addProperty("status", status);
        o.addProperty(status == CLOSED ? "closedDate" : "cancelledDate", today());
        o.addProperty("endedAt", at);
        o.add("returnData", ret.deepCopy());
        for (JsonObject l : lines(o)) {
            if (num(l.get("status")) != ONGOING) continue;
            l.addProperty("status", status);
            for (JsonObject p : q.list("products"))
                if (num(p.get("productId")) == num(l.get("productId"))) {
                    l.addProperty("returnType", n(num(p.get("returnType"))));
                    l.addProperty("returnRentalPoint", n(num(p.get("returnedRentalPoint"))));
                    l.addProperty("returnAt", str(p.get("returnedAt")));
                }
            setBike((int) num(l.get("productId")), AVAILABLE, status == CLOSED && at > 0 ? at : -1);
        }
        JsonObject credit = q.obj("credit");
        if (num(credit.get("amount")) > 0 && find("credits", c -> str(c.get("creditId")).equals(str(credit.get("creditId")))) == null) {
            JsonObject c = credit.deepCopy();
            c.addProperty("id", ++seq);
            c.addProperty("consumed", 0);
            c.addProperty("contractId", n(num(o.get("contractId"))));
            insert("credits", stamp(c));
        }
        return new JsonPrimitive(true);
    }

    private JsonElement savePartialRental(Req q) {
        JsonObject o = openOrder(q.l("contractId"));
        int at = q.i("returnRentalPoint"), type = q.i("returnType");
        for (JsonElement e : q.el("productIds").getAsJsonArray()) {
            JsonObject l = null;
            for (JsonObject x : lines(o)) if (str(x.get("productId")).equals(str(e)) && num(x.get("status")) == ONGOING) l = x;
            if (l == null) throw new Fail(404, "Bike " + str(e) + " is not out on contract " + q.s("contractId") + ".");
            l.addProperty("status", type == 2 ? CANCELLED : CLOSED);
            l.addProperty("returnType", type);
            l.addProperty("returnRentalPoint", at);
            l.addProperty("returnAt", q.s("returnAt"));
            setBike((int) num(l.get("productId")), AVAILABLE, type == 2 ? -1 : at);
        }
        if (lines(o).stream().noneMatch(l -> num(l.get("status")) == ONGOING)) {
            boolean anyReturned = lines(o).stream().anyMatch(l -> num(l.get("status")) == CLOSED);
            o.addProperty("status", anyReturned ? CLOSED : CANCELLED);
            o.addProperty(anyReturned ? "closedDate" : "cancelledDate", today());
            o.addProperty("endedAt", at);
        }
        return new JsonPrimitive(true);
    }

    /** The rented bike of line `id` is replaced by the bike with `qrCode`. */
    private JsonElement bikeExchange(Req q) {
        JsonObject o = openOrder(q.l("contractId"));
        JsonObject l = null;
        for (JsonObject x : lines(o)) if (num(x.get("id")) == q.i("id") || num(x.get("productId")) == q.i("productId")) l = x;
        if (l == null) throw new Fail(404, "The replaced bike is not on contract " + q.s("contractId") + ".");
        JsonObject nb = bikeOr404(q.s("qrCode"));
        setBike((int) num(l.get("productId")), AVAILABLE, q.i("replacedRentalPointId") > 0 ? q.i("replacedRentalPointId") : -1);
        l.addProperty("replaced", true);
        l.addProperty("replacedProductId", n(num(l.get("productId"))));
        l.addProperty("replacedBikeTypeId", n(num(l.get("bikeTypeId"))));
        l.addProperty("replacedQRCode", str(l.get("qrCode")));
        l.addProperty("replacedPrice", n(num(l.get("price"))));
        l.addProperty("replacedDiscountedPrice", n(num(q.el("discountedPrice"))));
        l.addProperty("replacedAt", q.s("replacedAt"));
        l.addProperty("pricedBikeTypeId", q.i("pricedBikeTypeId"));
        l.addProperty("productId", n(num(nb.get("id"))));
        l.addProperty("bikeTypeId", n(num(nb.get("bikeTypeId"))));
        l.addProperty("qrCode", str(nb.get("qrCode")));
        l.addProperty("price", q.d("price"));
        nb.addProperty("status", RENTED);
        return ok();
    }

    // ------------------------------------------------------------------ reports

    private JsonElement openContracts(Req q) {
        int acc = q.i("rentalPointAccountId");
        String date = q.s("returnDate");
        JsonArray a = new JsonArray();
        for (JsonObject o : rows("orders", o -> num(o.get("status")) == ONGOING && str(o.get("startDate")).compareTo(date) <= 0
                && (num(o.get("startRental")) == acc || num(o.get("endRental")) == acc))) {
            JsonObject c = new JsonObject();
            c.addProperty("contractId", str(o.get("contractId")));
            c.addProperty("name", (str(o.get("firstName")) + " " + str(o.get("lastName"))).trim());
            c.addProperty("phone", str(o.get("phone")));
            c.addProperty("returnDate", str(o.get("endDate")));
            c.addProperty("startRental", pointName((int) num(o.get("startRental"))));
            c.addProperty("type", (int) num(o.get("orderType")));
            c.addProperty("extension", num(o.get("extension")) == 1 || str(o.get("extension")).equals("true"));
            a.add(c);
        }
        return a;
    }

    /** Value of the contracts placed at the account on the date. */
    double contractAmount(int acc, String date) {
        return round(placed(acc, date).stream().mapToDouble(BackendServer::amount).sum());
    }

    /** Contracts + extra charges at returns + products sold, on the date at the account. */
    double turnOver(int acc, String date) {
        return round(contractAmount(acc, date) + delayCharges(acc, date) + sales(acc, date));
    }

    /** Money taken at the account: turnover minus what was paid online or with credits. */
    double cashFlow(int acc, String date) {
        double paidElsewhere = 0;
        for (JsonObject o : placed(acc, date)) {
            if (!str(o.get("transactionId")).isEmpty()) paidElsewhere += amount(o);
            else for (JsonObject c : objs(o.has("credits") ? o.getAsJsonArray("credits") : new JsonArray())) paidElsewhere += num(c.get("consumed"));
        }
        return round(turnOver(acc, date) - paidElsewhere);
    }

    private JsonElement confirmedCashFlow(Req q) {
        int rp = q.i("rentalPointId");
        String date = q.s("date");
        JsonObject c = find("cashFlows", r -> num(r.get("rentalPointId")) == rp && str(r.get("date")).equals(date));
        JsonObject r = new JsonObject();
        r.addProperty("autoCashFlow", cashFlow(q.i("accountId"), date));
        r.addProperty("confirmCashFlow", c == null ? -1 : num(c.get("confirmCashFlow")));
        r.addProperty("confirmDateTime", c == null ? "" : str(c.get("confirmDateTime")));
        return r;
    }

    private JsonElement confirmCashFlow(Req q) {
        int rp = q.i("rentalPointId");
        String date = q.s("date");
        db.getAsJsonArray("cashFlows").asList().removeIf(e -> num(e.getAsJsonObject().get("rentalPointId")) == rp
                && str(e.getAsJsonObject().get("date")).equals(date));
        JsonObject c = new JsonObject();
        c.addProperty("rentalPointId", rp);
        c.addProperty("date", date);
        c.addProperty("cashFlow", q.d("cashFlow"));
        c.addProperty("confirmCashFlow", q.d("confirmCashFlow"));
        c.addProperty("confirmDateTime", now());
        insert("cashFlows", c);
        return ok();
    }

    private JsonElement soldQuantities(Req q) {
        int rp = q.i("rentalPointId");
        String date = q.s("date");
        Map<Integer, JsonObject> byProduct = new LinkedHashMap<>();
        for (JsonObject s : rows("sales", s -> num(s.get("rentalPointId")) == rp && str(s.get("date")).equals(date))) {
            JsonObject t = byProduct.computeIfAbsent((int) num(s.get("productId")), id -> {
                JsonObject n = new JsonObject();
                n.addProperty("productId", id); n.addProperty("rentalPointId", rp); n.addProperty("quantity", 0); n.addProperty("amount", 0.0);
                return n; });
            t.addProperty("quantity", (int) num(t.get("quantity")) + (int) num(s.get("quantity")));
            t.addProperty("amount", round(num(t.get("amount")) + num(s.get("amount"))));
        }
        JsonArray a = new JsonArray();
        byProduct.values().forEach(a::add);
        return a;
    }

    /** Per bike type: the agreed contingent, the bikes free at the account now, and the bikes due back on the date. */
    private JsonElement contingent(Req q) {
        int acc = q.i("rentalPointAccountId");
        String date = q.s("date");
        JsonArray contingent = new JsonArray(), arriving = new JsonArray();
        for (JsonObject c : rows("contingents", c -> num(c.get("accountId")) == acc)) {
            int type = (int) num(c.get("bikeTypeId"));
            JsonObject r = without(c, "accountId");
            r.addProperty("actualBike", rows("bikes", b -> num(b.get("bikeTypeId")) == type && num(b.get("location")) == acc
                    && num(b.get("status")) == AVAILABLE).size());
            contingent.add(r);
            int due = 0;
            for (JsonObject o : rows("orders", o -> num(o.get("status")) == ONGOING && num(o.get("endRental")) == acc && str(o.get("endDate")).equals(date)))
                due += (int) lines(o).stream().filter(l -> num(l.get("bikeTypeId")) == type && num(l.get("status")) == ONGOING).count();
            JsonObject a = new JsonObject();
            a.addProperty("bikeTypeId", type);
            a.addProperty("arriving", due);
            arriving.add(a);
        }
        JsonObject r = new JsonObject();
        r.add("contingent", contingent);
        r.add("arriving", arriving);
        return r;
    }

    // ------------------------------------------------------------------ fleet

    private JsonElement changeStatus(Req q) {
        List<JsonObject> bikes = new ArrayList<>();
        for (String qr : q.s("qrCodes").split(",")) bikes.add(bikeOr404(qr.trim()));
        for (JsonObject b : bikes) {
            b.addProperty("status", q.i("status"));
            if (q.i("accountId") > 0) b.addProperty("location", q.i("accountId"));
        }
        return new JsonPrimitive(true);
    }

    private JsonElement bikeWithoutQr(Req q) {
        JsonObject b = find("bikes", x -> num(x.get("bikeTypeId")) == q.i("bikeTypeId") && num(x.get("location")) == q.i("location")
                && str(x.get("qrCode")).isEmpty());
        if (b == null) throw new Fail(404, "No bike of type " + typeName(q.i("bikeTypeId")) + " without a QR code here.");
        return asset(b);
    }

    private JsonElement assignQr(Req q) {
        String qr = q.s("qrCode");
        JsonObject b = find("bikes", x -> num(x.get("id")) == q.i("id"));
        if (b == null) throw new Fail(404, "Bike " + q.s("id") + " not found.");
        JsonObject holder = bikeByQr(qr);
        if (holder != null && holder != b) throw new Fail(409, "The QR code " + qr + " is already assigned to another bike.");
        String[][] map = {{"bikeSizeId", "bikeSizeId"}, {"bikeBrandId", "bikeBrandId"}, {"bikeModelId", "bikeModelId"},
                {"bikeTyreId", "bikeTyreSizeId"}, {"bikeColorId", "bikeColorId"}};
        for (String[] m : map) if (q.i(m[0]) > 0) b.addProperty(m[1], q.i(m[0]));
        for (String[] m : new String[][]{{"serialNo", "serialNumber"}, {"frameId", "frameId"}, {"keyNo", "keyNumber"}})
            if (!q.s(m[0]).isEmpty()) b.addProperty(m[1], q.s(m[0]));
        b.addProperty("qrCode", qr);
        if (q.i("accountId") > 0) b.addProperty("location", q.i("accountId"));
        JsonObject r = new JsonObject();
        r.addProperty("message", "The QR code " + qr + " is assigned to bike " + str(b.get("id")) + ".");
        return r;
    }

    private JsonElement bikePreparation(Req q) {
        JsonObject o = orderOr404(q.l("contractId"));
        Map<String, JsonObject> bikes = new LinkedHashMap<>();
        List<JsonObject> items = has(o, "booked") ? objs(o.getAsJsonArray("booked")) : lines(o);
        for (JsonObject i : items) {
            String name = typeName((int) num(i.get("bikeTypeId")));
            int height = (int) num(i.get("height"));
            JsonObject b = bikes.computeIfAbsent(name + "|" + height, k -> {
                JsonObject n = new JsonObject(); n.addProperty("name", name); n.addProperty("quantity", 0); n.addProperty("height", height); return n; });
            b.addProperty("quantity", (int) num(b.get("quantity")) + (int) Math.max(1, num(i.get("quantity"))));
        }
        JsonObject r = new JsonObject();
        r.addProperty("contractId", str(o.get("contractId")));
        r.addProperty("name", (str(o.get("firstName")) + " " + str(o.get("lastName"))).trim());
        r.addProperty("startDate", str(o.get("startDate")));
        r.addProperty("endDate", str(o.get("endDate")));
        r.addProperty("startRentalPoint", pointName((int) num(o.get("startRental"))));
        r.addProperty("endRentalPoint", pointName((int) num(o.get("endRental"))));
        JsonArray a = new JsonArray();
        bikes.values().forEach(a::add);
        r.add("bikes", a);
        return r;
    }

    private JsonElement saveBikeImage(Req q) {
        JsonObject b = find("bikes", x -> num(x.get("id")) == q.i("assetId"));
        if (b == null) throw new Fail(404, "Bike " + q.s("assetId") + " not found.");
        b.addProperty("imagePath", q.s("name"));
        storeImage("bike", q.s("assetId"), q.s("name"), q.s("image"));
        return ok();
    }

    // ------------------------------------------------------------------ maintenance

    /** The bike's open ticket; without one a 404 whose message is the bike type id (the caller's rule). */
    private JsonElement openTicket(Req q) {
        JsonObject b = bikeOr404(q.s("qrCode")), t = openTicketOf(q.s("qrCode"));
        if (t == null) throw new Fail(404, str(b.get("bikeTypeId")));
        JsonObject r = pick(t, "id", "bikeTypeId", "code", "comment", "images");
        JsonArray defects = new JsonArray();
        for (JsonObject d : objs(t.getAsJsonArray("defects")))
            if (num(d.get("status")) == 0) defects.add(pick(d, "defectTypeId", "comment"));
        r.add("bikesProducts", defects);
        return r;
    }

    private JsonElement saveTicket(Req q) {
        JsonObject in = q.obj("ticket");
        long serverId = (long) num(in.get("serverTicketId"));
        JsonObject t = serverId > 0 ? find("tickets", x -> num(x.get("id")) == serverId) : null;
        if (t == null) {
            JsonObject b = bikeOr404(str(in.get("qrCode")));
            t = new JsonObject();
            t.addProperty("id", ++seq);
            t.addProperty("qrCode", str(b.get("qrCode")));
            t.addProperty("productId", n(num(b.get("id"))));
            t.addProperty("bikeTypeId", n(num(b.get("bikeTypeId"))));
            t.addProperty("status", 0);
            b.addProperty("status", NOT_AVAILABLE);   // check-in refuses it until its last defect is fixed
            t.addProperty("createdDate", str(in.get("createdDate")).isEmpty() ? today() : str(in.get("createdDate")));
            t.addProperty("createdTime", str(in.get("createdTime")));
            t.add("defects", new JsonArray());
            t.add("images", new JsonArray());
            insert("tickets", t);
            t = find("tickets", x -> num(x.get("id")) == seq);
        }
        t.addProperty("code", str(in.get("code")));
        t.addProperty("comment", str(in.get("comment")));
        t.addProperty("accountId", n(num(in.get("accountId"))));
        // A ticket sent again: a defect type it holds is not added twice, and a fixed one stays fixed.
        List<JsonObject> held = objs(t.getAsJsonArray("defects"));
        JsonArray defects = new JsonArray();
        for (JsonObject d : held) if (num(d.get("status")) != 0) defects.add(d);
        for (JsonObject d : q.list("defects")) {
            JsonObject had = held.stream().filter(h -> num(h.get("defectTypeId")) == num(d.get("defectTypeId"))).findFirst().orElse(null);
            if (had != null && num(had.get("status")) != 0) continue;
            JsonObject n = pick(d, "defectTypeId", "comment");
            n.addProperty("id", had == null ? ++seq : (long) num(had.get("id")));
            n.addProperty("status", 0);
            defects.add(n);
        }
        t.add("defects", defects);
        return new JsonPrimitive(n(num(t.get("id"))));
    }

    /** Marks the sent defects fixed; answers the ticket's new TicketStatus (1 partially closed, 2 closed). */
    private JsonElement fixDefects(Req q) {
        JsonObject t = find("tickets", x -> num(x.get("id")) == q.l("ticketId"));
        if (t == null) throw new Fail(404, "Ticket " + q.s("ticketId") + " not found.");
        for (JsonObject f : q.list("defects"))
            for (JsonObject d : objs(t.getAsJsonArray("defects")))
                if (num(d.get("defectTypeId")) == num(f.get("defectTypeId")) && num(d.get("status")) == 0 && num(f.get("status")) >= 1) {
                    d.addProperty("status", 1);
                    d.addProperty("fixedDate", str(f.get("fixedDate")));
                    d.addProperty("fixedTime", str(f.get("fixedTime")));
                    d.addProperty("fixedBy", n(num(f.get("accountId"))));
                }
        boolean allFixed = objs(t.getAsJsonArray("defects")).stream().allMatch(d -> num(d.get("status")) != 0);
        t.addProperty("status", allFixed ? 2 : 1);
        if (allFixed) {
            t.addProperty("closedDate", today());
            setBike((int) num(t.get("productId")), AVAILABLE, -1);
        }
        return new JsonPrimitive(n(num(t.get("status"))));
    }

    private JsonElement saveMaintenanceImage(Req q) {
        JsonObject t = find("tickets", x -> num(x.get("id")) == q.l("ticketId"));
        if (t == null) throw new Fail(404, "Ticket " + q.s("ticketId") + " not found.");
        t.getAsJsonArray("images").add(q.s("name"));
        files.put("/public/maintenance/" + q.l("ticketId") + "/" + q.s("name"), Base64.getDecoder().decode(q.s("image")));
        storeImage("maintenance", q.s("ticketId"), q.s("name"), q.s("image"));
        return ok();
    }

    // ------------------------------------------------------------------ sales and coupons

    private JsonElement saveSale(Req q) {
        if (find("soldProducts", p -> num(p.get("id")) == q.i("productId")) == null)
            throw new Fail(404, "Product " + q.s("productId") + " not found.");
        insert("sales", stamp(q.body.deepCopy()));
        return ok();
    }

    private JsonElement soldBike(Req q) {
        for (String k : new String[]{"qrCode", "serialNumber", "frameId", "keyNumber"})
            if (!q.s(k).isEmpty()) return asset(bikeBy(k, q.s(k)));
        throw new Fail(404, "No bike given.");
    }

    private JsonElement saveSoldBike(Req q) {
        JsonObject s = q.obj("soldBike");
        JsonObject b = find("bikes", x -> num(x.get("id")) == num(s.get("productId")));
        if (b == null) throw new Fail(404, "Bike " + str(s.get("qrCode")) + " not found.");
        b.addProperty("status", SOLD);
        insert("soldBikes", stamp(s.deepCopy()));
        return ok();
    }

    private JsonElement insertCredits(Req q) {
        for (JsonObject c : q.list("credits")) {
            if (find("credits", x -> str(x.get("creditId")).equals(str(c.get("creditId")))) != null) continue;
            JsonObject n = c.deepCopy();
            n.addProperty("id", ++seq);
            n.addProperty("consumed", 0);
            insert("credits", stamp(n));
        }
        return new JsonPrimitive(true);
    }

    // ------------------------------------------------------------------ server messages and versions

    private JsonElement pendingNotifications(Req q) {
        int acc = q.i("accountId");
        JsonArray a = new JsonArray();
        for (JsonObject n : rows("notifications", n -> num(n.get("accountId")) == 0 || num(n.get("accountId")) == acc))
            if (find("seenNotifications", s -> num(s.get("notifyId")) == num(n.get("id"))
                    && (num(s.get("accountId")) == acc || num(s.get("accountId")) == 0)) == null) {
                JsonObject r = without(n, "accountId");
                r.add("notifyId", n.get("id"));
                a.add(r);
            }
        return a;
    }

    /** The newest release against the installed one: code 655 below its minimum version, 300 older, 200 up to date. */
    private JsonObject appVersion(String installed) {
        JsonObject latest = null;
        for (JsonObject v : rows("versions", v -> true))
            if (latest == null || compare(str(v.get("version")), str(latest.get("version"))) > 0) latest = v;
        if (latest == null) throw new Fail(404, "No release published.");
        JsonObject r = latest.deepCopy();
        String link = str(latest.get("downloadLink"));
        r.addProperty("downloadLink", link.startsWith("/") ? baseUrl() + link : link);
        r.addProperty("workingVersion", str(latest.get("version")));
        r.addProperty("code", installed.isEmpty() || compare(installed, str(latest.get("version"))) >= 0 ? 200
                : compare(installed, str(latest.get("minimumVersion"))) < 0 ? 655 : 300);
        return r;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i].trim()) : 0, i < y.length ? Integer.parseInt(y[i].trim()) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    // ------------------------------------------------------------------ views of an order

    /** ReturnOrder / RePrintContract / OnlineBooking fields of an order (Gson ignores the keys a class lacks). */
    private JsonObject contractView(JsonObject o, boolean wholePrices) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"contractId", "id", "orderType", "status", "firstName", "lastName", "email", "phone", "idNumber",
                "startDate", "endDate", "pickUpTime", "dayType", "monthId", "discountCardId", "discountedPrice", "totalPrice",
                "reservation", "contractText", "invoiceNo", "transactionId"})
            if (o.has(k)) v.add(k, o.get(k).deepCopy());
        v.add("orderId", o.get("id"));
        v.addProperty("startRentalPoint", n(num(o.get("startRental"))));
        v.addProperty("endRentalPoint", n(num(o.get("endRental"))));
        v.addProperty("invoicePrice", amount(o));
        v.addProperty("rentalFattura", amount(o));
        v.addProperty("marketingUsage", str(o.get("marketingUsage")).equals("1"));
        JsonObject bmc = o.has("bmc") ? o.getAsJsonObject("bmc") : new JsonObject();
        v.addProperty("adultCards", n(num(bmc.get("bmcAdult"))));
        v.addProperty("juniorCards", n(num(bmc.get("bmcJr"))));
        v.addProperty("adultCardAmount", n(num(bmc.get("bmcAdultAmount"))));
        v.addProperty("juniorCardAmount", n(num(bmc.get("bmcJrAmount"))));
        String placed = str(o.get("placedDate"));
        v.addProperty("placementTime", placed.isEmpty() ? "" : LocalDate.parse(placed).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                + " " + str(o.get("placedTime")));
        JsonArray products = new JsonArray();
        for (JsonObject l : lines(o)) {
            JsonObject c = l.deepCopy();
            if (wholePrices) c.addProperty("price", Math.round(num(l.get("price"))));   // ReturnProduct.price is an int
            products.add(c);
        }
        v.add("productOrders", products);
        return v;
    }

    /** gsonmodels.ClientCheckIn of an order: its rental points as rental point ids. */
    private JsonObject checkInView(JsonObject o) {
        JsonObject v = new JsonObject();
        v.addProperty("contractId", str(o.get("contractId")));
        for (String k : new String[]{"firstName", "lastName", "email", "phone", "idNumber", "startDate", "endDate", "pickUpTime"})
            v.addProperty(k, str(o.get(k)));
        v.addProperty("dayType", (int) num(o.get("dayType")));
        v.addProperty("monthId", (int) num(o.get("monthId")));
        v.addProperty("orderType", (int) num(o.get("orderType")));
        v.addProperty("discountCardId", (int) num(o.get("discountCardId")));
        v.addProperty("invoiceCost", amount(o));
        v.addProperty("startRentalPoint", pointOfAccount((int) num(o.get("startRental"))));
        v.addProperty("returnRentalPoint", pointOfAccount((int) num(o.get("endRental"))));
        return v;
    }

    private JsonObject asset(JsonObject b) {
        return pick(b, "id", "bikeTypeId", "bikeSizeId", "bikeBrandId", "bikeModelId", "bikeTyreSizeId", "bikeColorId",
                "qrCode", "frameId", "keyNumber", "serialNumber", "year", "imagePath");
    }

    // ------------------------------------------------------------------ data helpers

    private JsonObject insert(String table, JsonObject row) {
        db.getAsJsonArray(table).add(row);
        return row;
    }

    private JsonObject newOrder(long contractId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ++seq);
        o.addProperty("contractId", contractId);
        o.addProperty("status", NONE);
        o.addProperty("reservation", 0);
        o.addProperty("invoiceNo", seq);
        o.addProperty("createdDate", today());
        return insert("orders", o);
    }

    private JsonObject findOrder(long contractId) { return find("orders", o -> num(o.get("contractId")) == contractId); }

    private JsonObject orderOr404(long contractId) {
        JsonObject o = findOrder(contractId);
        if (o == null) throw new Fail(404, "Contract " + contractId + " not found.");
        return o;
    }

    private JsonObject openOrder(long contractId) {
        JsonObject o = orderOr404(contractId);
        if (num(o.get("status")) != ONGOING) throw new Fail(404, "Contract " + contractId + " is not open.");
        return o;
    }

    /** An open, closed or cancelled contract (not a booking still to be picked up). */
    private JsonObject startedOrder(long contractId) {
        JsonObject o = orderOr404(contractId);
        if (num(o.get("status")) == NONE) throw new Fail(404, "Contract " + contractId + " is not open.");
        return o;
    }

    /** The open contract that holds the bike, else the newest closed or cancelled one that held it. */
    private JsonObject orderOfBike(String qr) {
        JsonObject ended = null;
        for (JsonObject o : rows("orders", o -> num(o.get("status")) >= ONGOING))
            for (JsonObject l : lines(o)) if (str(l.get("qrCode")).equalsIgnoreCase(qr)) {
                if (num(o.get("status")) == ONGOING && num(l.get("status")) == ONGOING) return o;
                if (num(o.get("status")) != ONGOING) ended = o;
            }
        if (ended == null) throw new Fail(404, "No contract holds the bike " + qr + ".");
        return ended;
    }

    /** Handed out: ongoing or closed (not cancelled). */
    private static boolean done(JsonObject o) { return num(o.get("status")) == ONGOING || num(o.get("status")) == CLOSED; }

    private boolean isRental(JsonObject o) {
        int t = (int) num(o.get("rentalType"));
        return t == DIRECT || t == BOOKED;
    }

    /** Direct and booked contracts placed (handed out) at the account on the date. */
    private List<JsonObject> placed(int acc, String date) {
        return rows("orders", o -> isRental(o) && done(o) && num(o.get("startRental")) == acc
                && str(o.get("placedDate")).equals(date));
    }

    private double delayCharges(int acc, String date) {
        double sum = 0;
        for (JsonObject o : rows("orders", o -> str(o.get("closedDate")).equals(date) && num(o.get("endedAt")) == acc && o.has("returnData")))
            sum += num(o.getAsJsonObject("returnData").get("delayPrice"));
        return sum;
    }

    private double sales(int acc, String date) {
        int rp = pointOfAccount(acc);
        return rows("sales", s -> str(s.get("date")).equals(date) && num(s.get("rentalPointId")) == rp).stream()
                .mapToDouble(s -> num(s.get("amount"))).sum();
    }

    static double amount(JsonObject o) {
        return num(o.get("discountedPrice")) > 0 ? num(o.get("discountedPrice")) : num(o.get("totalPrice"));
    }

    /** Bikes of a type booked or reserved (not yet picked up) at the account for days overlapping the period. */
    private int reserved(int type, int acc, String from, String to) {
        int n = 0;
        for (JsonObject o : rows("orders", o -> num(o.get("status")) == NONE && has(o, "booked") && num(o.get("startRental")) == acc
                && overlaps(o, from, to)))
            for (JsonObject b : objs(o.getAsJsonArray("booked"))) if (num(b.get("bikeTypeId")) == type) n += (int) num(b.get("quantity"));
        return n;
    }

    private static boolean overlaps(JsonObject o, String from, String to) {
        String s = str(o.get("startDate")), e = str(o.get("endDate"));
        return (to.isEmpty() || s.compareTo(to) <= 0) && (from.isEmpty() || e.compareTo(from) >= 0);
    }

    private JsonObject openTicketOf(String qr) {
        return find("tickets", t -> str(t.get("qrCode")).equalsIgnoreCase(qr) && num(t.get("status")) != 2);
    }

    private JsonObject bikeByQr(String qr) {
        return qr.isEmpty() ? null : find("bikes", b -> str(b.get("qrCode")).equalsIgnoreCase(qr));
    }

    private JsonObject bikeOr404(String qr) {
        JsonObject b = bikeByQr(qr);
        if (b == null) throw new Fail(404, "No bike with the QR code " + qr + ".");
        return b;
    }

    private JsonObject bikeBy(String key, String value) {
        JsonObject b = value.isEmpty() ? null : find("bikes", x -> str(x.get(key)).equalsIgnoreCase(value));
        if (b == null) throw new Fail(404, "No bike with the " + key + " " + value + ".");
        return b;
    }

    /** Sets a bike's status and, when location >= 0, where it stands. */
    private void setBike(int id, int status, int location) {
        JsonObject b = find("bikes", x -> num(x.get("id")) == id);
        if (b == null) return;
        b.addProperty("status", status);
        if (location >= 0) b.addProperty("location", location);
    }

    private int accountOfPoint(int rentalPointId) {
        JsonObject rp = find("rentalPoints", r -> num(r.get("id")) == rentalPointId);
        return rp == null ? 0 : (int) num(rp.get("accountId"));
    }

    private int pointOfAccount(int acc) {
        JsonObject rp = find("rentalPoints", r -> num(r.get("accountId")) == acc);
        return rp == null ? 0 : (int) num(rp.get("id"));
    }

    private String pointName(int acc) {
        JsonObject rp = find("rentalPoints", r -> num(r.get("accountId")) == acc);
        return rp == null ? "" : str(rp.get("businessName"));
    }

    private String typeName(int id) {
        JsonObject t = find("bikeTypes", r -> num(r.get("id")) == id);
        return t == null ? "" : str(t.get("name"));
    }

    private void storeImage(String kind, String owner, String name, String base64) {
        JsonObject i = new JsonObject();
        i.addProperty("kind", kind);
        i.addProperty("owner", owner);
        i.addProperty("name", name);
        i.addProperty("bytes", base64.isEmpty() ? 0 : Base64.getDecoder().decode(base64).length);
        insert("images", stamp(i));
    }

    private static List<JsonObject> lines(JsonObject o) {
        return o.has("products") ? objs(o.getAsJsonArray("products")) : new ArrayList<>();
    }

    private static boolean has(JsonObject o, String k) { return o.has(k) && o.get(k).isJsonArray(); }

    private List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : objs(db.getAsJsonArray(table))) if (p.test(o)) r.add(o);
        return r;
    }

    private JsonObject find(String table, Predicate<JsonObject> p) {
        List<JsonObject> r = rows(table, p);
        return r.isEmpty() ? null : r.get(0);
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) r.add(e.getAsJsonObject());
        return r;
    }

    private static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(r -> a.add(r.deepCopy()));
        return a;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k).deepCopy());
        return r;
    }

    private static JsonObject without(JsonObject o, String... keys) {
        JsonObject r = o.deepCopy();
        for (String k : keys) r.remove(k);
        return r;
    }

    private static JsonObject stamp(JsonObject o) {
        o.addProperty("date", today());
        o.addProperty("receivedAt", now());
        return o;
    }

    private static JsonObject msg(String m) { JsonObject o = new JsonObject(); o.addProperty("message", m); return o; }

    private static JsonObject ok() { return msg("ok"); }

    static String str(JsonElement e) { return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString(); }

    static double num(JsonElement e) {
        String s = str(e).trim();
        if (s.equals("true")) return 1;
        try { return s.isEmpty() || s.equals("false") ? 0 : Double.parseDouble(s.replace(',', '.')); } catch (NumberFormatException x) { return 0; }
    }

    /** Whole numbers as integers, so int fields of the app's classes read them. */
    static Number n(double d) { return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Number) (long) d : (Number) d; }

    static double round(double d) { return Math.round(d * 100) / 100.0; }

    static String today() { return LocalDate.now().toString(); }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")); }
}
