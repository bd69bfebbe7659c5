// Stand-in for the gateway of the older pay SDK (com.privodex): SDKInit, 福卡 and bank card pay, binding, linking, passwords.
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
 * UserManagerPayAccount.Req opens one (with its pay password). The registered user has a pay password when
 * data.json "user".payPassword is set, else hasPayPasswd is "2" until UserResetPayPwd.Req sets one; paying needs one.
 * Bound 福卡 are data.json "cards" (binding marks one bound); bank cards ("bankCards") start unbound (a new account
 * binding one with the registered mobile is sent to link it first, LinkUser2); the SMS code is the user's "smsCode";
 * "realNameOrders" need a certified payer.
 */
final class PrivodexApi {
    private static final Set<String> HOSTS = Set.of("api.example", "api.gateway.example", "api.paysdk.example",
            "gateway.example", "metsdk.payhost.example", "pay-sdk.example", "sdk-api.example", "sdk.example",
            "sdk.pay.example", "sdk-server.example");
    private static final Set<String> opened = new HashSet<>();
    private static final Set<String> payPwdSet = new HashSet<>(); // user names that set a pay password here
    private static final Set<String> linked = new HashSet<>(); // opened accounts linked to the registered one (LinkUser2)
    private static String lastUser;
    private static boolean realNamed;
    private static final java.util.List<String> boundBank = new java.util.ArrayList<>();
    private static String bindCacheId;
    private static byte[] privateKey;

    private PrivodexApi() {
    }

    static void reset() {
        opened.clear();
        payPwdSet.clear();
        linked.clear();
        lastUser = null;
        realNamed = false;
        boundBank.clear();
        bindCacheId = null;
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

    /** The amount (fen) of a merchant order: an older store order (OldStoreApi) or one of data.json privodex "orders". */
    private static int amount(JsonObject conf, String orderNo) {
        Long store = OldStoreApi.amountFen(orderNo);
        if (store != null) {
            return store.intValue();
        }
        if (conf.getAsJsonObject("orders").has(orderNo)) {
            return conf.getAsJsonObject("orders").get(orderNo).getAsInt();
        }
        throw fail("5031003", "订单不存在");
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
                        "authLevel", registered ? "1" : "-1", "hasPayPasswd", hasPayPwd(user) ? "1" : "2",
                        "mobile", registered ? MallApi.str(user, "mobile") : "", "amount", amount(conf, MallApi.str(q, "orderNo")));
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
            case "GetCardList.Req": {
                checkUser(q, user);
                JsonArray list = new JsonArray();
                for (String no : boundBank) {
                    JsonObject c = bankCard(no);
                    list.add(MallApi.o("cardNo", no, "bankName", MallApi.str(c, "bankName"), "bankNo", MallApi.str(c, "bankNo"),
                            "mobile", MallApi.str(c, "phone"), "cacheId", "C" + no, "defAccount", list.isEmpty() ? 2 : 0));
                }
                return MallApi.o("cardInfos", list);
            }
            // 福卡 pay (FCardSinglePay): a bound card's balance, then the payment, declined unless paid.
            case "GetYFCardBalance.Req":
                return MallApi.o("balance", boundCard(MallApi.str(q, "cardNo")).get("balance").getAsInt());
            case "FKPay.Req": {
                checkUser(q, user);
                payPwd(q, user);
                int total = 0;
                for (com.google.gson.JsonElement e : q.getAsJsonArray("infos")) {
                    JsonObject i = e.getAsJsonObject();
                    if (boundCard(MallApi.str(i, "cardNo")).get("balance").getAsInt() < i.get("amount").getAsInt()) {
                        throw fail("5031032", "福卡余额不足");
                    }
                    total += i.get("amount").getAsInt();
                }
                if (total != amount(conf, MallApi.str(q, "orderNo"))) {
                    throw fail("5031033", "支付金额与订单金额不符");
                }
                if (conf.getAsJsonArray("realNameOrders").toString().contains("\"" + MallApi.str(q, "orderNo") + "\"") && !realNamed) {
                    throw fail("5031022", "该订单需要实名认证");
                }
                if (!StubServer.paid()) {
                    throw fail("5031040", "支付未成功，订单未支付");
                }
                return MallApi.o("orderNo", MallApi.str(q, "orderNo"));
            }
            // 福卡 binding (FCardInfo): an unbound card of data.json "cards", its cvv when it has one, the pay password;
            // a new account (authLevel -1) also sends the SMS code and a phone, which must not be a registered user's.
            case "SendSimpleSms.Req":
            case "SendResetPayPwdSms.Req":
                if (q.has("mobileNum") && !MallApi.str(q, "mobileNum").matches("1\\d{10}")) {
                    throw fail("5031050", "手机号格式错误");
                }
                return new JsonObject();
            case "BindFukaCardSign.Req": {
                JsonObject c = null;
                for (com.google.gson.JsonElement e : StubServer.data.getAsJsonArray("cards")) {
                    if (MallApi.str(e.getAsJsonObject(), "cardNo").equals(MallApi.str(q, "cardNo"))) {
                        c = e.getAsJsonObject();
                    }
                }
                if (c == null) {
                    throw fail("0070005", "卡号错误");
                }
                if (c.has("cvv") && !MallApi.str(c, "cvv").equals(MallApi.str(q, "cvn2")) || MallApi.str(q, "pin").isEmpty()) {
                    throw fail("0013001", "福卡信息有误");
                }
                if (q.get("needSMS").getAsBoolean()) {
                    smsCode(user, MallApi.str(q, "smsCode"));
                    if (MallApi.str(user, "mobile").equals(MallApi.str(q, "phone"))) {
                        return MallApi.o("misc", "0013013", "msgExt", MallApi.str(user, "personCustomId"));
                    }
                }
                if (c.get("bound").getAsBoolean()) {
                    return MallApi.o("misc", "0013020");
                }
                c.addProperty("bound", true);
                return MallApi.o("misc", "0000000");
            }
            // linking an account (LinkUser): the registered user's login name; the password comes encrypted.
            case "UserLogin.Req":
                if (!MallApi.str(q, "loginName").equals(MallApi.str(user, "mobile")) || MallApi.str(q, "password").isEmpty()) {
                    throw fail("0010002", "用户名或密码错误");
                }
                return MallApi.o("userId", MallApi.str(user, "personCustomId"), "mobileNum", MallApi.str(user, "mobile"),
                        "msgExt", realNamed ? "2" : "1");
            case "PayPwdLinkUser.Req": // LinkUser2: the existing account's id and its pay password (encrypted)
                checkUser(q, user);
                if (MallApi.str(q, "paypwd").isEmpty()) {
                    throw fail("5031031", "请输入支付密码");
                }
                linked.add(lastUser);
                return MallApi.o("authLevel", realNamed ? "2" : "1", "mobile", MallApi.str(user, "mobile"), "hasPayPasswd", "1",
                        "isExist", "1", "userName", MallApi.str(user, "username"));
            case "CertificationRealName.Req":
                checkUser(q, user);
                if (!MallApi.str(user, "realName").equals(MallApi.str(q, "realName"))
                        || !MallApi.str(user, "idCard").equalsIgnoreCase(MallApi.str(q, "idCardNo"))) {
                    throw fail("0013021", "姓名与身份证号不一致");
                }
                realNamed = true;
                return new JsonObject();
            case "CheckLoginNameExist.Req": // isExist "0": an account has this mobile
                return MallApi.o("isExist", MallApi.str(q, "mobileNum").equals(MallApi.str(user, "mobile")) ? "0" : "1");
            case "UserResetPwd.Req":
                if (!MallApi.str(q, "mobileNum").equals(MallApi.str(user, "mobile"))) {
                    throw fail("0010004", "该支付平台账户不存在");
                }
                smsCode(user, MallApi.str(q, "mobileMac"));
                if (MallApi.str(q, "newPassWord").isEmpty()) {
                    throw fail("0010005", "请输入登录密码");
                }
                return new JsonObject();
            // bank card binding (BankCardBin -> BankCardInfo -> BankCardConfirm) and quick pay (BankQuickPay):
            // data.json "bankCards", their holder the user, bound ones kept in memory.
            case "QueryBindCardBin.Req":
            case "QueryPayCardBin.Req": {
                JsonObject c = bankCard(MallApi.str(q, "cardNo"));
                return MallApi.o("tractId", "T" + MallApi.str(c, "cardNo"), "cardType", MallApi.str(c, "cardType"), "bankNo",
                        MallApi.str(c, "bankNo"), "bankName", MallApi.str(c, "bankName"), "sentFields", MallApi.str(c, "sentFields"),
                        "transFields", MallApi.str(c, "sentFields"));
            }
            case "UserRealNameInfo.Req":
                checkUser(q, user);
                return MallApi.o("customName", MallApi.str(user, "realName"), "certNo", MallApi.str(user, "idCard"));
            case "SendSmsBindCardSign.Req": {
                checkUser(q, user);
                JsonObject c = bankCard(MallApi.str(q, "cardNo"));
                if (!MallApi.str(c, "phone").equals(MallApi.str(q, "phone"))) {
                    throw fail("0013003", "预留手机号与银行卡不一致");
                }
                if (!MallApi.str(user, "realName").equals(MallApi.str(q, "name")) || !MallApi.str(user, "idCard").equalsIgnoreCase(MallApi.str(q, "certNo"))) {
                    throw fail("0013004", "持卡人身份信息不一致");
                }
                if (c.has("cvv") && !MallApi.str(c, "cvv").equals(MallApi.str(q, "cvn2"))) { // a credit card's cvv, as for a 福卡
                    throw fail("0013001", "信用卡信息有误");
                }
                if (boundBank.contains(MallApi.str(c, "cardNo"))) {
                    return MallApi.o("misc", "0013020");
                }
                bindCacheId = "C" + MallApi.str(c, "cardNo");
                if (opened.contains(lastUser) && !linked.contains(lastUser) && MallApi.str(user, "mobile").equals(MallApi.str(q, "phone"))) {
                    return MallApi.o("cacheId", bindCacheId, "misc", "0013006", "msgExt", MallApi.str(user, "personCustomId")); // a new account with the registered mobile: link it first
                }
                return MallApi.o("cacheId", bindCacheId, "misc", "0000000");
            }
            case "BindCardSign.Req": {
                checkUser(q, user);
                JsonObject c = bankCard(MallApi.str(q, "cardNo"));
                if (!MallApi.str(q, "cacheId").equals(bindCacheId)) {
                    throw fail("0013005", "请先获取短信验证码");
                }
                smsCode(user, MallApi.str(q, "smsCode"));
                if (!MallApi.str(user, "idCard").equalsIgnoreCase(MallApi.str(q, "certNo"))) {
                    throw fail("0013004", "持卡人身份信息不一致");
                }
                boundBank.add(MallApi.str(c, "cardNo"));
                return MallApi.o("misc", "0000000");
            }
            case "SendQuickPaySms.Req":
                checkUser(q, user);
                bankCard(MallApi.str(q, "cardNo"));
                return new JsonObject();
            case "QuickPaySign.Req": {
                checkUser(q, user);
                if (!boundBank.contains(MallApi.str(q, "outAccount"))) {
                    throw fail("0013006", "银行卡未绑定");
                }
                if (MallApi.str(bankCard(MallApi.str(q, "outAccount")), "sentFields").charAt(2) == '1') { // the card's bank asks for an SMS code
                    smsCode(user, MallApi.str(q, "smsCode"));
                }
                payPwd(q, user);
                if (!StubServer.paid()) {
                    throw fail("5031040", "支付未成功，订单未支付");
                }
                return MallApi.o("orderNo", MallApi.str(q, "orderNo"));
            }
            case "UserResetPayPwd.Req":
                checkUser(q, user);
                smsCode(user, MallApi.str(q, "mobileMac"));
                if (MallApi.str(q, "newPayPassWord1").isEmpty() || MallApi.str(q, "newPayPassWord2").isEmpty()) {
                    throw fail("5031030", "请输入支付密码");
                }
                payPwdSet.add(lastUser);
                return new JsonObject();
            case "GetKeyBoardKey.Req":
                return MallApi.o("msgExt", MallApi.str(conf, "keyBoardKey"));
            case "UserManagerPayAccount.Req": // passwords come RSA-encrypted with random padding: only presence is checked
                if (MallApi.str(q, "payPwd").isEmpty() || MallApi.str(q, "confirmPayPwd").isEmpty()) {
                    throw fail("5031030", "请输入支付密码");
                }
                if (lastUser != null) {
                    opened.add(lastUser);
                    payPwdSet.add(lastUser);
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

    private static JsonObject bankCard(String cardNo) {
        JsonObject card = PaySdkApi.findBankCard(cardNo);
        if (card == null) {
            throw fail("0070005", "卡号错误，或不支持该银行。");
        }
        return card;
    }

    /** Whether the last SDKInit's user has a pay password: data.json's for the registered user, or one set here. */
    private static boolean hasPayPwd(JsonObject user) {
        boolean registered = MallApi.str(user, "mobile").equals(lastUser) || MallApi.str(user, "username").equals(lastUser);
        return payPwdSet.contains(lastUser) || registered && !MallApi.str(user, "payPassword").isEmpty();
    }

    private static void payPwd(JsonObject q, JsonObject user) {
        if (!hasPayPwd(user)) {
            throw fail("5031034", "请先设置支付密码");
        }
        if (MallApi.str(q, "paypwd").isEmpty()) {
            throw fail("5031031", "请输入支付密码");
        }
    }

    private static void smsCode(JsonObject user, String code) {
        if (!MallApi.str(user, "smsCode").equals(code)) {
            throw fail("0013002", "短信验证码错误");
        }
    }

    private static void checkUser(JsonObject q, JsonObject user) {
        if (!MallApi.str(user, "personCustomId").equals(MallApi.str(q, "userId"))) {
            throw fail("5031010", "用户不存在");
        }
    }
}
