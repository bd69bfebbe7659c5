// Stand-in for the gateway of the older pay SDK (com.privodex): SDKInit, the pay-choice requests and 福卡 single pay.
package stubs.server;

import android.util.Base64;

import com.bratenix.core.hxencrypt.Base64Class;
import com.bratenix.core.hxencrypt.MD5code;
import com.bratenix.core.hxencrypt.RSAcode;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hx.fcardpaysdk.tools.DES3code;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * A request is SDKUtils.encode's "b64(version)|b64(rsa(DES3 key))|des3(json)|b64(rsa(md5))", RSA with
 * the public key shipped as the asset "config"; the stand-in holds its private key
 * (privodex-gateway.key, Base64 PKCS#8), opens the DES3 key with it, checks the MD5 and answers
 * "1|des3(json)" with the same DES3 key (as SDKUtils.decode reads it) or "0|code|b64(message)".
 * The "application" field picks the reply; success is respCode "0000000". The user is data.json
 * "user" (by mobile or username); other mall user names have no pay account ("5031023") until
 * UserManagerPayAccount.Req opens one. Bound 福卡 are data.json "cards"; bank cards start unbound.
 */
final class PrivodexApi {
    private static final Set<String> HOSTS = Set.of("api.example", "api.gateway.example", "api.paysdk.example",
            "gateway.example", "metsdk.payhost.example", "pay-sdk.example", "sdk-api.example", "sdk.example",
            "sdk.pay.example", "sdk-server.example");
    private static final Set<String> opened = new HashSet<>();
    private static String lastUser;
    private static byte[] privateKey;

    private PrivodexApi() {
    }

    static void reset() {
        opened.clear();
        lastUser = null;
    }

    static boolean serves(StubServer.Req r) {
        return HOSTS.contains(r.host.replaceFirst(":\\d+$", "")) && r.path.matches("/(metappweb|appweb|app)/index/json");
    }

    static String handle(StubServer.Req r) {
        String[] p = r.raw.trim().split("\\|");
        byte[] key;
        String json;
        try {
            key = rsa(p[1]);
            json = new String(DES3code.decrypt(Base64Class.decode(p[2], Base64.DEFAULT), key), StandardCharsets.UTF_8);
            if (!MD5code.getMD5Str(json).equals(new String(rsa(p[3]), StandardCharsets.UTF_8))) {
                return error("9999997", "报文校验失败");
            }
        } catch (Exception e) {
            return error("9999998", "请求包格式错误");
        }
        JsonObject q = JsonParser.parseString(json).getAsJsonObject();
        try {
            JsonObject rsp = answer(MallApi.str(q, "application"), q);
            rsp.addProperty("respCode", "0000000");
            rsp.addProperty("respDesc", "成功");
            return "1|" + Base64Class.encodeToString(DES3code.encrypt(rsp.toString().getBytes(StandardCharsets.UTF_8), key), Base64.NO_WRAP);
        } catch (MallApi.Fail f) {
            return error(f.code, f.getMessage());
        } catch (Exception e) {
            return error("9999999", "stand-in: " + e);
        }
    }

    private static byte[] rsa(String part) throws Exception {
        if (privateKey == null) {
            try (InputStream in = Tunnel.open("privodex-gateway.key")) {
                privateKey = Base64Class.decode(new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim(), Base64.DEFAULT);
            }
        }
        String inner = new String(Base64Class.decode(part, Base64.DEFAULT), StandardCharsets.US_ASCII);
        return RSAcode.decryptByPrivateKey(Base64Class.decode(inner, Base64.DEFAULT), privateKey);
    }

    private static String error(String code, String msg) {
        return "0|" + code + "|" + Base64Class.encodeToString(msg.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static MallApi.Fail fail(String code, String msg) {
        return new MallApi.Fail(code, msg);
    }

    private static JsonObject answer(String app, JsonObject q) {
        JsonObject user = MallApi.user();
        JsonObject conf = StubServer.data.getAsJsonObject("privodex");
        switch (app) {
            case "SDKInit.Req": {
                String name = MallApi.str(q, "mallUserName");
                if (!MallApi.str(conf, "merNo").equals(MallApi.str(q, "merNo"))) {
                    throw fail("5031001", "商户不存在");
                }
                if (MallApi.str(q, "orderNo").isEmpty()) {
                    throw fail("5031002", "商户订单号不能为空");
                }
                lastUser = name;
                boolean registered = name.equals(MallApi.str(user, "mobile")) || name.equals(MallApi.str(user, "username"));
                if (!registered && !opened.contains(name)) {
                    throw fail("5031023", "用户未开通账户");
                }
                return MallApi.o("token", MallApi.str(user, "sessionId"), "personCustomId", MallApi.str(user, "personCustomId"),
                        "authLevel", registered ? "1" : "-1", "hasPayPasswd", "1",
                        "mobile", registered ? MallApi.str(user, "mobile") : "", "amount", conf.get("orderAmount").getAsInt());
            }
            case "GetFKList.Req": {
                checkUser(q, user);
                JsonArray list = new JsonArray();
                for (com.google.gson.JsonElement e : StubServer.data.getAsJsonArray("cards")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("bound").getAsBoolean()) {
                        list.add(MallApi.o("cardNo", MallApi.str(c, "cardNo"), "balance", c.get("balance").getAsInt(),
                                "defAccount", list.isEmpty() ? 1 : 0, "isNew", "0"));
                    }
                }
                return MallApi.o("cardInfos", list);
            }
            case "GetCardList.Req":
                checkUser(q, user);
                return MallApi.o("cardInfos", new JsonArray());
            // 福卡 pay (FCardSinglePay): a bound card's balance, then the payment, declined unless paid.
            case "GetYFCardBalance.Req":
                return MallApi.o("balance", boundCard(MallApi.str(q, "cardNo")).get("balance").getAsInt());
            case "FKPay.Req": {
                checkUser(q, user);
                if (MallApi.str(q, "paypwd").isEmpty()) {
                    throw fail("5031031", "请输入支付密码");
                }
                int total = 0;
                for (com.google.gson.JsonElement e : q.getAsJsonArray("infos")) {
                    JsonObject i = e.getAsJsonObject();
                    if (boundCard(MallApi.str(i, "cardNo")).get("balance").getAsInt() < i.get("amount").getAsInt()) {
                        throw fail("5031032", "福卡余额不足");
                    }
                    total += i.get("amount").getAsInt();
                }
                if (total != conf.get("orderAmount").getAsInt()) {
                    throw fail("5031033", "支付金额与订单金额不符");
                }
                if (!StubServer.paid()) {
                    throw fail("5031040", "支付未成功，订单未支付");
                }
                return MallApi.o("orderNo", MallApi.str(q, "orderNo"));
            }
            case "GetKeyBoardKey.Req":
                return MallApi.o("msgExt", MallApi.str(conf, "keyBoardKey"));
            case "UserManagerPayAccount.Req":
                if (MallApi.str(q, "payPwd").isEmpty() || !MallApi.str(q, "payPwd").equals(MallApi.str(q, "confirmPayPwd"))) {
                    throw fail("5031030", "两次输入的支付密码不一致");
                }
                if (lastUser != null) {
                    opened.add(lastUser);
                }
                return MallApi.o("personCustomId", MallApi.str(user, "personCustomId"));
            default:
                throw fail("9999999", "stand-in: " + app + " not answered");
        }
    }

    private static JsonObject boundCard(String cardNo) {
        for (com.google.gson.JsonElement e : StubServer.data.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("bound").getAsBoolean() && MallApi.str(c, "cardNo").equals(cardNo)) {
                return c;
            }
        }
        throw fail("5031011", "福卡不存在");
    }

    private static void checkUser(JsonObject q, JsonObject user) {
        if (!MallApi.str(user, "personCustomId").equals(MallApi.str(q, "userId"))) {
            throw fail("5031010", "用户不存在");
        }
    }
}
