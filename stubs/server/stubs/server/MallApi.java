// Stand-in for the shop's REST API at Url.BASE_URL: replies {code, msg, data} as NewMallResponseParser reads them.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Goods, categories, shops and the user come from data.json; the cart, addresses, orders, refunds
 * and bound single cards live in memory. Success is code "000000"; a business error has its own
 * code and message (codes starting "99" are the app's "login expired"). Paths that need a user
 * answer "990001" unless the request's sessionId header is the user's session.
 */
final class MallApi {
    static final String OK = "000000";
    private static final Map<Long, JsonObject> cart = new LinkedHashMap<>();
    private static final List<JsonObject> addresses = new ArrayList<>();
    private static final List<JsonObject> orders = new ArrayList<>();
    private static final List<JsonObject> refunds = new ArrayList<>();
    private static long seq;
    private static final Map<String, JsonObject> bankSigns = new LinkedHashMap<>(); // cart and payment part: sign token -> bank card being added
    private static final List<JsonObject> signedBankCards = new ArrayList<>(); // cart and payment part: bank cards added
    private static final Map<String, JsonObject> integralPays = new LinkedHashMap<>(); // cart and payment part: points pay id -> points
    private static final Map<Long, JsonObject> realNames = new LinkedHashMap<>(); // cart and payment part: cross-border real-name records
    private static final List<JsonObject> pointsLog = new ArrayList<>(); // points got (data.json pointsLog) and spent on orders (integralDetailPage)
    private static final java.util.Set<Integer> readMessages = new java.util.HashSet<>(); // home part: ids of read messages

    private MallApi() {
    }

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static void reset() {
        cart.clear();
        addresses.clear();
        orders.clear();
        refunds.clear();
        readMessages.clear();
        pointsLog.clear();
        bankSigns.clear(); // cart and payment part
        signedBankCards.clear();
        integralPays.clear();
        realNames.clear();
        seq = 1000;
        for (JsonElement a : StubServer.data.getAsJsonArray("addresses")) {
            addresses.add(a.getAsJsonObject().deepCopy());
        }
        StubServer.data.getAsJsonArray("pointsLog").forEach(e -> pointsLog.add(e.getAsJsonObject().deepCopy()));
    }

    static String handle(StubServer.Req r) {
        JsonObject reply = new JsonObject();
        try {
            JsonElement d = route(r);
            reply.addProperty("code", OK);
            reply.addProperty("msg", "成功");
            reply.add("data", d == null ? JsonNull.INSTANCE : d);
        } catch (Fail f) {
            reply.addProperty("code", f.code);
            reply.addProperty("msg", f.getMessage());
            reply.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            reply.addProperty("code", "500000");
            reply.addProperty("msg", "stand-in: " + e);
            reply.add("data", JsonNull.INSTANCE);
        }
        return reply.toString();
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            j.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : StubServer.GSON.toJsonTree(v));
        }
        return j;
    }

    static JsonObject user() {
        return StubServer.data.getAsJsonObject("user");
    }

    static String str(JsonObject j, String k) {
        return j.has(k) && !j.get(k).isJsonNull() ? j.get(k).getAsString() : "";
    }

    /** s as text of a web page (or an attribute's value there): the characters HTML reads escaped. */
    static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** The time now, as the answers give times. */
    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static boolean needsUser(String p) {
        if (p.matches("/uc-api/uc/(member/(get-member-info|password/login|captcha/login|get-login-captcha"
                + "|captcha/forget-password|getResetPasswordCaptcha|reset-password|updateProtocolVersion|sign-out)|app-version/detail)")) { // the consent re-ask updates the version signed out too; a sign-out whose session already ended is done
            return false;
        }
        return p.startsWith("/order-api/") || p.startsWith("/pay-api/") || p.startsWith("/push-api/")
                || p.startsWith("/digital-fuka-api/") || p.startsWith("/uc-api/uc/");
    }

    private static JsonElement route(StubServer.Req r) {
        String p = r.path;
        if (needsUser(p) && !str(user(), "sessionId").equals(r.session)) {
            throw new Fail("990001", "登录失效，请重新登录");
        }
        JsonObject data = StubServer.data;
        if (p.startsWith("/goods-api/home-category/get/")) {
            String id = p.substring(p.lastIndexOf('/') + 1);
            for (JsonElement c : data.getAsJsonArray("categories")) {
                if (str(c.getAsJsonObject(), "id").equals(id)) {
                    return c;
                }
            }
            throw new Fail("100404", "分类不存在");
        }
        switch (p) {
            // launcher / main shell
            case "/uc-api/uc/app-version/detail":
                return data.get("appVersion");
            case "/uc-api/protocol/private":
                return o("version", data.get("privacyVersion").getAsInt());
            case "/goods-api/homepage/get-front-config":
                return o("homeGray", 0);
            case "/goods-api/goods/popup/current":
                return data.get("popup");
            case "/uc-api/uc/member/integralDetailPage": { // the points the user spent (type 1) or got (2, 3), newest first; req.type 0 all, 1 got, 2 spent
                int want = r.i("type", 0);
                JsonArray items = new JsonArray();
                for (int i = pointsLog.size() - 1; i >= 0; i--) {
                    int t = pointsLog.get(i).get("type").getAsInt();
                    if (want == 0 || (want == 1) == (t == 2 || t == 3)) {
                        items.add(pointsLog.get(i));
                    }
                }
                return page(r, items, false);
            }
            case "/goods-api/goods/activity/page-sign-up-by-condition":
                return page(r, new JsonArray(), false);
            case "/goods-api/goods/popup/list":
            case "/goods-api/user/app/list":
            case "/goods-api/fucard/homepage/index":
            case "/goods-api/goods/payResult/list":
                return new JsonArray();
            case "/uc-api/uc/member/updateProtocolVersion": // kept as the user's when signed in
                if (str(user(), "sessionId").equals(r.session) && r.s("protocolVersion") != null) {
                    user().addProperty("protocolVersion", r.i("protocolVersion", 1));
                }
                return StubServer.GSON.toJsonTree("");
            case "/push-api/push/token/refresh":
            case "/uc-api/uc/member/sign-out":
            case "/uc-api/uc/member/get-login-captcha":
            case "/uc-api/uc/member/getResetPasswordCaptcha":
            case "/order-api/single-card/send-sms-code":
            case "/order-api/order/pay/returnUrl":
            case "/uc-api/uc/member/save":
                return StubServer.GSON.toJsonTree("");
            // home, category, search, goods
            case "/goods-api/homepage/index/v2":
                return data.get("home");
            case "/goods-api/homepage/load_section":
            case "/goods-api/homepage/load_section/draft": { // home: the topics, then the goods, in feed pages of 4
                JsonArray feed = data.getAsJsonArray("homeFeedTopics").deepCopy();
                feed.addAll(goodsWhere(g -> true));
                return page(r, feed, true, 4);
            }
            case "/goods-api/recommend/page": {
                JsonObject home = data.getAsJsonObject("home");
                JsonObject like = null;
                for (JsonElement m : home.getAsJsonArray("modules")) {
                    if (m.getAsJsonObject().get("elementId").getAsInt() == 19) {
                        like = m.getAsJsonObject();
                    }
                }
                return o("component", like, "pageResult", page(r, goodsWhere(g -> true), true));
            }
            case "/goods-api/recommend/list-spu-by-topic-id": // the goods of the topic's categories (data.json topics)
                for (JsonElement t : data.getAsJsonArray("topics")) {
                    if (str(t.getAsJsonObject(), "id").equals(r.s("req"))) {
                        List<String> cats = List.of(str(t.getAsJsonObject(), "goodsCategoryIds").split(","));
                        return page(r, goodsWhere(g -> cats.stream().anyMatch(c -> str(g, "cat").startsWith(c))), false);
                    }
                }
                throw new Fail("100404", "专题不存在");
            // goods part: topic page and its per-category feeds
            case "/goods-api/goods/act/detailWithClassify":
                for (JsonElement t : data.getAsJsonArray("topics")) {
                    if (str(t.getAsJsonObject(), "id").equals(r.s("id"))) {
                        return t;
                    }
                }
                throw new Fail("100404", "专题不存在");
            case "/goods-api/goods/act/pageCateSpu":
                return page(r, goodsWhere(g -> str(g, "cat").startsWith(str(r.req(), "goodsCategoryId"))), false);
            // end goods part
            case "/goods-api/goods/show-category/all": {
                JsonArray out = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("categories")) {
                    out.add(o("categoryId", str(c.getAsJsonObject(), "id"), "name", str(c.getAsJsonObject(), "name"), "type", 1));
                }
                return out;
            }
            case "/goods-api/home-category/get":
                return data.get("categories");
            case "/goods-api/goods/spu/page-by-condition":
            case "/goods-api/goods/spu/search/v3":
                return page(r, search(r), false);
            case "/goods-api/goods/spu/search/screen": { // the brands and categories of the goods the search finds
                JsonArray found = search(r), brands = new JsonArray(), cats = new JsonArray();
                for (JsonElement e : found) {
                    JsonArray b = brand(e.getAsJsonObject());
                    JsonObject brand = b == null ? null : o("id", b.get(0).getAsLong(), "name", b.get(1).getAsString(), "isSelect", false, "isDefault", false);
                    JsonObject cat = o("id", str(e.getAsJsonObject(), "cat"), "name", categoryName(str(e.getAsJsonObject(), "cat")), "isSelect", false, "isDefault", false);
                    if (brand != null && !brands.contains(brand)) {
                        brands.add(brand);
                    }
                    if (!cats.contains(cat)) {
                        cats.add(cat);
                    }
                }
                return o("pageResult", page(r, found, false), "brandList", brands, "categoryList", cats);
            }
            case "/goods-api/goods/default-word/query-valid":
                return o("defaultWord", str(data, "defaultWord"));
            case "/goods-api/goods/hot-word/list/v2": {
                JsonArray out = new JsonArray();
                for (JsonElement w : data.getAsJsonArray("hotWords")) {
                    out.add(o("hotWord", w.getAsString(), "targetAction", null));
                }
                return out;
            }
            case "/goods-api/suggest/words": {
                String k = String.valueOf(r.s("keyword"));
                JsonArray out = new JsonArray();
                for (JsonElement g : goodsWhere(g -> str(g, "name").contains(k))) {
                    String n = str(g.getAsJsonObject(), "name");
                    out.add(o("originWord", n, "highlightWord", n.replace(k, "<font color='#E53935'>" + k + "</font>")));
                }
                return out;
            }
            case "/goods-api/goods/spu/list-md":
            case "/goods-api/goods/spu/list-card": { // the voucher goods (data.json vouchers), as list items
                JsonArray out = new JsonArray();
                data.getAsJsonObject("vouchers").getAsJsonArray(p.endsWith("md") ? "md" : "card").forEach(g -> out.add(goodsBean(g.getAsJsonObject(), false)));
                return out;
            }
            case "/goods-api/goods/spu/detail/v2":
                return detail(goods(r.s("spuId")), r);
            case "/goods-api/goods/sku/query-sku-by-spu-id-and-spec":
                return skuWithSpec(goods(r.s("spuId")), r.req().getAsJsonArray("specAndValueReqList"));
            case "/goods-api/goods/spu/calculate-delivery-fee/v2": {
                JsonObject g = goods(r.s("spuId"));
                int stock = 0;
                for (JsonElement s : g.getAsJsonArray("skus")) {
                    stock += s.getAsJsonObject().get("stock").getAsInt();
                }
                return o("deliveryFee", feeText(deliveryFee(shop(g.get("shop").getAsLong()), g)), "stockState", stock > 0 ? 1 : 0); // the detail shows it in place of deliveryFeeString
            }
            case "/goods-api/goods/spu/merchant": {
                JsonObject g = goods(r.s("spuId"));
                JsonObject m = shop(g.get("shop").getAsLong()).deepCopy();
                JsonArray spus = new JsonArray(); // the shop's goods as GoodsBean (price, picture)
                goodsWhere(x -> x.get("shop").equals(g.get("shop"))).forEach(x -> spus.add(goodsBean(x.getAsJsonObject(), false)));
                m.add("spuList", spus);
                return m;
            }
            case "/goods-api/merchant/info/find-by-id": {
                JsonObject m = shop(r.i("id", 0));
                return o("id", m.get("id"), "name", m.get("name"), "contactMobile", m.get("contactMobile"),
                        "certImgList", m.has("certImgList") ? m.get("certImgList") : new JsonArray(), "type", 1, "startTime", 1577808000000L);
            }
            case "/order-api/sweep/sweep-target-action": {
                String code = String.valueOf(r.s("req"));
                for (JsonElement g : data.getAsJsonArray("goods")) {
                    if (code.contains(str(g.getAsJsonObject(), "id"))) {
                        return o("needLogin", false, "type", 2, "value", str(g.getAsJsonObject(), "id"));
                    }
                }
                throw new Fail("100100", "无法识别的二维码");
            }
            case "/digital-fuka-api/company-card-page-info":
                return o("cardBalance", str(user(), "companyCardBalance").isEmpty() ? null : str(user(), "companyCardBalance"), "cardBin", null,
                        "targetAction", o("needLogin", true, "type", 96, "value", ""));
            case "/goods-api/goods/uc/list":
                return data.get("ucList");
            // member
            case "/uc-api/uc/member/get-member-info": {
                String phone = WalletApi.takeCode(r.s("code"));
                if (phone == null) {
                    throw new Fail("100201", "授权码无效");
                }
                if (r.s("protocolVersion") != null) { // the version the user agreed to on this device
                    user().addProperty("protocolVersion", r.i("protocolVersion", 1));
                }
                return userInfo();
            }
            case "/uc-api/uc/member/password/login":
                if (!str(user(), "mobile").equals(r.s("mobile")) || !str(user(), "password").equals(r.s("password"))) {
                    throw new Fail("100202", "手机号或密码错误");
                }
                return userInfo();
            case "/uc-api/uc/member/captcha/login":
                if (!str(user(), "mobile").equals(r.s("mobile")) || !str(user(), "smsCode").equals(r.s("captcha"))) {
                    throw new Fail("100203", "验证码错误");
                }
                return userInfo();
            case "/uc-api/uc/member/get-member-by-session-id":
                return userInfo();
            case "/uc-api/uc/member/captcha/forget-password":
                registered(r.s("mobile"));
                if (!str(user(), "smsCode").equals(r.s("captcha"))) {
                    throw new Fail("100203", "验证码错误");
                }
                return StubServer.GSON.toJsonTree(1);
            case "/uc-api/uc/member/reset-password":
                registered(r.s("mobile"));
                user().addProperty("password", r.s("password"));
                return StubServer.GSON.toJsonTree("");
            case "/uc-api/uc/real-name/save":
                user().addProperty("realName", r.s("name"));
                user().addProperty("idCard", r.s("idCard"));
                return StubServer.GSON.toJsonTree("");
            case "/order-api/order/updateOrderReceiveAddress": {
                JsonObject m = order(r.s("mainOrderSn"));
                for (JsonObject a : addresses) {
                    if (a.get("id").getAsString().equals(r.s("addressId"))) {
                        m.add("memberAddressRes", a);
                        return StubServer.GSON.toJsonTree("");
                    }
                }
                throw new Fail("100603", "收货地址不存在");
            }
            case "/uc-api/uc/real-name/get":
                return o("name", str(user(), "realName"), "idCard", str(user(), "idCard"));
            case "/uc-api/uc/member/if-absent-pay-password":
                return StubServer.GSON.toJsonTree(str(user(), "payPassword").isEmpty());
            case "/uc-api/uc/member/validate-pay-password":
                return StubServer.GSON.toJsonTree(str(user(), "payPassword").equals(r.s("payPassword")));
            case "/pay-api/pay/card-items/query-cards-nums": {
                int n = 0;
                for (JsonElement c : data.getAsJsonArray("cards")) {
                    n += c.getAsJsonObject().get("bound").getAsBoolean() ? 1 : 0;
                }
                return o("bankCardNums", String.valueOf(signedBankCards.size()), "fuCardNums", String.valueOf(n), "integralBalance", str(user(), "integral"),
                        "singleCardNums", String.valueOf(n));
            }
            case "/uc-api/uc/member/integral-balance-summary":
                return o("balance", Double.parseDouble(str(user(), "integral")), "list", new JsonArray(),
                        "subscriptionRatio", 1, "subscriptionRatioDesc", "1积分=1元");
            // addresses
            case "/uc-api/uc/receive/address/list":
                return StubServer.GSON.toJsonTree(addresses);
            case "/uc-api/uc/receive/address/default":
                for (JsonObject a : addresses) {
                    if (a.get("ifDefault").getAsInt() == 1) {
                        return a;
                    }
                }
                return addresses.isEmpty() ? null : addresses.get(0);
            case "/uc-api/uc/receive/address/save":
                return saveAddress(r.req());
            case "/uc-api/uc/receive/address/delete":
                if (r.body != null && r.body.isJsonArray()) {
                    for (JsonElement id : r.body.getAsJsonArray()) {
                        addresses.removeIf(a -> a.get("id").getAsLong() == id.getAsLong());
                    }
                }
                return StubServer.GSON.toJsonTree("");
            // cart
            case "/order-api/cart/add/v2": {
                long sku = r.i("skuId", 0);
                JsonObject s = sku(sku);
                int num = r.i("num", 1);
                JsonObject line = cart.get(sku);
                int total = num + (line == null ? 0 : line.get("num").getAsInt());
                if (total > s.get("stock").getAsInt()) {
                    throw new Fail("100301", "库存不足");
                }
                cart.put(sku, o("num", total, "checked", true, "addFrom", r.s("addFrom")));
                return StubServer.GSON.toJsonTree("");
            }
            case "/order-api/cart/count": {
                int n = 0;
                for (JsonObject l : cart.values()) {
                    n += l.get("num").getAsInt();
                }
                return StubServer.GSON.toJsonTree(n);
            }
            case "/order-api/cart/get/v2":
                return cartHome();
            case "/order-api/cart/update/v2": {
                JsonObject line = cart.get((long) r.i("skuId", 0));
                if (line == null) {
                    throw new Fail("100302", "购物车中没有该商品");
                }
                int num = line.get("num").getAsInt() + r.i("updateNum", 1); // the cart sends a change of +1 or -1
                if (num > sku(r.i("skuId", 0)).get("stock").getAsInt()) {
                    throw new Fail("100301", "库存不足");
                }
                line.addProperty("num", num);
                return cartHome();
            }
            case "/order-api/cart/checked":
            case "/order-api/cart/un-checked":
            case "/order-api/cart/delete/v2":
                for (JsonElement id : r.req().getAsJsonArray("skuIdList")) {
                    if (p.endsWith("delete/v2")) {
                        cart.remove(id.getAsLong());
                    } else if (cart.containsKey(id.getAsLong())) {
                        cart.get(id.getAsLong()).addProperty("checked", p.endsWith("/checked"));
                    }
                }
                return cartHome();
            // confirm order, orders
            case "/order-api/order/preview":
            case "/order-api/order/real-time-cal-price":
                return preview(r.req());
            case "/order-api/order/creat/v2":
            case "/order-api/order/creat":
                return create(r.req(), p.endsWith("v2"));
            case "/digital-fuka-api/list": {
                JsonArray out = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("cards")) {
                    JsonObject card = c.getAsJsonObject();
                    int status = singleCardStatus(card); // user part: the list's tab (type 0 unbound or given to the user, 1 usable, 2 unusable, 3 given)
                    if (status != 0 && r.i("type", 1) == (status == 3 || status == 7 ? 0 : status == 6 ? 3 : status)) {
                        out.add(o("cardBalance", String.valueOf(card.get("balance").getAsLong()), "cardExpiryDate", str(card, "expiry").replace("-", ""),
                                "cardNo", str(card, "cardNo"), "cardStatus", status, "cardType", 1, "doneMobile", str(card, "doneMobile"),
                                "giftMobile", str(card, "giftMobile"), "giftTime", str(card, "giftTime")));
                    }
                }
                return out;
            }
            case "/digital-fuka-api/bind-card":
                checkCardPassword(r); // user part: a card not the user's own needs its password
                WalletApi.bind(r.s("cardNo"));
                return StubServer.GSON.toJsonTree("");
            case "/digital-fuka-api/receive-card": { // a card given to the user (status 7) becomes the user's bound card; cardFace is its balance as listed
                JsonObject card = WalletApi.card(r.s("cardNo"));
                if (singleCardStatus(card) != 7) {
                    throw new Fail("5012006", "该卡不可领取");
                }
                if (!String.valueOf(card.get("balance").getAsLong()).equals(r.s("cardFace"))) {
                    throw new Fail("5012007", "卡面额不符");
                }
                WalletApi.bind(r.s("cardNo"));
                return StubServer.GSON.toJsonTree("");
            }
            case "/digital-fuka-api/unbind-card":
                WalletApi.unbind(r.s("cardNo"));
                return StubServer.GSON.toJsonTree("");
            case "/order-api/order/count": {
                int pay = 0, send = 0, receive = 0;
                for (JsonObject m : orders) {
                    int st = m.get("orderStatus").getAsInt();
                    pay += st == 1000 ? 1 : 0;
                    send += st == 1002 ? 1 : 0;
                    receive += st == 1003 ? 1 : 0;
                }
                return o("waitPayCount", pay, "waitSendCount", send, "waitReceiveCount", receive, "afterSalesCount", refunds.size());
            }
            case "/order-api/order/list/page": {
                int status = r.i("orderStatus", 0);
                JsonArray items = new JsonArray();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    JsonObject m = sent(orders.get(i));
                    if (status == 0 || m.get("orderStatus").getAsInt() == status) {
                        for (JsonElement s : m.getAsJsonArray("orderSubResList")) {
                            JsonObject item = s.getAsJsonObject().deepCopy();
                            item.add("orderStatus", m.get("orderStatus"));
                            item.add("payStatus", m.get("payStatus"));
                            item.add("orderStatusStr", m.get("orderStatusStr"));
                            item.addProperty("orderPayCountdown", payLeft(m));
                            items.add(item);
                        }
                    }
                }
                JsonObject pg = page(r, items, false);
                pg.remove("traceId");
                return pg;
            }
            case "/order-api/order/main/detail": {
                JsonObject m = sent(order(r.s("orderSn")));
                m.addProperty("orderPayCountdown", payLeft(m)); // what is left of the half hour to pay
                return m;
            }
            case "/order-api/order/sub/detail":
                for (JsonObject m : orders) {
                    for (JsonElement s : sent(m).getAsJsonArray("orderSubResList")) {
                        if (str(s.getAsJsonObject(), "orderSn").equals(r.s("orderSn"))) {
                            JsonObject d = m.deepCopy();
                            for (String k : s.getAsJsonObject().keySet()) {
                                d.add(k, s.getAsJsonObject().get(k));
                            }
                            d.add("orderStatus", m.get("orderStatus"));
                            d.add("orderTime", m.get("orderTime"));
                            d.addProperty("orderPayCountdown", payLeft(m));
                            d.addProperty("orderPayTimeout", payLeft(m));
                            return d;
                        }
                    }
                }
                throw new Fail("100404", "订单不存在");
            case "/order-api/order/cancel/reason/list":
                return o("reinsertCartFlag", 0, "reminder", "订单取消后无法恢复", "orderCancelReasonResList", StubServer.GSON.toJsonTree(List.of(
                        o("id", 1, "cancelReason", "不想要了", "delFlag", "0", "displayFlag", "1"),
                        o("id", 2, "cancelReason", "信息填写错误", "delFlag", "0", "displayFlag", "1"))));
            case "/order-api/order/cancel": {
                JsonObject m = order(r.s("mainOrderSn"));
                if (m.get("orderStatus").getAsInt() != 1000) {
                    throw new Fail("100401", "订单已支付，不能取消");
                }
                m.addProperty("orderStatus", 1001);
                m.addProperty("orderStatusStr", "已取消");
                BigDecimal used = m.get("useIntegral").getAsBigDecimal();
                if (used.signum() > 0) { // the points the order used come back
                    user().addProperty("integral", money(user().get("integral").getAsBigDecimal().add(used)));
                    pointsLog.add(o("merOrderId", str(m, "mainOrderSn"), "terminalNo", "福卡商城", "tranAmount", money(used), "type", 3, "typeDeclaration", "取消订单退回",
                            "tranTime", now()));
                }
                if (r.i("reinsertCartFlag", 0) == 1) { // 商品加回购物车 ticked: the order's goods go back into the cart
                    for (JsonElement s : m.getAsJsonArray("orderSubResList")) {
                        for (JsonElement e : s.getAsJsonObject().getAsJsonArray("orderDetailResList")) {
                            JsonObject l = e.getAsJsonObject();
                            JsonObject line = cart.get(l.get("skuId").getAsLong());
                            cart.put(l.get("skuId").getAsLong(), o("num", l.get("unit").getAsInt() + (line == null ? 0 : line.get("num").getAsInt()), "checked", true, "addFrom", line == null ? null : line.get("addFrom")));
                        }
                    }
                }
                return m;
            }
            case "/order-api/order/delete": {
                String sn = r.s("cancelOrderReq") != null ? r.s("cancelOrderReq") : r.s("mainOrderSn") != null ? r.s("mainOrderSn") : r.s("orderSn");
                JsonObject m = order(sn);
                m.getAsJsonArray("orderSubResList").asList().removeIf(s -> str(s.getAsJsonObject(), "orderSn").equals(sn)); // a sub-order (type 0) goes alone
                if (str(m, "mainOrderSn").equals(sn) || m.getAsJsonArray("orderSubResList").isEmpty()) {
                    orders.remove(m);
                }
                return m;
            }
            case "/order-api/order/confirm-receive":
                for (JsonObject m : orders) {
                    if (m.toString().contains("\"" + r.s("subOrderSn") + "\"")) {
                        m.addProperty("orderStatus", 1005);
                        m.addProperty("orderStatusStr", "已完成");
                        return m;
                    }
                }
                throw new Fail("100404", "订单不存在");
            case "/goods-api/goods/upload-batch": { // the multipart form's files (multipartFiles), kept: their addresses, in order
                JsonArray out = new JsonArray();
                for (Map.Entry<String, byte[]> f : StubServer.files(r)) {
                    out.add(StubServer.baseUrl() + StubServer.keep("/uploads/U", f));
                }
                if (out.isEmpty()) {
                    throw new Fail("100702", "请选择要上传的图片");
                }
                return out;
            }
            case "/order-api/order/refund/type/list": // the refund reasons (data.json refundReasons) the 退款原因 dialog offers
                return data.get("refundReasons");
            case "/order-api/order/refund/pre/refund-info": {
                JsonObject m = order(r.s("orderSn"));
                JsonElement due = m.get("reservePrice"); // a sub-order asks back its lines (the one of skuId when named), as refund/save/new records them
                for (JsonElement s : m.getAsJsonArray("orderSubResList")) {
                    if (str(s.getAsJsonObject(), "orderSn").equals(r.s("orderSn"))) {
                        BigDecimal sum = BigDecimal.ZERO;
                        for (JsonElement l : s.getAsJsonObject().getAsJsonArray("orderDetailResList")) {
                            sum = r.s("skuId") == null || str(l.getAsJsonObject(), "skuId").equals(r.s("skuId")) ? sum.add(l.getAsJsonObject().get("totalPrice").getAsBigDecimal()) : sum;
                        }
                        due = StubServer.GSON.toJsonTree(money(sum));
                    }
                }
                return o("expectedRefundAmount", due, "payAmount", due, "orderSn", r.s("orderSn"),
                        "payDetailList", StubServer.GSON.toJsonTree(List.of(o("key", "福卡支付", "value", due))));
            }
            case "/order-api/order/refund/save/new": {
                JsonObject q = r.req();
                String subSn = str(q, "subOrderSn").isEmpty() ? str(q, "orderSn") : str(q, "subOrderSn");
                JsonArray skus = new JsonArray(); // the sub-order's lines asked back (skuIdList; all when none is named)
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonElement s : order(subSn).getAsJsonArray("orderSubResList")) {
                    if (str(s.getAsJsonObject(), "orderSn").equals(subSn)) {
                        for (JsonElement l : s.getAsJsonObject().getAsJsonArray("orderDetailResList")) {
                            if (!q.has("skuIdList") || !q.get("skuIdList").isJsonArray() || q.getAsJsonArray("skuIdList").isEmpty()
                                    || q.getAsJsonArray("skuIdList").contains(l.getAsJsonObject().get("skuId"))) {
                                skus.add(l.deepCopy());
                                sum = sum.add(l.getAsJsonObject().get("totalPrice").getAsBigDecimal());
                            }
                        }
                    }
                }
                refunds.add(o("refundSn", "R" + (++seq), "subOrderSn", subSn,
                        "refundType", q.has("refundType") ? q.get("refundType") : 1, "refundStatus", 1, "detailDesc", "退款申请已提交，等待商家处理",
                        "skuDetailList", skus, "payRefundStatus", 0, "refundSuccessTime", "", "revokeTime", 0, // the detail reads revokeTime as a number
                        "autoRefundCountdown", 0, "totalPrice", money(sum), "closeType", 0, "refundReasonType", q.has("refundReasonType") ? q.get("refundReasonType") : JsonNull.INSTANCE,
                        "refundRemark", str(q, "refundRemark"), "refundImageList", q.has("refundImageList") && q.get("refundImageList").isJsonArray() ? q.get("refundImageList") : new JsonArray())); // the detail shows the words and pictures given
                underRefund(refunds.get(refunds.size() - 1), true);
                return refunds.get(refunds.size() - 1).get("refundSn");
            }
            case "/order-api/order/refund/app/list/page":
                return page(r, StubServer.GSON.toJsonTree(refunds).getAsJsonArray(), false);
            case "/order-api/order/refund/revoke":
                for (JsonObject x : refunds) { // user part: a revoked refund is closed (close type 4 before, 5 after the merchant agreed)
                    if (str(x, "refundSn").equals(r.s("refundSn"))) {
                        x.addProperty("closeType", x.get("refundStatus").getAsInt() == 1 ? 4 : 5);
                        x.addProperty("refundStatus", 3);
                        x.addProperty("detailDesc", "您已撤销售后申请");
                        x.addProperty("revokeTime", System.currentTimeMillis());
                        underRefund(x, false);
                    }
                }
                return StubServer.GSON.toJsonTree("");
            case "/order-api/card-voucher/not-invalid-count": { // the user's vouchers not expired (data.json cardVouchers)
                int n = 0;
                for (JsonElement v : data.getAsJsonArray("cardVouchers")) {
                    n += v.getAsJsonObject().get("invalidStatus").getAsBoolean() ? 0 : 1;
                }
                return StubServer.GSON.toJsonTree(n);
            }
            // pay
            case "/pay-api/pay/cashier": {
                JsonObject m = order(r.s("orderNo"));
                String amount = str(m, "reservePrice");
                BigDecimal byCards = m.get("useSingleCardAmount").getAsBigDecimal(); // the 喜卡 row is offered to every user (with none, it offers adding one) until cards paid part of the order
                return o("payCountdown", 1800000L, "payAmount", amount, "orderNo", str(m, "mainOrderSn"), "goodsSkuType", 1,
                        "bankGiveIntegral", 0, "cashierAmount", amount, "enableSingleCardPay", byCards.signum() == 0, "showSingleCardPay", true,
                        "singleCardServiceAmount", null, "usableSingleCardAmount", byCards, "returnUrl", null,
                        "payChannelList", StubServer.GSON.toJsonTree(List.of(o("code", 4, "name", "裕福支付", "icon", StubServer.baseUrl() + "/img/e53935.png",
                                "desc", "福卡余额支付", "serviceAmount", null, "currPayTotalAmount", amount, "isSelect", false),
                                o("code", 1, "name", "微信支付", "icon", StubServer.baseUrl() + "/img/43a047.png", "desc", "", "serviceAmount", null,
                                        "currPayTotalAmount", amount, "isSelect", false),
                                o("code", 7, "name", "农行e支付", "icon", StubServer.baseUrl() + "/img/00897b.png", "desc", "", "serviceAmount", null,
                                        "currPayTotalAmount", amount, "isSelect", false),
                                o("code", 12, "name", "支付宝支付", "icon", StubServer.baseUrl() + "/img/1e88e5.png", "desc", "", "serviceAmount", null,
                                        "currPayTotalAmount", amount, "isSelect", false),
                                o("code", 9, "name", "中国银行支付", "icon", StubServer.baseUrl() + "/img/c62828.png", "desc", "", "serviceAmount", null,
                                        "currPayTotalAmount", amount, "isSelect", false))));
            }
            case "/pay-api/pay/prePay": {
                JsonObject m = order(r.s("orderNo"));
                int channel = r.i("payChannelCode", 0);
                if (channel != 4 && channel != 1 && channel != 7 && channel != 12 && channel != 9 && channel != 10) {
                    throw new Fail("100501", "该支付方式暂不可用");
                }
                if (m.get("payStatus").getAsInt() == 1) { // paid meanwhile: the cashier opens the pay result on this code (cart and payment part)
                    throw new Fail("400109", "订单已支付");
                }
                String payNo = "P" + (++seq);
                m.addProperty("payOrderNo", payNo);
                return o("orderNo", str(m, "mainOrderSn"), "payOrderNo", payNo, "fuCardRes", o("url", "", "prePayId", payNo,
                        "thirdMerchantCode", "M000001", "ifSdk", 1, "version", "1.0", "merchantId", "M000001", "packageStr", "",
                        "nonceStr", "", "timeStamp", String.valueOf(System.currentTimeMillis()), "sign", "", "msgExt", "", "misc", "",
                        "appId", "", "enc", ""), "wxRes", channel != 1 ? null : o("apiKey", "", "appId", "wxstub00000000", "goodsSpuType", "1",
                        "nonceStr", "n" + payNo, "packageStr", "Sign=WXPay", "partnerId", "1900000001", "paySign", "stub", "prepayId", "wx" + payNo,
                        "signType", "MD5", "timeStamp", String.valueOf(System.currentTimeMillis() / 1000)),
                        "abcRes", channel != 7 ? null : o("token", "abc" + payNo),
                        "orderStr", channel != 12 ? null : "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + payNo + "&total_amount=" + str(m, "reservePrice"),
                        "bankRes", channel != 9 && channel != 10 ? null : o("token", "bank" + payNo, "url", StubServer.baseUrl() + "/h5/bank-pay?bank=" + channel + "&payOrderNo=" + payNo));
            }
            case "/pay-api/pay/pay":
            case "/pay-api/pay/select-pay-result": {
                JsonObject m = orderByPayNo(r.s("payOrderNo"));
                if (StubServer.paid()) {
                    markPaid(m);
                }
                boolean done = m.get("payStatus").getAsInt() == 1;
                return o("orderNo", str(m, "mainOrderSn"), "giveIntegral", "0", "payAmount", m.get("reservePrice"),
                        "integralPayAmount", 0, "payStatus", done ? 1 : 0);
            }
            case "/order-api/order/mobile-region": { // the operator by the number's prefix (the stand-in places every number in 北京)
                String m = String.valueOf(r.s("mobile"));
                String op = m.matches("1(3[4-9]|47|5[0-27-9]|78|8[2-478]|98)\\d{8}") ? "中国移动"
                        : m.matches("1(3[0-2]|45|5[56]|66|7[56]|8[56])\\d{8}") ? "中国联通"
                        : m.matches("1(33|49|53|7[37]|8[019]|99)\\d{8}") ? "中国电信" : "";
                return o("cardid", "", "cardname", "", "city", op.isEmpty() ? "" : "北京", "inprice", "", "operators", op, "province", op.isEmpty() ? "" : "北京");
            }
            case "/order-api/order/mobile-if-support-recharge": // cart and payment part: virtual-operator 170 numbers cannot be recharged
                return StubServer.GSON.toJsonTree(String.valueOf(r.s("mobile")).matches("1[3-9]\\d{9}") && !String.valueOf(r.s("mobile")).startsWith("170"));
            // cart and payment part: begin
            case "/goods-api/goods/spu/query-recharge": {
                JsonObject d = detail(data.getAsJsonObject("rechargeGoods"), r);
                d.addProperty("type", 9);
                return d;
            }
            case "/order-api/single-card/cashierCardList": { // the user's bound cards with a balance (data.json cards, fen)
                JsonArray out = new JsonArray();
                for (JsonObject card : singleCards()) {
                    out.add(o("cardBalance", String.valueOf(card.get("balance").getAsLong()), "cardExpiryDate", str(card, "expiry").replace("-", ""),
                            "cardNo", str(card, "cardNo"), "cardStatus", 1, "cardType", 1));
                }
                return r.s("cardBin") == null || r.s("cardBin").isEmpty() ? out : new JsonArray();
            }
            case "/digital-fuka-api/company-card-bin": // the user has no company card bin
                return StubServer.GSON.toJsonTree("");
            case "/order-api/single-card/getSingCardFee": { // what the chosen cards cover of the order; no fee
                BigDecimal due = order(r.s("mainOrderSn")).get("reservePrice").getAsBigDecimal();
                BigDecimal cover = singleCardsCover(String.valueOf(r.s("useSingleCardNoList")).split(","), due);
                return o("reservePrice", due.subtract(cover), "singleCardServiceAmount", "0", "singleCardServiceAmountTip", "", "usableSingleCardAmount", cover);
            }
            case "/order-api/single-card/singleCardPay": { // the SMS code is data.json user.smsCode; the cards must cover the order
                JsonObject q = r.req();
                JsonObject m = order(str(q, "mainOrderSn"));
                if (m.get("payStatus").getAsInt() == 1) { // paid meanwhile, as prePay refuses it
                    throw new Fail("400109", "订单已支付");
                }
                if (!str(user(), "smsCode").equals(str(q, "singleCardSmsCode"))) {
                    throw new Fail("100805", "验证码错误");
                }
                List<String> nos = new ArrayList<>();
                q.getAsJsonArray("singleCardList").forEach(c -> nos.add(str(c.getAsJsonObject(), "cardNo")));
                BigDecimal due = m.get("reservePrice").getAsBigDecimal();
                if (singleCardsCover(nos.toArray(new String[0]), due).compareTo(due) < 0) {
                    throw new Fail("100806", "喜卡余额不足");
                }
                long left = due.movePointRight(2).longValue();
                for (String no : nos) {
                    JsonObject card = WalletApi.card(no);
                    long take = Math.min(left, card.get("balance").getAsLong());
                    card.addProperty("balance", card.get("balance").getAsLong() - take);
                    left -= take;
                    if (take > 0) { // the card's transactions list this payment first (cart and payment part)
                        JsonArray trans = new JsonArray();
                        trans.add(o("name", str(m.getAsJsonArray("orderSubResList").get(0).getAsJsonObject(), "merchantName"), "orderNo", str(m, "mainOrderSn"),
                                "tranAmt", BigDecimal.valueOf(take, 2).toPlainString(), "tranDate", now(),
                                "tranType", "BAP", "tranTypeName", "消费"));
                        trans.addAll(card.has("trans") ? card.getAsJsonArray("trans") : new JsonArray());
                        card.add("trans", trans);
                    }
                }
                markPaid(m);
                return StubServer.GSON.toJsonTree(str(m, "mainOrderSn"));
            }
            case "/order-api/order/integral-pay-sets": { // a points pay id for deductIntegral (1 point = 1 yuan); the SMS code is user.smsCode
                BigDecimal points = new BigDecimal(String.valueOf(r.s("deductIntegral")));
                if (points.signum() <= 0 || points.compareTo(user().get("integral").getAsBigDecimal()) > 0) {
                    throw new Fail("100901", "积分余额不足");
                }
                String id = "IP" + (++seq);
                integralPays.put(id, o("points", points));
                return StubServer.GSON.toJsonTree(id);
            }
            case "/order-api/order/real-name-authentication": { // cross-border buyer: a name and an 18-digit ID number
                if (String.valueOf(r.s("realName")).isBlank() || !String.valueOf(r.s("idCard")).matches("\\d{17}[\\dXx]")) {
                    throw new Fail("100902", "请输入正确的姓名和身份证号");
                }
                realNames.put(++seq, o("realName", r.s("realName"), "idCard", r.s("idCard")));
                return StubServer.GSON.toJsonTree(seq);
            }
            case "/pay-api/pay/bank-info/query": { // the banks of data.json bankCards
                JsonArray out = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("bankCards")) {
                    if (!out.toString().contains("\"" + str(c.getAsJsonObject(), "bankNo") + "\"")) {
                        out.add(o("id", out.size() + 1, "bankcode", str(c.getAsJsonObject(), "bankNo"), "bankname", str(c.getAsJsonObject(), "bankName"),
                                "bankcolor", "#E53935", "logo", StubServer.baseUrl() + "/img/e53935.png"));
                    }
                }
                return out;
            }
            case "/pay-api/pay/bank-card-sign/set": { // sends the SMS code (data.json user.smsCode) for a card in the user's own name
                JsonObject q = r.req();
                if (!data.getAsJsonArray("bankCards").toString().contains("\"bankNo\":\"" + str(q, "bankNo") + "\"") || !str(q, "cardNo").matches("\\d{16,19}")) {
                    throw new Fail("100801", "暂不支持该银行卡");
                }
                if (!str(q, "name").equals(str(user(), "realName")) || !str(q, "certNo").equals(str(user(), "idCard"))) {
                    throw new Fail("100802", "持卡人须为实名认证本人");
                }
                if (!str(q, "phone").matches("1[3-9]\\d{9}")) {
                    throw new Fail("100803", "请输入银行预留手机号");
                }
                String token = "ST" + (++seq);
                bankSigns.put(token, q);
                return o("signToken", token, "version", "1.0", "merchantId", "M000001", "msgExt", "", "respCode", "0000", "respDesc", "短信已发送");
            }
            case "/pay-api/pay/bank-card-sign/confirm": {
                JsonObject card = bankSigns.get(r.s("signToken"));
                if (card == null) {
                    throw new Fail("100804", "请重新获取验证码");
                }
                if (!str(user(), "smsCode").equals(r.s("smsCode"))) {
                    throw new Fail("100805", "验证码错误");
                }
                signedBankCards.add(bankSigns.remove(r.s("signToken")));
                return o("signToken", r.s("signToken"), "version", "1.0", "merchantId", "M000001", "msgExt", "", "respCode", "0000", "respDesc", "绑卡成功");
            }
            // cart and payment part: end
            // home part: begin
            case "/goods-api/goods/popup/preview": // an operator's pop-up (data.json popups) by its id
                for (JsonElement ad : data.getAsJsonArray("popups")) {
                    if (ad.getAsJsonObject().get("elementId").getAsInt() == r.i("id", 0)) {
                        return ad;
                    }
                }
                throw new Fail("100404", "弹窗不存在");
            case "/goods-api/goods/message/groupUserMessages": {
                JsonArray out = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("messages")) {
                    JsonObject cat = c.getAsJsonObject();
                    JsonObject last = cat.getAsJsonArray("items").get(0).getAsJsonObject();
                    out.add(o("categoryType", cat.get("categoryType"), "unreadNums", unread(cat), "categoryImage", str(cat, "categoryImage"),
                            "categoryName", str(cat, "categoryName"), "recentNewsTime", last.get("createTime"), "recentNewsTitle", str(last, "title")));
                }
                return o("categoryMessageList", out, "unreadNums", unread(null));
            }
            case "/goods-api/goods/message/countNewMessage":
                return StubServer.GSON.toJsonTree(String.valueOf(unread(null)));
            case "/goods-api/goods/message/page": {
                JsonArray items = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("messages")) {
                    if (c.getAsJsonObject().get("categoryType").getAsInt() == r.req().get("categoryType").getAsInt()) {
                        for (JsonElement m : c.getAsJsonObject().getAsJsonArray("items")) {
                            JsonObject item = m.getAsJsonObject().deepCopy();
                            item.add("categoryType", c.getAsJsonObject().get("categoryType"));
                            item.addProperty("readStatus", readMessages.contains(item.get("id").getAsInt()) ? 1 : 0);
                            items.add(item);
                        }
                    }
                }
                return page(r, items, false);
            }
            case "/goods-api/goods/message/read": // categoryType absent: every category
                for (JsonElement c : data.getAsJsonArray("messages")) {
                    if (r.s("categoryType") == null || c.getAsJsonObject().get("categoryType").getAsInt() == r.i("categoryType", 0)) {
                        for (JsonElement m : c.getAsJsonObject().getAsJsonArray("items")) {
                            readMessages.add(m.getAsJsonObject().get("id").getAsInt());
                        }
                    }
                }
                return StubServer.GSON.toJsonTree("");
            // home part: end
            // user part: begin
            case "/uc-api/uc/region/list":
                return data.get("regions");
            case "/order-api/deliver/detail": {
                JsonArray out = new JsonArray();
                JsonObject m = sent(order(r.s("orderSn")));
                if (m.get("orderStatus").getAsInt() >= 1003) {
                    JsonObject sub = m.getAsJsonArray("orderSubResList").get(0).getAsJsonObject();
                    int units = 0; // the asked sub-order's parcel (the first one's when the main order is asked) and its pieces
                    for (JsonElement s : m.getAsJsonArray("orderSubResList")) {
                        sub = str(s.getAsJsonObject(), "orderSn").equals(r.s("orderSn")) ? s.getAsJsonObject() : sub;
                    }
                    for (JsonElement l : sub.getAsJsonArray("orderDetailResList")) {
                        units += l.getAsJsonObject().get("unit").getAsInt();
                    }
                    out.add(o("deliverySn", parcel(m), "unit", units, "goodsDetailList", sub.get("orderDetailResList"), "deliverNodeInfo", deliver(parcel(m))));
                }
                return out;
            }
            case "/order-api/stub/ship": { // not the app's: lets a test mark a paid order as sent
                JsonObject m = order(r.s("mainOrderSn"));
                m.addProperty("orderStatus", 1003);
                m.addProperty("orderStatusStr", "待收货");
                m.getAsJsonArray("orderSubResList").forEach(sub -> sub.getAsJsonObject().addProperty("packageCount", 1)); // one parcel each (deliver/detail)
                return null;
            }
            case "/order-api/stub/refund-agree": // not the app's: lets a test have the merchant agree to a return (send the goods back)
                for (JsonObject x : refunds) {
                    if (str(x, "refundSn").equals(r.s("refundSn"))) {
                        x.addProperty("refundStatus", 4);
                        x.addProperty("detailDesc", "商家已同意退货，请您寄回商品");
                    }
                }
                return null;
            case "/order-api/deliver/node-info": { // the order's parcel named by deliverySn
                JsonObject m = order(r.s("orderSn"));
                if (m.get("orderStatus").getAsInt() < 1003 || !parcel(m).equals(r.s("deliverySn"))) {
                    throw new Fail("100404", "暂无物流信息");
                }
                return deliver(parcel(m));
            }
            case "/order-api/deliver/old-mall/node-info": // an older order's parcel: the app sends its deliverSn as orderSn
                for (JsonElement h : data.getAsJsonArray("historyOrders")) {
                    if (str(h.getAsJsonObject(), "deliverSn").equals(r.s("orderSn")) || str(h.getAsJsonObject(), "orderId").equals(r.s("orderSn"))) {
                        return deliver(str(h.getAsJsonObject(), "deliverSn"));
                    }
                }
                throw new Fail("100404", "暂无物流信息");
            case "/order-api/old-mall/list": { // the page asked (pageIndex from 1, pageSize a page)
                JsonArray all = data.getAsJsonArray("historyOrders"), out = new JsonArray();
                int size = r.i("pageSize", 10), from = (r.i("pageIndex", 1) - 1) * size;
                for (int i = Math.max(from, 0); i < Math.min(all.size(), from + size); i++) {
                    out.add(all.get(i));
                }
                return out;
            }
            case "/order-api/old-mall/detail":
            case "/order-api/old-mall/confirm":
                for (JsonElement h : data.getAsJsonArray("historyOrders")) {
                    if (str(h.getAsJsonObject(), "orderId").equals(r.s("orderId"))) {
                        if (p.endsWith("confirm")) {
                            h.getAsJsonObject().addProperty("orderStatus", 6);
                            return StubServer.GSON.toJsonTree("");
                        }
                        return h;
                    }
                }
                throw new Fail("100404", "订单不存在");
            case "/order-api/order/company/list":
                return StubServer.GSON.toJsonTree(List.of(o("id", 1, "name", "顺丰速运", "code", "SF", "nameAndCode", "顺丰速运 SF", "pinyin", "shunfeng"),
                        o("id", 2, "name", "中通快递", "code", "ZTO", "nameAndCode", "中通快递 ZTO", "pinyin", "zhongtong")));
            case "/order-api/order/refund/detail/new":
            case "/order-api/order/refund/save/delivery":
                for (JsonObject x : refunds) {
                    if (str(x, "refundSn").equals(r.s("refundSn"))) {
                        if (p.endsWith("delivery")) {
                            if (x.get("refundStatus").getAsInt() != 4) {
                                throw new Fail("100405", "当前售后单无需寄回商品");
                            }
                            x.addProperty("deliverySn", r.s("deliverySn"));
                            x.addProperty("deliveryCompanyCode", r.s("deliveryCompanyCode"));
                            x.addProperty("deliveryCompanyName", r.s("deliveryCompanyName"));
                            x.addProperty("refundStatus", 5);
                            x.addProperty("detailDesc", "您已寄回商品，等待商家收货"); // the words follow the status (待卖家收货)
                            return StubServer.GSON.toJsonTree("");
                        }
                        String reason = ""; // the chosen one of refund/type/list (data.json refundReasons)
                        for (JsonElement e : data.getAsJsonArray("refundReasons")) {
                            reason = str(e.getAsJsonObject(), "key").equals(str(x, "refundReasonType")) ? str(e.getAsJsonObject(), "value") : reason;
                        }
                        JsonObject d = o("refundPrice", str(x, "totalPrice"), "refundTypeStr", x.get("refundType").getAsInt() == 1 ? "退货退款" : "退款", // RefundTypeEnum
                                "refundReasonTypeStr", reason,
                                "submitTime", System.currentTimeMillis(), "orderRefundSkuItemBOList", x.get("skuDetailList"), "orderRefundItemBOList", new JsonArray(),
                                "refundImageList", new JsonArray(), "receiveContact", "福卡售后", "receiveMobile", "4000000001", "receiveAddress", "北京市朝阳区售后中心");
                        JsonElement to = order(str(x, "subOrderSn")).get("memberAddressRes"); // the return's contact phone is prefilled with the order's
                        d.addProperty("orderReceiveMobile", to != null && to.isJsonObject() ? str(to.getAsJsonObject(), "contactMobile") : "");
                        x.entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
                        return d;
                    }
                }
                throw new Fail("100404", "售后单不存在");
            // single cards, card bag, credit cards, pay password
            case "/digital-fuka-api/query-cardtrans": {
                JsonObject card = WalletApi.card(r.s("cardNo"));
                return page(r, card.has("trans") ? card.getAsJsonArray("trans") : new JsonArray(), false);
            }
            case "/digital-fuka-api/share-card": {
                JsonObject card = WalletApi.card(r.s("cardNo"));
                if (singleCardStatus(card) != 3) {
                    throw new Fail("5012004", "该卡不可转赠");
                }
                if (!String.valueOf(r.s("doneMobile")).matches("1[3-9]\\d{9}") || str(user(), "mobile").equals(r.s("doneMobile"))) {
                    throw new Fail("5012005", "请输入正确的好友手机号");
                }
                card.addProperty("doneMobile", r.s("doneMobile"));
                return StubServer.GSON.toJsonTree("");
            }
            case "/order-api/sweep/get-quick-bind-card-info": // the token of a card's QR code
                for (JsonElement c : data.getAsJsonArray("cards")) {
                    JsonObject card = c.getAsJsonObject();
                    if (str(card, "token").equals(r.s("req"))) {
                        return o("balance", String.valueOf(card.get("balance").getAsLong()), "cardExpiryDate", str(card, "expiry"), "cardNo", str(card, "cardNo"),
                                "cardPassword", str(card, "password"), "cvv", str(card, "cvv"), "cardStatus", card.get("bound").getAsBoolean() ? "B" : "A",
                                "errorMessage", card.get("bound").getAsBoolean() ? "该卡已绑定到账户" : null);
                    }
                }
                throw new Fail("5012001", "卡号不存在");
            case "/order-api/card-voucher/list": {
                JsonArray out = new JsonArray();
                for (JsonElement v : data.getAsJsonArray("cardVouchers")) {
                    if (v.getAsJsonObject().get("invalidStatus").getAsBoolean() == (r.i("type", 1) == 2)) {
                        out.add(v);
                    }
                }
                return out;
            }
            case "/uc-api/uc/credit/product/group-by-bank":
                return data.get("creditProducts");
            case "/uc-api/uc/credit/product/getApplyUrl":
                for (JsonElement b : data.getAsJsonArray("creditProducts")) {
                    for (JsonElement c : b.getAsJsonObject().getAsJsonArray("creditCardProductList")) {
                        JsonObject card = c.getAsJsonObject();
                        if (str(card, "bankTypeCode").equals(r.s("bankId")) && str(card, "creditLevelCode").equals(r.s("cardType"))) {
                            return o("applyUrl", StubServer.baseUrl() + "/h5/credit-apply?bank=" + r.s("bankId") + "&level=" + r.s("cardType"), "orderNo", "CA" + (++seq));
                        }
                    }
                }
                throw new Fail("100701", "该卡种暂不可申请");
            case "/uc-api/uc/member/get-reset-pay-password-captcha":
                if (!str(user(), "idCard").equals(r.s("idCard")) || !str(user(), "mobile").equals(r.s("mobile"))) {
                    throw new Fail("100204", "身份信息不一致");
                }
                return StubServer.GSON.toJsonTree("");
            case "/uc-api/uc/member/validate-pay-password-captcha":
                if (!str(user(), "smsCode").equals(r.s("captcha"))) {
                    throw new Fail("100203", "验证码错误");
                }
                return StubServer.GSON.toJsonTree("");
            case "/uc-api/uc/member/reset-pay-password":
                if (!str(user(), "mobile").equals(r.s("mobile")) || !str(user(), "id").equals(r.s("userId"))) {
                    throw new Fail("100205", "用户信息不一致");
                }
                user().addProperty("payPassword", r.s("password"));
                return StubServer.GSON.toJsonTree("");
            // user part: end
            default:
                throw new Fail("404000", "stand-in: " + p + " is not answered");
        }
    }

    /** The user's coupons (data.json coupons) whose threshold total reaches (cart and payment part). */
    private static JsonArray coupons(BigDecimal total) {
        JsonArray out = new JsonArray();
        for (JsonElement c : StubServer.data.getAsJsonArray("coupons")) {
            if (c.getAsJsonObject().get("limitAmount").getAsBigDecimal().compareTo(total) <= 0) {
                out.add(c);
            }
        }
        return out;
    }

    /** What the coupon subCode takes off total; refused when it is not one of the user's usable coupons (cart and payment part). */
    private static BigDecimal couponAmount(String subCode, BigDecimal total) {
        if (subCode.isEmpty()) {
            return BigDecimal.ZERO;
        }
        for (JsonElement c : coupons(total)) {
            if (str(c.getAsJsonObject(), "subCode").equals(subCode)) {
                return c.getAsJsonObject().get("amount").getAsBigDecimal();
            }
        }
        throw new Fail("100903", "优惠券不可用");
    }

    /** The user's bound cards with a balance: the single cards the cashier offers (cart and payment part). */
    private static List<JsonObject> singleCards() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : StubServer.data.getAsJsonArray("cards")) {
            if (singleCardStatus(c.getAsJsonObject()) == 1) {
                out.add(c.getAsJsonObject());
            }
        }
        return out;
    }

    /** How much of due (yuan) the user's single cards cardNos cover (cart and payment part). */
    private static BigDecimal singleCardsCover(String[] cardNos, BigDecimal due) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject card : singleCards()) {
            if (java.util.Arrays.asList(cardNos).contains(str(card, "cardNo"))) {
                sum = sum.add(BigDecimal.valueOf(card.get("balance").getAsLong(), 2));
            }
        }
        return sum.min(due);
    }

    /**
     * A stand-in card's state as the single-card list reads it: 0 none of the user's, 1 usable, 2 unusable, 3 the user's unbound,
     * 6 given, 7 given to the user by giftMobile and not yet received (user part).
     */
    private static int singleCardStatus(JsonObject card) {
        if (!str(card, "doneMobile").isEmpty()) {
            return 6;
        }
        if (!card.get("bound").getAsBoolean()) {
            return card.has("owned") && card.get("owned").getAsBoolean() ? 3 : str(card, "giftMobile").isEmpty() ? 0 : 7;
        }
        return card.get("balance").getAsLong() > 0 ? 1 : 2;
    }

    /** Binding a card that is not the user's own takes its password (user part). */
    private static void checkCardPassword(StubServer.Req r) {
        JsonObject card = WalletApi.card(r.s("cardNo"));
        if (singleCardStatus(card) != 3 && !str(card, "password").equals(r.s("cardPassword"))) {
            throw new Fail("5012002", "卡号或密码错误");
        }
    }

    /**
     * The goods lines of after-sale x, in its sub-order and in x's own list, while x is open: refundOrderSn x's number (售后中,
     * which opens x) and no 申请售后; once x is closed the sub-order's lines are open to after-sale again. A sub-order whose
     * every line is under an after-sale no longer offers its own 申请售后 and names the after-sale (售后详情).
     */
    private static void underRefund(JsonObject x, boolean open) {
        List<JsonElement> skuIds = new ArrayList<>();
        for (JsonElement l : x.getAsJsonArray("skuDetailList")) {
            skuIds.add(l.getAsJsonObject().get("skuId"));
            l.getAsJsonObject().addProperty("refundOrderSn", open ? str(x, "refundSn") : null);
            l.getAsJsonObject().addProperty("ifSupportAfterSale", 0);
        }
        for (JsonElement s : order(str(x, "subOrderSn")).getAsJsonArray("orderSubResList")) {
            JsonObject sub = s.getAsJsonObject();
            if (str(sub, "orderSn").equals(str(x, "subOrderSn"))) {
                boolean all = true;
                for (JsonElement e : sub.getAsJsonArray("orderDetailResList")) {
                    JsonObject l = e.getAsJsonObject();
                    if (skuIds.contains(l.get("skuId"))) {
                        l.addProperty("refundOrderSn", open ? str(x, "refundSn") : null);
                        l.addProperty("ifSupportAfterSale", open ? 0 : 1);
                    }
                    all &= !str(l, "refundOrderSn").isEmpty();
                }
                sub.addProperty("ifRefund", all ? 0 : 1);
                sub.addProperty("refundSn", all ? str(x, "refundSn") : null);
            }
        }
    }

    /** Order m with each goods line's sendUnit: its units once m is sent (status 1003 待收货 on), 0 before. */
    private static JsonObject sent(JsonObject m) {
        boolean sent = m.get("orderStatus").getAsInt() >= 1003;
        m.getAsJsonArray("orderSubResList").forEach(sub -> sub.getAsJsonObject().getAsJsonArray("orderDetailResList")
                .forEach(l -> l.getAsJsonObject().addProperty("sendUnit", sent ? l.getAsJsonObject().get("unit").getAsInt() : 0)));
        return m;
    }

    /** The waybill number of a sent order's parcel (one a sub-order, sent by 顺丰速运). */
    private static String parcel(JsonObject m) {
        return "SF" + str(m, "mainOrderSn");
    }

    /** A parcel's tracking (user part): mailNo is the parcel's waybill number. */
    private static JsonObject deliver(String mailNo) {
        return o("status", 2, "textName", "顺丰速运", "mailNo", mailNo, "logo", StubServer.baseUrl() + "/img/000000.png",
                "deliverNodeResList", StubServer.GSON.toJsonTree(List.of(o("context", "快件已到达北京转运中心", "time", "2024-01-02 10:00:00"),
                        o("context", "商家已发货", "time", "2024-01-01 18:00:00"))));
    }

    private static void registered(String mobile) {
        if (!str(user(), "mobile").equals(mobile)) {
            throw new Fail("100204", "该手机号未注册");
        }
    }

    static JsonObject userInfo() {
        JsonObject u = user();
        return o("avatar", str(u, "avatar"), "channelId", 1, "city", "北京", "email", "", "gender", 0, "id", u.get("id"),
                "mobile", str(u, "mobile"), "nickname", str(u, "nickname"), "openId", "", "password", "", "platformId", 1,
                "province", "北京", "sessionId", str(u, "sessionId"), "status", 1, "unionId", "", "username", str(u, "username"),
                "yufuId", str(u, "yufuId"), "auditStatus", str(u, "realName").isEmpty() ? 0 : 1, "bindStatus", 1, "ifAbsentPayPassword", !str(u, "payPassword").isEmpty() /* the app reads it as "has a pay password" (sets it true once one is set) */, "protocolVersion", u.has("protocolVersion") ? u.get("protocolVersion").getAsInt() : 1);
    }

    /**
     * The member centre's page that deletes the account (/uc-api/h5/sign-off, in the app's WebActivity): names the
     * member of the request's session (the sessionId header, which the page's form posts back) and offers 确认注销;
     * posted, the account is gone (its session no longer answers, its mobile no longer signs in) and the page goes on to backUrl.
     */
    static String signOff(StubServer.Req r) {
        String session = r.session != null ? r.session : String.valueOf(r.s("sessionId"));
        String back = html(java.util.Objects.toString(r.s("backUrl"), ""));
        String mobile = str(user(), "mobile");
        if (str(user(), "sessionId").isEmpty() || !str(user(), "sessionId").equals(session)) {
            return CreditApi.page("注销账号", "<p>登录失效，请重新登录</p>");
        }
        if ("POST".equals(r.method)) {
            user().remove("sessionId");
            user().remove("mobile");
            return CreditApi.page("注销账号", "<meta http-equiv=\"refresh\" content=\"0;url=" + back + "\"><p>账号已注销</p><a href=\"" + back + "\">完成</a>");
        }
        return CreditApi.page("注销账号", "<p>账号：" + html(str(user(), "nickname")) + "（" + mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4)
                + "）</p><p>注销后，该账号将无法登录，其信息不可恢复</p><form method=\"post\" action=\"/uc-api/h5/sign-off\">"
                + "<input type=\"hidden\" name=\"sessionId\" value=\"" + html(session) + "\"><input type=\"hidden\" name=\"backUrl\" value=\"" + back + "\">"
                + "<button type=\"submit\">确认注销</button></form>");
    }

    // goods

    /** Unread messages of one category (data.json messages), or of all when cat is null. */
    private static int unread(JsonObject cat) {
        int n = 0;
        for (JsonElement c : cat == null ? StubServer.data.getAsJsonArray("messages") : List.of((JsonElement) cat)) {
            for (JsonElement m : c.getAsJsonObject().getAsJsonArray("items")) {
                n += readMessages.contains(m.getAsJsonObject().get("id").getAsInt()) ? 0 : 1;
            }
        }
        return n;
    }

    private static JsonArray goodsWhere(Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement g : StubServer.data.getAsJsonArray("goods")) {
            if (test.test(g.getAsJsonObject())) {
                out.add(g);
            }
        }
        return out;
    }

    /** Every goods record: data.json goods, the voucher goods and the phone recharge goods. */
    private static List<JsonElement> allGoods() {
        List<JsonElement> all = new ArrayList<>();
        StubServer.data.getAsJsonArray("goods").forEach(all::add);
        StubServer.data.getAsJsonObject("vouchers").entrySet().forEach(e -> e.getValue().getAsJsonArray().forEach(all::add));
        all.add(StubServer.data.get("rechargeGoods"));
        return all;
    }

    private static JsonObject goods(String id) {
        for (JsonElement g : allGoods()) {
            if (str(g.getAsJsonObject(), "id").equals(id)) {
                return g.getAsJsonObject();
            }
        }
        throw new Fail("100404", "商品不存在或已下架");
    }

    static JsonObject sku(long id) {
        for (JsonElement g : allGoods()) {
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("skus")) {
                if (s.getAsJsonObject().get("id").getAsLong() == id) {
                    JsonObject out = s.getAsJsonObject().deepCopy();
                    out.add("goods", g);
                    return out;
                }
            }
        }
        throw new Fail("100404", "商品规格不存在");
    }

    static JsonObject shop(long id) {
        for (JsonElement m : StubServer.data.getAsJsonArray("shops")) {
            if (m.getAsJsonObject().get("id").getAsLong() == id) {
                return m.getAsJsonObject();
            }
        }
        throw new Fail("100404", "店铺不存在");
    }

    private static String minPrice(JsonObject g, boolean max) {
        BigDecimal best = null;
        for (JsonElement s : g.getAsJsonArray("skus")) {
            BigDecimal v = new BigDecimal(str(s.getAsJsonObject(), "price"));
            best = best == null || (max ? v.compareTo(best) > 0 : v.compareTo(best) < 0) ? v : best;
        }
        return money(best);
    }

    /** GoodsBean, or an Element (componentId 11) wrapping a SpuInfo for the feeds. */
    private static JsonObject goodsBean(JsonObject g, boolean element) {
        if (element) {
            JsonObject spu = o("headImageUrl", str(g, "img"), "id", g.get("id").getAsLong(), "merId", g.get("shop"),
                    "minMarketPrice", minPrice(g, true), "minSalePrice", minPrice(g, false), "name", str(g, "name"), "spuCode", "SPU" + str(g, "id"));
            return o("componentId", 11, "componentName", "商品", "image", str(g, "img"), "spuInfo", spu, "type", 11,
                    "targetAction", o("needLogin", false, "type", 2, "value", str(g, "id")));
        }
        return o("id", str(g, "id"), "brandId", brand(g) == null ? 0 : brand(g).get(0).getAsLong(), "categoryId", str(g, "cat"), "name", str(g, "name"), "description", str(g, "desc"),
                "headImageUrl", str(g, "img"), "merType", 1, "type", g.has("type") ? g.get("type").getAsInt() : 1, "minSalePrice", minPrice(g, false),
                "maxSalePrice", minPrice(g, true), "ifOverseasTao", 0);
    }

    private static JsonArray search(StubServer.Req r) {
        JsonObject q = r.req();
        String key = str(q, "keyWord");
        long mer = q.has("merId") && !q.get("merId").isJsonNull() ? q.get("merId").getAsLong() : 0;
        List<String> cats = new ArrayList<>();
        if (q.has("categoryIdList") && q.get("categoryIdList").isJsonArray()) {
            for (JsonElement c : q.getAsJsonArray("categoryIdList")) {
                cats.add(c.getAsString());
            }
        } else if (q.has("categoryId")) {
            cats.add(str(q, "categoryId"));
        }
        List<Long> brands = new ArrayList<>();
        if (q.has("brandIdList") && q.get("brandIdList").isJsonArray()) {
            q.getAsJsonArray("brandIdList").forEach(b -> brands.add(b.getAsLong()));
        }
        BigDecimal lo = q.has("minPrice") && !q.get("minPrice").isJsonNull() ? q.get("minPrice").getAsBigDecimal() : null;
        BigDecimal hi = q.has("maxPrice") && !q.get("maxPrice").isJsonNull() ? q.get("maxPrice").getAsBigDecimal() : null;
        JsonArray found = goodsWhere(g -> {
            BigDecimal price = new BigDecimal(minPrice(g, false));
            return (key.isEmpty() || str(g, "name").contains(key) || str(g, "desc").contains(key))
                    && (mer == 0 || g.get("shop").getAsLong() == mer)
                    && (cats.isEmpty() || cats.stream().anyMatch(c -> str(g, "cat").startsWith(c)))
                    && (brands.isEmpty() || brand(g) != null && brands.contains(brand(g).get(0).getAsLong()))
                    && (lo == null || price.compareTo(lo) >= 0) && (hi == null || price.compareTo(hi) <= 0);
        });
        // sortType 1 overall (data order), 2 sales (most sold first), 3 price (collation 1 ascending, 2 descending)
        List<JsonElement> sorted = found.asList(); // a view: sorting it sorts found
        int sort = q.has("sortType") && !q.get("sortType").isJsonNull() ? q.get("sortType").getAsInt() : 1;
        if (sort == 2) {
            sorted.sort(java.util.Comparator.comparingInt(g -> -sold(g.getAsJsonObject())));
        } else if (sort == 3) {
            java.util.Comparator<JsonElement> byPrice = java.util.Comparator.comparing(g -> new BigDecimal(minPrice(g.getAsJsonObject(), false)));
            sorted.sort(str(q, "collation").equals("2") ? byPrice.reversed() : byPrice);
        }
        return found;
    }

    /** The goods' brand [id, name]: its 品牌 in data.json oldStore goodsAttrs (the same goods), or null. */
    private static JsonArray brand(JsonObject g) {
        JsonObject a = OldStoreApi.goodsAttrs(str(g, "id"));
        return a.has("品牌") ? a.getAsJsonArray("品牌") : null;
    }

    /** The name of category id (any level of data.json categories), or "". */
    private static String categoryName(String id) {
        List<JsonElement> todo = new ArrayList<>();
        StubServer.data.getAsJsonArray("categories").forEach(todo::add);
        while (!todo.isEmpty()) {
            JsonObject c = todo.remove(0).getAsJsonObject();
            if (str(c, "id").equals(id)) {
                return str(c, "name");
            }
            for (String k : new String[] {"secondCategoryResList", "thirdCategoryResList"}) {
                if (c.has(k) && c.get(k).isJsonArray()) {
                    c.getAsJsonArray(k).forEach(todo::add);
                }
            }
        }
        return "";
    }

    /** A PageBean of the given items (goods are turned into GoodsBean or feed Elements). */
    private static JsonObject page(StubServer.Req r, JsonArray all, boolean elements) {
        return page(r, all, elements, 10);
    }

    private static JsonObject page(StubServer.Req r, JsonArray all, boolean elements, int defaultSize) {
        int pageNo = Math.max(1, r.i("page", 1));
        int size = r.i("limit", defaultSize);
        JsonArray items = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(all.size(), pageNo * size); i++) {
            JsonObject x = all.get(i).getAsJsonObject();
            items.add(x.has("skus") ? goodsBean(x, elements) : x);
        }
        int pages = (all.size() + size - 1) / size;
        return o("currentPage", pageNo, "isMore", pageNo < pages ? 1 : 0, "pageSize", size, "startIndex", (pageNo - 1) * size,
                "totalNum", all.size(), "items", items, "totalPage", pages, "traceId", "stub");
    }

    private static JsonArray specList(JsonObject g, JsonObject s) {
        JsonArray out = new JsonArray();
        int specId = 1;
        for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("spec").entrySet()) {
            out.add(o("id", valueId(g, e.getKey(), e.getValue().getAsString()), "name", e.getKey(), "skuId", s.get("id"),
                    "specColleId", 1, "specId", specId++, "spuId", g.get("id").getAsLong(), "type", 1, "value", e.getValue().getAsString()));
        }
        return out;
    }

    private static long valueId(JsonObject g, String name, String value) {
        return Math.abs((str(g, "id") + name + value).hashCode()) % 100000;
    }

    /** SpecGroup list of a spu; the values of selected (a sku, may be null) are the defaults. */
    private static JsonArray specGroups(JsonObject g, JsonObject selected) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        Map<String, List<String>> seen = new LinkedHashMap<>();
        for (JsonElement se : g.getAsJsonArray("skus")) {
            JsonObject s = se.getAsJsonObject();
            for (JsonElement sp : specList(g, s)) {
                JsonObject v = sp.getAsJsonObject();
                String name = str(v, "name");
                groups.computeIfAbsent(name, k -> new JsonArray());
                List<String> values = seen.computeIfAbsent(name, k -> new ArrayList<>());
                if (!values.contains(str(v, "value"))) {
                    values.add(str(v, "value"));
                    boolean def = selected != null && str(selected.getAsJsonObject("spec"), name).equals(str(v, "value"));
                    v.addProperty("ifDefault", def ? 1 : 0);
                    v.addProperty("ifValid", 1);
                    groups.get(name).add(v);
                }
            }
        }
        JsonArray out = new JsonArray();
        int specId = 1;
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            out.add(o("specId", specId++, "specName", e.getKey(), "goodsSkuSpecValueResList", e.getValue()));
        }
        return out;
    }

    private static JsonObject skuWithSpec(JsonObject g, JsonArray chosen) {
        JsonObject pick = null;
        for (JsonElement se : g.getAsJsonArray("skus")) {
            JsonObject s = se.getAsJsonObject();
            boolean match = true;
            if (chosen != null) {
                for (JsonElement c : chosen) {
                    String name = str(c.getAsJsonObject(), "name");
                    String value = str(c.getAsJsonObject(), "value");
                    match &= name.isEmpty() || !s.getAsJsonObject("spec").has(name) || str(s.getAsJsonObject("spec"), name).equals(value);
                }
            }
            if (match) {
                pick = s;
                break;
            }
        }
        if (pick == null) {
            throw new Fail("100404", "该规格不存在");
        }
        JsonObject sku = o("id", pick.get("id"), "imgsList", StubServer.GSON.toJsonTree(List.of(o("id", 1, "url", str(g, "img")))),
                "salePrice", pick.get("price").getAsBigDecimal(), "spuId", str(g, "id"), "title", str(pick, "title"),
                "stock", pick.get("stock"), "skuCode", "SKU" + pick.get("id"));
        return o("specGroupList", specGroups(g, pick), "goodsSku", sku);
    }

    /** The goods detail of g; the signed-in user (r's session) is sent the default address. */
    private static JsonObject detail(JsonObject g, StubServer.Req r) {
        JsonArray skuList = new JsonArray();
        int stock = 0;
        for (JsonElement se : g.getAsJsonArray("skus")) {
            JsonObject s = se.getAsJsonObject();
            stock += s.get("stock").getAsInt();
            BigDecimal price = s.get("price").getAsBigDecimal();
            skuList.add(o("alertStock", 0, "code", "SKU" + s.get("id"), "costPrice", price, "height", 0, "id", s.get("id"),
                    "imgsList", new JsonArray(), "length", 0, "marketPrice", marketPrice(s), "maxIntegral", 0, "name", str(s, "title"),
                    "saleIntegral", 0, "salePrice", price, "specList", specList(g, s), "spuId", g.get("id").getAsLong(),
                    "stock", s.get("stock"), "title", str(s, "title"), "weight", 0, "width", 0, "yuFuCardPayTypeRightIntegral", 0,
                    "yuFuCreditMemberRightIntegral", 0, "yuFuCreditPayTypeRightIntegral", 0));
        }
        JsonObject shop = shop(g.get("shop").getAsLong());
        JsonObject def = null;
        for (JsonObject a : str(user(), "sessionId").equals(r.session) ? addresses : List.<JsonObject>of()) {
            def = def == null || a.get("ifDefault").getAsInt() == 1 ? a : def;
        }
        JsonObject withSpec = skuWithSpec(g, null);
        int sold = sold(g);
        BigDecimal fee = deliveryFee(shop, g); // the shop's fee, as calculate-delivery-fee answers for the address shown
        return o("deleteStatus", 0, "deliveryFee", fee, "deliveryFeeString", feeText(fee), "headImageUrl", str(g, "img"),
                "id", g.get("id").getAsLong(), "imgsResList", StubServer.GSON.toJsonTree(List.of(o("id", 1, "ifViedo", 0,
                        "spuId", g.get("id").getAsLong(), "url", str(g, "img")))), "memberAddress", def, "merchant", shop,
                "minSalePrice", minPrice(g, false), "maxSalePrice", minPrice(g, true), "name", str(g, "name"), "publishStatus", 1,
                "specGroupList", withSpec.get("specGroupList"), "type", g.has("type") ? g.get("type").getAsInt() : 1, "unit", "件", "monthSaleCount", String.valueOf(sold), "goodsSpec", "",
                "content", "<p>" + str(g, "desc") + "</p>", "skuList", skuList, "ifOverseasTao", 0, "ifInstalments", 0,
                "instalmentsFree", "", "maxInstalmentsNum", 0, "defaultSkuWithSpec", withSpec, "tips", "", "skuPrice", money(withSpec.getAsJsonObject("goodsSku").get("salePrice").getAsBigDecimal()), // the chosen sku's
                "safeguard", "", "stockState", stock > 0 ? 1 : 0, "spuCode", "SPU" + str(g, "id"));
    }

    /** The delivery fee of shop's goods g: the shop's (data.json shops deliveryFee) for goods sent by post (type 1), else none. */
    private static BigDecimal deliveryFee(JsonObject shop, JsonObject g) {
        String fee = str(shop, "deliveryFee");
        return fee.isEmpty() || spuType(g) != 1 ? BigDecimal.ZERO : new BigDecimal(fee);
    }

    /** A delivery fee as the goods detail shows it: ¥8.00, or 免运费 when there is none. */
    private static String feeText(BigDecimal fee) {
        return fee.signum() == 0 ? "免运费" : "¥" + money(fee);
    }

    /** Units of the goods sold: data.json sales (before the stand-in started) and the units of it in paid orders. */
    private static int sold(JsonObject g) {
        int sold = g.has("sales") ? g.get("sales").getAsInt() : 0;
        for (JsonObject m : orders) {
            for (JsonElement sub : m.get("payStatus").getAsInt() == 1 ? m.getAsJsonArray("orderSubResList") : new JsonArray()) {
                for (JsonElement l : sub.getAsJsonObject().getAsJsonArray("orderDetailResList")) {
                    sold += str(l.getAsJsonObject(), "spuId").equals(str(g, "id")) ? l.getAsJsonObject().get("unit").getAsInt() : 0;
                }
            }
        }
        return sold;
    }

    /** A sku's market price: data.json marketPrice (a recharge face's value) or else its price. */
    private static BigDecimal marketPrice(JsonObject s) {
        return (s.has("marketPrice") ? s.get("marketPrice") : s.get("price")).getAsBigDecimal();
    }

    /** The goods' GoodsSpu type (data.json type; 1 ordinary goods when absent). */
    private static int spuType(JsonObject g) {
        return g.has("type") ? g.get("type").getAsInt() : 1;
    }

    /**
     * The sku's name as the app shows it alone: the goods name with the sku's spec, each word once, e.g. 「蓝牙耳机 降噪版 白色」.
     * A spec value of the goods that its name carries gives way to the sku's own (were it named 「每日坚果 混合装 750g」, + 「375g 15袋」
     * would read 「每日坚果 混合装 375g 15袋」), and a word of the spec that the name already holds is not repeated (「氨基酸洗发水 500ml」).
     */
    private static String skuName(JsonObject g, JsonObject s) {
        List<String> values = new ArrayList<>();
        for (JsonElement k : g.getAsJsonArray("skus")) {
            if (k.getAsJsonObject().has("spec")) {
                k.getAsJsonObject().getAsJsonObject("spec").entrySet().forEach(e -> values.add(e.getValue().getAsString()));
            }
        }
        List<String> words = new ArrayList<>();
        for (String w : str(g, "name").split(" ")) {
            if (!values.contains(w)) {
                words.add(w);
            }
        }
        for (String w : str(s, "title").split(" ")) {
            if (!words.contains(w)) {
                words.add(w);
            }
        }
        return String.join(" ", words);
    }

    /** Milliseconds left of an unpaid order's half hour to pay; 0 once paid, cancelled or out of time. */
    private static long payLeft(JsonObject m) {
        return m.get("orderStatus").getAsInt() != 1000 ? 0 : Math.max(0, m.get("orderTime").getAsLong() + 1800000L - System.currentTimeMillis());
    }

    // addresses, cart, orders

    private static JsonObject saveAddress(JsonObject a) {
        JsonObject saved = a.deepCopy();
        saved.remove("isChecked");
        if (str(saved, "contacts").isEmpty() || str(saved, "contactMobile").isEmpty() || str(saved, "detail").isEmpty()) {
            throw new Fail("100601", "请填写完整的收货信息");
        }
        long id = saved.has("id") && !saved.get("id").isJsonNull() && saved.get("id").getAsLong() > 0 ? saved.get("id").getAsLong() : ++seq;
        saved.addProperty("id", id);
        if (!saved.has("ifDefault")) {
            saved.addProperty("ifDefault", addresses.isEmpty() ? 1 : 0);
        }
        if (saved.get("ifDefault").getAsInt() == 1) {
            addresses.forEach(x -> x.addProperty("ifDefault", 0));
        }
        addresses.removeIf(x -> x.get("id").getAsLong() == id);
        addresses.add(0, saved);
        return saved;
    }

    private static JsonObject skuRes(JsonObject s, int num) {
        JsonObject g = s.getAsJsonObject("goods");
        return o("afterSaleServiceType", 1, "costPrice", str(s, "price"), "id", s.get("id"), "imgsList", new JsonArray(),
                "marketPrice", marketPrice(s), "name", str(s, "title"), "safeguard", "", "saleIntegral", "0",
                "salePrice", s.get("price").getAsBigDecimal(), "saleVipPrice", str(s, "price"), "skuCode", "SKU" + s.get("id"),
                "specList", specList(g, s), "spuCode", "SPU" + str(g, "id"), "spuId", g.get("id").getAsLong(), "goodsSpuType", spuType(g),
                "goodsImg", str(g, "img"), "num", num, "saleState", 1, "ifHasStock", s.get("stock").getAsInt() >= num ? 1 : 0,
                "spuName", str(g, "name"), "skuName", skuName(g, s));
    }

    private static JsonObject cartHome() {
        Map<Long, JsonObject> shops = new LinkedHashMap<>();
        BigDecimal amount = BigDecimal.ZERO;
        for (Map.Entry<Long, JsonObject> e : cart.entrySet()) {
            JsonObject s = sku(e.getKey());
            JsonObject g = s.getAsJsonObject("goods");
            JsonObject shop = shop(g.get("shop").getAsLong());
            int num = e.getValue().get("num").getAsInt();
            boolean checked = e.getValue().get("checked").getAsBoolean();
            JsonObject group = shops.computeIfAbsent(shop.get("id").getAsLong(), k -> o("merchantId", k, "merchantName", str(shop, "name"),
                    "merchantImg", str(shop, "logoUrl"), "goodsSpuType", 1, "selectState", true, "cartResList", new JsonArray()));
            group.getAsJsonArray("cartResList").add(o("merchantId", shop.get("id"), "num", num, "skuId", e.getKey(), "spuId", str(g, "id"),
                    "salePrice", str(s, "price"), "goodsImg", str(g, "img"), "goodsSkuSpecValueResList", specList(g, s), "goodsSpuType", spuType(g),
                    "stock", s.get("stock"), "merType", 1, "ifOverseasTao", 0, "selectState", checked, "saleState", true,
                    "ifHasStock", s.get("stock").getAsInt() >= num, "addFrom", e.getValue().get("addFrom"), "safeguard", "",
                    "spuName", str(g, "name"), "skuName", skuName(g, s)));
            group.addProperty("selectState", group.get("selectState").getAsBoolean() && checked);
            if (checked) {
                amount = amount.add(s.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(num)));
            }
        }
        return o("amount", money(amount), "list", StubServer.GSON.toJsonTree(new ArrayList<>(shops.values())));
    }

    private static List<JsonObject> lines(JsonObject q, boolean preview) { // a preview shows a line short of stock as such (ifHasStock 0)
        List<JsonObject> out = new ArrayList<>();
        JsonArray list = q.has("orderSkuResList") && q.get("orderSkuResList").isJsonArray() ? q.getAsJsonArray("orderSkuResList") : new JsonArray();
        for (JsonElement l : list) {
            JsonObject s = sku(l.getAsJsonObject().get("skuId").getAsLong());
            int num = l.getAsJsonObject().get("num").getAsInt();
            if (!preview && num > s.get("stock").getAsInt()) {
                throw new Fail("100301", str(s.getAsJsonObject("goods"), "name") + " 库存不足");
            }
            s.addProperty("num", num);
            out.add(s);
        }
        if (out.isEmpty()) {
            throw new Fail("100302", "请选择要结算的商品");
        }
        return out;
    }

    private static JsonObject preview(JsonObject q) {
        List<JsonObject> lines = lines(q, true);
        Map<Long, JsonObject> shops = new LinkedHashMap<>();
        Map<Long, BigDecimal> fees = new LinkedHashMap<>(); // each shop's delivery fee, once a shop
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject s : lines) {
            JsonObject shop = shop(s.getAsJsonObject("goods").get("shop").getAsLong());
            shops.computeIfAbsent(shop.get("id").getAsLong(), k -> o("merchantId", k, "merchantImg", str(shop, "logoUrl"),
                    "merchantName", str(shop, "name"), "skuInfoResList", new JsonArray()))
                    .getAsJsonArray("skuInfoResList").add(skuRes(s, s.get("num").getAsInt()));
            fees.merge(shop.get("id").getAsLong(), deliveryFee(shop, s.getAsJsonObject("goods")), BigDecimal::max);
            total = total.add(s.get("price").getAsBigDecimal().multiply(s.get("num").getAsBigDecimal()));
        }
        double t = total.doubleValue();
        BigDecimal fee = fees.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal coupon = couponAmount(str(q, "couponCode"), total); // cart and payment part: coupons and points
        BigDecimal points = user().get("integral").getAsBigDecimal().min(total.add(fee).subtract(coupon));
        BigDecimal used = q.has("ifUseIntegral") && q.get("ifUseIntegral").getAsInt() == 1 ? points : BigDecimal.ZERO;
        return o("deliveryFee", fee.doubleValue(), "integral", user().get("integral").getAsDouble(), "reservePrice", total.add(fee).subtract(coupon).subtract(used).doubleValue(),
                "totalPrice", t, "totalIntegral", user().get("integral").getAsDouble(), "usableIntegral", points.doubleValue(),
                "ifInstalments", 0, "maxInstalmentsNum", 0, "instalmentsFree", "", "ifSingleCard", 0, "singleCardResList", new JsonArray(),
                "availableCouponList", coupons(total), "integralLimit", 0.0, "token", "T" + (++seq), "singleCardServiceAmount", null,
                "singleCardServiceAmountContents", new JsonArray(), "singleCardServiceAmountTip", "", "usableSingleCardAmount", 0,
                "deductAmount", coupon.add(used), "merchantResList", StubServer.GSON.toJsonTree(new ArrayList<>(shops.values())));
    }

    private static JsonElement create(JsonObject q, boolean model) {
        List<JsonObject> lines = lines(q, false);
        JsonObject address = null;
        long addressId = q.has("receiveAddressId") && !q.get("receiveAddressId").isJsonNull() ? q.get("receiveAddressId").getAsLong() : 0;
        for (JsonObject a : addresses) {
            address = a.get("id").getAsLong() == addressId || address == null ? a : address;
        }
        if (address == null) {
            throw new Fail("100603", "请选择收货地址");
        }
        String main = "M" + (++seq);
        Map<Long, JsonObject> subs = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject s : lines) {
            JsonObject g = s.getAsJsonObject("goods");
            JsonObject shop = shop(g.get("shop").getAsLong());
            int num = s.get("num").getAsInt();
            BigDecimal sum = s.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(num));
            total = total.add(sum);
            String subSn = main + "-" + shop.get("id").getAsLong();
            JsonObject sub = subs.computeIfAbsent(shop.get("id").getAsLong(), k -> o("orderSn", subSn, "mainOrderSn", main,
                    "merchantId", k, "merchantName", str(shop, "name"), "merchantImg", str(shop, "logoUrl"), "merchantMobile", str(shop, "contactMobile"),
                    "orderDetailResList", new JsonArray(), "totalPrice", 0, "reservePrice", 0, "realPrice", 0, "deliveryPrice", BigDecimal.ZERO,
                    "goodsSpuType", spuType(g), "orderType", 1, "payType", 4, "mobile", str(user(), "mobile"), "memberName", str(user(), "nickname"),
                    "orderTime", "", "finshTime", "", "unit", 1, "useIntegral", 0, "couponAmount", 0, "couponId", 0, "discountPrice", 0,
                    "ifBill", 0, "ifIntegral", 0, "orderDiscountQuota", 0, "useSingleCardAmount", 0, "ifRefund", 0, "packageCount", 0,
                    "rechargeMobile", str(q, "rechargeMobile"), "allowClickMerAndGoods", 1, "receiveAddressId", 0, "platformId", 1, "channelId", 1, "deliveryType", 1,
                    "memberId", user().get("id"), "id", seq));
            BigDecimal subTotal = sub.get("totalPrice").getAsBigDecimal().add(sum);
            sub.addProperty("deliveryPrice", sub.get("deliveryPrice").getAsBigDecimal().max(deliveryFee(shop, g))); // the shop's fee, once a shop
            sub.addProperty("totalPrice", subTotal);
            sub.addProperty("reservePrice", subTotal);
            sub.addProperty("realPrice", subTotal);
            sub.addProperty("goodsPrice", subTotal); // a sub-order's detail reads its own goods, not the whole order's
            sub.getAsJsonArray("orderDetailResList").add(o("id", s.get("id"), "mainOrderSn", main, "memberId", user().get("id"),
                    "merchantId", shop.get("id"), "deliverySn", null, "originPrice", sum, "skuId", s.get("id"), "skuImgUrl", str(g, "img"),
                    "spec", str(s, "title"), "specJson", specList(g, s).toString(), "spuId", g.get("id").getAsLong(),
                    "spuName", str(g, "name"), "subOrderSn", subSn, "totalPrice", sum, "unit", num, "unitPrice", s.get("price").getAsBigDecimal(),
                    "ifSupportAfterSale", 0, "sendUnit", 0, "safeguard", "", "goodsSpuType", spuType(g), "skuName", skuName(g, s))); // after-sale once paid
            if (q.has("type") && !q.get("type").isJsonNull() && q.get("type").getAsInt() == 0) { // OrderConfirmBean.ORDER_CART_BUY
                cart.remove(s.get("id").getAsLong());
            }
        }
        if (!str(q, "realNameAuthenticationId").isEmpty() && !realNames.containsKey(q.get("realNameAuthenticationId").getAsLong())) { // cart and payment part
            throw new Fail("100904", "请先完成实名认证");
        }
        BigDecimal fee = BigDecimal.ZERO;
        for (JsonObject sub : subs.values()) {
            fee = fee.add(sub.get("deliveryPrice").getAsBigDecimal());
        }
        BigDecimal coupon = couponAmount(str(q, "couponCode"), total); // cart and payment part: coupons and points
        BigDecimal points = BigDecimal.ZERO;
        if (q.has("ifIntegral") && q.get("ifIntegral").getAsInt() == 1) {
            JsonObject pay = integralPays.get(str(q, "integralPlatformOrderId"));
            if (pay == null || !str(user(), "smsCode").equals(str(q, "integralPaySmsCode"))) {
                throw new Fail("100805", "验证码错误");
            }
            points = pay.get("points").getAsBigDecimal().min(total.add(fee).subtract(coupon));
            integralPays.remove(str(q, "integralPlatformOrderId"));
            user().addProperty("integral", money(user().get("integral").getAsBigDecimal().subtract(points)));
            pointsLog.add(o("merOrderId", main, "terminalNo", "福卡商城", "tranAmount", money(points), "type", 1, "typeDeclaration", "积分抵扣",
                    "tranTime", now()));
        }
        BigDecimal due = total.add(fee).subtract(coupon).subtract(points);
        BigDecimal couponLeft = coupon, pointsLeft = points; // each shop's part bears the coupon by its goods, the points by what it has left to pay (the last part what is left)
        int part = 0;
        for (JsonObject sub : subs.values()) {
            BigDecimal t = sub.get("totalPrice").getAsBigDecimal();
            BigDecimal f = sub.get("deliveryPrice").getAsBigDecimal();
            boolean last = ++part == subs.size();
            BigDecimal c = last ? couponLeft : coupon.multiply(t).divide(total, 2, RoundingMode.HALF_UP);
            BigDecimal pt = last ? pointsLeft : points.multiply(t.add(f).subtract(c)).divide(total.add(fee).subtract(coupon), 2, RoundingMode.HALF_UP);
            couponLeft = couponLeft.subtract(c);
            pointsLeft = pointsLeft.subtract(pt);
            sub.addProperty("couponAmount", c);
            sub.addProperty("useIntegral", pt);
            sub.addProperty("discountPrice", c.add(pt)); // the list row's 优惠
            sub.addProperty("reservePrice", t.add(f).subtract(c).subtract(pt));
            sub.addProperty("realPrice", t.add(f).subtract(c).subtract(pt));
        }
        String price = money(due);
        JsonObject m = o("mainOrderSn", main, "orderSn", main, "orderStatus", 1000, "orderStatusStr", "待付款", "payStatus", 0,
                "orderTime", System.currentTimeMillis(), "orderPayCountdown", 1800000L, "memberAddressRes", address, "remark", "",
                "deliveryPrice", money(fee), "ifIntegral", 0, "reservePrice", price, "totalPrice", price, "goodsPrice", money(total) /* the goods before coupon and points */, "realPrice", price,
                "useIntegral", points.doubleValue(), "useSingleCardAmount", 0.0, "couponAmount", coupon.doubleValue(), "goodsSpuType", spuType(lines.get(0).getAsJsonObject("goods")), "rechargeMobile", str(q, "rechargeMobile"),
                "singleCardServiceAmount", 0, "singleCardServiceAmountContents", new JsonArray(), "singleCardServiceAmountTip", "",
                "allowClickMerAndGoods", 1, "serviceAmount", 0, "orderSubResList", StubServer.GSON.toJsonTree(new ArrayList<>(subs.values())));
        orders.add(m);
        if (due.signum() == 0) { // all paid with points
            markPaid(m);
        }
        if (!model) {
            return StubServer.GSON.toJsonTree(main);
        }
        JsonArray subSns = new JsonArray();
        subs.values().forEach(s -> subSns.add(str(s, "orderSn")));
        return o("mainOrderSn", main, "reservePrice", due, "subOrderSnList", subSns);
    }

    private static JsonObject order(String sn) {
        for (JsonObject m : orders) {
            if (str(m, "mainOrderSn").equals(sn) || m.toString().contains("\"orderSn\":\"" + sn + "\"")) {
                return m;
            }
        }
        throw new Fail("100404", "订单不存在");
    }

    static JsonObject orderByPayNo(String payNo) {
        for (JsonObject m : orders) {
            if (str(m, "payOrderNo").equals(payNo)) {
                return m;
            }
        }
        JsonObject card = CardApi.orderByPayNo(payNo); // card SDK e-card orders
        if (card != null) {
            return card;
        }
        throw new Fail("100404", "支付单不存在");
    }

    static void markPaid(JsonObject m) {
        if (m.get("orderStatus").getAsInt() == 1000) {
            m.addProperty("orderStatus", 1002);
            m.addProperty("orderStatusStr", "待发货");
            m.addProperty("payStatus", 1);
            m.addProperty("payTime", now());
            if (m.has("status")) { // a card SDK e-card order: its list reads status, "5" done
                m.addProperty("status", "5");
            }
            m.getAsJsonArray("orderSubResList").forEach(sub -> sub.getAsJsonObject().addProperty("ifRefund", 1)); // paid: refund may be asked
            m.getAsJsonArray("orderSubResList").forEach(sub -> sub.getAsJsonObject().getAsJsonArray("orderDetailResList")
                    .forEach(l -> l.getAsJsonObject().addProperty("ifSupportAfterSale", 1))); // and after-sale of each goods
        }
    }
}
