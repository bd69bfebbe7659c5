// Stand-in for the credit-card repayment gateway (credit SDK's "Up*.Req" messages on the wallet endpoint).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Credit cards the user adds, the debit cards it repays from (data.json credit.tokens), repayment
 * orders and records, all in memory until the next start(). Limits in fen from data.json credit
 * (lowest, highest, monthCount). A repayment needs the registered pay password (SM4 ciphertext,
 * as WalletApi checks the login password) and goes through only when StubServer.setPaid(true).
 * A debit card of the user's (data.json bankCards) is opened for repayment at its bank: UpRepayOpen
 * gives the bank's form ({@link #bank}), which opens it after the SMS code (data.json user.smsCode).
 */
final class CreditApi {
    private static final List<JsonObject> cards = new ArrayList<>();
    private static final List<JsonObject> records = new ArrayList<>();
    private static final Map<String, String> orders = new HashMap<>();
    private static final Map<String, String> opening = new HashMap<>(); // bank form order id -> the debit card it opens

    private CreditApi() {
    }

    static void reset() {
        cards.clear();
        records.clear();
        orders.clear();
        opening.clear();
    }

    /** The reply for a credit message, or null when app is not one. */
    static JsonObject answer(String app, JsonObject q) throws Exception {
        JsonObject conf = StubServer.data.getAsJsonObject("credit");
        switch (app) {
            case "UpRepayCardList.Req":
                return MallApi.o("list", StubServer.GSON.toJsonTree(cards));
            case "UpAddCreditCard.Req": {
                String no = MallApi.str(q, "accNo");
                JsonObject bank = no.matches("\\d{14,19}") ? (JsonObject) conf.getAsJsonObject("bins").get(no.substring(0, 6)) : null; // the bank by the card's BIN
                if (bank == null) {
                    throw new MallApi.Fail("0070005", "卡号错误，或不支持该银行。");
                }
                if (card(no) != null) {
                    throw new MallApi.Fail("5651003", "该信用卡已添加");
                }
                JsonObject c = MallApi.o("accountNo", no, "bankName", MallApi.str(bank, "bankName"),
                        "bankNo", MallApi.str(bank, "bankNo"), "staticURL", StubServer.baseUrl() + "/img/1e88e5.png");
                cards.add(c);
                return MallApi.o("accNo", no, "bankName", MallApi.str(c, "bankName"), "bankNo", MallApi.str(c, "bankNo"));
            }
            case "UpDelCreditCard.Req":
                cards.remove(known(MallApi.str(q, "accNo")));
                return new JsonObject();
            case "UpRepayCardInfo.Req": {
                JsonObject c = known(MallApi.str(q, "accNo"));
                String orderNo = "CR" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                orders.put(orderNo, MallApi.str(c, "accountNo"));
                JsonObject out = MallApi.o("bankName", MallApi.str(c, "bankName"), "staticURL", MallApi.str(c, "staticURL"),
                        "lowest", MallApi.str(conf, "lowest"), "highest", MallApi.str(conf, "highest"), "orderNo", orderNo,
                        "monthCount", conf.get("monthCount").getAsInt() - repaid(MallApi.str(c, "accountNo")));
                for (JsonObject r : records) {
                    if (MallApi.str(r, "creditCardNo").equals(MallApi.str(c, "accountNo"))) {
                        out.addProperty("txnAmt", MallApi.str(r, "txnAmt"));
                        out.addProperty("txnTime", MallApi.str(r, "txnTime"));
                    }
                }
                return out;
            }
            case "UpRepayQuickChoose.Req": { // the user's debit cards not open for repayment yet, with their limits (fen)
                JsonArray list = new JsonArray();
                for (JsonElement e : StubServer.data.getAsJsonArray("bankCards")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!"P2".equals(MallApi.str(c, "cardType")) && token(MallApi.str(c, "cardNo")) == null) {
                        JsonObject item = MallApi.o("cardNo", MallApi.str(c, "cardNo"), "bankName", MallApi.str(c, "bankName"),
                                "cardType", MallApi.str(c, "cardType"), "iconURL", StubServer.baseUrl() + "/img/e53935.png");
                        conf.getAsJsonObject("cashCardLimits").entrySet().forEach(l -> item.add(l.getKey(), l.getValue()));
                        list.add(item);
                    }
                }
                return MallApi.o("cardInfos", list);
            }
            case "UpRepayOpen.Req": { // a debit card of the user's, with the phone its bank holds: the bank's form to open it
                String no = MallApi.str(q, "accNo");
                JsonObject c = PaySdkApi.findBankCard(no);
                if (c == null || "P2".equals(MallApi.str(c, "cardType"))) {
                    throw new MallApi.Fail("5651007", "暂不支持该银行卡");
                }
                if (!MallApi.str(c, "phone").equals(MallApi.str(q, "phone"))) {
                    throw new MallApi.Fail("5651008", "预留手机号与银行卡不一致");
                }
                if (token(no) != null) {
                    throw new MallApi.Fail("5651009", "该银行卡已开通");
                }
                String id = "OP" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                opening.put(id, no);
                return MallApi.o("url", StubServer.baseUrl() + "/credit/bank/open", "paramMap", MallApi.o("orderId", id));
            }
            case "UpDelRepayCard.Req": { // a debit card no longer repays
                JsonObject t = token(MallApi.str(q, "accNo"));
                if (t == null) {
                    throw new MallApi.Fail("5651006", "付款银行卡未绑定");
                }
                conf.getAsJsonArray("tokens").remove(t);
                return new JsonObject();
            }
            case "UpRepayTokenList.Req":
                return MallApi.o("list", conf.getAsJsonArray("tokens").deepCopy());
            case "UpRepaySupportList.Req":
                return MallApi.o("list", conf.getAsJsonArray("supportBanks").deepCopy());
            case "UpRepay.Req":
                return repay(q, conf);
            case "UpRepayRecord.Req": {
                int size = Math.max(1, q.has("pageSize") ? q.get("pageSize").getAsInt() : 10);
                int page = Math.max(1, q.has("pageNum") ? q.get("pageNum").getAsInt() : 1);
                JsonArray list = new JsonArray();
                for (int i = records.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) {
                    list.add(records.get(i).deepCopy());
                }
                return MallApi.o("list", list, "totalCount", records.size(), "totalPage", (records.size() + size - 1) / size);
            }
            default:
                return null;
        }
    }

    private static JsonObject repay(JsonObject q, JsonObject conf) throws Exception {
        String cardNo = orders.get(MallApi.str(q, "orderNo"));
        if (cardNo == null || !cardNo.equals(MallApi.str(q, "creditCardNo"))) {
            throw new MallApi.Fail("5651004", "还款订单不存在");
        }
        long fen = Long.parseLong(MallApi.str(q, "txnAmt"));
        if (fen < Long.parseLong(MallApi.str(conf, "lowest")) || fen > Long.parseLong(MallApi.str(conf, "highest"))) {
            throw new MallApi.Fail("5651005", "还款金额超出限额");
        }
        boolean token = false;
        for (JsonElement t : conf.getAsJsonArray("tokens")) {
            token |= MallApi.str(t.getAsJsonObject(), "accountNo").equals(MallApi.str(q, "cashCardNo"));
        }
        if (!token) {
            throw new MallApi.Fail("5651006", "付款银行卡未绑定");
        }
        if (!WalletApi.sm4Hex(MallApi.str(MallApi.user(), "payPassword")).equalsIgnoreCase(MallApi.str(q, "payPassWord"))) {
            throw new MallApi.Fail("5039003", "支付密码错误");
        }
        if (!StubServer.paid()) {
            throw new MallApi.Fail("5039001", "支付未完成");
        }
        orders.remove(MallApi.str(q, "orderNo"));
        Date now = new Date();
        JsonObject r = MallApi.o("orderId", MallApi.str(q, "orderNo"), "queryId", "Q" + now.getTime(),
                "creditCardNo", cardNo, "creditCardName", MallApi.str(q, "creditCardName"),
                "cashCardNo", MallApi.str(q, "cashCardNo"), "cashCardName", MallApi.str(q, "cashCardName"),
                "iconUrl", MallApi.str(known(cardNo), "staticURL"), "txnAmt", String.valueOf(fen),
                "txnTime", new SimpleDateFormat("MMddHHmm").format(now),
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now), "repayStatus", 1,
                "respMsg", "还款成功", "accDes", new SimpleDateFormat("MMddHHmmss").format(now));
        records.add(r);
        return r.deepCopy();
    }

    /**
     * The bank's pages (/credit/bank/...) for a card UpRepayOpen named: "open", the form posted by the
     * app, asks for the SMS code; "confirm", the form sent, opens the card and links back to the
     * repayment server (CreditCardConfig.requestUrl), where the app's page ends.
     */
    static String bank(StubServer.Req r) {
        String id = String.valueOf(r.s("orderId"));
        JsonObject c = opening.containsKey(id) ? PaySdkApi.findBankCard(opening.get(id)) : null;
        if (c == null) {
            return page("银行卡开通", "<p>订单不存在或已完成</p>");
        }
        String no = MallApi.str(c, "cardNo");
        String title = MallApi.str(c, "bankName") + "快捷支付开通";
        String error = "";
        if (r.path.endsWith("/confirm")) {
            if (StubServer.smsCode().equals(r.s("smsCode"))) {
                opening.remove(id);
                StubServer.data.getAsJsonObject("credit").getAsJsonArray("tokens").add(MallApi.o("accountNo", no,
                        "bankName", MallApi.str(c, "bankName"), "staticURL", StubServer.baseUrl() + "/img/e53935.png"));
                return page(title, "<p>尾号" + no.substring(no.length() - 4) + "的银行卡已开通</p><a href=\"" + StubServer.baseUrl()
                        + "/credit/bank/opened?orderId=" + id + "\">完成</a>");
            }
            error = "<p>短信验证码错误</p>";
        }
        String phone = MallApi.str(c, "phone");
        return page(title, error + "<p>持卡人：" + MallApi.str(MallApi.user(), "realName") + "</p><p>卡号：尾号" + no.substring(no.length() - 4)
                + "</p><p>预留手机：" + phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) + "</p>"
                + "<form method=\"post\" action=\"" + StubServer.baseUrl() + "/credit/bank/confirm\">"
                + "<input type=\"hidden\" name=\"orderId\" value=\"" + id + "\"><input name=\"smsCode\" placeholder=\"短信验证码\">"
                + "<button type=\"submit\">确认开通</button></form>");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>";
    }

    /** The debit card of that number open for repayment (data.json credit.tokens), or null. */
    private static JsonObject token(String no) {
        for (JsonElement t : StubServer.data.getAsJsonObject("credit").getAsJsonArray("tokens")) {
            if (MallApi.str(t.getAsJsonObject(), "accountNo").equals(no)) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    private static int repaid(String cardNo) {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        int n = 0;
        for (JsonObject r : records) {
            n += MallApi.str(r, "creditCardNo").equals(cardNo) && MallApi.str(r, "createTime").startsWith(month) ? 1 : 0;
        }
        return n;
    }

    private static JsonObject card(String no) {
        for (JsonObject c : cards) {
            if (MallApi.str(c, "accountNo").equals(no)) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject known(String no) {
        JsonObject c = card(no);
        if (c == null) {
            throw new MallApi.Fail("5651002", "信用卡不存在");
        }
        return c;
    }
}
