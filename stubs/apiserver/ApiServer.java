/*
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on this machine
 * (127.0.0.1) that answers every ApiUrls address with JSON shaped like the app's beans. Its state
 * lives in memory; the hero catalogue, account types and article texts come from data.json beside
 * this file. Start it with ApiServer.start(port), or run main (port from the first argument).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class ApiServer {
    public static final int DEFAULT_PORT = 18080;
    /** The mini program's route: binds the WeChat account of a token for withdrawals. */
    public static final String MINI_PROGRAM_BIND = "miniProgram/bindWechat";

    static final class Entry {
        String typeId, name, sign, time;
        double money;
        long at;
    }

    static final class Account {
        String code, token, referralCode, parent, nickName;
        long signUp = System.currentTimeMillis();
        double balance;
        int isBind;
        List<String> heroes = new ArrayList<>();
        List<Entry> ledger = new ArrayList<>();
        List<Map<String, Object>> profits = new ArrayList<>();
        List<Map<String, Object>> draws = new ArrayList<>();
        List<Map<String, String>> adReports = new ArrayList<>();
    }

    final JsonObject data;
    final Map<String, Account> byToken = new HashMap<>();
    final Map<String, Account> byCode = new HashMap<>();
    HttpServer http;
    public String base;

    public ApiServer(JsonObject data) {
        this.data = data;
    }

    public static ApiServer start(int port) throws IOException {
        File file = new File("stubs/apiserver/data.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        ApiServer server = new ApiServer(data);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.base = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/api/";
        server.http.createContext("/api/", server::handle);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("API stand-in on " + server.base);
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().substring("/api/".length());
        if (route.startsWith("img/")) {
            send(exchange, 200, "image/png", png(route.hashCode()));
            return;
        }
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        JsonObject answer;
        try {
            answer = answer(route, params);
        } catch (Failure failure) {
            answer = new JsonObject();
            answer.addProperty("statusCode", failure.code);
            answer.addProperty("message", failure.getMessage());
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    JsonObject answer(String route, Map<String, String> p) {
        if (route.equals("login")) {
            return ok(login(p.get("code"), p.get("parentId")));
        }
        if (route.startsWith("article/")) {
            JsonElement content = data.getAsJsonObject("articles").get(route.substring("article/".length()));
            if (content == null) {
                throw new Failure(404, "文章不存在");
            }
            return ok(object("content", content.getAsString()));
        }
        Account a = byToken.get(p.get("token"));
        if (a == null) {
            throw new Failure(1001, "登录失效");
        }
        switch (route) {
            case "userInfo": return ok(userInfo(a));
            case "bindParent": return bindParent(a, p.get("referralCode"));
            case "accountTypes": return ok(accountTypes());
            case "submitAccount": return ok(submitAccount(a, p));
            case "ledger": return ok(ledger(a));
            case "moneyHero": return ok(moneyHero(a));
            case "allHero": return ok(allHero(a));
            case "heroInfo": return ok(heroInfo(hero(p.get("ip_id"))));
            case "unlock": return ok(unlock(a, hero(p.get("ip_id"))));
            case "warHero": return ok(warHero(a));
            case "starWar": return ok(war(a, "战斗收益"));
            case "threeWar":
                a.adReports.add(p);
                if (!"1".equals(p.get("reward"))) {
                    JsonObject answer = ok(object("warCode", 0, "add_money", "0"));
                    answer.addProperty("message", "视频未看完，没有奖励");
                    return answer;
                }
                return ok(war(a, "三连击收益"));
            case "adReport":
                a.adReports.add(p);
                return ok(new JsonObject());
            case "drawPercent": return ok(drawPercent(a));
            case "drawApply": return ok(drawApply(a));
            case "profitRecord": return ok(object("notesList", list(a.profits), "statusCode", 1));
            case "withdrawRecord": return ok(object("drawNotes", list(a.draws), "statusCode", 1));
            case MINI_PROGRAM_BIND:
                a.isBind = 1;
                return ok(new JsonObject());
            default: throw new Failure(404, "没有这个接口：" + route);
        }
    }

    JsonObject login(String code, String parentId) {
        if (code == null || code.isEmpty()) {
            throw new Failure(400, "缺少微信授权码");
        }
        Account a = byCode.get(code);
        if (a == null) {
            a = new Account();
            a.code = code;
            a.nickName = "微信用户" + (byCode.size() + 1);
            a.referralCode = "R" + (1000 + byCode.size());
            a.heroes.add(heroes().get(0).getAsJsonObject().get("ip_id").getAsString());
            byCode.put(code, a);
        }
        if (parentId != null && !parentId.isEmpty() && a.parent == null) {
            bind(a, parentId);
        }
        a.token = UUID.randomUUID().toString();
        byToken.put(a.token, a);
        return object("token", a.token);
    }

    JsonObject userInfo(Account a) {
        long days = (System.currentTimeMillis() - a.signUp) / 86400000L + 1;
        return object("nickName", a.nickName, "avatarUrl", base + "img/avatar-" + a.code + ".png",
                "balance", shells(a.balance), "countLedger", String.valueOf(a.ledger.size()), "countDay", days,
                "drawNumber", String.format(Locale.US, "%.2f", drawValue(a)), "isBind", a.isBind,
                "referralCode", a.referralCode, "isParent", a.parent == null ? 0 : 1);
    }

    JsonObject bindParent(Account a, String code) {
        if (a.parent != null) {
            throw new Failure(400, "已绑定过邀请码");
        }
        bind(a, code);
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", 200);
        answer.addProperty("message", "绑定成功");
        return answer;
    }

    void bind(Account a, String code) {
        if (code == null || code.equals(a.referralCode)) {
            throw new Failure(400, "不能绑定自己的邀请码");
        }
        for (Account other : byCode.values()) {
            if (code.equals(other.referralCode)) {
                a.parent = code;
                return;
            }
        }
        throw new Failure(400, "邀请码不存在");
    }

    JsonObject accountTypes() {
        JsonObject types = data.getAsJsonObject("accountTypes").deepCopy();
        for (String kind : new String[]{"zhichu", "shouru"}) {
            for (JsonElement type : types.getAsJsonArray(kind)) {
                type.getAsJsonObject().addProperty("icon", base + "img/type-" + type.getAsJsonObject().get("li_id").getAsString() + ".png");
            }
        }
        return types;
    }

    JsonObject type(String kind, String id) {
        for (JsonElement type : accountTypes().getAsJsonArray(kind)) {
            if (type.getAsJsonObject().get("li_id").getAsString().equals(id)) {
                return type.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject submitAccount(Account a, Map<String, String> p) {
        String kind = "2".equals(p.get("isShow")) ? "zhichu" : "1".equals(p.get("isShow")) ? "shouru" : null;
        JsonObject type = kind == null ? null : type(kind, p.get("isMoney"));
        if (type == null) {
            throw new Failure(400, "账目类型不存在");
        }
        double money;
        try {
            money = Double.parseDouble(p.get("moneyNum"));
        } catch (RuntimeException e) {
            money = 0;
        }
        if (!(money > 0) || Double.isInfinite(money)) {
            throw new Failure(400, "金额不正确");
        }
        Entry e = new Entry();
        e.typeId = type.get("li_id").getAsString();
        e.name = type.get("name").getAsString();
        e.sign = kind.equals("shouru") ? "+" : "-";
        e.money = money;
        e.at = System.currentTimeMillis();
        e.time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(e.at));
        a.ledger.add(e);
        return new JsonObject();
    }

    JsonObject ledger(Account a) {
        Calendar now = Calendar.getInstance();
        Calendar at = Calendar.getInstance();
        double in = 0, out = 0;
        JsonArray list = new JsonArray();
        for (int i = a.ledger.size() - 1; i >= 0; i--) {
            Entry e = a.ledger.get(i);
            at.setTimeInMillis(e.at);
            if (at.get(Calendar.YEAR) != now.get(Calendar.YEAR) || at.get(Calendar.MONTH) != now.get(Calendar.MONTH)) {
                continue;
            }
            if (e.sign.equals("+")) {
                in += e.money;
            } else {
                out += e.money;
            }
            list.add(object("name", e.name, "icon", base + "img/type-" + e.typeId + ".png", "money", money(e.money),
                    "type", e.sign, "add_time", e.time));
        }
        return object("year", String.valueOf(now.get(Calendar.YEAR)), "month", String.valueOf(now.get(Calendar.MONTH) + 1),
                "shouru", money(in), "zhichu", money(out), "count", list.size(), "ledgerList", list);
    }

    JsonArray heroes() {
        return data.getAsJsonArray("heroes");
    }

    JsonObject hero(String id) {
        for (JsonElement hero : heroes()) {
            if (hero.getAsJsonObject().get("ip_id").getAsString().equals(id)) {
                return hero.getAsJsonObject();
            }
        }
        throw new Failure(404, "好汉不存在");
    }

    JsonObject heroCard(JsonObject hero) {
        String id = hero.get("ip_id").getAsString();
        return object("ip_id", id, "name", hero.get("name").getAsString(), "nickname", hero.get("nickname").getAsString(),
                "constellation", hero.get("constellation").getAsString(), "picture", base + "img/hero-" + id + ".png",
                "picture2", base + "img/hero-small-" + id + ".png", "allCount", heroes().size());
    }

    JsonObject moneyHero(Account a) {
        JsonArray owned = new JsonArray();
        for (String id : a.heroes) {
            owned.add(heroCard(hero(id)));
        }
        return object("balance", shells(a.balance), "sort", String.valueOf(a.heroes.size()), "hero", owned);
    }

    JsonObject allHero(Account a) {
        JsonArray mine = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonElement hero : heroes()) {
            (a.heroes.contains(hero.getAsJsonObject().get("ip_id").getAsString()) ? mine : others).add(heroCard(hero.getAsJsonObject()));
        }
        return object("myHero", mine, "allHero", others, "isMy", mine.size(), "isAll", others.size());
    }

    JsonObject heroInfo(JsonObject hero) {
        JsonObject info = heroCard(hero);
        info.remove("allCount");
        info.addProperty("desc", hero.get("desc").getAsString());
        info.addProperty("price", hero.get("price").getAsString());
        info.addProperty("speed", hero.get("speed").getAsInt());
        return info;
    }

    JsonObject unlock(Account a, JsonObject hero) {
        String id = hero.get("ip_id").getAsString();
        double price = hero.get("price").getAsDouble();
        if (a.heroes.contains(id)) {
            throw new Failure(400, "已获得该好汉");
        }
        if (a.balance < price) {
            return object("getCode", 0, "money", price - a.balance);
        }
        a.balance -= price;
        a.heroes.add(id);
        return object("getCode", 1, "money", 0);
    }

    JsonObject best(Account a) {
        JsonObject best = null;
        for (String id : a.heroes) {
            JsonObject hero = hero(id);
            if (best == null || hero.get("percent").getAsInt() > best.get("percent").getAsInt()) {
                best = hero;
            }
        }
        return best;
    }

    JsonObject warHero(Account a) {
        JsonObject hero = best(a);
        return object("name", hero.get("nickname").getAsString() + "·" + hero.get("name").getAsString(),
                "heroImg", base + "img/hero-" + hero.get("ip_id").getAsString() + ".png",
                "tiqu", "已有 " + shells(a.balance) + " 贝壳，去兑换 >",
                "heroTip", "已有 " + a.heroes.size() + " 位好汉，招募更多好汉收获更多 >");
    }

    JsonObject war(Account a, String name) {
        int speed = 0;
        for (String id : a.heroes) {
            speed += hero(id).get("speed").getAsInt();
        }
        long earned = Math.round(data.get("fightBase").getAsDouble() * (100 + speed) / 100);
        a.balance += earned;
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("name", name);
        record.put("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        record.put("add_money", String.valueOf(earned));
        a.profits.add(0, record);
        return object("warCode", 1, "add_money", String.valueOf(earned));
    }

    double drawValue(Account a) {
        return a.balance / data.get("shellsPerYuan").getAsDouble() * best(a).get("percent").getAsInt() / 100;
    }

    JsonObject drawPercent(Account a) {
        JsonObject hero = best(a);
        JsonArray all = new JsonArray();
        for (JsonElement h : heroes()) {
            all.add(object("name", h.getAsJsonObject().get("name").getAsString(),
                    "nickname", h.getAsJsonObject().get("nickname").getAsString(), "sort", h.getAsJsonObject().get("percent").getAsInt()));
        }
        return object("nickname", hero.get("nickname").getAsString(), "name", hero.get("name").getAsString(),
                "percent", hero.get("percent").getAsInt(), "allHero", all);
    }

    JsonObject drawApply(Account a) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        if (a.balance < data.get("minDraw").getAsDouble()) {
            return object("statusCode", 0, "drawBalance", 0, "nickName", a.nickName, "time", time);
        }
        double value = Math.round(drawValue(a) * 100) / 100.0;
        a.balance = 0;
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("drawBalance", money(value));
        record.put("drawTime", time);
        a.draws.add(0, record);
        return object("statusCode", 1, "drawBalance", value, "nickName", a.nickName, "time", time);
    }

    static String shells(double value) {
        return String.valueOf(Math.round(value));
    }

    static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
    }

    static JsonArray list(List<?> items) {
        return new Gson().toJsonTree(items).getAsJsonArray();
    }

    static JsonObject ok(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", 200);
        answer.addProperty("message", "success");
        answer.add("data", data);
        return answer;
    }

    static JsonObject object(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.add((String) pairs[i], new Gson().toJsonTree(pairs[i + 1]));
        }
        return object;
    }

    static void parse(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 32x32 PNG of one solid colour taken from the seed: the stand-in's pictures. */
    static byte[] png(int seed) throws IOException {
        int size = 32;
        byte[] raw = new byte[size * (size * 3 + 1)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int at = y * (size * 3 + 1) + 1 + x * 3;
                raw[at] = (byte) (80 + (seed & 0x7f));
                raw[at + 1] = (byte) (80 + ((seed >> 8) & 0x7f));
                raw[at + 2] = (byte) (80 + ((seed >> 16) & 0x7f));
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[raw.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buffer, deflater.deflate(buffer));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(body);
        writeInt(out, body.length);
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        writeInt(out, (int) crc.getValue());
    }

    static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}
