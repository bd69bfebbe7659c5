// Stand-in for the older store's servers (cn.bradafen.mall): mall/order/account APIs and the pay platform's member service.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Mall, order and account interfaces ("/Mall/Mall/Name", "/Order/Name", "/Account/Name", on the
 * hosts HttpsUtils writes in each call; reached as the JVM http proxy): replies are
 * {"BackStatus": 0, "Msg", "Data", "RecordCount", "PageCount"}, BackStatus 1 with the reason on a
 * refusal. The pay platform's member service (payplatform RequestUtils: "/passport/oauth2/...",
 * "/member/common|register|pson/...", and the login with decryptType AES_RSA) answers
 * {"header": {"succeedFlag", "errorCode", "errorMsg"}, "body": {...}}. The RSA password
 * ciphertext cannot be opened here (no private key): a login is checked by the phone (registered)
 * and, when sent, the SMS code. The recharge screens' card gateway (HttpsPost, host
 * wallet.shop.example) is answered in its own packed form (see gateway). Registrations, the cart
 * and addresses are kept in memory until the next start().
 */
final class OldStoreApi {
    private static final Set<String> registered = new HashSet<>();
    private static final Set<String> codes = new HashSet<>();
    private static final java.util.List<JsonObject> cart = new java.util.ArrayList<>();
    private static java.security.KeyPair keys;
    private static final java.util.List<JsonObject> addresses = new java.util.ArrayList<>();
    private static final java.util.List<JsonObject> orders = new java.util.ArrayList<>(); // pay/orders: created orders

    private OldStoreApi() {
    }

    static void reset() {
        registered.clear();
        codes.clear();
        cart.clear();
        addresses.clear();
        orders.clear();
    }

    /** Whether the request is the older store's. */
    static boolean serves(StubServer.Req r) {
        String p = r.path;
        if (PaySdkApi.fromMemberSdk(r)) { // the member SDK's reset uses the same paths: WalletApi.member answers it
            return false;
        }
        return p.startsWith("/Mall/Mall/") || p.startsWith("/Order/") || p.startsWith("/Account/")
                || p.equals("/update.txt") || p.equals("/metwallet/index/json") && "wallet.shop.example".equals(r.host) || p.startsWith("/passport/oauth2/") || p.startsWith("/passport/pson/")
                || p.startsWith("/member/common/") || p.startsWith("/member/register/") || p.startsWith("/member/pson/")
                || p.endsWith("/passport/j_spring_security_check") && "AES_RSA".equals(r.query.get("decryptType"));
    }

    /**
     * The card gateway of the recharge screens (HttpsPost, RsaDesUtils): the code leaves the
     * gateway's RSA public key blank, so the stand-in sets its own (the RSA parts are not opened).
     */
    static String pointKeys() {
        String name = "cn.bradafen.mall.http.recharge.RsaDesUtils";
        try {
            if (keys == null) {
                java.security.KeyPairGenerator g = java.security.KeyPairGenerator.getInstance("RSA");
                g.initialize(1024);
                keys = g.generateKeyPair();
            }
            Class.forName(name, true, StubServer.class.getClassLoader()).getField("SDK_PUBLIC_KEY")
                    .set(null, java.util.Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
            return name + ".SDK_PUBLIC_KEY: the stand-in's RSA public key";
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return name + ": not in the build, skipped";
        } catch (Exception e) {
            return name + ": not set (" + e + ")";
        }
    }

    /** "version|rsa(key)|des3(json)|rsa(md5)" in, "1|des3(json)" out, with the DES3 key written in RsaDesUtils. */
    private static String gateway(StubServer.Req r) throws Exception {
        java.lang.reflect.Field f = Class.forName("cn.bradafen.mall.http.recharge.RsaDesUtils", true,
                StubServer.class.getClassLoader()).getDeclaredField("defaultKey");
        f.setAccessible(true);
        javax.crypto.SecretKey key = javax.crypto.SecretKeyFactory.getInstance("DESede")
                .generateSecret(new javax.crypto.spec.DESedeKeySpec(((String) f.get(null)).getBytes()));
        javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("DESede/ECB/PKCS5Padding");
        String[] parts = r.raw.trim().split("\\|");
        if (parts.length < 3) {
            return "|9999998|" + java.util.Base64.getEncoder().encodeToString("请求包格式错误".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        c.init(javax.crypto.Cipher.DECRYPT_MODE, key);
        JsonObject q = com.google.gson.JsonParser.parseString(new String(c.doFinal(
                java.util.Base64.getMimeDecoder().decode(parts[2])), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject out = MallApi.o("respCode", "0000", "respDesc", "成功");
        if ("GetYFCardBalance.Req".equals(MallApi.str(q, "application"))) {
            JsonObject card = null;
            for (JsonElement e : StubServer.data.getAsJsonArray("cards")) {
                if (MallApi.str(e.getAsJsonObject(), "cardNo").equals(MallApi.str(q, "cardNumber"))) {
                    card = e.getAsJsonObject();
                }
            }
            out = card == null ? MallApi.o("respCode", "2001", "respDesc", "卡号不存在")
                    : MallApi.o("respCode", "0000", "respDesc", "成功", "balance",
                    new java.math.BigDecimal(card.get("balance").getAsLong()).movePointLeft(2).toPlainString());
        } else {
            out.add("list", new JsonArray());
        }
        c.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
        return "1|" + java.util.Base64.getEncoder().encodeToString(c.doFinal(out.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    static String handle(StubServer.Req r) {
        if (r.path.equals("/metwallet/index/json")) {
            try {
                return gateway(r);
            } catch (Exception e) {
                return "|9999999|" + java.util.Base64.getEncoder().encodeToString(("stand-in: " + e).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        if (r.path.equals("/update.txt")) {
            return MallApi.o("versionName", "", "downloadUrl", "", "updateMessage", "", "forceUpdate", false).toString();
        }
        if (r.path.startsWith("/passport/") || r.path.startsWith("/member/")) {
            JsonObject out = new JsonObject();
            try {
                out.add("body", member(r));
                out.add("header", MallApi.o("succeedFlag", "1", "errorCode", "", "errorMsg", ""));
            } catch (MallApi.Fail f) {
                out.add("body", new JsonObject());
                out.add("header", MallApi.o("succeedFlag", "0", "errorCode", f.code, "errorMsg", f.getMessage()));
            }
            return out.toString();
        }
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        try {
            JsonElement data = mall(name, r);
            int count = data != null && data.isJsonArray() ? data.getAsJsonArray().size() : 1;
            return MallApi.o("BackStatus", 0, "Result", true, "Msg", "成功", "ResultDesc", "成功", "Data", data,
                    "RecordCount", count, "PageCount", 1).toString();
        } catch (MallApi.Fail f) {
            return MallApi.o("BackStatus", 1, "Result", false, "Msg", f.getMessage(), "ResultDesc", f.getMessage(),
                    "Data", null, "RecordCount", 0, "PageCount", 0).toString();
        }
    }

    private static JsonObject user() {
        return MallApi.user();
    }

    /** The phone among the form's values (the callers put it under different names). */
    private static String phone(StubServer.Req r) {
        for (String v : r.query.values()) {
            if (v.matches("1\\d{10}")) {
                return v;
            }
        }
        return "";
    }

    private static boolean known(String phone) {
        return MallApi.str(user(), "mobile").equals(phone) || registered.contains(phone);
    }

    private static void smsCode(StubServer.Req r) {
        if (!r.query.containsValue(MallApi.str(user(), "smsCode"))) {
            throw new MallApi.Fail("0019102", "短信验证码错误");
        }
    }

    private static JsonElement member(StubServer.Req r) {
        String p = r.path;
        String phone = phone(r);
        if (p.endsWith("/j_spring_security_check")) {
            if (!known(phone)) {
                throw new MallApi.Fail("0019101", "该手机号未注册");
            }
            if (r.query.getOrDefault("loginPassword", "").isEmpty()) {
                throw new MallApi.Fail("0019104", "登录密码错误");
            }
            if (!r.query.getOrDefault("smscode", "").isEmpty()) {
                smsCode(r);
            }
            String code = "AC" + UUID.randomUUID().toString().replace("-", "");
            codes.add(code);
            return MallApi.o("code", code);
        }
        if (p.endsWith("/register/register_person_member.do")) {
            if (known(phone)) {
                throw new MallApi.Fail("0019105", "该手机号已注册");
            }
            smsCode(r);
            registered.add(phone);
            return MallApi.o("memberNo", phone);
        }
        JsonObject u = user();
        if (p.endsWith("/validate_certNo.do")) {
            if (!MallApi.str(u, "idCard").equalsIgnoreCase(String.valueOf(r.query.get("certNo")))) {
                throw new MallApi.Fail("0019106", "身份证号码不正确");
            }
        } else if (p.endsWith("/reset_login_password.do")) {
            u.addProperty("password", "changed-by-reset");
        } else if (p.endsWith("/validate_sms_code.do") || p.endsWith("/reset_validate_phoneNo_member.do")) {
            smsCode(r);
        } else if (p.contains("/pson/reset/") || p.endsWith("/send_increase_sms")) {
            if (!known(phone)) {
                throw new MallApi.Fail("0019101", "该手机号未注册");
            }
        }
        return MallApi.o("phoneNo", phone, "memberNo", phone, "psonMemberId", MallApi.str(u, "personCustomId"),
                "name", MallApi.str(u, "realName"), "idType", "01", "email", "", "authStatus", "2");
    }

    private static JsonObject old() {
        return StubServer.data.getAsJsonObject("oldStore");
    }

    private static JsonElement mall(String name, StubServer.Req r) {
        JsonObject u = user();
        switch (name) {
            case "GetMallUserInfoByCode": {
                String code = String.valueOf(r.query.get("code"));
                if (!codes.remove(code) && !known(code)) {
                    throw new MallApi.Fail("1", "授权码无效");
                }
                String phone = known(code) ? code : MallApi.str(u, "mobile");
                boolean main = phone.equals(MallApi.str(u, "mobile"));
                return MallApi.o("Id", main ? u.get("id") : "2" + phone, "Name", phone, "Nick", main ? MallApi.str(u, "nickname") : "", "PhoneNo", phone,
                        "PsonCustomId", MallApi.str(u, "personCustomId"), "Gender", "1", "Email", "", "Avatar",
                        MallApi.str(u, "avatar"), "Status", 1, "AuthStatus", 1, "UniqueId", MallApi.str(u, "yufuId"));
            }
            case "ModifyUser":
                if (!String.valueOf(u.get("id")).equals(r.query.get("userid"))) {
                    throw new MallApi.Fail("1", "用户不存在");
                }
                if (r.query.containsKey("nname")) {
                    u.addProperty("nickname", r.query.get("nname"));
                }
                return null;
            case "GetMobileProductByPageDesc": {
                String key = r.query.getOrDefault("Key", "");
                return products(g -> MallApi.str(g, "name").contains(key));
            }
            case "MobileGetProductByPageOut":
                return products(g -> true);
            case "MobileProductByIdOpen": {
                String id = String.valueOf(r.query.get("id"));
                JsonArray one = products(g -> MallApi.str(g, "id").equals(id));
                if (one.size() == 0) {
                    throw new MallApi.Fail("1", "商品不存在");
                }
                return one.get(0);
            }
            case "GetMoblieProductAttrs":
                return MallApi.o("PriceAttrs", new JsonArray(), "RequaredAttrs", new JsonArray());
            case "SelectProductCommentsByPage":
                return new JsonArray();
            case "CheckFavite":
                return StubServer.GSON.toJsonTree("0");
            case "CreateShippingCart": {
                JsonObject item = com.google.gson.JsonParser.parseString(r.query.get("shippingCartJson")).getAsJsonObject();
                if (!String.valueOf(u.get("id")).equals(MallApi.str(item, "sUserId"))) {
                    throw new MallApi.Fail("1", "请先登录");
                }
                item.addProperty("sId", String.valueOf(cart.size() + 1));
                if (MallApi.str(item, "sProductImgUrl").isEmpty()) { // pay/orders: the server fills the goods' picture
                    JsonArray g = products(p -> MallApi.str(p, "id").equals(MallApi.str(item, "sProductId")));
                    item.addProperty("sProductImgUrl", g.size() == 0 ? "" : MallApi.str(g.get(0).getAsJsonObject(), "PictureDefault"));
                }
                cart.add(item);
                return StubServer.GSON.toJsonTree(MallApi.str(item, "sId"));
            }
            case "GetShippingCarts": {
                JsonArray out = new JsonArray();
                cart.stream().filter(c -> MallApi.str(c, "sUserId").equals(r.query.get("sUserId"))).forEach(out::add);
                return out;
            }
            case "GetMobileShoppingCartCount":
                return StubServer.GSON.toJsonTree(String.valueOf(cart.size()));
            case "GetAnyProfilesAddress": {
                JsonArray out = new JsonArray();
                addresses.stream().filter(a -> MallApi.str(a, "aProfileAccountId").equals(r.query.get("aProfileAccountId")))
                        .forEach(out::add);
                return out;
            }
            case "MobileGetOrderStatesCount":
                return MallApi.o("paymentDueCount", "0", "receiveDueCount", "0", "reviewDueCount", "0");
            case "GetMobileBasicInfo":
                return old().get("phoneInfo");
            case "GetTopupCardFaces":
                return old().get("topupFaces");
            case "GetFluxCardFaces":
                return old().get("fluxFaces");
            case "GeFuelCardFaces":
                return old().get("fuelFaces");
            case "SetTopupCardOrder":
            case "SetFluxCardOrder":
            case "SetFuelCardOrder": {
                String id = "RC" + System.nanoTime();
                return MallApi.o("OrderId", id, "PayParentId", "P" + id, "BackstageUrl", "");
            }
            // --- pay/orders: address, split, create, payment token, order list ---
            case "CreateProfilesAddress": {
                JsonObject a = com.google.gson.JsonParser.parseString(r.query.get("profilesAddressJson")).getAsJsonObject();
                a.addProperty("aId", String.valueOf(addresses.size() + 1));
                addresses.add(a);
                return StubServer.GSON.toJsonTree(MallApi.str(a, "aId"));
            }
            case "SplitOrder": {
                JsonArray carts = com.google.gson.JsonParser.parseString(r.query.get("shoppingCartsJson")).getAsJsonArray();
                double total = 0;
                JsonObject address = null;
                for (JsonElement e : carts) {
                    JsonObject c = e.getAsJsonObject();
                    total += Double.parseDouble(MallApi.str(c, "sSaleRealPrice")) * Double.parseDouble(MallApi.str(c, "sQuantity"));
                    for (JsonObject a : addresses) {
                        if (address == null && MallApi.str(a, "aProfileAccountId").equals(MallApi.str(c, "sUserId"))) {
                            address = a;
                        }
                    }
                }
                JsonArray groups = new JsonArray();
                groups.add(MallApi.o("Coupns", new JsonArray(), "ShoppingCarts", carts, "ShippingFree", "0", "SubTotalAmount", total));
                return MallApi.o("GroupbyAccounts", groups, "A", address);
            }
            case "SplitOrderCoupon":
                return new JsonArray();
            case "MobileCreateOrder": {
                JsonArray list = com.google.gson.JsonParser.parseString(r.query.get("orderJson")).getAsJsonArray();
                String parent = "P" + (orders.size() + 1) + System.currentTimeMillis();
                JsonArray ids = new JsonArray();
                for (JsonElement e : list) {
                    JsonObject o = e.getAsJsonObject();
                    String id = String.valueOf(20001 + orders.size()); // order ids are numbers
                    o.addProperty("oId", id);
                    o.addProperty("oAddTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                    o.addProperty("stand-in.parent", parent);
                    orders.add(o);
                    ids.add(id);
                }
                return MallApi.o("PayParentId", parent, "OrderIdList", ids);
            }
            case "GetPaymentTockenByPayParentId":
            case "GetPaymentTockenByOrderId": {
                String id = r.query.getOrDefault("payParentId", r.query.getOrDefault("oid", ""));
                if (orders.stream().noneMatch(o -> id.equals(MallApi.str(o, "stand-in.parent")) || id.equals(MallApi.str(o, "oId")))) {
                    throw new MallApi.Fail("1", "订单不存在");
                }
                return MallApi.o("MallId", "M0001", "MallOrderNo", id);
            }
            case "GetOrderByPage": {
                String who = MallApi.str(com.google.gson.JsonParser.parseString(r.query.get("orderSearchModelJson")).getAsJsonObject(), "oProfilesAccountId");
                JsonArray out = new JsonArray();
                orders.stream().filter(o -> MallApi.str(o, "oProfilesAccountId").equals(who)).forEach(o -> out.add(filled(o)));
                return out;
            }
            case "GetOrderById":
                return orders.stream().filter(o -> MallApi.str(o, "oId").equals(r.query.get("orderId"))).findFirst().map(OldStoreApi::filled)
                        .orElseThrow(() -> new MallApi.Fail("1", "订单不存在"));
            // --- end pay/orders ---
            default:
                throw new MallApi.Fail("1", "stand-in: " + name + " is not answered");
        }
    }

    /** pay/orders: a stored order as the server answers it: fields the app left blank ("") are left out (some are numbers). */
    private static JsonObject filled(JsonObject order) {
        JsonObject out = order.deepCopy();
        java.util.ArrayDeque<JsonElement> todo = new java.util.ArrayDeque<>(java.util.List.of(out));
        while (!todo.isEmpty()) {
            JsonElement e = todo.pop();
            if (e.isJsonArray()) {
                e.getAsJsonArray().forEach(todo::push);
            } else if (e.isJsonObject()) {
                JsonObject j = e.getAsJsonObject();
                new java.util.ArrayList<>(j.keySet()).stream().filter(k -> j.get(k).isJsonPrimitive() && j.get(k).getAsString().isEmpty()).forEach(j::remove);
                j.entrySet().forEach(x -> todo.push(x.getValue()));
            }
        }
        return out;
    }

    /** data.json goods in the old store's product fields. */
    private static JsonArray products(java.util.function.Predicate<JsonObject> which) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.data.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!which.test(g)) {
                continue;
            }
            JsonObject sku = g.getAsJsonArray("skus").get(0).getAsJsonObject();
            out.add(MallApi.o("Id", MallApi.str(g, "id"), "NameShort", MallApi.str(g, "name"), "NameFull", MallApi.str(g, "name"),
                    "SalePrice", MallApi.str(sku, "price"), "MarketPrice", MallApi.str(sku, "price"), "PictureDefault",
                    MallApi.str(g, "img"), "AccountId", MallApi.str(g, "shop"), "CategoriesId", MallApi.str(g, "cat"),
                    "TotalQuantity", MallApi.str(sku, "stock"), "SaleQuantity", "0", "BrowseCount", "0", "Status", "0",
                    "AccountMemberName", MallApi.str(g, "shop"), "Number", MallApi.str(sku, "id")));
        }
        return out;
    }
}
