// Stand-in for the servers the app calls (shop REST API, wallet gateways, member sign-in): one local HTTP server.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Usage: {@code String base = StubServer.start(); StubServer.pointAppAt(base);} after the Application
 * was created and before the first screen (the shop's Api objects copy Url.BASE_URL when first used);
 * {@code StubServer.setPaid(true)} makes payment-result queries answer paid and wallet payments go
 * through (card balance permitting); {@code StubServer.stop()} at the end. The registered user, its
 * password, SMS code and cards are in data.json.
 * <p>
 * Serves on a free loopback port: the shop REST API (/goods-api, /order-api, /uc-api, /pay-api,
 * /push-api, /digital-fuka-api; {@link MallApi}), the wallet gateways (.../index/json, packed
 * protocol; {@link WalletApi}), the member sign-in service (/passport, /member; {@link WalletApi}),
 * plain images (/img/RRGGBB.png) and the pictures uploaded to the older store ({@link OldStoreApi}).
 * Data comes from data.json beside this file (or the resource
 * /stubs/server/data.json, or the file named by -Dstubs.server.data); what the app posts is kept in
 * memory until the next start(). While running it is also the JVM's http proxy (http.proxyHost), so
 * plain-http hosts that the code writes as constants (privodex's sdk.example, card SDK debug hosts)
 * reach it instead of the network; https hosts reach it through its https proxy ({@link Tunnel}: CONNECT,
 * TLS ended with a stand-in certificate that pointAppAt makes the JVM trust).
 */
public final class StubServer {
    static final Gson GSON = new Gson();
    private static final Map<String, byte[]> uploads = new HashMap<>(); // files the app uploaded, by their path (keep)
    private static final Object LOCK = new Object();
    private static HttpServer server;
    private static String baseUrl;
    private static volatile boolean down;
    private static boolean pointed;
    private static volatile boolean paid;
    private static final Map<String, String> oldProps = new HashMap<>();
    private static final String[] PROXY_PROPS = {"http.proxyHost", "http.proxyPort"};
    static JsonObject data;

    private StubServer() {
    }

    /**
     * Starts and returns the base URL, e.g. http://127.0.0.1:40123; when already running, only
     * restores the data and state. The port stays bound for the JVM's life (stop() only makes requests
     * fail, as a server that is down), because the app keeps URLs built from the first base.
     */
    public static synchronized String start() throws Exception {
        String text = loadData();
        if (server == null) {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            baseUrl = "http://127.0.0.1:" + s.getAddress().getPort();
            startServing(s);
        } else if (down) {
            up(server);
        }
        synchronized (LOCK) {
            data = JsonParser.parseString(text.replace("{base}", baseUrl)).getAsJsonObject();
            paid = false;
            MallApi.reset();
            WalletApi.reset();
            OldStoreApi.reset();
            PrivodexApi.reset();
            uploads.clear();
        }
        return baseUrl;
    }

    private static void startServing(HttpServer s) {
        s.createContext("/", StubServer::handle);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        up(s);
    }

    private static void up(HttpServer s) {
        down = false;
        oldProps.clear();
        for (String p : PROXY_PROPS) {
            oldProps.put(p, System.getProperty(p));
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.getAddress().getPort()));
        try {
            Tunnel.start(s.getAddress().getPort()); // https proxy (Tunnel)
        } catch (Exception e) {
            System.err.println("stub-server: no https tunnel: " + e);
        }
    }

    public static synchronized void stop() {
        if (server == null || down) {
            return;
        }
        down = true;
        Tunnel.stop();
        for (String p : PROXY_PROPS) {
            String v = oldProps.get(p);
            if (v == null) {
                System.clearProperty(p);
            } else {
                System.setProperty(p, v);
            }
        }
    }

    public static String baseUrl() {
        return baseUrl;
    }

    /** Whether payments succeed (default false: every payment result is "unpaid"). */
    public static void setPaid(boolean value) {
        paid = value;
    }

    static boolean paid() {
        return paid;
    }

    /** Replaces one top-level entry of the data (e.g. "appVersion" with a newer release) until the next start(). */
    public static void put(String key, String json) {
        synchronized (LOCK) {
            data.add(key, JsonParser.parseString(json.replace("{base}", baseUrl)));
        }
    }

    /** The SMS code the stand-in "sends" (data.json user.smsCode). */
    public static String smsCode() {
        return data.getAsJsonObject("user").get("smsCode").getAsString();
    }

    /**
     * Points the app's own host settings at base: each named field, and every other String field of
     * the same class that starts with the same scheme and host (the URLs built from it). Returns one
     * line per setting: what was set or why not. Call it after the Application was created (Url reads
     * the preferences when first loaded); the card and credit SDKs' isDebug() rewrite their hosts,
     * so their config objects are set again on each request the stand-in receives.
     */
    public static synchronized List<String> pointAppAt(String base) {
        pointed = true;
        List<String> out = new ArrayList<>();
        out.add(rebase(base, "com.bradafen.common.http.Url", false, "BASE_URL"));
        out.add(rebase(base, "com.bratenix.paysdk.utils.PayConstact$URL", false, "REQUEST_URL", "REQUEST_WALLET_URL"));
        out.add(rebase(base, "com.bratenix.paltform.credit.sdk.utils.CCConstant$URL", false, "REQUEST_URL"));
        out.add(rebase(base, "com.bratenix.member.utils.Constant$URL", false, "AUTH_URL", "MEMBER_URL"));
        out.add(rebase(base, "com.bratenix.payplatform.utils.RequestUtils", false, "authHost", "memberHost"));
        out.addAll(pointConfigs(base));
        out.add(rebase(base, "com.bratenix.card.sdk.utils.CardConstant", false, "UPLOAD_IMAGE_URL")); // built once from CardConfig.staticUrl
        out.add(OldStoreApi.pointKeys()); // older store's card gateway key
        out.add(Tunnel.trust()); // https hosts through the stand-in's https proxy
        out.add("com.privodex.utils.ConstantsInner, cn.bradafen.mall.http.HttpsUtils, HttpsPost: hosts are constants"
                + " or written in each call; plain-http ones reach the stand-in as the JVM http proxy");
        return out;
    }

    private static List<String> pointConfigs(String base) {
        List<String> out = new ArrayList<>();
        out.add(rebase(base, "com.bratenix.card.sdk.CardConfig", true, "requestUrl"));
        out.add(rebase(base, "com.bratenix.paysdk.PaySdkConfig", true, "requestUrlHost", "REQUEST_WALLET_URL_HOST"));
        out.add(rebase(base, "com.bratenix.paltform.credit.sdk.CreditCardConfig", true, "requestUrl"));
        return out;
    }

    private static String rebase(String base, String className, boolean singleton, String... hostFields) {
        try {
            Class<?> c = Class.forName(className, true, StubServer.class.getClassLoader());
            Object target = singleton ? c.getMethod("getInstance").invoke(null) : null;
            List<String> origins = new ArrayList<>();
            for (String name : hostFields) {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                String v = (String) f.get(target);
                if (v != null && v.matches("https?://[^/]+.*")) {
                    origins.add(v.replaceFirst("^(https?://[^/]+).*$", "$1"));
                }
                if (Modifier.isFinal(f.getModifiers())) {
                    return className + "." + name + ": final, not set";
                }
                f.set(target, base + (v == null ? "" : v.replaceFirst("^https?://[^/]+", "")));
            }
            int n = 0;
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (f.getType() != String.class || Modifier.isFinal(m) || Modifier.isStatic(m) == singleton) {
                    continue;
                }
                f.setAccessible(true);
                String v = (String) f.get(target);
                for (String o : origins) {
                    if (v != null && v.startsWith(o) && !o.equals(base)) {
                        f.set(target, base + v.substring(o.length()));
                        n++;
                    }
                }
            }
            return className + ": " + String.join(", ", hostFields) + " (+" + n + " derived) -> " + base;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return className + ": not in the build, skipped";
        } catch (Throwable e) {
            return className + ": not set (" + e + ")";
        }
    }

    private static String loadData() throws Exception {
        String prop = System.getProperty("stubs.server.data");
        if (prop != null) {
            return Files.readString(new File(prop).toPath());
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/server/data.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        for (String dir : new String[]{"stubs/server", "stubs-wip/server"}) {
            File f = new File(System.getProperty("user.dir"), dir + "/stubs/server/data.json");
            if (f.isFile()) {
                return Files.readString(f.toPath());
            }
        }
        throw new IllegalStateException("stubs/server/stubs/server/data.json not found");
    }

    /** One request: path, query and body (JSON or form), and the sessionId header. */
    static final class Req {
        final String method;
        final String path;
        final String host;
        final String session;
        final String agent; // User-Agent header (the member SDK names itself there)
        final String raw;
        final byte[] bytes; // the body as sent (raw is its UTF-8 text)
        final String type; // Content-Type header
        final Map<String, String> query = new HashMap<>();
        JsonElement body;

        Req(HttpExchange ex) throws Exception {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            host = ex.getRequestURI().getHost() != null ? ex.getRequestURI().getHost()
                    : String.valueOf(ex.getRequestHeaders().getFirst("Host"));
            session = ex.getRequestHeaders().getFirst("sessionId");
            agent = String.valueOf(ex.getRequestHeaders().getFirst("User-Agent"));
            bytes = ex.getRequestBody().readAllBytes();
            raw = new String(bytes, StandardCharsets.UTF_8);
            parseForm(ex.getRequestURI().getRawQuery(), query);
            type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (!type.contains("multipart/") // files: their reader reads the bytes
                    && (type.contains("x-www-form-urlencoded") || raw.matches("[^{\\[|][^|]*=[^|]*") && !path.endsWith("/index/json"))) {
                parseForm(raw, query);
            } else if (raw.startsWith("{") || raw.startsWith("[")) {
                try {
                    body = JsonParser.parseString(raw);
                } catch (RuntimeException e) {
                    body = null;
                }
            }
        }

        private static void parseForm(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        /** The body's "req" object when there is one, else the body object (never null). */
        JsonObject req() {
            JsonObject b = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            return b.has("req") && b.get("req").isJsonObject() ? b.getAsJsonObject("req") : b;
        }

        /** A parameter from the query, the body, or the body's "req" object; null if absent. */
        JsonElement p(String name) {
            if (query.containsKey(name)) {
                return GSON.toJsonTree(query.get(name));
            }
            JsonObject b = body != null && body.isJsonObject() ? body.getAsJsonObject() : null;
            if (b != null && b.has(name) && !b.get(name).isJsonNull()) {
                return b.get(name);
            }
            JsonObject r = req();
            return r.has(name) && !r.get(name).isJsonNull() ? r.get(name) : null;
        }

        String s(String name) {
            JsonElement e = p(name);
            return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int i(String name, int def) {
            try {
                String v = s(name);
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private record Reply(int status, String type, byte[] body) {
        Reply(String type, String text) {
            this(200, type, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void handle(HttpExchange ex) {
        try (ex) {
            if (down) { // closed without an answer, as by a server that is down
                return;
            }
            Req r = new Req(ex);
            if (pointed && baseUrl != null) {
                pointConfigs(baseUrl);
            }
            Reply reply;
            synchronized (LOCK) {
                reply = answer(r);
            }
            ex.getResponseHeaders().set("Content-Type", reply.type());
            ex.sendResponseHeaders(reply.status(), reply.body().length);
            ex.getResponseBody().write(reply.body());
        } catch (Throwable e) {
            System.err.println("stub-server: " + e);
        }
    }

    private static Reply answer(Req r) throws Exception {
        String json = "application/json; charset=utf-8";
        if (PrivodexApi.serves(r)) { // older pay SDK (com.privodex)
            return new Reply("text/plain; charset=utf-8", PrivodexApi.handle(r));
        }
        byte[] upload = "GET".equals(r.method) ? uploads.get(r.path) : null;
        if (upload != null) { // a file the app uploaded (keep)
            String type = java.net.URLConnection.guessContentTypeFromName(r.path);
            return new Reply(200, type == null ? "application/octet-stream" : type, upload);
        }
        if (OldStoreApi.serves(r)) { // older store (cn.bradafen.mall)
            return new Reply(json, OldStoreApi.handle(r));
        }
        if (CardApi.serves(r)) { // the card service's web pages
            return new Reply("text/html; charset=utf-8", CardApi.page(r));
        }
        if (r.path.equals("/uc-api/h5/sign-off")) { // the member centre's page that deletes the account
            return new Reply("text/html; charset=utf-8", MallApi.signOff(r));
        }
        if (r.path.matches("/(goods|order|uc|pay|push|digital-fuka)-api/.*")) {
            return new Reply(json, MallApi.handle(r));
        } else if (r.path.endsWith("/index/json")) {
            return new Reply("text/plain; charset=utf-8", WalletApi.wallet(r));
        } else if (r.path.startsWith("/passport/") || r.path.startsWith("/member/")) {
            return new Reply(json, WalletApi.member(r));
        } else if (r.path.matches("/img/[0-9a-fA-F]{6}\\.png")) {
            return new Reply(200, "image/png", png(Integer.parseInt(r.path.substring(5, 11), 16)));
        } else if (r.path.startsWith("/credit/bank/")) { // the bank's form that opens a debit card for repayment
            return new Reply("text/html; charset=utf-8", CreditApi.bank(r));
        } else if (r.path.endsWith("/wapweb/uploadFile/upload.do")) { // the card SDK's picture uploads (CardConstant.UPLOAD_IMAGE_URL)
            return new Reply(json, CardApi.upload(r).toString());
        }
        return new Reply(404, "text/plain; charset=utf-8", ("stand-in: nothing at " + r.host + r.path).getBytes(StandardCharsets.UTF_8));
    }

    /** The files of a multipart form body, in order: of each part that names a filename, that name and its content. */
    static List<Map.Entry<String, byte[]>> files(Req r) {
        List<Map.Entry<String, byte[]>> files = new ArrayList<>();
        String text = new String(r.bytes, StandardCharsets.ISO_8859_1); // one char a byte, so the parts' bytes come back whole
        String boundary = text.indexOf("\r\n") > 0 ? text.substring(0, text.indexOf("\r\n")) : "";
        if (!boundary.startsWith("--")) {
            return files;
        }
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (name.find() && part.endsWith("\r\n")) {
                files.add(Map.entry(name.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
        return files;
    }

    /** Keeps an uploaded file at prefix + its number + the file name's extension (".jpg" when it has none); answers that path, where it is served. */
    static String keep(String prefix, Map.Entry<String, byte[]> file) {
        String name = file.getKey();
        String path = prefix + (uploads.size() + 1) + (name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg");
        uploads.put(path, file.getValue());
        return path;
    }

    private static byte[] png(int rgb) throws Exception {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }
}
