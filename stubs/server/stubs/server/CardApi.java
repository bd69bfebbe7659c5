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
                        "reservePrice", java.math.BigDecimal.valueOf(face * count, 2).toPlainString(), "orderStatus", 1000));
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
                return null;
        }
    }

    /** The e-card order a pay order number belongs to (for the pay SDK's SDKInit/PayAllSign), or null. */
    static JsonObject orderByPayNo(String payNo) {
        for (JsonObject o : orders) {
            if (MallApi.str(o, "payOrderNo").equals(payNo)) {
                return o;
            }
        }
        return null;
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
