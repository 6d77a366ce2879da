// Stand-in for the app's backend server (the real one can't be had here): in-memory state from data.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * Serves a fake JSON API and PNG images over HTTP on the loopback address, seeded at construction
 * from a data.json resource. Each /api/ request has its form body parsed and its "token" header
 * mapped to a user id, then call picks a handler by path. The reply is wrapped in a code/msg/data
 * envelope, and that envelope is always sent with HTTP status 200. Users, posts, login codes,
 * tokens, collections, follows and complaints live in fields that call reads and changes. Because
 * api and codeFor are synchronized, requests and code lookups run one at a time. Callers start it
 * with start, read login codes with codeFor and end it with stop.
 */
public class Backend {
    /**
     * Key order for newUser: every field is first set to "0" and the text fields are then blanked,
     * so "level", "danbao", "best" and "hot" stay "0".
     */
    private static final String[] USER_FIELDS = {"id", "nickname", "avatar", "phone", "level", "level_exp",
            "info", "wx", "qq", "ws_url", "yp_url", "danbao", "best", "hot"};

    private final HttpServer server;
    private final String base;
    private final JsonObject data;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> posts = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();
    /**
     * Last code sent per phone; a new send_code overwrites it, and login only compares against it.
     */
    private final Map<String, String> codes = new HashMap<>();
    /**
     * Maps each issued token to a user id; nothing here removes entries, so every login adds a
     * token and earlier ones keep resolving.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Keyed by user id; the LinkedHashSet values keep ids in the order they were added.
     */
    private final Map<String, Set<String>> collects = new HashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final List<String[]> complaints = new ArrayList<>();
    private final Random random = new Random();
    /**
     * Set only by main, so codes are printed when run as a program but not when started through
     * start.
     */
    private boolean printCodes;

    /**
     * Success result; a null data becomes JSON null in api.
     */
    private record Reply(String msg, JsonElement data) {
    }

    /**
     * Ends a request with its own code string and message, instead of the generic "400" fallback
     * in api.
     */
    private static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // base is built from the bound port, so image URLs stay correct even when port 0 lets the
        // system pick a free port.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (InputStream in = Backend.class.getResourceAsStream("data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            data = new JsonParser().parse(text.replaceAll("(?<=[\"|,])img/", base + "img/")).getAsJsonObject();
        }
        // The lists hold the same JsonObjects as data, so edits such as a nickname change are seen
        // through both.
        data.getAsJsonArray("users").forEach(e -> users.add(e.getAsJsonObject()));
        data.getAsJsonArray("posts").forEach(e -> posts.add(e.getAsJsonObject()));
        data.getAsJsonArray("articles").forEach(e -> articles.add(e.getAsJsonObject()));
        // Contexts match by path prefix: /api/login goes to api and /img/x.png goes to img.
        server.createContext("/api/", this::api);
        server.createContext("/img/", this::img);
        server.start();
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) {
        // With no argument the port is 8089.
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        backend.printCodes = true;
        System.out.println("Backend running at " + backend.base);
    }

    private synchronized void api(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        try {
            // The body is read as form-encoded whatever the method or content type; an empty body
            // gives an empty map.
            Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String token = ex.getRequestHeaders().getFirst("token");
            // substring(5) drops "/api/", so "/api/login" dispatches "login". A missing header
            // becomes "", which matches no issued token.
            Reply reply = call(ex.getRequestURI().getPath().substring(5), p, token == null ? "" : token);
            out.addProperty("code", "200");
            out.addProperty("msg", reply.msg());
            out.add("data", reply.data() == null ? JsonNull.INSTANCE : reply.data());
        } catch (Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
            out.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            out.addProperty("code", "400");
            out.addProperty("msg", "参数错误");
            out.add("data", JsonNull.INSTANCE);
        }
        send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void img(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(5);
        // Only names made of word characters plus ".png" are looked up, so a path with a slash or
        // an extra dot gives 404.
        InputStream in = name.matches("\\w+\\.png") ? Backend.class.getResourceAsStream("img/" + name) : null;
        if (in == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        try (in) {
            send(ex, 200, "image/png", in.readAllBytes());
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpServer there is no body, so the empty write that follows sends
        // nothing.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Reply call(String name, Map<String, String> p, String token) {
        // me is null when the token is unknown. Read handlers then treat the caller as having no
        // collects or follows, while write handlers go through need and fail with "401".
        String me = tokens.get(token);
        return switch (name) {
            case "config" -> ok(data.get("config"));
            case "banner" -> ok(obj("ad_list", data.get("ads")));
            case "pro_cate" -> ok(obj("cate", data.get("cate")));
            // A missing cid becomes "", which matches only articles whose cid is empty.
            case "wenzhang" -> ok(obj("list", array(articles.stream().filter(a -> s(a, "cid").equals(opt(p, "cid"))))));
            case "wenzhang_info" -> ok(articles.stream().filter(a -> s(a, "id").equals(opt(p, "id"))).findFirst()
                    .orElseThrow(() -> new Fail("404", "文章不存在")));
            case "dynamic_list" -> ok(obj("dynamic_list", dynamicList(p, me)));
            case "dynamic_info" -> {
                JsonObject post = post(opt(p, "id"));
                JsonObject user = user(s(post, "user_id"));
                JsonObject info = new JsonObject();
                // The post's own fields keep their names; the author's fields follow with a
                // "user_" prefix.
                for (String k : new String[] {"id", "title", "photo", "refresh_time", "tuihuan", "user_id"}) {
                    info.add(k, post.get(k));
                }
                for (String k : new String[] {"nickname", "avatar", "level", "danbao", "wx", "phone", "qq"}) {
                    info.add("user_" + k, user.get(k));
                }
                JsonObject d = obj("dynamic_info", info);
                d.addProperty("dynamic_fav", flag(set(collects, me).contains(s(post, "id"))));
                d.addProperty("user_follow", flag(set(follows, me).contains(s(user, "id"))));
                yield ok(d);
            }
            case "collect" -> {
                String id = s(post(opt(p, "id")), "id");
                // toggle returns true when the id was added, so a second call on the same post
                // removes it and says so.
                yield new Reply(toggle(set(collects, need(me)), id) ? "收藏成功" : "取消收藏", null);
            }
            case "follow" -> {
                String id = s(user(opt(p, "user_id")), "id");
                yield new Reply(toggle(set(follows, need(me)), id) ? "关注成功" : "取消关注", null);
            }
            case "user_info" -> {
                JsonObject user = user(opt(p, "user_id"));
                JsonObject d = obj("user_info", user);
                d.addProperty("user_follow", flag(set(follows, me).contains(s(user, "id"))));
                yield ok(d);
            }
            // Merchants are users whose level is not "0", served ten per page.
            case "merchant_list" -> ok(obj("list", array(page(users.stream().filter(u -> !s(u, "level").equals("0")), p))));
            case "send_code" -> {
                String phone = opt(p, "phone");
                if (phone.isEmpty()) {
                    throw new Fail("400", "请输入手机号");
                }
                // Zero-padded to four digits, e.g. 42 gives "0042".
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(phone, code);
                if (printCodes) {
                    System.out.println("验证码 " + phone + ": " + code);
                }
                yield new Reply("验证码已发送", null);
            }
            case "login" -> {
                String phone = opt(p, "phone");
                // An unknown phone gives null from codes, so equals fails. An empty code is
                // rejected outright.
                if (opt(p, "code").isEmpty() || !opt(p, "code").equals(codes.get(phone))) {
                    throw new Fail("400", "验证码错误");
                }
                JsonObject user = users.stream().filter(u -> s(u, "phone").equals(phone)).findFirst()
                        .orElseGet(() -> newUser(phone));
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, s(user, "id"));
                yield new Reply("登录成功", withToken(user, t));
            }
            case "edit_info" -> {
                JsonObject user = user(need(me));
                String nickname = opt(p, "nickname").trim();
                if (nickname.isEmpty()) {
                    throw new Fail("400", "请输入昵称");
                }
                user.addProperty("nickname", nickname);
                // The caller's own token is echoed back with the updated user; the stored nickname
                // is the trimmed one.
                yield new Reply("修改成功", withToken(user, token));
            }
            case "collect_list" -> {
                Set<String> ids = set(collects, need(me));
                // Items are ordered newest first by refresh_time, not in the order they were
                // collected.
                yield ok(obj("dynamic_list", items(posts.stream().filter(x -> ids.contains(s(x, "id"))), p, me)));
            }
            case "follow_list" -> {
                Set<String> ids = set(follows, need(me));
                // Followed users are listed in the order they were followed, ten per page.
                yield ok(obj("list", array(page(ids.stream().map(this::user), p))));
            }
            case "complaint" -> {
                // need runs before the user lookup, so a caller with no login gets "401" even when
                // user_id is also wrong.
                need(me);
                String userId = s(user(opt(p, "user_id")), "id");
                if (opt(p, "content").trim().isEmpty()) {
                    throw new Fail("400", "请输入投诉内容");
                }
                // The content is stored as sent, untrimmed, beside the complainer's and the
                // target's ids.
                complaints.add(new String[] {me, userId, opt(p, "content")});
                yield new Reply("投诉成功", null);
            }
            default -> throw new Fail("404", "接口不存在");
        };
    }

    private JsonArray dynamicList(Map<String, String> p, String me) {
        String cate = opt(p, "cate");
        String keyword = opt(p, "keyword");
        String module = opt(p, "module");
        String userId = opt(p, "user_id");
        // type picks a flag on the author: "1" danbao, "2" best, "3" hot, and any other value
        // applies no author filter.
        String field = switch (opt(p, "type")) {
            case "1" -> "danbao";
            case "2" -> "best";
            case "3" -> "hot";
            default -> null;
        };
        // Each filter is skipped when its parameter is absent. The keyword filter needs no check,
        // since contains("") is always true.
        return items(posts.stream()
                .filter(x -> cate.isEmpty() || s(x, "cate").equals(cate))
                .filter(x -> field == null || s(user(s(x, "user_id")), field).equals("1"))
                .filter(x -> s(x, "title").contains(keyword))
                .filter(x -> module.isEmpty() || s(x, "module").equals(module))
                .filter(x -> userId.isEmpty() || s(x, "user_id").equals(userId)), p, me);
    }

    private JsonArray items(Stream<JsonObject> found, Map<String, String> p, String me) {
        Set<String> favs = set(collects, me);
        // Posts are sorted newest first by refresh_time read as a long, then paged, then flattened
        // with the author's nickname and avatar.
        return array(page(found.sorted(Comparator.comparingLong((JsonObject x) -> Long.parseLong(s(x, "refresh_time")))
                .reversed()), p).map(x -> {
                    JsonObject user = user(s(x, "user_id"));
                    JsonObject item = new JsonObject();
                    item.add("id", x.get("id"));
                    item.addProperty("itemType", 0);
                    item.add("title", x.get("title"));
                    item.add("photo", x.get("photo"));
                    item.addProperty("is_fav", flag(favs.contains(s(x, "id"))));
                    item.add("user_id", x.get("user_id"));
                    item.add("user_nickname", user.get("nickname"));
                    item.add("user_avatar", user.get("avatar"));
                    return item;
                }));
    }

    private JsonObject newUser(String phone) {
        JsonObject user = new JsonObject();
        for (String k : USER_FIELDS) {
            user.addProperty(k, "0");
        }
        for (String k : new String[] {"info", "wx", "qq", "ws_url", "yp_url"}) {
            user.addProperty(k, "");
        }
        // The new id is one above the largest numeric id, e.g. ids 1, 2 and 7 give "8"; an empty
        // list gives "1".
        user.addProperty("id", String.valueOf(users.stream().mapToInt(u -> Integer.parseInt(s(u, "id"))).max().orElse(0) + 1));
        // Uses the last four characters of the phone, e.g. "13800001234" gives "用户1234"; a shorter
        // phone is used whole.
        user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("avatar", base + "img/c.png");
        user.addProperty("phone", phone);
        users.add(user);
        return user;
    }

    private JsonObject user(String id) {
        return users.stream().filter(u -> s(u, "id").equals(id)).findFirst().orElseThrow(() -> new Fail("404", "用户不存在"));
    }

    private JsonObject post(String id) {
        return posts.stream().filter(x -> s(x, "id").equals(id)).findFirst().orElseThrow(() -> new Fail("404", "素材不存在"));
    }

    private static String need(String me) {
        if (me == null) {
            throw new Fail("401", "请先登录");
        }
        return me;
    }

    private static Set<String> set(Map<String, Set<String>> map, String me) {
        // A null user gets an immutable empty set. Only read paths pass null, because write paths
        // call need first.
        return me == null ? Set.of() : map.computeIfAbsent(me, k -> new LinkedHashSet<>());
    }

    private static boolean toggle(Set<String> set, String id) {
        // When remove succeeds the id was present and the result is false. Otherwise add runs, the
        // id is inserted and the result is true.
        return set.remove(id) ? false : set.add(id);
    }

    private static <T> Stream<T> page(Stream<T> all, Map<String, String> p) {
        String page = opt(p, "page");
        // Pages are 1-based and ten long: page "3" skips 20 items, and no page means the first.
        // Page "0" gives a negative skip, which Stream.skip rejects; api then answers "400".
        return all.skip((page.isEmpty() ? 0 : Integer.parseInt(page) - 1) * 10L).limit(10);
    }

    private static JsonObject withToken(JsonObject user, String token) {
        // Copies the user so the token never lands in the stored record.
        JsonObject d = user.deepCopy();
        d.addProperty("token", token);
        return d;
    }

    private static Reply ok(JsonElement data) {
        return new Reply("成功", data);
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonArray array(Stream<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    private static String s(JsonObject o, String key) {
        // A missing key makes get return null and throws, which api turns into "400".
        return o.get(key).getAsString();
    }

    private static String opt(Map<String, String> p, String key) {
        return p.getOrDefault(key, "");
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        // Empty pieces are skipped, and a key without '=' maps to "". When a key repeats, the
        // later pair overwrites the earlier one.
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (!pair.isEmpty()) {
                map.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
            }
        }
        return map;
    }

    private static String decode(String s) {
        // Form decoding, so '+' becomes a space and %XX sequences are read as UTF-8.
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
