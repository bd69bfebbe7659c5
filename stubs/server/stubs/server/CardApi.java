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
    private static final List<JsonObject> stkOrders = new ArrayList<>(); // physical card orders (data.json cardSdkStkOrders, then those made)
    private static final List<JsonObject> stkPays = new ArrayList<>(); // their pay orders (CreateOrderSign.Req)
    private static final List<JsonObject> gifts = new ArrayList<>(); // cards given (ConfirmTheGiftCard.Req), newest first
    private static final java.util.Set<String> shown = new java.util.HashSet<>(); // "mobile|orderNo": e-card orders whose cards a user saw by way 1 or 2
    private static int seq = 5000;

    private CardApi() {
    }

    static void reset() {
        orders.clear();
        seq = 5000;
        addresses.clear();
        recharges.clear();
        invoice = null;
        gifts.clear();
        shown.clear();
        stkOrders.clear();
        StubServer.data.getAsJsonArray("cardSdkStkOrders").forEach(o -> stkOrders.add(o.getAsJsonObject().deepCopy()));
        while (invoiceTitles.size() > 0) {
            invoiceTitles.remove(0);
        }
        if (StubServer.data.has("cardSdkOrders")) {
            StubServer.data.getAsJsonArray("cardSdkOrders").forEach(o -> orders.add(o.getAsJsonObject().deepCopy()));
        }
        passToCard.clear();
        pointCodes = 0;
    }

    /** The reply to app, or null when app is not the card SDK's. */
    static JsonObject answer(String app, JsonObject q) {
        JsonObject canned = StubServer.data.getAsJsonObject("cardSdk");
        if (canned != null && canned.has(app)) {
            return canned.getAsJsonObject(app).deepCopy();
        }
        JsonObject managed = manager(app, q);
        if (managed != null) {
            return managed;
        }
        JsonObject coded = codes(app, q);
        if (coded != null) {
            return coded;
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
                        "cardNum", String.valueOf(count), "orderCost", String.valueOf(face * count), "getCardInfosWay", q.has("getCardInfosWay") ? q.get("getCardInfosWay").getAsInt() : 1,
                        "tradeDate", MallApi.now(), "recommenderMobile", MallApi.str(q, "recommenderMobile"),
                        "invoiceType", MallApi.str(q, "invoiceType"), "invoiceId", MallApi.str(q, "invoiceId"),
                        "reservePrice", java.math.BigDecimal.valueOf(face * count, 2).toPlainString(), "orderStatus", 1000,
                        "orderSubResList", new JsonArray())); // MallApi.markPaid marks its sub-orders on payment
                if (invoice != null && MallApi.str(invoice, "id").equals(MallApi.str(q, "invoiceId"))) { // the invoice saved for it
                    for (String k : new String[]{"invoiceTitle", "invoiceContent", "invoiceNumber", "invoiceEmail"}) {
                        orders.get(0).addProperty(k, MallApi.str(invoice, k));
                    }
                }
                return MallApi.o("orderNo", no, "orderId", no);
            }
            case "CreateOrderFukaSign.Req": {
                JsonObject o = order(MallApi.str(q, "merchantOrderId"));
                return MallApi.o("merchantId", "M000051", "orderNo", MallApi.str(o, "payOrderNo"), "totalMoney", MallApi.str(o, "orderCost"));
            }
            case "QueryVirtualCardsList.Req": {
                JsonArray list = new JsonArray();
                String tab = MallApi.str(q, "status"); // the list's tabs: 3 all, 0 unpaid, 1 done (status 5), 2 closed
                orders.stream().filter(o -> tab.isEmpty() || "3".equals(tab)
                        || MallApi.str(o, "status").equals("1".equals(tab) ? "5" : tab)).forEach(list::add);
                return MallApi.o("listData", list);
            }
            default:
                return stk(app, q);
        }
    }

    // ---- physical card purchase (action 98): fee, company info, registration, delivery, addresses, order ----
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
            case "GetComeShopTakeBusiness.Req": { // the pick-up points of the city chosen (data.json cardSdkStk.pickupPoints)
                JsonArray points = new JsonArray();
                d.getAsJsonArray("pickupPoints").forEach(p -> {
                    if (MallApi.str(p.getAsJsonObject(), "provinceId").equals(MallApi.str(q, "provinceId"))) {
                        JsonObject o = p.getAsJsonObject().deepCopy();
                        o.remove("provinceId");
                        points.add(o);
                    }
                });
                return MallApi.o("data", points);
            }
            case "QueryEnterprise.Req": { // an invoice title's companies (data.json cardSdkStk.companies) whose name holds the keyword, one page; totalNum: pages
                JsonArray found = new JsonArray();
                d.getAsJsonArray("companies").forEach(c -> {
                    if (MallApi.str(c.getAsJsonObject(), "companyName").contains(MallApi.str(q, "keyword"))) {
                        found.add(MallApi.o("id", MallApi.str(c.getAsJsonObject(), "companyId"), "name", MallApi.str(c.getAsJsonObject(), "companyName"),
                                "taxNumber", MallApi.str(c.getAsJsonObject(), "taxNumber")));
                    }
                });
                int size = Integer.parseInt(MallApi.str(q, "size"));
                return MallApi.o("totalNum", Math.max(1, (found.size() + size - 1) / size),
                        "enterpriseNameDtos", OldStoreApi.slice(found, Integer.parseInt(MallApi.str(q, "pageNum")), size));
            }
            case "QueryEnterpriseTaxNumber.Req": // the tax number of a company QueryEnterprise named
                for (JsonElement c : d.getAsJsonArray("companies")) {
                    if (MallApi.str(c.getAsJsonObject(), "companyId").equals(MallApi.str(q, "id"))) {
                        return MallApi.o("taxNumber", MallApi.str(c.getAsJsonObject(), "taxNumber"));
                    }
                }
                throw new MallApi.Fail("5034404", "企业不存在");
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
                JsonObject a = MallApi.o("id", app.startsWith("Save") ? addresses.stream().mapToInt(o -> o.get("id").getAsInt()).max().orElse(0) + 1 : q.get("id").getAsInt()); // unique once one is deleted
                for (String k : new String[]{"username", "telephone", "delocation", "deaddress", "design"}) {
                    a.addProperty(k, MallApi.str(q, k));
                }
                int at = 0; // where it stood (a new one: last)
                while (at < addresses.size() && addresses.get(at).get("id").getAsInt() != a.get("id").getAsInt()) {
                    at++;
                }
                addresses.removeIf(o -> o.get("id").getAsInt() == a.get("id").getAsInt());
                addresses.add(at, a);
                return MallApi.o("expressAddressDtos", new JsonArray());
            }
            case "DeleteExpressAddress.Req": // one of the user's addresses deleted
                if (!addresses.removeIf(o -> MallApi.str(o, "id").equals(MallApi.str(q, "id")))) {
                    throw new MallApi.Fail("5034404", "地址不存在");
                }
                return new JsonObject();
            case "NewMakeOrderSign.Req": {
                long sum = q.get("postFee").getAsLong() + q.get("cost").getAsLong();
                for (JsonElement e : q.getAsJsonArray("bookItems")) {
                    sum += e.getAsJsonObject().get("faceValue").getAsLong() * e.getAsJsonObject().get("quantity").getAsLong();
                }
                if (sum <= 0 || sum != q.get("totalPrice").getAsLong()) {
                    throw new MallApi.Fail("5031001", "订单金额错误");
                }
                String no = "STK" + (++seq);
                JsonArray lines = q.getAsJsonArray("bookItems").deepCopy(); // the detail reads face values in yuan (the request's are fen)
                lines.forEach(l -> l.getAsJsonObject().addProperty("faceValue", l.getAsJsonObject().get("faceValue").getAsLong() / 100));
                JsonObject o = MallApi.o("orderCode", no, "cardTotalPrice", java.math.BigDecimal.valueOf(sum - q.get("postFee").getAsLong() - q.get("cost").getAsLong(), 2), // the list's amounts are yuan
                        "orderDate", MallApi.now(), "companyName", MallApi.str(q, "companyName"),
                        "linkMan", MallApi.str(q, "linkman"), "mobile", MallApi.str(q, "mobile"), "payMode", q.get("payMode").getAsInt(),
                        "deliverMode", q.get("deliverMode").getAsInt(), "deliverAddress", MallApi.str(q, "postAddress"), // the app sends it as "name##phone##address"
                        "deliverFee", java.math.BigDecimal.valueOf(q.get("postFee").getAsLong(), 2),
                        "deliverNo", "", "deliverStatus", 0, "cost", java.math.BigDecimal.valueOf(q.get("cost").getAsLong(), 2), "orderStatus", 5, // 5: awaiting payment
                        "payStatus", 0, "serviceCharge", "0",
                        "orderType", q.get("orderType").getAsInt(), "lines", lines, "invoiceTitle", MallApi.str(q, "invoiceTitle"),
                        "invoiceType", MallApi.str(q, "invoiceType"), "remark", MallApi.str(q, "remark"), "recommenderMobile", MallApi.str(q, "recommenderMobile"),
                        "totalPrice", sum);
                d.getAsJsonArray("pickupPoints").forEach(p -> { // picked up (deliverMode 2): "name##address" of the point chosen
                    if (MallApi.str(p.getAsJsonObject(), "pointId").equals(MallApi.str(q, "zitiPointId"))) {
                        o.addProperty("selfPointName", MallApi.str(p.getAsJsonObject(), "ziTiDianName") + "##" + MallApi.str(p.getAsJsonObject(), "ziTiDianAddress"));
                    }
                });
                stkOrders.add(0, o);
                return MallApi.o("orderId", no, "orderNo", no);
            }
            case "CreateOrderSign.Req": { // the pay order of a physical card order: its amount must be the order's
                JsonObject o = stkOrder(MallApi.str(q, "merchantOrderId"));
                if (!MallApi.str(o, "totalPrice").equals(MallApi.str(q, "merchantOrderAmt"))) {
                    throw new MallApi.Fail("5031001", "订单金额错误");
                }
                if (o.get("payStatus").getAsInt() == 1) {
                    throw new MallApi.Fail("5031005", "订单已支付");
                }
                String payNo = "PAY" + MallApi.str(o, "orderCode");
                if (stkPays.stream().noneMatch(x -> MallApi.str(x, "payOrderNo").equals(payNo))) { // what the pay SDK pays (MallApi.markPaid)
                    stkPays.add(MallApi.o("payOrderNo", payNo, "mainOrderSn", MallApi.str(o, "orderCode"), "orderStatus", 1000, "payStatus", 0,
                            "reservePrice", java.math.BigDecimal.valueOf(o.get("totalPrice").getAsLong(), 2).toPlainString(), "orderSubResList", new JsonArray()));
                }
                return MallApi.o("merchantId", "M000051", "orderNo", payNo, "totalMoney", MallApi.str(o, "totalPrice"));
            }
            case "QueryVirtualCardsInfo.Req": { // a paid e-card order's cards, shown after the pay password (way 1) or an SMS code (way 2)
                JsonObject o = order(MallApi.str(q, "paymentCode"));
                if (o.get("orderStatus").getAsInt() == 1000) {
                    throw new MallApi.Fail("5033002", "订单未支付");
                }
                String seen = MallApi.str(q, "mobile") + "|" + MallApi.str(o, "orderNo");
                if ("1".equals(MallApi.str(q, "getCardInfosWay"))) { // way 1: the pay password
                    checkPayPwd(MallApi.str(q, "payPassword"));
                } else if ("2".equals(MallApi.str(q, "getCardInfosWay"))) {
                    if (!StubServer.smsCode().equals(MallApi.str(q, "mobileMac"))) {
                        throw new MallApi.Fail("5033003", "短信验证码错误");
                    }
                } else if (!shown.contains(seen)) { // way 0 (no credential): only cards this user has already seen
                    throw new MallApi.Fail("5033001", "请验证身份后查看卡密");
                }
                shown.add(seen);
                int count = Integer.parseInt(MallApi.str(o, "cardNum"));
                String face = java.math.BigDecimal.valueOf(Long.parseLong(MallApi.str(o, "cardFace")), 2).toPlainString();
                JsonArray cardLines = new JsonArray();
                int unbound = 0;
                for (JsonObject c : bought(o)) { // bindStatus "1": not bound yet (CardDzkPwdListApapter), "0": bound
                    unbound += c.get("bound").getAsBoolean() ? 0 : 1;
                    cardLines.add(MallApi.o("cardNo", MallApi.str(c, "cardNo"), "password", MallApi.str(c, "password"), "faceValue", face,
                            "cardType", "1", "bindStatus", c.get("bound").getAsBoolean() ? "0" : "1"));
                }
                JsonArray lines = new JsonArray();
                lines.add(MallApi.o("quantity", count, "faceValue", face, "subTotal", MallApi.str(o, "reservePrice")));
                return MallApi.o("data", MallApi.o("bindNums", unbound, "lines", lines, "cardLines", cardLines));
            }
            case "AllBindVirtualCard.Req": { // a paid e-card order's cards to the user: bind type "1" all still unbound, "2" the card sent
                JsonObject o = order(MallApi.str(q, "orderNo"));
                if (o.get("orderStatus").getAsInt() == 1000 || !MallApi.str(MallApi.user(), "mobile").equals(MallApi.str(q, "mobile"))) {
                    throw new MallApi.Fail("5033002", "订单未支付");
                }
                for (JsonObject c : bought(o)) {
                    if ("1".equals(MallApi.str(q, "bindType")) && !c.get("bound").getAsBoolean()
                            || "2".equals(MallApi.str(q, "bindType")) && MallApi.str(c, "cardNo").equals(MallApi.str(q, "cardNo"))) {
                        WalletApi.bind(MallApi.str(c, "cardNo"));
                    }
                }
                return new JsonObject();
            }
            default:
                return orders(app, q);
        }
    }
    // ---- end physical card purchase ----

    // ---- card order details (action 100), gifts, merchant search, invoices ----
    private static JsonObject invoice;
    private static final JsonArray invoiceTitles = new JsonArray();

    private static JsonObject orders(String app, JsonObject q) {
        switch (app) {
            case "QueryOrderInfoDetail.Req": // an e-card order by its code
                return order(MallApi.str(q, "orderCode")).deepCopy();
            case "GetOrderBusiness.Req": // a physical card order (data.json cardSdkStkOrders and those made) by its code
                return MallApi.o("data", listed(stkOrder(MallApi.str(q, "orderCode"))));
            case "GetOrdersBusiness.Req": { // the user's physical card orders, newest first, one page
                JsonArray mine = new JsonArray();
                stkOrders.stream().filter(o -> MallApi.str(o, "mobile").equals(MallApi.str(q, "mobile"))).forEach(o -> mine.add(listed(o)));
                int size = Integer.parseInt(MallApi.str(q, "pageSize"));
                JsonArray items = OldStoreApi.slice(mine, Integer.parseInt(MallApi.str(q, "currentPage")), size);
                return MallApi.o("data", MallApi.o("pageCount", Math.max(1, (mine.size() + size - 1) / size), "totalCount", mine.size(), "pageData", items));
            }
            case "ConfirmTheGiftCard.Req": { // the user gives a bound e-card of theirs: kept as a gift waiting to be received (status "0")
                JsonObject card = WalletApi.card(MallApi.str(q, "cardNo"));
                if (!card.get("bound").getAsBoolean() || !MallApi.str(q, "cardFace").equals(card.get("balance").getAsString())) {
                    throw new MallApi.Fail("5012004", "该卡不可转赠");
                }
                if (gifts.stream().anyMatch(g -> MallApi.str(g, "cardNo").equals(MallApi.str(q, "cardNo")) && "0".equals(MallApi.str(g, "status")))) {
                    throw new MallApi.Fail("5012006", "该卡正在赠送中");
                }
                String id = "G" + (++seq);
                gifts.add(0, MallApi.o("id", id, "giftId", "ZS" + seq, "cardNo", MallApi.str(q, "cardNo"), "cardFace", MallApi.str(q, "cardFace"),
                        "giftMobile", MallApi.str(q, "giftMobile"), "fromUser", MallApi.str(MallApi.user(), "realName"), "status", "0", "doneeMobile", "",
                        "createTime", String.valueOf(System.currentTimeMillis()), "updateTime", String.valueOf(System.currentTimeMillis()),
                        "cardFrontImp", StubServer.baseUrl() + "/img/ef5350.png"));
                return MallApi.o("miniProgramUrl", StubServer.baseUrl() + "/h5/gift?id=" + id, "miniProgramImageUrl", MallApi.str(q, "greetPicUrl"));
            }
            case "TheGiftFukaRecord.Req": { // status "0": gifts the user made; else gifts made to the user; one page
                JsonArray mine = new JsonArray();
                boolean made = "0".equals(MallApi.str(q, "status"));
                gifts.stream().filter(g -> MallApi.str(g, made ? "giftMobile" : "doneeMobile").equals(MallApi.str(q, "giftMobile"))).forEach(g -> mine.add(g.deepCopy()));
                int size = Integer.parseInt(MallApi.str(q, "pageSize"));
                int page = Integer.parseInt(MallApi.str(q, "currentPage"));
                JsonArray items = OldStoreApi.slice(mine, page, size);
                return MallApi.o("totalCount", mine.size(), "totalPages", Math.max(1, (mine.size() + size - 1) / size), "currentPage", String.valueOf(page),
                        "fukaShareDetailDtoList", items);
            }
            case "CancelTheGift.Req": // a gift of the user's still waiting ("0") taken back ("2"); a taken-back one deleted from the records
            case "DeleteTheGift.Req": {
                JsonObject g = gifts.stream().filter(x -> MallApi.str(x, "id").equals(MallApi.str(q, "id"))
                        && MallApi.str(x, "giftMobile").equals(MallApi.str(q, "giftMobile"))).findFirst().orElse(null);
                boolean cancel = app.startsWith("Cancel");
                if (g == null || !MallApi.str(g, "status").equals(cancel ? "0" : "2")) {
                    throw new MallApi.Fail("5012007", cancel ? "该赠送不可取消" : "该记录不可删除");
                }
                if (cancel) {
                    g.addProperty("status", "2");
                    g.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
                } else {
                    gifts.remove(g);
                }
                return new JsonObject();
            }
            case "QueryMrchInfo.Req": { // a merchant's code (data.json cardSdkMerchants qrCode): "2", pay it (misc: its fixed amount, fen); else "0", not a merchant's
                for (JsonElement e : StubServer.data.getAsJsonArray("cardSdkMerchants")) {
                    JsonObject m = e.getAsJsonObject();
                    if (!MallApi.str(m, "qrCode").isEmpty() && MallApi.str(m, "qrCode").equals(MallApi.str(q, "qrCodeStr"))) {
                        return MallApi.o("msgExt", "2", "misc", MallApi.str(m, "qrAmount"));
                    }
                }
                return MallApi.o("msgExt", "0", "misc", "");
            }
            case "CardStyleListByCardType.Req": { // the card faces of the style type chosen (data.json cardSdkStyles)
                JsonArray list = new JsonArray();
                for (JsonElement e : StubServer.data.getAsJsonArray("cardSdkStyles")) {
                    if (MallApi.str(e.getAsJsonObject(), "styleTypeId").equals(MallApi.str(q, "levelType"))) {
                        list.add(e.deepCopy());
                    }
                }
                return MallApi.o("cardStyleByTypeList", list);
            }
            case "CardTrackInfo.Req": { // the pay code of one of the user's bound cards: "620" and its number
                JsonObject card = WalletApi.card(MallApi.str(q, "cardNo"));
                if (!card.get("bound").getAsBoolean() || !MallApi.str(MallApi.user(), "mobile").equals(MallApi.str(q, "mobile"))) {
                    throw new MallApi.Fail("5012002", "该卡未绑定");
                }
                String code = "620" + MallApi.str(card, "cardNo");
                return MallApi.o("qrCode", code, "trackStr", code);
            }
            case "QueryNewEnterMerchants.Req": { // data.json cardSdkMerchants whose name holds shopName, one page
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
            case "DeleteInvoiceHistory.Req": // a saved company title deleted
                for (int i = 0; i < invoiceTitles.size(); i++) {
                    if (MallApi.str(invoiceTitles.get(i).getAsJsonObject(), "id").equals(MallApi.str(q, "id"))) {
                        invoiceTitles.remove(i);
                        return new JsonObject();
                    }
                }
                throw new MallApi.Fail("5034404", "发票抬头不存在");
            case "DeleteVirtualCardOrder.Req": { // a closed e-card order (status "2") of the user's taken off the list
                JsonObject o = order(MallApi.str(q, "orderCode"));
                if (!"2".equals(MallApi.str(o, "status")) || !MallApi.str(MallApi.user(), "mobile").equals(MallApi.str(q, "mobile"))) {
                    throw new MallApi.Fail("5031006", "该订单不可删除");
                }
                orders.remove(o);
                return new JsonObject();
            }
            case "GetConfirmReceiptBusiness.Req": { // a paid physical card order delivered or sent to the user (deliverStatus 2) received: 3
                JsonObject o = stkOrder(MallApi.str(q, "orderCode"));
                if (!MallApi.str(o, "mobile").equals(MallApi.str(q, "mobile")) || listed(o).get("payStatus").getAsInt() != 1
                        || o.get("deliverMode").getAsInt() == 2 || o.get("deliverStatus").getAsInt() != 2) {
                    throw new MallApi.Fail("5031007", "该订单不可确认收货");
                }
                o.addProperty("deliverStatus", 3);
                return new JsonObject();
            }
            case "CheckPayPwd.Req": { // before a gift: the user's pay password (data.json user.payPassword) as SM4 ciphertext
                checkPayPwd(MallApi.str(q, "payPassWord"));
                return new JsonObject();
            }
            default:
                return null;
        }
    }
    // ---- end card order details ----

    // ---- the points pay code, scanned links and POS codes, digital cards ----
    private static final java.util.Set<String> passToCard = new java.util.HashSet<>(); // users (mobile) who turned on their points' conversion to a card
    private static int pointCodes; // points pay codes made

    private static JsonObject codes(String app, JsonObject q) {
        JsonObject user = MallApi.user();
        JsonObject fufen = StubServer.data.getAsJsonObject("cardSdkFufen");
        switch (app) {
            case "FufenQueryBalance.Req": // the user's points (data.json user.fufen, fen); isPassToCard "1": their conversion to a card is offered, until turned on
                owner(q, "memId");
                return MallApi.o("memId", MallApi.str(q, "memId"), "mobile", MallApi.str(q, "mobile"),
                        "balance", MallApi.str(user, "fufen").isEmpty() ? "0" : MallApi.str(user, "fufen"),
                        "isPassToCard", passToCard.contains(MallApi.str(q, "mobile")) ? "0" : "1",
                        "passToCardAccountType", MallApi.str(fufen, "passToCardAccountType"), "passToCardProtocolType", MallApi.str(fufen, "passToCardProtocolType"),
                        "passToCardProtocolUrl", StubServer.baseUrl() + "/h5/card/pass-to-card");
            case "FufenOpenPassToCard.Req": // action "1": the user turns the conversion on, with the account and agreement types offered
                owner(q, "memId");
                if (!"1".equals(MallApi.str(q, "passToCardAction"))
                        || !MallApi.str(fufen, "passToCardAccountType").equals(MallApi.str(q, "passToCardAccountType"))
                        || !MallApi.str(fufen, "passToCardProtocolType").equals(MallApi.str(q, "passToCardProtocolType"))) {
                    throw new MallApi.Fail("5035001", "积分自动转换开通失败");
                }
                passToCard.add(MallApi.str(q, "mobile"));
                return new JsonObject();
            case "FufenGenQrCode.Req": { // the points pay code, as CardTrackInfo's for a card: "63", the request's time and a sequence number
                owner(q, "memId");
                String time = MallApi.str(q, "merchantOrderTime");
                if (!time.matches("\\d{14}")) {
                    throw new MallApi.Fail("5035002", "请求时间错误");
                }
                return MallApi.o("platformOrderId", "63" + time + String.format("%04d", ++pointCodes % 10000), "platformOrderTime", time);
            }
            case "FuAuthUser.Req": { // an aggregate-payment link (data.json cardSdkMerchants aggregateUrl): its merchant's pay page for the user
                owner(q, "memId");
                for (JsonElement e : StubServer.data.getAsJsonArray("cardSdkMerchants")) {
                    JsonObject m = e.getAsJsonObject();
                    if (!MallApi.str(m, "aggregateUrl").isEmpty() && MallApi.str(m, "aggregateUrl").equals(MallApi.str(q, "qrcode"))) {
                        return MallApi.o("url", StubServer.baseUrl() + "/h5/card/aggregate-pay?qrCode=" + MallApi.str(m, "qrCode") + "&memId=" + MallApi.str(q, "memId"));
                    }
                }
                throw new MallApi.Fail("5034405", "收款码无效");
            }
            case "UserDesEnc.Req": // a partner link: the user's id for partners (SM4 of the wallet user id, hex)
                owner(q, null);
                try {
                    return MallApi.o("walletEncryptUserId", WalletApi.sm4Hex(MallApi.str(user, "yufuId")));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case "QueryMerchantName.Req": // a POS code's merchant (data.json cardSdkMerchants posMerId) by its number and terminal
                for (JsonElement e : StubServer.data.getAsJsonArray("cardSdkMerchants")) {
                    JsonObject m = e.getAsJsonObject();
                    if (MallApi.str(m, "posMerId").equals(MallApi.str(q, "transMerId")) && m.has("posTerminals")
                            && m.getAsJsonArray("posTerminals").contains(q.get("terminalIdentificationCode"))) {
                        return MallApi.o("msgExt", MallApi.str(m, "shopName"));
                    }
                }
                throw new MallApi.Fail("5034404", "商户不存在");
            case "BindFukaCardCompatible.Req": { // a digital 福卡 (data.json cards "digital") is bound on its own page; other cards: WalletApi
                JsonObject card = WalletApi.find(MallApi.str(q, "cardNo"));
                if (card != null && card.has("digital") && card.get("digital").getAsBoolean()) {
                    throw new MallApi.Fail("5012091", "该卡为数字福卡，请前往数字福卡页面绑定");
                }
                return null;
            }
            case "GetBindDigitalFuKaFunction.Req": // the page where the user binds digital 福卡
                owner(q, "loginMobile", "userId");
                return MallApi.o("msgExt", StubServer.baseUrl() + "/h5/card/digital-fuka?userId=" + MallApi.str(q, "userId"));
            default:
                return null;
        }
    }

    private static void owner(JsonObject q, String idKey) {
        owner(q, "mobile", idKey);
    }

    /** Fails unless the request's mobile (and wallet user id, when idKey names one) are the user's. */
    private static void owner(JsonObject q, String mobileKey, String idKey) {
        JsonObject user = MallApi.user();
        if (!MallApi.str(user, "mobile").equals(MallApi.str(q, mobileKey)) || idKey != null && !MallApi.str(user, "yufuId").equals(MallApi.str(q, idKey))) {
            throw new MallApi.Fail("5021006", "手机号与登录手机号不一致");
        }
    }

    /** Whether r asks for one of the card service's web pages that page(r) writes. */
    static boolean serves(StubServer.Req r) {
        return r.path.equals("/h5/card/pass-to-card") || r.path.equals("/h5/card/aggregate-pay") || r.path.equals("/h5/card/digital-fuka")
                || r.path.equals("/pages/ems/express.html");
    }

    /** A card service web page: the points conversion agreement, a merchant's aggregate-payment page, the digital 福卡 page, a parcel's tracking. */
    static String page(StubServer.Req r) {
        String title;
        StringBuilder body = new StringBuilder();
        if (r.path.endsWith("/pass-to-card")) {
            title = "积分自动转换服务协议";
            body.append("<p>").append(MallApi.str(StubServer.data.getAsJsonObject("cardSdkFufen"), "protocol")).append("</p>");
        } else if (r.path.endsWith("/aggregate-pay")) {
            title = "扫码付款";
            for (JsonElement e : StubServer.data.getAsJsonArray("cardSdkMerchants")) {
                JsonObject m = e.getAsJsonObject();
                if (MallApi.str(m, "qrCode").equals(r.query.get("qrCode"))) {
                    body.append("<p>").append(MallApi.str(m, "shopName")).append("</p>");
                    body.append(MallApi.str(m, "qrAmount").isEmpty() ? "<p>请输入付款金额</p>"
                            : "<p>付款金额 ¥" + java.math.BigDecimal.valueOf(Long.parseLong(MallApi.str(m, "qrAmount")), 2).toPlainString() + "</p>");
                }
            }
        } else if (r.path.endsWith("/express.html")) { // the physical card order sent as parcel emailNo (CardConstant.EMS_URL)
            title = "物流信息";
            String no = r.query.getOrDefault("emailNo", "");
            for (JsonObject o : stkOrders) {
                if (!no.isEmpty() && MallApi.str(o, "deliverNo").equals(no)) {
                    body.append("<p>快递公司：").append(MallApi.html(MallApi.str(o, "deliverCompany"))).append("</p><p>运单号：").append(MallApi.html(no))
                            .append("</p><p>订单 ").append(MallApi.html(MallApi.str(o, "orderCode"))).append("：")
                            .append(new String[]{"待发货", "已发卡", "待收货", "已收货"}[o.get("deliverStatus").getAsInt()]).append("</p>"); // as the order detail names deliverStatus
                }
            }
            body.append(body.length() == 0 ? "<p>未查到运单 " + MallApi.html(no) + " 的物流信息</p>" : "");
        } else { // the digital 福卡 the user has bound, if any
            title = "绑定数字福卡";
            for (JsonElement e : StubServer.data.getAsJsonArray("cards")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("digital") && c.get("digital").getAsBoolean() && c.get("bound").getAsBoolean()) {
                    body.append("<p>已绑定 ").append(MallApi.str(c, "cardNo")).append("</p>");
                }
            }
            body.append(body.length() == 0 ? "<p>尚未绑定数字福卡</p>" : "");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>";
    }
    // ---- end of the points pay code, scans, digital cards ----

    // ---- card manager (action 96): cards by kind, recharge, transaction records, card password ----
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
                trans(card, MallApi.str(q, "merName"), MallApi.str(q, "referNo"), amount, "BAP", "消费"); // what a refund names
                JsonObject r = q.deepCopy();
                r.remove("payPass");
                return r;
            }
            case "PosRefundScan.Req": { // a scanned POS refund credits the card back with the pay password; not more than was spent at that merchant
                checkPayPwd(MallApi.str(q, "payPass"));
                JsonObject card = WalletApi.card(MallApi.str(q, "cardNum"));
                long amount = Long.parseLong(MallApi.str(q, "tranAmt"));
                JsonObject paid = null; // the card's consumption the refund names (orgReferNo)
                for (JsonElement e : trans(MallApi.str(q, "cardNum"))) {
                    JsonObject t = e.getAsJsonObject();
                    paid = "BAP".equals(MallApi.str(t, "tranType")) && MallApi.str(t, "orderNo").equals(MallApi.str(q, "orgReferNo")) ? t : paid;
                }
                if (paid == null) {
                    throw new MallApi.Fail("5033404", "原交易不存在");
                }
                long left = new java.math.BigDecimal(MallApi.str(paid, "tranAmt")).movePointRight(2).longValue() - (paid.has("refunded") ? paid.get("refunded").getAsLong() : 0);
                if (amount <= 0 || amount > left) {
                    throw new MallApi.Fail("5031004", "退货金额超过原交易可退金额");
                }
                paid.addProperty("refunded", (paid.has("refunded") ? paid.get("refunded").getAsLong() : 0) + amount);
                card.addProperty("balance", card.get("balance").getAsLong() + amount);
                trans(card, MallApi.str(q, "merName"), MallApi.str(q, "referNo"), amount, "REF", "退货");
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
                return MallApi.o("msgExt", StubServer.baseUrl() + "/h5/fuka-shop?type=" + MallApi.str(q, "type"));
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

    /** Adds a transaction (amount in fen) to the card's records, newest first. */
    private static void trans(JsonObject card, String merchant, String referNo, long amount, String type, String typeName) {
        if (!card.has("trans")) {
            card.add("trans", new JsonArray());
        }
        JsonArray old = card.getAsJsonArray("trans").deepCopy();
        JsonArray all = new JsonArray();
        all.add(MallApi.o("name", merchant, "orderNo", referNo, "tranAmt", java.math.BigDecimal.valueOf(amount, 2).toPlainString(),
                "tranDate", MallApi.now(), "tranType", type, "tranTypeName", typeName));
        all.addAll(old);
        card.add("trans", all);
    }

    /** The user's pay password, as the SDK sends it (SM4 ciphertext of data.json user.payPassword). */
    private static void checkPayPwd(String cipher) {
        String pwd;
        try {
            pwd = WalletApi.sm4Hex(MallApi.str(MallApi.user(), "payPassword"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (!pwd.equalsIgnoreCase(cipher)) {
            throw new MallApi.Fail("5039003", "支付密码错误");
        }
    }

    /** A physical card order kept as the list shows it: without the stand-in's own fields, paid (and when) once its pay order is. */
    private static JsonObject listed(JsonObject o) {
        JsonObject out = o.deepCopy();
        out.remove("totalPrice");
        out.remove("deliverCompany");
        stkPays.stream().filter(p -> MallApi.str(p, "mainOrderSn").equals(MallApi.str(o, "orderCode")) && p.get("payStatus").getAsInt() == 1)
                .findFirst().ifPresent(p -> {
                    out.addProperty("payStatus", 1);
                    out.addProperty("payTime", MallApi.str(p, "payTime"));
                });
        return out;
    }

    private static JsonObject stkOrder(String code) {
        for (JsonObject o : stkOrders) {
            if (MallApi.str(o, "orderCode").equals(code)) {
                return o;
            }
        }
        throw new MallApi.Fail("5031404", "订单不存在");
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
    // ---- end card manager ----

    /**
     * A picture uploaded (a multipart form with one file, the card SDK's UPLOAD_IMAGE_URL): kept and served at
     * its own address, which the reply's "url" gives (UploadImgRsp).
     */
    static JsonObject upload(StubServer.Req r) {
        for (java.util.Map.Entry<String, byte[]> f : StubServer.files(r)) {
            return MallApi.o("respCode", "0000000", "respDesc", "成功", "url", StubServer.baseUrl() + StubServer.keep("/pic/", f));
        }
        return MallApi.o("respCode", "5035001", "respDesc", "请选择图片");
    }

    /** The card a recharge's pay order number credits, or "" when the pay order is not a recharge's. */
    static String rechargedCard(String payNo) {
        JsonObject r = recharge(payNo, "payOrderNo");
        return r == null ? "" : MallApi.str(r, "cardNo");
    }

    /** The e-card order a pay order number belongs to (for the pay SDK's SDKInit/PayAllSign), or null. */
    static JsonObject orderByPayNo(String payNo) {
        for (JsonObject o : orders) {
            if (MallApi.str(o, "payOrderNo").equals(payNo)) {
                return o;
            }
        }
        for (JsonObject p : stkPays) {
            if (MallApi.str(p, "payOrderNo").equals(payNo)) {
                return p;
            }
        }
        return recharge(payNo, "payOrderNo");
    }

    /** A paid e-card order's cards, kept among data.json "cards" from when first asked for (the user's own, unbound until bound). */
    private static List<JsonObject> bought(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        String no = MallApi.str(o, "orderNo").replaceAll("\\D", "");
        for (int i = 1; i <= Integer.parseInt(MallApi.str(o, "cardNum")); i++) {
            String cardNo = "8661" + no + String.format("%04d", i);
            JsonObject c = WalletApi.find(cardNo);
            if (c == null) {
                c = MallApi.o("cardNo", cardNo, "balance", Long.parseLong(MallApi.str(o, "cardFace")), "bound", false, "owned", true,
                        "expiry", "2031-12-31", "password", "PW" + no + i);
                StubServer.data.getAsJsonArray("cards").add(c);
            }
            out.add(c);
        }
        return out;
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
