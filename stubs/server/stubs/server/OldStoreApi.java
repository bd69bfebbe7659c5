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
    private static boolean ordersBefore; // whether data "oldStoreOrders" (orders accounts had before, as a test puts them) were taken in
    /** The picture base the app's readers put before a path (Constants.ImgageView_Address_URL_now); the order screen puts it before every cart picture. */
    private static final String PICTURE_BASE = "http://img4.shop.example:8022/";

    private OldStoreApi() {
    }

    static void reset() {
        registered.clear();
        codes.clear();
        cart.clear();
        addresses.clear();
        orders.clear();
        ordersBefore = false;
        receivedCoupons.clear();
        favorites.clear();
        orderComments.clear();
        afterSales.clear();
        flowGifts.clear();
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
        JsonObject card = null;
        for (JsonElement e : StubServer.data.getAsJsonArray("cards")) {
            if (MallApi.str(e.getAsJsonObject(), "cardNo").equals(MallApi.str(q, "cardNumber"))) {
                card = e.getAsJsonObject();
            }
        }
        if ("GetYFCardBalance.Req".equals(MallApi.str(q, "application"))) {
            out = card == null ? MallApi.o("respCode", "2001", "respDesc", "卡号不存在")
                    : MallApi.o("respCode", "0000", "respDesc", "成功", "balance",
                    new java.math.BigDecimal(card.get("balance").getAsLong()).movePointLeft(2).toPlainString());
        } else if ("GetYFCardBillInfo.Req".equals(MallApi.str(q, "application"))) { // trans: the card's details
            out = card == null ? MallApi.o("respCode", "2001", "respDesc", "卡号不存在")
                    : MallApi.o("respCode", "0000", "respDesc", "成功", "d", bills(card, q).toString());
        } else {
            out.add("list", new JsonArray());
        }
        c.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
        return "1|" + java.util.Base64.getEncoder().encodeToString(c.doFinal(out.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    /**
     * trans: the transaction query's page (1-based currentPage, pageSize) of the card's "trans",
     * newest first, dated between startDate and endDate (each compared on its own length; empty
     * is open), with the balance after each (spent amounts added back from the card's balance).
     */
    private static JsonObject bills(JsonObject card, JsonObject q) {
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        (card.has("trans") ? card.getAsJsonArray("trans") : new JsonArray()).forEach(e -> all.add(e.getAsJsonObject()));
        all.sort((a, b) -> MallApi.str(b, "tranDate").compareTo(MallApi.str(a, "tranDate")));
        String from = MallApi.str(q, "startDate");
        String to = MallApi.str(q, "endDate");
        java.math.BigDecimal balance = new java.math.BigDecimal(card.get("balance").getAsLong()).movePointLeft(2);
        JsonArray found = new JsonArray();
        for (JsonObject t : all) {
            String date = MallApi.str(t, "tranDate");
            if (date.compareTo(from) >= 0 && date.substring(0, Math.min(date.length(), to.length())).compareTo(to) <= 0) {
                found.add(MallApi.o("timestamp", date.replaceAll("\\D", ""), "transactionTypeName", MallApi.str(t, "tranTypeName"),
                        "balance", balance.toPlainString(), "creditAmount", MallApi.str(t, "tranAmt"), "time", date.substring(date.indexOf(' ') + 1),
                        "merchantName", MallApi.str(t, "name"), "date", date.split(" ")[0], "description", MallApi.str(t, "orderNo")));
            }
            balance = balance.add(new java.math.BigDecimal(MallApi.str(t, "tranAmt")));
        }
        int size = Integer.parseInt(MallApi.str(q, "pageSize"));
        int page = Integer.parseInt(MallApi.str(q, "currentPage"));
        return MallApi.o("currentPage", page, "pageCount", (found.size() + size - 1) / size, "billItems", slice(found, page, size));
    }

    /** Page "page" (from 1) of "size" items of all. */
    static JsonArray slice(JsonArray all, int page, int size) {
        JsonArray items = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        return items;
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
        if (!ordersBefore && StubServer.data.has("oldStoreOrders")) {
            ordersBefore = true;
            StubServer.data.getAsJsonArray("oldStoreOrders").forEach(o -> orders.add(o.getAsJsonObject().deepCopy()));
        }
        String memberReply = memberReply(name, r); // coupons, favourites, comments, after-sale (own replies, see their section)
        if (memberReply != null) {
            return memberReply;
        }
        if (name.equals("GetMobileFlowActivities")) { // the gift (data flow) receipt, own reply (see its section)
            return flowGift(r);
        }
        if (name.equals("GetMobileActiveProducts")) { // graview: an activity page's goods
            return graviewActive(r);
        }
        if (name.equals("MobileGetProductByPageOut")) { // a category's goods, filtered, sorted and paged
            return listing(r);
        }
        if (name.equals("MobileUpLoad")) { // the pictures of a return or a comment (FileImageUpload): their addresses, comma-joined
            return upload(r);
        }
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
            String email = MallApi.str(old(), "email"); // an account named by its mail; the reset mail goes to the member whose ID was checked
            if (!known(phone) && !r.query.containsValue(email)
                    && !(p.endsWith("/reset_pwd_send_email.do") && r.query.containsValue(MallApi.str(u, "idCard")))) {
                throw new MallApi.Fail("0019101", phone.isEmpty() ? "该账号未注册" : "该手机号未注册");
            }
        }
        return MallApi.o("phoneNo", phone.isEmpty() ? MallApi.str(u, "mobile") : phone, "memberNo", phone, "psonMemberId", MallApi.str(u, "personCustomId"),
                "name", MallApi.str(u, "realName"), "idType", "01", "email", MallApi.str(old(), "email"), "authStatus", "2");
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
                        "PsonCustomId", MallApi.str(u, "personCustomId"), "Gender", "1", "Email", main ? MallApi.str(old(), "email") : "", "Avatar",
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
            case "GetProductAttributiveMobile":
                return filterGroups(r);
            case "GetMobileProductCategories":
                return categoryTree(r);
            case "GetMobileIndex":
                return homeIndex();
            case "MobileProductByIdOpen": {
                String id = String.valueOf(r.query.get("id"));
                JsonArray one = products(g -> MallApi.str(g, "id").equals(id));
                if (one.size() == 0) {
                    throw new MallApi.Fail("1", "商品不存在");
                }
                return productDetail(one.get(0).getAsJsonObject());
            }
            case "GetMoblieProductAttrs":
                return specs(String.valueOf(r.query.get("pid")));
            case "SelectProductCommentsByPage":
                return productComments(r);
            case "GetSellerProduct":
                return sellerProducts(r);
            case "GetProductByPageOutForCoupon": // the goods a seller's coupon is for ("pid")
                return sellerProducts(r).get(0).getAsJsonObject().get("ProductList");
            case "UpdateProfilesAddress": // the cross-border order saves the ID number with the address
            case "SplitKaolaOrder":
            case "MobileCreateKaolaOrder":
                return kaola(name, r);
            case "ProductDescProductId": { // the goods' description as its detail page
                String id = String.valueOf(r.query.get("id"));
                for (JsonElement e : StubServer.data.getAsJsonArray("goods")) {
                    if (MallApi.str(e.getAsJsonObject(), "id").equals(id)) {
                        String desc = MallApi.str(e.getAsJsonObject(), "desc");
                        return MallApi.o("ProductId", id, "Detail", desc, "MobileDetail", desc, "SaleList", "", "SaleService", "");
                    }
                }
                throw new MallApi.Fail("1", "商品不存在");
            }
            case "CheckFavite":
                return StubServer.GSON.toJsonTree("0");
            case "VerificationProductQuantity": // the product page's +: "productId#priceValId#quantity*" per goods, each within the goods' stock
                for (String item : r.query.getOrDefault("productsInfoStr", "").split("\\*")) {
                    String[] p = item.split("#", -1);
                    JsonArray one = products(g -> MallApi.str(g, "id").equals(p[0]));
                    if (one.size() == 0) {
                        throw new MallApi.Fail("1", "商品不存在");
                    }
                    if (p.length < 3 || Integer.parseInt(p[2]) > Integer.parseInt(MallApi.str(one.get(0).getAsJsonObject(), "TotalQuantity"))) {
                        throw new MallApi.Fail("1", "库存不足");
                    }
                }
                return StubServer.GSON.toJsonTree("true");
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
            case "UpdateShippingCarts": { // the cart's +/- (sQuantity) or its delete (sIsDelete) of the lines by sId
                for (JsonElement e : com.google.gson.JsonParser.parseString(r.query.get("shippingCartsJson")).getAsJsonArray()) {
                    JsonObject change = e.getAsJsonObject();
                    cart.stream().filter(c -> MallApi.str(c, "sId").equals(MallApi.str(change, "sId"))).forEach(c ->
                            com.google.gson.JsonParser.parseString(r.query.get("modifiedPropertyJson")).getAsJsonArray()
                                    .forEach(k -> c.add(k.getAsString(), change.get(k.getAsString()))));
                }
                cart.removeIf(c -> "true".equals(MallApi.str(c, "sIsDelete")));
                return StubServer.GSON.toJsonTree("true");
            }
            case "DelShippingCarts":
                cart.removeIf(c -> java.util.Arrays.asList(String.valueOf(r.query.get("sIds")).split(",")).contains(MallApi.str(c, "sId")));
                return StubServer.GSON.toJsonTree("true");
            case "OrderCancel": { // the account's order: cancelled (status 2)
                JsonObject o = order(r.query.get("orderId"));
                o.addProperty("oOrdersStatusId", 2);
                return StubServer.GSON.toJsonTree("true");
            }
            case "ConfirmOrder": { // 确认收货: a shipped order (status 5) is received (6)
                JsonObject o = order(r.query.get("orderId"));
                if (!"5".equals(MallApi.str(o, "oOrdersStatusId"))) {
                    throw new MallApi.Fail("1", "订单不是待收货");
                }
                o.addProperty("oOrdersStatusId", 6);
                return StubServer.GSON.toJsonTree("true");
            }
            case "GetMobileShoppingCartCount":
                return StubServer.GSON.toJsonTree(String.valueOf(cart.size()));
            case "GetSubOrdersShippingAreas":
                return addressAreas(r); // address
            case "GetAnyProfilesAddress": {
                JsonArray out = new JsonArray();
                addresses.stream().filter(a -> MallApi.str(a, "aProfileAccountId").equals(r.query.get("aProfileAccountId")))
                        .forEach(out::add);
                return out;
            }
            case "MobileGetOrderStatesCount": { // the account's orders to pay (status 1), to receive (5), to review (6)
                int[] n = new int[7];
                orders.stream().filter(o -> MallApi.str(o, "oProfilesAccountId").equals(r.query.get("accountId")))
                        .mapToInt(o -> MallApi.str(o, "oOrdersStatusId").matches("[156]") ? Integer.parseInt(MallApi.str(o, "oOrdersStatusId")) : 0).forEach(i -> n[i]++);
                return MallApi.o("paymentDueCount", String.valueOf(n[1]), "receiveDueCount", String.valueOf(n[5]), "reviewDueCount", String.valueOf(n[6]));
            }
            case "GetMobileBasicInfo": { // the operator by the phone's prefix (IspId 1, 2, 3); the area is data.json's
                JsonObject info = old().getAsJsonObject("phoneInfo").deepCopy();
                String m = String.valueOf(r.query.get("phone"));
                String[] isp = m.matches("1(3[4-9]|47|5[0-27-9]|78|8[2-478]|98)\\d{8}") ? new String[]{"1", "中国移动"}
                        : m.matches("1(3[0-2]|45|5[56]|66|7[56]|8[56])\\d{8}") ? new String[]{"2", "中国联通"}
                        : m.matches("1(33|49|53|7[37]|8[019]|99)\\d{8}") ? new String[]{"3", "中国电信"} : new String[]{"0", ""};
                info.addProperty("IspId", isp[0]);
                info.addProperty("IspName", isp[1]);
                return info;
            }
            case "GetTopupCardFaces":
                return old().get("topupFaces");
            case "GetFluxCardFaces":
                return old().get("fluxFaces");
            case "GeFuelCardFaces":
                return old().get("fuelFaces");
            case "SetTopupCardOrder":
            case "SetFluxCardOrder":
            case "SetFuelCardOrder": { // numeric ids (the travel order reads them as long), kept for the payment token
                JsonObject o = com.google.gson.JsonParser.parseString(r.query.getOrDefault("json", "{}")).getAsJsonObject();
                String id = String.valueOf(30001 + orders.size());
                o.addProperty("oId", id);
                o.addProperty("stand-in.parent", "9" + id);
                orders.add(o);
                return MallApi.o("OrderId", Long.parseLong(id), "PayParentId", Long.parseLong("9" + id), "BackstageUrl", "");
            }
            // --- account: SMS code, change/reset password (MD5 in the form), bind phone ---
            case "SendVCode":
                if (!r.query.getOrDefault("pe", "").matches("1\\d{10}|[^@\\s]+@[^@\\s]+")) {
                    throw new MallApi.Fail("1", "手机号或邮箱不正确");
                }
                return MallApi.o("VCode", MallApi.str(u, "smsCode"));
            case "MPass":
                if (!String.valueOf(u.get("id")).equals(r.query.get("userid"))) {
                    throw new MallApi.Fail("1", "用户不存在");
                }
                String pwd = MallApi.str(u, "password"); // "md5:<hex>" once changed here
                if (!(pwd.startsWith("md5:") ? pwd.substring(4) : md5(pwd)).equals(r.query.get("opwd"))) {
                    throw new MallApi.Fail("1", "原密码错误");
                }
                u.addProperty("password", "md5:" + r.query.get("npwd"));
                return null;
            case "FPass":
            case "BindingPE": {
                String pe = r.query.getOrDefault("pe", "");
                if (!MallApi.str(u, "smsCode").equals(r.query.get("vcode"))) {
                    throw new MallApi.Fail("1", "验证码错误");
                }
                if (name.equals("FPass") && !known(pe) && !MallApi.str(old(), "email").equals(pe)) {
                    throw new MallApi.Fail("1", "该账号未注册");
                }
                if (name.equals("BindingPE") && !String.valueOf(u.get("id")).equals(r.query.get("userid"))) {
                    throw new MallApi.Fail("1", "用户不存在");
                }
                if (name.equals("FPass")) {
                    u.addProperty("password", "md5:" + r.query.get("npwd"));
                } else if (pe.contains("@")) {
                    old().addProperty("email", pe);
                } else {
                    u.addProperty("mobile", pe);
                }
                return null;
            }
            // --- end account ---
            // --- pay/orders: address, split, create, payment token, order list ---
            case "CreateProfilesAddress": {
                JsonObject a = com.google.gson.JsonParser.parseString(r.query.get("profilesAddressJson")).getAsJsonObject();
                a.addProperty("aId", String.valueOf(addresses.size() + 1));
                addresses.add(a);
                oneDefault(a);
                return StubServer.GSON.toJsonTree(MallApi.str(a, "aId"));
            }
            case "SplitOrder": { // one group per seller (the goods' shop), in the carts' order
                JsonArray carts = com.google.gson.JsonParser.parseString(r.query.get("shoppingCartsJson")).getAsJsonArray();
                java.util.Map<String, JsonObject> bySeller = new java.util.LinkedHashMap<>();
                JsonObject address = null;
                for (JsonElement e : carts) {
                    JsonObject c = e.getAsJsonObject();
                    JsonArray g = products(p -> MallApi.str(p, "id").equals(MallApi.str(c, "sProductId")));
                    JsonObject group = bySeller.computeIfAbsent(g.size() == 0 ? "" : MallApi.str(g.get(0).getAsJsonObject(), "AccountId"),
                            k -> MallApi.o("Coupns", new JsonArray(), "ShoppingCarts", new JsonArray(), "ShippingFree", "0", "SubTotalAmount", 0.0));
                    group.getAsJsonArray("ShoppingCarts").add(c);
                    group.addProperty("SubTotalAmount", group.get("SubTotalAmount").getAsDouble()
                            + Double.parseDouble(MallApi.str(c, "sSaleRealPrice")) * Double.parseDouble(MallApi.str(c, "sQuantity")));
                    for (JsonObject a : addresses) { // the account's default address, else its first
                        if (MallApi.str(a, "aProfileAccountId").equals(MallApi.str(c, "sUserId"))
                                && (address == null || MallApi.str(a, "aIsDefault").equals("True"))) {
                            address = a;
                        }
                    }
                }
                JsonArray groups = new JsonArray();
                bySeller.values().forEach(groups::add);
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
                    // the order screen puts the picture base before the goods' full address: kept as that address, which the order readers show as it stands
                    for (JsonElement p : o.has("OrderProducts") ? o.getAsJsonArray("OrderProducts") : new JsonArray()) {
                        JsonObject product = p.getAsJsonObject();
                        String img = MallApi.str(product, "pProductImgUrl");
                        product.addProperty("pProductImgUrl", img.startsWith(PICTURE_BASE + "http") ? img.substring(PICTURE_BASE.length()) : img);
                    }
                    o.addProperty("oAddTime", MallApi.now());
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
                return MallApi.o("MallId", "M100001", "MallOrderNo", id);
            }
            case "GetOrderByPage": {
                JsonObject search = com.google.gson.JsonParser.parseString(r.query.get("orderSearchModelJson")).getAsJsonObject();
                String who = MallApi.str(search, "oProfilesAccountId");
                String status = MallApi.str(search, "oOrdersStatusId"); // FCardStoreMyOrder's filter: "-1" (or none) all, else one status
                JsonArray out = new JsonArray();
                orders.stream().filter(o -> MallApi.str(o, "oProfilesAccountId").equals(who)
                        && (status.isEmpty() || "-1".equals(status) || status.equals(MallApi.str(o, "oOrdersStatusId")))).forEach(o -> out.add(filled(o)));
                return out;
            }
            case "GetOrderById": { // a paid order (to ship, to receive, received, completed) names its payment type
                JsonObject o = filled(order(r.query.get("orderId")));
                if (MallApi.str(o, "oOrdersStatusId").matches("[4568]")) {
                    String type = o.has("oPaymentTypeId") ? MallApi.str(o, "oPaymentTypeId") : "0";
                    o.add("PaymentType", MallApi.o("PaymentTypeId", type, "PaymentTypeName", MallApi.str(old().getAsJsonObject("paymentTypes"), type)));
                }
                return o;
            }
            // --- end pay/orders ---
            default:
                throw new MallApi.Fail("1", "stand-in: " + name + " is not answered");
        }
    }

    /** The account's order of that id. */
    private static JsonObject order(String id) {
        return orders.stream().filter(o -> MallApi.str(o, "oId").equals(id)).findFirst().orElseThrow(() -> new MallApi.Fail("1", "订单不存在"));
    }

    /** The amount (fen) of a pay id (MallOrderNo: a parent id or an order id), or null when no order has it (for the pay SDK, PrivodexApi). */
    static Long amountFen(String id) {
        java.math.BigDecimal sum = null;
        for (JsonObject o : orders) {
            if (id.equals(MallApi.str(o, "stand-in.parent")) || id.equals(MallApi.str(o, "oId"))) {
                sum = (sum == null ? java.math.BigDecimal.ZERO : sum).add(new java.math.BigDecimal(MallApi.str(o, o.has("oTotalAmount") ? "oTotalAmount" : "SalePrice"))); // goods orders, else recharge and card orders
            }
        }
        return sum == null ? null : sum.movePointRight(2).longValue();
    }

    /** Account: the MD5 hex the store's forms send for a password. */
    private static String md5(String s) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5")
                    .digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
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

    // ===== member section: coupons (my coupons, coupon center, receiving), favourites (collection), comments, after-sale =====
    private static final java.util.List<JsonObject> receivedCoupons = new java.util.ArrayList<>(); // received: {userId, Status, CouponCode, CouponClassify}

    private static final java.util.List<JsonObject> favorites = new java.util.ArrayList<>(); // collected ProductCar json, sIsDelete kept

    private static boolean liveFavorite(JsonObject f, String user) {
        return MallApi.str(f, "sUserId").equals(user) && !"true".equals(MallApi.str(f, "sIsDelete"));
    }

    private static final java.util.Map<String, JsonObject> orderComments = new java.util.HashMap<>(); // order product id -> comment
    private static final java.util.List<JsonObject> afterSales = new java.util.ArrayList<>(); // after-sale applications

    /** Order products get their ids (pId, pOrdersId) as the server gives them on creation. */
    private static void numberOrderProducts() {
        for (JsonObject o : orders) {
            JsonArray ps = o.has("OrderProducts") && o.get("OrderProducts").isJsonArray() ? o.getAsJsonArray("OrderProducts") : new JsonArray();
            for (int i = 0; i < ps.size(); i++) {
                JsonObject p = ps.get(i).getAsJsonObject();
                if (MallApi.str(p, "pOrdersId").isEmpty()) { // the app sends the cart's id as pId
                    p.addProperty("pId", MallApi.str(o, "oId") + String.format("%02d", i + 1));
                    p.addProperty("pOrdersId", MallApi.str(o, "oId"));
                }
            }
        }
    }

    /** The order product with that id (of that user's order when user is given). */
    private static JsonObject orderProduct(String id, String user) {
        for (JsonObject o : orders) {
            for (JsonElement e : o.has("OrderProducts") ? o.getAsJsonArray("OrderProducts") : new JsonArray()) {
                if (MallApi.str(e.getAsJsonObject(), "pId").equals(id)
                        && (user == null || MallApi.str(o, "oProfilesAccountId").equals(user))) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new MallApi.Fail("1", "订单商品不存在");
    }

    /** The after-sale application with that id. */
    private static JsonObject afterSale(String id) {
        return afterSales.stream().filter(x -> MallApi.str(x, "roId").equals(id)).findFirst().orElseThrow(() -> new MallApi.Fail("1", "退货申请不存在"));
    }

    /** Sets the application's status, by its id and by the name the list shows. */
    private static void setReturnStatus(JsonObject ret, String id, String name) {
        ret.addProperty("roOrdersReturnStatusId", id);
        ret.add("OrdersReturnStatu", MallApi.o("OrdersReturnStatusName", name));
    }

    /**
     * The merchant's next step on a return of goods (type 6), taken before the list is read: a
     * filed one (1) is agreed, to await the parcel (7); one whose parcel was sent (7 with its
     * number) is received and refunded (6, finished).
     */
    private static void review(JsonObject ret) {
        String status = MallApi.str(ret, "roOrdersReturnStatusId");
        if ("6".equals(MallApi.str(ret, "roReturnTypeId")) && status.equals("1")) {
            setReturnStatus(ret, "7", "待寄回商品");
        } else if (status.equals("7") && !MallApi.str(ret, "roExpressNo").isEmpty()) {
            setReturnStatus(ret, "6", "退款完成");
        }
    }

    /** Fen still refundable on an order product: its amount less what its applications ask. */
    private static long refundable(JsonObject p) {
        long total = new java.math.BigDecimal(MallApi.str(p, "pSaleRealPrice")).multiply(new java.math.BigDecimal(MallApi.str(p, "pQuantity")))
                .movePointRight(2).longValue();
        for (JsonObject ret : afterSales) {
            if (MallApi.str(ret, "roApplayOrdersProductId").equals(MallApi.str(p, "pId"))) {
                total -= new java.math.BigDecimal(MallApi.str(ret, "roTotalAmount")).movePointRight(2).longValue();
            }
        }
        return total;
    }

    private static JsonObject couponData() {
        return StubServer.data.getAsJsonObject("oldStoreCoupons");
    }

    /** The reply of a member section interface ("Msg": "success" as these callers check), or null when it is not one. */
    private static String memberReply(String name, StubServer.Req r) {
        numberOrderProducts();
        JsonElement data;
        int pages = 1;
        try {
            switch (name) {
                case "GetCouponTopicByKeyWordIsClosed": {
                    JsonObject topic = couponData().getAsJsonObject("couponTopic");
                    if (!MallApi.str(topic, "KeyWord").equals(r.query.get("key"))) {
                        throw new MallApi.Fail("1", "专题不存在");
                    }
                    data = topic;
                    break;
                }
                case "GetPagedListCouponsForTopic": {
                    JsonArray out = new JsonArray();
                    for (JsonElement e : couponData().getAsJsonArray("coupons")) {
                        if (MallApi.str(e.getAsJsonObject(), "cate").equals(r.query.get("topicCateId"))) {
                            out.add(e);
                        }
                    }
                    data = out;
                    break;
                }
                case "GetCouponForUser": {
                    String user = r.query.getOrDefault("userId", "");
                    String id = r.query.getOrDefault("classifyId", "");
                    JsonObject classify = null;
                    for (JsonElement e : couponData().getAsJsonArray("coupons")) {
                        if (MallApi.str(e.getAsJsonObject(), "Id").equals(id)) {
                            classify = e.getAsJsonObject();
                        }
                    }
                    if (user.isEmpty() || !user.equals(String.valueOf(user().get("id")))) {
                        throw new MallApi.Fail("1", "请先登录");
                    }
                    if (classify == null) {
                        throw new MallApi.Fail("1", "优惠券不存在");
                    }
                    if (receivedCoupons.stream().anyMatch(c -> user.equals(MallApi.str(c, "userId"))
                            && id.equals(MallApi.str(c.getAsJsonObject("CouponClassify"), "Id")))) {
                        throw new MallApi.Fail("1", "您已领取过该优惠券");
                    }
                    JsonObject coupon = MallApi.o("userId", user, "Status", 1, "CouponCode", "YH" + id + (receivedCoupons.size() + 1),
                            "CouponClassify", classify);
                    receivedCoupons.add(coupon);
                    data = coupon;
                    break;
                }
                case "GetCouponPagedListForUser": { // "type" is the tab (status 1 unused, 2 used, 3 expired); "status" -1 = any
                    String user = r.query.getOrDefault("userid", "");
                    int size = Math.max(1, Integer.parseInt(r.query.getOrDefault("pageSize", "10")));
                    int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("pageIndex", "1")));
                    java.util.List<JsonObject> mine = receivedCoupons.stream().filter(c -> user.equals(MallApi.str(c, "userId"))
                            && MallApi.str(c, "Status").equals(r.query.get("type"))).collect(java.util.stream.Collectors.toList());
                    JsonArray out = new JsonArray();
                    mine.stream().skip((long) (page - 1) * size).limit(size).forEach(out::add);
                    pages = Math.max(1, (mine.size() + size - 1) / size);
                    data = out;
                    break;
                }
                case "GetSumCountByStatusForUser": {
                    JsonArray out = new JsonArray();
                    for (int status = 1; status <= 3; status++) {
                        String s = String.valueOf(status);
                        out.add(MallApi.o("Status", status, "Counts", receivedCoupons.stream().filter(c -> MallApi.str(c, "userId")
                                .equals(r.query.get("userid")) && MallApi.str(c, "Status").equals(s)).count()));
                    }
                    data = out;
                    break;
                }
                case "CreateFaviteCart": {
                    JsonObject item = com.google.gson.JsonParser.parseString(r.query.get("faviteCartJson")).getAsJsonObject();
                    if (!String.valueOf(user().get("id")).equals(MallApi.str(item, "sUserId"))) {
                        throw new MallApi.Fail("1", "请先登录");
                    }
                    item.addProperty("sId", String.valueOf(favorites.size() + 1));
                    item.addProperty("sIsDelete", "false");
                    item.addProperty("sAddTime", MallApi.now());
                    favorites.add(item);
                    data = StubServer.GSON.toJsonTree(MallApi.str(item, "sId"));
                    break;
                }
                case "CheckFavite": { // the user's live favourite of the product, or null
                    data = favorites.stream().filter(f -> liveFavorite(f, r.query.get("proAccountId"))
                            && MallApi.str(f, "sProductId").equals(r.query.get("productId"))).findFirst()
                            .<JsonElement>map(f -> f).orElse(com.google.gson.JsonNull.INSTANCE);
                    break;
                }
                case "DelFaviteCartByAccount":
                    favorites.stream().filter(f -> liveFavorite(f, r.query.get("proAccountId"))
                            && MallApi.str(f, "sProductId").equals(r.query.get("productId"))).forEach(f -> f.addProperty("sIsDelete", "true"));
                    data = com.google.gson.JsonNull.INSTANCE;
                    break;
                case "UpdateFaviteCart": {
                    JsonObject change = com.google.gson.JsonParser.parseString(r.query.get("faviteCartJson")).getAsJsonObject();
                    JsonObject f = favorites.stream().filter(x -> MallApi.str(x, "sId").equals(MallApi.str(change, "sId")))
                            .findFirst().orElseThrow(() -> new MallApi.Fail("1", "收藏不存在"));
                    for (JsonElement k : com.google.gson.JsonParser.parseString(r.query.get("modifiedPropertyJson")).getAsJsonArray()) {
                        f.addProperty(k.getAsString(), MallApi.str(change, k.getAsString()));
                    }
                    data = StubServer.GSON.toJsonTree(MallApi.str(f, "sId"));
                    break;
                }
                case "GetFaviteCartByPage": {
                    String who = MallApi.str(com.google.gson.JsonParser.parseString(r.query.get("orderSearchModelJson"))
                            .getAsJsonObject(), "oProfilesAccountId");
                    int size = Math.max(1, Integer.parseInt(r.query.getOrDefault("pageSize", "10")));
                    int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("pageIndex", "1")));
                    java.util.List<JsonObject> mine = favorites.stream().filter(f -> liveFavorite(f, who))
                            .collect(java.util.stream.Collectors.toList());
                    JsonArray out = new JsonArray();
                    mine.stream().skip((long) (page - 1) * size).limit(size).forEach(out::add);
                    pages = Math.max(1, (mine.size() + size - 1) / size);
                    data = out;
                    break;
                }
                case "GetNoCommentProdects": { // products of the user's received (6) or completed (8) orders not yet commented
                    JsonArray out = new JsonArray();
                    for (JsonObject o : orders) {
                        if (!MallApi.str(o, "oProfilesAccountId").equals(r.query.get("userid"))
                                || !MallApi.str(o, "oOrdersStatusId").matches("[68]")) {
                            continue;
                        }
                        for (JsonElement e : o.getAsJsonArray("OrderProducts")) {
                            JsonObject p = e.getAsJsonObject();
                            if (!orderComments.containsKey(MallApi.str(p, "pId"))) {
                                out.add(MallApi.o("OrdersID", MallApi.str(o, "oId"), "OrdersDetailID", MallApi.str(p, "pId"),
                                        "ProductId", MallApi.str(p, "pProductId"), "ProductName", MallApi.str(p, "pProductName"),
                                        "ProductImgUrl", MallApi.str(p, "pProductImgUrl"), "Quantity", MallApi.str(p, "pQuantity"),
                                        "SaleRealPrice", MallApi.str(p, "pSaleRealPrice")));
                            }
                        }
                    }
                    data = out;
                    break;
                }
                case "InsertProductComments": {
                    JsonObject p = orderProduct(r.query.get("opid"), r.query.get("ui"));
                    if (orderComments.containsKey(MallApi.str(p, "pId"))) {
                        throw new MallApi.Fail("1", "该商品已评价");
                    }
                    if (r.query.getOrDefault("cc", "").isEmpty()) {
                        throw new MallApi.Fail("1", "评价内容不能为空");
                    }
                    orderComments.put(MallApi.str(p, "pId"), MallApi.o("ProductId", r.query.get("pti"), "Content", r.query.get("cc"),
                            "Stars", r.query.get("mk"), "UserId", r.query.get("ui")));
                    data = StubServer.GSON.toJsonTree(String.valueOf(orderComments.size()));
                    break;
                }
                case "GetReturnAmountByOrderIdOrProductId": { // in fen, what is left of the product's amount
                    JsonObject p = orderProduct(r.query.get("pid"), null);
                    data = StubServer.GSON.toJsonTree(MallApi.o("ApplyRefundAmount", String.valueOf(refundable(p))).toString());
                    break;
                }
                case "CreateOrdersReturn": {
                    JsonObject ret = com.google.gson.JsonParser.parseString(r.query.get("ordersReturnJson")).getAsJsonObject();
                    JsonObject p = orderProduct(MallApi.str(ret, "roApplayOrdersProductId"), MallApi.str(ret, "roProfilesAccountId"));
                    long fen = new java.math.BigDecimal(MallApi.str(ret, "roTotalAmount")).movePointRight(2).longValue();
                    if (fen <= 0 || fen > refundable(p)) {
                        throw new MallApi.Fail("1", "退款金额超过可退金额");
                    }
                    ret.addProperty("roId", String.valueOf(30001 + afterSales.size()));
                    ret.addProperty("roAddTime", MallApi.now());
                    ret.addProperty("roExpressNo", "");
                    setReturnStatus(ret, "1", "待审核");
                    afterSales.add(ret);
                    data = StubServer.GSON.toJsonTree(MallApi.str(ret, "roId"));
                    break;
                }
                case "GetOrderReturnByPage": {
                    String who = MallApi.str(com.google.gson.JsonParser.parseString(r.query.get("orderReturnSearchModelJson"))
                            .getAsJsonObject(), "roProfilesAccountId");
                    afterSales.forEach(OldStoreApi::review);
                    JsonArray out = new JsonArray();
                    for (JsonObject ret : afterSales) {
                        if (!MallApi.str(ret, "roProfilesAccountId").equals(who)) {
                            continue;
                        }
                        JsonObject row = ret.deepCopy();
                        JsonObject order = orders.stream().filter(o -> MallApi.str(o, "oId").equals(MallApi.str(ret, "roOrderId")))
                                .findFirst().orElse(new JsonObject()).deepCopy();
                        for (JsonElement e : order.has("OrderProducts") ? order.getAsJsonArray("OrderProducts") : new JsonArray()) {
                            JsonArray mine = new JsonArray();
                            afterSales.stream().filter(x -> MallApi.str(x, "roApplayOrdersProductId")
                                    .equals(MallApi.str(e.getAsJsonObject(), "pId"))).forEach(mine::add);
                            e.getAsJsonObject().add("OrdersReturns", mine);
                        }
                        row.add("Order", order);
                        out.add(row);
                    }
                    data = out;
                    break;
                }
                case "UpdateOrdersReturnInfo": { // 填写物流单号: the parcel of a return of goods the merchant agreed to (7, none sent yet)
                    JsonObject in = com.google.gson.JsonParser.parseString(r.query.get("ordersReturnJson")).getAsJsonObject();
                    JsonObject ret = afterSale(MallApi.str(in, "roId"));
                    if (!"7".equals(MallApi.str(ret, "roOrdersReturnStatusId")) || !MallApi.str(ret, "roExpressNo").isEmpty()) {
                        throw new MallApi.Fail("1", "该退货申请不能填写物流单号");
                    }
                    if (MallApi.str(in, "roExpressNo").isEmpty()) {
                        throw new MallApi.Fail("1", "请填写物流公司和运单号");
                    }
                    for (JsonElement k : com.google.gson.JsonParser.parseString(r.query.get("modifiedPropertyJson")).getAsJsonArray()) {
                        ret.addProperty(k.getAsString(), MallApi.str(in, k.getAsString()));
                    }
                    data = StubServer.GSON.toJsonTree(MallApi.str(ret, "roId"));
                    break;
                }
                case "DelOrdersReturn": { // 确认 on a finished return (6): the record is removed
                    JsonObject ret = afterSale(r.query.get("roId"));
                    if (!"6".equals(MallApi.str(ret, "roOrdersReturnStatusId"))) {
                        throw new MallApi.Fail("1", "退货申请未完成");
                    }
                    afterSales.remove(ret);
                    data = StubServer.GSON.toJsonTree("true");
                    break;
                }
                default:
                    return null;
            }
        } catch (MallApi.Fail f) {
            return MallApi.o("BackStatus", 1, "Result", false, "Msg", f.getMessage(), "Data", null, "RecordCount", 0,
                    "PageCount", 0).toString();
        }
        return MallApi.o("BackStatus", 0, "Result", true, "Msg", "success", "Data", data,
                "RecordCount", data.isJsonArray() ? data.getAsJsonArray().size() : 1, "PageCount", pages).toString();
    }
    // ===== end member section =====

    // ===== flow gift section: receiving the store's gift (FCardStoreGiftReceivedActivity) =====
    private static final Set<String> flowGifts = new HashSet<>(); // phones that received the gift

    /** The user ("userId") has data.json's gift flow sent to the phone typed in ("mobilePhone"), once a phone. */
    private static String flowGift(StubServer.Req r) {
        JsonObject gift = StubServer.data.getAsJsonObject("oldStoreFlowGift").getAsJsonObject("flowGift");
        String phone = r.query.getOrDefault("mobilePhone", "");
        String msg = !String.valueOf(user().get("id")).equals(r.query.get("userId")) ? "请先登录"
                : !phone.matches("1\\d{10}") ? "请输入正确的手机号码"
                : !flowGifts.add(phone) ? "该手机号已领取过" + MallApi.str(gift, "Title") : null;
        if (msg != null) {
            return MallApi.o("BackStatus", 1, "Result", false, "Msg", msg, "Data", null, "RecordCount", 0, "PageCount", 0).toString();
        }
        return MallApi.o("BackStatus", 0, "Result", true, "Msg", "领取成功，" + MallApi.str(gift, "Title") + "将充入" + phone,
                "Data", MallApi.o("MobilePhone", phone, "Title", MallApi.str(gift, "Title"), "Time", r.query.get("time")),
                "RecordCount", 1, "PageCount", 1).toString();
    }
    // ===== end flow gift section =====

    // ===== graview section: an activity page's goods =====
    /** One page ("curp", "psize") of the goods data.json's oldStoreActive lists for the activity "activeurl"; RecordCount counts them all. */
    private static String graviewActive(StubServer.Req r) {
        JsonArray ids = StubServer.data.getAsJsonObject("oldStoreActive").getAsJsonArray(r.query.getOrDefault("activeurl", ""));
        JsonArray all = products(g -> ids != null && ids.contains(g.get("id")));
        int size = Integer.parseInt(r.query.getOrDefault("psize", "10"));
        JsonArray page = slice(all, Integer.parseInt(r.query.getOrDefault("curp", "1")), size);
        return MallApi.o("BackStatus", 0, "Result", true, "Msg", "成功", "Data", page, "RecordCount", all.size(),
                "PageCount", (all.size() + size - 1) / size).toString();
    }
    // ===== end graview section =====

    // ===== seller section: a seller's store page, goods comments =====
    /** One page ("p", "pagesize") of the seller's ("accountId" or "pid") goods, the store's banner list empty. */
    private static JsonArray sellerProducts(StubServer.Req r) {
        String seller = r.query.containsKey("pid") ? r.query.get("pid") : r.query.get("accountId");
        JsonArray all = products(g -> MallApi.str(g, "shop").equals(seller));
        JsonArray page = slice(all, Integer.parseInt(r.query.getOrDefault("p", "1")), Integer.parseInt(r.query.getOrDefault("pagesize", "10")));
        JsonArray out = new JsonArray();
        out.add(MallApi.o("ProductList", page, "AccountContent", new JsonArray()));
        return out;
    }

    /** A goods detail: its picture as the picture list, and the cross-border (kaola) fields of data.json's goods that have them. */
    private static JsonObject productDetail(JsonObject p) {
        JsonArray pictures = new JsonArray();
        pictures.add(MallApi.o("Picture", MallApi.str(p, "PictureDefault"), "ProductId", MallApi.str(p, "Id")));
        p.add("ListPictures", pictures);
        JsonObject kaola = StubServer.data.getAsJsonObject("oldStoreR18b").getAsJsonObject("kaola");
        if (kaola.has(MallApi.str(p, "Id"))) {
            kaola.getAsJsonObject(MallApi.str(p, "Id")).entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        }
        return p;
    }

    /** The cross-border order: the address's changed fields saved, the carts in one package (no freight, no tax), the order kept. */
    private static JsonElement kaola(String name, StubServer.Req r) {
        if (name.equals("UpdateProfilesAddress")) {
            JsonObject in = com.google.gson.JsonParser.parseString(r.query.get("profilesAddressJson")).getAsJsonObject();
            JsonObject a = addresses.stream().filter(x -> MallApi.str(x, "aId").equals(MallApi.str(in, "aId"))
                    && MallApi.str(x, "aProfileAccountId").equals(MallApi.str(in, "aProfileAccountId"))).findFirst()
                    .orElseThrow(() -> new MallApi.Fail("1", "地址不存在"));
            for (JsonElement k : com.google.gson.JsonParser.parseString(r.query.get("modifiedPropertyJson")).getAsJsonArray()) {
                a.add(k.getAsString(), in.get(k.getAsString()));
            }
            oneDefault(a);
            return a;
        }
        if (name.equals("SplitKaolaOrder")) {
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            JsonArray goods = new JsonArray();
            String account = "";
            for (JsonElement e : com.google.gson.JsonParser.parseString(r.query.get("cartsJson")).getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                total = total.add(new java.math.BigDecimal(MallApi.str(c, "sSaleRealPrice")).multiply(new java.math.BigDecimal(MallApi.str(c, "sQuantity"))));
                account = MallApi.str(c, "sAccountId");
                goods.add(MallApi.o("MallShoppingCartId", MallApi.str(c, "sId"), "MallProductId", MallApi.str(c, "sProductId"), "MallProductName",
                        MallApi.str(c, "sProductName"), "ImageUrl", MallApi.str(c, "sProductImgUrl"), "MallSaleRealPrice", MallApi.str(c, "sSaleRealPrice"),
                        "MallQuantity", MallApi.str(c, "sQuantity"), "GoodsId", MallApi.str(c, "GoodsId"), "SkuId", MallApi.str(c, "GoodsSkuId"), "TaxRate", "0"));
            }
            JsonArray packages = new JsonArray();
            packages.add(MallApi.o("Goods", goods, "PayAmount", total.toPlainString(), "TaxAmount", "0", "LogisticsAmount", "0",
                    "SumPostFeePrice", "0", "MallPostFeePrice", "0", "GoodsSource", "kaola"));
            return MallApi.o("Packages", packages, "MallAccountId", account, "OrderAmount", total.toPlainString(), "OrderPayAmount",
                    total.toPlainString(), "TotalLogisticsAmount", "0", "TotalTaxAmount", "0");
        }
        String parent = "P" + (orders.size() + 1) + System.currentTimeMillis();
        JsonArray ids = new JsonArray();
        for (JsonElement e : com.google.gson.JsonParser.parseString(r.query.get("orderJson")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String id = String.valueOf(20001 + orders.size());
            o.addProperty("oId", id);
            o.addProperty("stand-in.parent", parent);
            orders.add(o);
            ids.add(id);
        }
        return MallApi.o("PayParentId", parent, "OrderIdList", ids);
    }

    /** The product's comments ("sf": "productId=X and ..."): data.json's and those posted (member section). */
    private static JsonArray productComments(StubServer.Req r) {
        String id = r.query.getOrDefault("sf", "").replaceAll("^productId=(\\S+).*$", "$1");
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.data.getAsJsonObject("oldStoreR18b").getAsJsonArray("comments")) {
            if (MallApi.str(e.getAsJsonObject(), "ProductId").equals(id)) {
                out.add(e);
            }
        }
        orderComments.values().stream().filter(c -> MallApi.str(c, "ProductId").equals(id)).forEach(c -> out.add(MallApi.o("ProductId", id,
                "CommentContent", MallApi.str(c, "Content"), "Mark", MallApi.str(c, "Stars"), "UserId", MallApi.str(c, "UserId"))));
        return out;
    }
    // ===== end seller section =====

    // ===== categories section: categories tab, a category's goods, the home page's blocks =====
    /** Goods of the category the form names as "cate<level>" = category id (all goods when none is named). */
    private static java.util.function.Predicate<JsonObject> inCategory(StubServer.Req r) {
        String cate = r.query.entrySet().stream().filter(e -> e.getKey().startsWith("cate") && !e.getValue().isEmpty())
                .map(java.util.Map.Entry::getValue).findFirst().orElse("");
        return g -> MallApi.str(g, "cat").startsWith(cate);
    }

    /** data.json categories: parentId 0 gives the first level (children as CateProducts); else its children with theirs. */
    private static JsonArray categoryTree(StubServer.Req r) {
        String parent = r.query.getOrDefault("parentId", "0");
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (parent.equals("0")) {
                JsonObject one = cate(c, "1");
                one.add("CateProducts", cates(c.getAsJsonArray("secondCategoryResList"), "2"));
                out.add(one);
            } else if (MallApi.str(c, "id").equals(parent)) {
                for (JsonElement s : c.getAsJsonArray("secondCategoryResList")) {
                    out.add(MallApi.o("CateLevel2", cate(s.getAsJsonObject(), "2"),
                            "CateLevel3", cates(s.getAsJsonObject().getAsJsonArray("thirdCategoryResList"), "3")));
                }
            }
        }
        return out;
    }

    private static JsonObject cate(JsonObject c, String level) {
        return MallApi.o("Id", MallApi.str(c, "id"), "Name", MallApi.str(c, "name"), "MobileName", MallApi.str(c, "name"), "CateLevel", level);
    }

    private static JsonArray cates(JsonArray list, String level) {
        JsonArray out = new JsonArray();
        list.forEach(c -> out.add(cate(c.getAsJsonObject(), level)));
        return out;
    }

    /**
     * The home page (data.json oldStoreIndex): its brands, and a goods row for each first-level
     * category its ProductLists name, as FuCardFirstActivityAdapter reads them: the category
     * (MallTYPE), its header node (NodeId the row's, with the picture named there) opening the
     * category's listing, then one node per goods of the category opening its detail, the price
     * in AttrSettings.
     */
    private static JsonArray homeIndex() {
        JsonObject index = StubServer.data.getAsJsonObject("oldStoreIndex").deepCopy();
        index.remove("_about");
        JsonArray rows = new JsonArray();
        for (JsonElement e : index.getAsJsonArray("ProductLists")) {
            String cate = MallApi.str(e.getAsJsonObject(), "cate");
            String name = "";
            for (JsonElement c : StubServer.data.getAsJsonArray("categories")) {
                name = MallApi.str(c.getAsJsonObject(), "id").equals(cate) ? MallApi.str(c.getAsJsonObject(), "name") : name;
            }
            JsonArray nodes = new JsonArray();
            nodes.add(MallApi.o("NodeId", cate, "Title", name, "ImgUrl", MallApi.str(e.getAsJsonObject(), "ImgUrl"),
                    "JumpUrl", "http://mall.shop.example/ProductList-1-" + cate));
            for (JsonElement g : products(g -> MallApi.str(g, "cat").startsWith(cate))) {
                JsonObject p = g.getAsJsonObject();
                nodes.add(MallApi.o("NodeId", MallApi.str(p, "Id"), "ProductId", MallApi.str(p, "Id"), "Title", MallApi.str(p, "NameShort"),
                        "ImgUrl", MallApi.str(p, "PictureDefault"), "JumpUrl", "http://mall.shop.example/Product-" + MallApi.str(p, "Id") + "-0-0.0.0.html",
                        "Price", MallApi.str(p, "SalePrice"), "AttrSettings", "<Price>" + MallApi.str(p, "SalePrice") + "</Price>"));
            }
            rows.add(MallApi.o("NodeId", cate, "MallTYPE", MallApi.o("TypeId", cate, "TypeDesc", name), "MallTypeNodeAdss", nodes));
        }
        index.add("ProductLists", rows);
        JsonArray out = new JsonArray();
        out.add(index);
        return out;
    }
    // ===== end categories section =====

    // ===== address section =====
    /** The areas under "parentId" ("0": the provinces) in data.json's regions tree, in the old store's area fields. */
    private static JsonArray addressAreas(StubServer.Req r) {
        JsonArray out = new JsonArray();
        JsonArray under = addressUnder(StubServer.data.getAsJsonArray("regions"), r.query.getOrDefault("parentId", "0"));
        for (JsonElement e : under == null ? new JsonArray() : under) {
            JsonObject a = e.getAsJsonObject();
            out.add(MallApi.o("Id", MallApi.str(a, "id"), "AreaId", MallApi.str(a, "code"), "AreaName", MallApi.str(a, "name"),
                    "ParentId", MallApi.str(a, "parentCode"), "AreaLevel", MallApi.str(a, "level"), "IsDelete", "False"));
        }
        return out;
    }

    /** The list of the areas whose parent has the code (the top list for "0"), or null. */
    private static JsonArray addressUnder(JsonArray list, String code) {
        if (code.equals("0")) {
            return list;
        }
        for (JsonElement e : list == null ? new JsonArray() : list) {
            JsonObject a = e.getAsJsonObject();
            JsonArray found = MallApi.str(a, "code").equals(code) ? a.getAsJsonArray("subRegionList") : addressUnder(a.getAsJsonArray("subRegionList"), code);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A saved address keeps aIsDefault as the server's boolean text ("True" / "False", whatever case the app sent);
     * one marked default takes the mark from its account's other addresses.
     */
    private static void oneDefault(JsonObject a) {
        boolean isDefault = "true".equalsIgnoreCase(MallApi.str(a, "aIsDefault"));
        a.addProperty("aIsDefault", isDefault ? "True" : "False");
        if (isDefault) {
            addresses.stream().filter(x -> x != a && MallApi.str(x, "aProfileAccountId").equals(MallApi.str(a, "aProfileAccountId")))
                    .forEach(x -> x.addProperty("aIsDefault", "False"));
        }
    }
    // ===== end address section =====

    // ===== pictures section: uploaded pictures (FileImageUpload) and their addresses =====
    /**
     * The form's files ("file0", "file1" ... of a multipart body) kept under
     * "/Upload/<folder>/<pid>-<n>.<ext>" on the uploading host; answers their addresses joined by
     * "," in the files' order, which is what the callers read (a return sends them all).
     */
    private static String upload(StubServer.Req r) {
        java.util.List<String> urls = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, byte[]> f : StubServer.files(r)) {
            urls.add("http://" + r.host + StubServer.keep("/Upload/" + r.query.getOrDefault("folder", "") + "/" + r.query.getOrDefault("pid", "") + "-", f));
        }
        return String.join(",", urls);
    }
    // ===== end pictures section =====

    // ===== listing section: the category listing's filters and sorts, the filter panel's attributes, the goods' specs =====
    /** data.json oldStore goodsAttrs of the goods (group -> [key, value]; 品牌 is the brand), empty when it has none. */
    static JsonObject goodsAttrs(String goodsId) {
        JsonObject all = old().getAsJsonObject("goodsAttrs");
        return all != null && all.has(goodsId) ? all.getAsJsonObject(goodsId) : new JsonObject();
    }

    /**
     * A category's goods ("cate<level>=<id>") with the brand ("brandid"), every attribute key of
     * "attr" (comma-joined) and a sale price within "price1".."price2" (either empty: open);
     * sorted by price ("pricepaixu") or sales ("timepaixu": the listing's sales sort), "1"
     * ascending, "0" descending; page "p" of "pagesize", RecordCount counting them all.
     */
    private static String listing(StubServer.Req r) {
        String brand = r.query.getOrDefault("brandid", "");
        java.util.List<String> attrs = new java.util.ArrayList<>();
        for (String k : r.query.getOrDefault("attr", "").split(",")) {
            if (!k.trim().isEmpty()) {
                attrs.add(k.trim());
            }
        }
        String low = r.query.getOrDefault("price1", "");
        String high = r.query.getOrDefault("price2", "");
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : products(inCategory(r))) {
            JsonObject p = e.getAsJsonObject();
            JsonObject a = goodsAttrs(MallApi.str(p, "Id"));
            java.util.Set<String> keys = new HashSet<>();
            a.entrySet().stream().filter(x -> !x.getKey().equals("品牌")).forEach(x -> keys.add(x.getValue().getAsJsonArray().get(0).getAsString()));
            java.math.BigDecimal price = new java.math.BigDecimal(MallApi.str(p, "SalePrice"));
            if ((brand.isEmpty() || a.has("品牌") && a.getAsJsonArray("品牌").get(0).getAsString().equals(brand))
                    && keys.containsAll(attrs) && (low.isEmpty() || price.compareTo(new java.math.BigDecimal(low)) >= 0)
                    && (high.isEmpty() || price.compareTo(new java.math.BigDecimal(high)) <= 0)) {
                list.add(p);
            }
        }
        String byPrice = r.query.getOrDefault("pricepaixu", "");
        String bySales = r.query.getOrDefault("timepaixu", "");
        java.util.Comparator<JsonObject> order = !byPrice.isEmpty()
                ? java.util.Comparator.<JsonObject, java.math.BigDecimal>comparing(p -> new java.math.BigDecimal(MallApi.str(p, "SalePrice")))
                : java.util.Comparator.<JsonObject, java.math.BigDecimal>comparing(p -> new java.math.BigDecimal(MallApi.str(p, "SaleQuantity")));
        if (!byPrice.isEmpty() || !bySales.isEmpty()) {
            list.sort("0".equals(byPrice.isEmpty() ? bySales : byPrice) ? order.reversed() : order);
        }
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        int size = Math.max(1, Integer.parseInt(r.query.getOrDefault("pagesize", "10")));
        JsonArray page = slice(all, Integer.parseInt(r.query.getOrDefault("p", "1")), size);
        return MallApi.o("BackStatus", 0, "Result", true, "Msg", "成功", "Data", page, "RecordCount", all.size(),
                "PageCount", Math.max(1, (all.size() + size - 1) / size)).toString();
    }

    /** The filter groups of the category "cid" from its goods' attributes: 品牌 first (the panel reads group 0 as the brand), then the others as met; each value once. */
    private static JsonArray filterGroups(StubServer.Req r) {
        String cid = r.query.getOrDefault("cid", "");
        java.util.Map<String, java.util.Map<String, String>> groups = new java.util.LinkedHashMap<>();
        groups.put("品牌", new java.util.LinkedHashMap<>());
        for (JsonElement e : StubServer.data.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (MallApi.str(g, "cat").startsWith(cid)) {
                goodsAttrs(MallApi.str(g, "id")).entrySet().forEach(a -> groups.computeIfAbsent(a.getKey(), k -> new java.util.LinkedHashMap<>())
                        .put(a.getValue().getAsJsonArray().get(0).getAsString(), a.getValue().getAsJsonArray().get(1).getAsString()));
            }
        }
        JsonArray out = new JsonArray();
        if (groups.values().stream().allMatch(java.util.Map::isEmpty)) {
            return out; // nothing to filter by
        }
        groups.forEach((name, values) -> {
            JsonArray attr = new JsonArray();
            values.forEach((key, value) -> attr.add(MallApi.o("Key", key, "Value", value)));
            out.add(MallApi.o("Name", name, "Attr", attr));
        });
        return out;
    }

    /**
     * The goods' spec groups (RequaredAttrs, each value with its AttrValId: goods id, group and
     * value numbers) and one PriceAttrs entry per choice whose PriceValId joins the chosen
     * values' ids with "-" in group order, priced from data.json oldStore specs; none for goods
     * without specs.
     */
    private static JsonObject specs(String goodsId) {
        JsonObject all = old().getAsJsonObject("specs");
        JsonArray required = new JsonArray();
        JsonArray prices = new JsonArray();
        if (all != null && all.has(goodsId)) {
            JsonObject spec = all.getAsJsonObject(goodsId);
            java.util.List<String[]> choices = new java.util.ArrayList<>(); // {names joined, ids joined}
            choices.add(new String[] {"", ""});
            int gi = 0;
            for (java.util.Map.Entry<String, JsonElement> group : spec.getAsJsonObject("groups").entrySet()) {
                gi++;
                String groupId = goodsId + gi;
                JsonArray values = new JsonArray();
                java.util.List<String[]> next = new java.util.ArrayList<>();
                JsonArray names = group.getValue().getAsJsonArray();
                for (int vi = 0; vi < names.size(); vi++) {
                    String name = names.get(vi).getAsString();
                    String id = groupId + String.format("%02d", vi + 1);
                    values.add(MallApi.o("Id", id, "AttrId", groupId, "AttrVal", name, "AttrValId", id, "ProductId", goodsId));
                    for (String[] c : choices) {
                        next.add(new String[] {c[0].isEmpty() ? name : c[0] + "-" + name, c[1].isEmpty() ? id : c[1] + "-" + id});
                    }
                }
                choices = next;
                required.add(MallApi.o("Id", groupId, "Name", group.getKey(), "Attrs", values));
            }
            JsonObject priced = spec.getAsJsonObject("prices");
            for (String[] c : choices) {
                if (priced.has(c[0])) {
                    prices.add(MallApi.o("Id", c[1], "ProductId", goodsId, "PriceValId", c[1], "PriceValName", c[0],
                            "SalePrice", priced.get(c[0]).getAsString(), "Status", "0"));
                }
            }
        }
        return MallApi.o("PriceAttrs", prices, "RequaredAttrs", required);
    }
    // ===== end listing section =====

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
                    MallApi.str(g, "img"), "AccountId", MallApi.str(g, "shop"), "AccountMemberId", MallApi.str(g, "shop"), "CategoriesId", MallApi.str(g, "cat"),
                    "TotalQuantity", MallApi.str(sku, "stock"), "SaleQuantity", g.has("sales") ? MallApi.str(g, "sales") : "0", "BrowseCount", "0", "Status", "0",
                    "AccountMemberName", MallApi.str(MallApi.shop(g.get("shop").getAsLong()), "name"), "Number", MallApi.str(sku, "id")));
        }
        return out;
    }
}
