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
 */
final class CreditApi {
    private static final List<JsonObject> cards = new ArrayList<>();
    private static final List<JsonObject> records = new ArrayList<>();
    private static final Map<String, String> orders = new HashMap<>();

    private CreditApi() {
    }

    static void reset() {
        cards.clear();
        records.clear();
        orders.clear();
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
