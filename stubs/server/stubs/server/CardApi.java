// Stand-in for the card SDK's wallet requests (福卡: pay code, outlets, scan, e-card orders, gifts, merchants).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers WalletApi hands on ("Xxx.Req" of com.bratenix.card.sdk): fixed replies from data.json's
 * "cardSdk" object, the user's bound cards (data.json "cards", balances in fen), and e-card orders
 * kept in memory (data.json "cardSdkOrders" plus VirtualCardMakeOrder.Req's, newest first; status "0" unpaid).
 */
final class CardApi {
    private static final List<JsonObject> orders = new ArrayList<>();
    private static int seq = 5000;

    private CardApi() {
    }

    static void reset() {
        orders.clear();
        seq = 5000;
        addresses.clear(); // h14
        recharges.clear(); // h13
        invoice = null; // r14
        while (invoiceTitles.size() > 0) { // r14
            invoiceTitles.remove(0);
        }
        if (StubServer.data.has("cardSdkOrders")) {
            StubServer.data.getAsJsonArray("cardSdkOrders").forEach(o -> orders.add(o.getAsJsonObject().deepCopy()));
        }
    }

    /** The reply to app, or null when app is not the card SDK's. */
    static JsonObject answer(String app, JsonObject q) {
        JsonObject canned = StubServer.data.getAsJsonObject("cardSdk");
        if (canned != null && canned.has(app)) {
            return canned.getAsJsonObject(app).deepCopy();
        }
        JsonObject managed = manager(app, q); // h13
        if (managed != null) {
            return managed;
        }
        switch (app) {
            case "GetFKCardListFilter.Req":
                return MallApi.o("cardItems", cards());
            case "GiftList.Req":
                return MallApi.o("virtualCardItemList", cards());
            case "VirtualCardMakeOrder.Req": {
                String[] content = MallApi.str(q, "orderContent").split(",");
                long face = Long.parseLong(content[1]);
                int count = Integer.parseInt(content[0]);
                if (count <= 0 || face <= 0) {
                    throw new MallApi.Fail("5031001", "订单金额错误");
                }
                String no = "DZK" + (++seq);
                orders.add(0, MallApi.o("orderNo", no, "payOrderNo", "PAY" + no, "mainOrderSn", no, "status", "0", "cardFace", String.valueOf(face),
                        "cardNum", String.valueOf(count), "orderCost", String.valueOf(face * count), "getCardInfosWay", 1,
                        "reservePrice", java.math.BigDecimal.valueOf(face * count, 2).toPlainString(), "orderStatus", 1000,
                        "orderSubResList", new JsonArray())); // h14: MallApi.markPaid marks its sub-orders on payment
                return MallApi.o("orderNo", no, "orderId", no);
            }
            case "CreateOrderFukaSign.Req": {
                JsonObject o = order(MallApi.str(q, "merchantOrderId"));
                return MallApi.o("merchantId", "M000051", "orderNo", MallApi.str(o, "payOrderNo"), "totalMoney", MallApi.str(o, "orderCost"));
            }
            case "QueryVirtualCardsList.Req": {
                JsonArray list = new JsonArray();
                orders.forEach(list::add);
                return MallApi.o("listData", list);
            }
            default:
                return stk(app, q); // h14
        }
    }

    // ---- h14: physical card purchase (action 98): fee, company info, registration, delivery, addresses, order ----
    private static final List<JsonObject> addresses = new ArrayList<>();

    private static JsonObject stk(String app, JsonObject q) {
        JsonObject d = StubServer.data.getAsJsonObject("cardSdkStk");
        JsonObject user = MallApi.user();
        switch (app) {
            case "GetExpenseFee.Req":
                return MallApi.o("limitAmount", MallApi.str(d, "limitAmount"), "lessFee", MallApi.str(d, "lessFee"), "greatFee", "0");
            case "GetCompanyUserInfo.Req": {
                JsonObject r = MallApi.o("userId", MallApi.str(user, "yufuId"), "mobile", MallApi.str(user, "mobile"),
                        "realName", MallApi.str(user, "realName"), "identityNo", MallApi.str(user, "idCard"), "isRealName", "1",
                        "userIDCardFront", MallApi.str(d, "idCardFront"), "userIDCardBack", MallApi.str(d, "idCardBack"));
                r.add("companyInfos", "2".equals(MallApi.str(q, "type")) ? d.getAsJsonArray("companies").deepCopy() : new JsonArray());
                return r;
            }
            case "PersonalRegist.Req":
            case "RegistCompany.Req":
                if (!MallApi.str(user, "yufuId").equals(MallApi.str(q, "cardUserId"))) {
                    throw new MallApi.Fail("5032001", "用户不存在");
                }
                // "2": registered, may buy; "1": under review (no ID card pictures sent)
                return MallApi.o("status", MallApi.str(q, "userIDCardFront").isEmpty() && MallApi.str(q, "userCardIdFront").isEmpty() ? "1" : "2");
            case "GetDeliveryRegion.Req": {
                JsonArray regions = new JsonArray();
                d.getAsJsonArray("regions").forEach(r -> regions.add(MallApi.o("areaName", r.getAsString())));
                return MallApi.o("data", regions);
            }
            case "GetDeliveryFee.Req": // free from freeFrom fen on, else same-city or remote fee
                return MallApi.o("fee", q.get("averageAmout").getAsLong() >= d.get("freeFrom").getAsLong() ? "0"
                        : MallApi.str(d, q.get("isSameCity").getAsInt() == 0 ? "sameCityFee" : "otherCityFee"));
            case "QueryExpressAddress.Req": {
                JsonArray list = new JsonArray();
                addresses.forEach(list::add);
                return MallApi.o("expressAddressDtos", list);
            }
            case "SaveExpressAddress.Req":
            case "UpdateExpressAddress.Req": {
                JsonObject a = MallApi.o("id", app.startsWith("Save") ? addresses.size() + 1 : q.get("id").getAsInt());
                for (String k : new String[]{"username", "telephone", "delocation", "deaddress", "design"}) {
                    a.addProperty(k, MallApi.str(q, k));
                }
                addresses.removeIf(o -> o.get("id").getAsInt() == a.get("id").getAsInt());
                addresses.add(a.get("id").getAsInt() - 1, a);
                return MallApi.o("expressAddressDtos", new JsonArray());
            }
            case "NewMakeOrderSign.Req": {
                long sum = q.get("postFee").getAsLong() + q.get("cost").getAsLong();
                for (JsonElement e : q.getAsJsonArray("bookItems")) {
                    sum += e.getAsJsonObject().get("faceValue").getAsLong() * e.getAsJsonObject().get("quantity").getAsLong();
                }
                if (sum <= 0 || sum != q.get("totalPrice").getAsLong()) {
                    throw new MallApi.Fail("5031001", "订单金额错误");
                }
                String no = "STK" + (++seq);
                return MallApi.o("orderId", no, "orderNo", no);
            }
            case "QueryVirtualCardsInfo.Req": { // a paid e-card order's cards, shown after an SMS code (way 2)
                JsonObject o = order(MallApi.str(q, "paymentCode"));
                if (o.get("orderStatus").getAsInt() == 1000) {
                    throw new MallApi.Fail("5033002", "订单未支付");
                }
                if (!"2".equals(MallApi.str(q, "getCardInfosWay"))) {
                    throw new MallApi.Fail("5033001", "请验证身份后查看卡密");
                }
                if (!StubServer.smsCode().equals(MallApi.str(q, "mobileMac"))) {
                    throw new MallApi.Fail("5033003", "短信验证码错误");
                }
                int count = Integer.parseInt(MallApi.str(o, "cardNum"));
                String face = java.math.BigDecimal.valueOf(Long.parseLong(MallApi.str(o, "cardFace")), 2).toPlainString();
                JsonArray cardLines = new JsonArray();
                for (int i = 1; i <= count; i++) {
                    String no = MallApi.str(o, "orderNo").replaceAll("\\D", "");
                    cardLines.add(MallApi.o("cardNo", "8661" + no + String.format("%04d", i), "password", "PW" + no + i, "faceValue", face,
                            "cardType", "1", "bindStatus", "0"));
                }
                JsonArray lines = new JsonArray();
                lines.add(MallApi.o("quantity", count, "faceValue", face, "subTotal", MallApi.str(o, "reservePrice")));
                return MallApi.o("data", MallApi.o("bindNums", 0, "lines", lines, "cardLines", cardLines));
            }
            default:
                return orders(app, q); // r14
        }
    }
    // ---- end h14 ----

    // ---- r14: card order details (action 100), gifts, merchant search, invoices ----
    private static JsonObject invoice;
    private static final JsonArray invoiceTitles = new JsonArray();

    private static JsonObject orders(String app, JsonObject q) {
        switch (app) {
            case "QueryOrderInfoDetail.Req": // an e-card order by its code
                return order(MallApi.str(q, "orderCode")).deepCopy();
            case "GetOrderBusiness.Req": { // a physical card order of the list (data.json GetOrdersBusiness.Req) by its code
                for (JsonElement e : StubServer.data.getAsJsonObject("cardSdk").getAsJsonObject("GetOrdersBusiness.Req")
                        .getAsJsonObject("data").getAsJsonArray("pageData")) {
                    if (MallApi.str(e.getAsJsonObject(), "orderCode").equals(MallApi.str(q, "orderCode"))) {
                        return MallApi.o("data", e.deepCopy());
                    }
                }
                throw new MallApi.Fail("5031404", "订单不存在");
            }
            case "QueryNewEnterMerchants.Req": { // data.json cardSdkMerchants whose name holds shopName (r14), one page
                JsonArray shops = new JsonArray();
                for (JsonElement e : StubServer.data.getAsJsonArray("cardSdkMerchants")) {
                    if (MallApi.str(e.getAsJsonObject(), "shopName").contains(MallApi.str(q, "shopName"))) {
                        shops.add(e.deepCopy());
                    }
                }
                return MallApi.o("currentNum", "1", "showNum", String.valueOf(shops.size()), "enterShops", shops);
            }
            case "QueryInvoice.Req": // the invoice the user saved last, or none
                return invoice == null ? new JsonObject() : invoice.deepCopy();
            case "QueryInvoiceHisytory.Req":
                return MallApi.o("hisList", invoiceTitles.deepCopy());
            case "SaveInvoice.Req": {
                if (MallApi.str(q, "invoiceTitle").isEmpty()) {
                    throw new MallApi.Fail("5034001", "发票抬头不能为空");
                }
                invoice = q.deepCopy();
                invoice.addProperty("id", "INV" + (++seq));
                return MallApi.o("id", MallApi.str(invoice, "id"));
            }
            case "SaveInvoiceHistory.Req": // a company title with its tax number
                invoiceTitles.add(MallApi.o("id", "H" + (++seq), "cname", MallApi.str(q, "cname"), "taxnumber", MallApi.str(q, "taxnumber")));
                return new JsonObject();
            case "CheckPayPwd.Req": { // before a gift: the user's pay password (data.json user.payPassword) as SM4 ciphertext
                String pwd;
                try {
                    pwd = WalletApi.sm4Hex(MallApi.str(MallApi.user(), "payPassword"));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                if (!pwd.equalsIgnoreCase(MallApi.str(q, "payPassWord"))) {
                    throw new MallApi.Fail("5039003", "支付密码错误");
                }
                return new JsonObject();
            }
            default:
                return null;
        }
    }
    // ---- end r14 ----

    // ---- h13: card manager (action 96): cards by kind, recharge, transaction records, card password ----
    private static final List<JsonObject> recharges = new ArrayList<>();

    /**
     * Bound cards with "entity": true are physical (福卡), the others e-cards. A recharge order ("CZ...")
     * is credited to its card when its status is asked after a payment that went through. Card
     * passwords come RSA-encrypted with a key whose private half the stand-in lacks: not checked.
     */
    private static JsonObject manager(String app, JsonObject q) {
        switch (app) {
            case "GetFukaHomePageFunction.Req": {
                JsonArray virtual = new JsonArray();
                JsonArray entity = new JsonArray();
                long total = 0;
                for (JsonElement e : StubServer.data.getAsJsonArray("cards")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("bound").getAsBoolean()) {
                        boolean physical = c.has("entity") && c.get("entity").getAsBoolean();
                        total += c.get("balance").getAsLong();
                        (physical ? entity : virtual).add(MallApi.o("cardNo", MallApi.str(c, "cardNo"), "balance", c.get("balance").getAsString(),
                                "cardType", physical ? "2" : "1", "cardStatus", "1", "cardStyle", "1", "cardFrontImp", StubServer.baseUrl() + "/img/ef5350.png",
                                "realNameAmount", "0", "fukaCardIntegralAmount", "0", "jointlyCardIntegralAmount", "0", "registerNameCard", false));
                    }
                }
                return MallApi.o("totalBalance", String.valueOf(total), "virtualCardNum", virtual.size(), "entiryCardNum", entity.size(),
                        "virtualCardItemList", virtual, "entiryCardItemList", entity);
            }
            case "VirtualCardMakeOrder.Req": { // a recharge sends the card number (a purchase sends orderContent)
                if (!MallApi.str(q, "orderContent").isEmpty()) {
                    return null;
                }
                JsonObject card = WalletApi.card(MallApi.str(q, "cardNo"));
                long cost = Long.parseLong(MallApi.str(q, "orderAmount"));
                long amount = cost - q.get("serviceCharge").getAsLong(); // tradeAmount is 0 when no fee is charged
                long trade = q.get("tradeAmount").getAsLong();
                if (amount <= 0 || trade != 0 && trade != amount) {
                    throw new MallApi.Fail("5031001", "订单金额错误");
                }
                String no = "CZ" + (++seq);
                recharges.add(MallApi.o("orderNo", no, "payOrderNo", "PAY" + no, "mainOrderSn", no, "cardNo", MallApi.str(card, "cardNo"),
                        "amount", amount, "orderCost", String.valueOf(cost), "reservePrice", java.math.BigDecimal.valueOf(cost, 2).toPlainString(),
                        "orderStatus", 0));
                return MallApi.o("orderNo", no, "orderId", no);
            }
            case "CreateOrderFukaSign.Req": {
                JsonObject r = recharge(MallApi.str(q, "merchantOrderId"), "orderNo");
                return r == null ? null : MallApi.o("merchantId", "M000051", "orderNo", MallApi.str(r, "payOrderNo"), "totalMoney", MallApi.str(r, "orderCost"));
            }
            case "QueryTransferOrderStatus.Req": { // "00": paid and credited, "01": not
                JsonObject r = recharge(MallApi.str(q, "orgOrderId"), "orderNo");
                if (r == null || !MallApi.str(r, "cardNo").equals(MallApi.str(q, "cardNo"))) {
                    throw new MallApi.Fail("5031404", "订单不存在");
                }
                if (StubServer.paid() && !r.has("credited")) {
                    JsonObject card = WalletApi.card(MallApi.str(r, "cardNo"));
                    card.addProperty("balance", card.get("balance").getAsLong() + r.get("amount").getAsLong());
                    r.addProperty("credited", true);
                }
                return MallApi.o("transStatus", r.has("credited") ? "00" : "01");
            }
            case "GetYFCardBillInfo.Req": {
                JsonArray trans = trans(MallApi.str(q, "cardNumber"));
                int size = Integer.parseInt(MallApi.str(q, "pageSize"));
                int page = Integer.parseInt(MallApi.str(q, "currentPage"));
                JsonArray items = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(trans.size(), page * size); i++) {
                    JsonObject t = trans.get(i).getAsJsonObject();
                    items.add(MallApi.o("merchantName", MallApi.str(t, "name"), "transType", MallApi.str(t, "tranTypeName"),
                            "amount", MallApi.str(t, "tranAmt"), "transDate", MallApi.str(t, "tranDate"), "merchantNo", "M000051",
                            "terminalNo", "T0000001", "refNo", MallApi.str(t, "orderNo")));
                }
                return MallApi.o("currentPage", page, "pageCount", Math.max(1, (trans.size() + size - 1) / size), "billItems", items);
            }
            case "QueryFukaTransactionDetail.Req": { // a consumption carries the code its merchant scans to refund it
                for (JsonElement e : trans(MallApi.str(q, "cardNumber"))) {
                    JsonObject t = e.getAsJsonObject();
                    if (MallApi.str(t, "orderNo").equals(MallApi.str(q, "orgCardSysReferNo"))) {
                        return MallApi.o("orgScanCode", "BAP".equals(MallApi.str(t, "tranType")) ? "RF" + MallApi.str(t, "orderNo") : "");
                    }
                }
                throw new MallApi.Fail("5033404", "交易不存在");
            }
            case "Sweep.Req": { // a card's quick-bind QR code carries its token: type 1 (the card), else 4 (not a card)
                for (JsonElement e : StubServer.data.getAsJsonArray("cards")) {
                    JsonObject c = e.getAsJsonObject();
                    if (MallApi.str(c, "token").equals(MallApi.str(q, "sweepUrl")) && !MallApi.str(c, "token").isEmpty()) {
                        return MallApi.o("sweepType", 1, "cardNo", MallApi.str(c, "cardNo"), "password", MallApi.str(c, "password"),
                                "balance", java.math.BigDecimal.valueOf(c.get("balance").getAsLong(), 2).toPlainString(),
                                "cardFrontImg", StubServer.baseUrl() + "/img/ef5350.png");
                    }
                }
                return MallApi.o("sweepType", 4);
            }
            case "PosCusScan.Req": { // a scanned POS order paid from the chosen card with the pay password (SM4); unpaid unless paid
                String pwd;
                try {
                    pwd = WalletApi.sm4Hex(MallApi.str(MallApi.user(), "payPassword"));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                if (!pwd.equalsIgnoreCase(MallApi.str(q, "payPass"))) {
                    throw new MallApi.Fail("5039003", "支付密码错误");
                }
                JsonObject card = WalletApi.card(MallApi.str(q, "cardNum"));
                long amount = Long.parseLong(MallApi.str(q, "tranAmt"));
                if (card.get("balance").getAsLong() < amount) {
                    throw new MallApi.Fail("5031002", "卡余额不足");
                }
                if (!StubServer.paid()) {
                    throw new MallApi.Fail("5031003", "交易未完成，请稍后查询");
                }
                card.addProperty("balance", card.get("balance").getAsLong() - amount);
                JsonObject r = q.deepCopy();
                r.remove("payPass");
                return r;
            }
            case "QueryCouponUser.Req": { // the user's coupons of a status; for a payment only those its merchant and amount allow
                JsonArray list = new JsonArray();
                for (JsonElement e : StubServer.data.getAsJsonArray("cardCoupons")) {
                    JsonObject c = e.getAsJsonObject();
                    String mer = MallApi.str(c, "merNo");
                    String amount = MallApi.str(q, "useRequired");
                    if (MallApi.str(c, "status").equals(MallApi.str(q, "status"))
                            && (mer.isEmpty() || MallApi.str(q, "merNo").isEmpty() || mer.equals(MallApi.str(q, "merNo")))
                            && (amount.isEmpty() || Long.parseLong(MallApi.str(c, "useRequired")) <= Long.parseLong(amount))) {
                        JsonObject item = c.deepCopy();
                        item.remove("content");
                        item.remove("_about");
                        list.add(item);
                    }
                }
                return MallApi.o("couponUserList", list);
            }
            case "QueryCouponProduct.Req":
                for (JsonElement e : StubServer.data.getAsJsonArray("cardCoupons")) {
                    if (MallApi.str(e.getAsJsonObject(), "productId").equals(MallApi.str(q, "productId"))) {
                        return MallApi.o("content", MallApi.str(e.getAsJsonObject(), "content"));
                    }
                }
                throw new MallApi.Fail("5034404", "优惠券不存在");
            case "GetShopUrl.Req": // the card mall's page of a business type (5: coupons)
                return MallApi.o("msgExt", StubServer.baseUrl() + "/h5/fuka-shop?type=" + MallApi.str(q, "urlType"));
            case "LifeDetailQuery.Req": // the user has paid no utility bills through the card
                return MallApi.o("totalRecordCount", 0, "lifeDetailQueryRsp", new JsonArray());
            case "GetSimpleMobileMac.Req":
                if (!MallApi.str(MallApi.user(), "mobile").equals(MallApi.str(q, "mobileNum"))) {
                    throw new MallApi.Fail("5021006", "手机号与登录手机号不一致");
                }
                return new JsonObject();
            case "ResetCardPwdSign.Req":
                if (!WalletApi.card(MallApi.str(q, "cardNo")).get("bound").getAsBoolean()) {
                    throw new MallApi.Fail("5012002", "该卡未绑定");
                }
                if (!StubServer.smsCode().equals(MallApi.str(q, "mobileMac"))) {
                    throw new MallApi.Fail("5021002", "短信验证码错误");
                }
                if (MallApi.str(q, "password").isEmpty() || MallApi.str(q, "password1").isEmpty()) {
                    throw new MallApi.Fail("5012004", "请输入福卡密码");
                }
                return new JsonObject();
            default:
                return null;
        }
    }

    private static JsonArray trans(String cardNo) {
        JsonObject card = WalletApi.card(cardNo);
        return card.has("trans") ? card.getAsJsonArray("trans") : new JsonArray();
    }

    private static JsonObject recharge(String no, String key) {
        for (JsonObject r : recharges) {
            if (MallApi.str(r, key).equals(no)) {
                return r;
            }
        }
        return null;
    }
    // ---- end h13 ----

    /** The e-card order a pay order number belongs to (for the pay SDK's SDKInit/PayAllSign), or null. */
    static JsonObject orderByPayNo(String payNo) {
        for (JsonObject o : orders) {
            if (MallApi.str(o, "payOrderNo").equals(payNo)) {
                return o;
            }
        }
        return recharge(payNo, "payOrderNo"); // h13
    }

    private static JsonObject order(String no) {
        for (JsonObject o : orders) {
            if (MallApi.str(o, "orderNo").equals(no)) {
                return o;
            }
        }
        throw new MallApi.Fail("5031404", "订单不存在");
    }

    private static JsonArray cards() {
        JsonArray items = new JsonArray();
        for (JsonElement e : StubServer.data.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("bound").getAsBoolean()) {
                items.add(MallApi.o("cardNo", MallApi.str(c, "cardNo"), "balance", c.get("balance").getAsString(), "cardType", "1",
                        "cardStatus", "1", "ownCard", true, "defaultCard", items.size() == 0, "virtualCard", true,
                        "cardFrontImp", StubServer.baseUrl() + "/img/ef5350.png"));
            }
        }
        return items;
    }
}
