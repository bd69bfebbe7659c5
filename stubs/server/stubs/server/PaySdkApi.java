// Stand-in for the pay SDK's wallet requests (pay password, bank cards, card-number OCR) and the member service's password reset.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers WalletApi hands on ("Xxx.Req" of com.bratenix.paysdk, CardNoOcr.Req of the card scan).
 * Pay passwords arrive as SM4 ciphertext (PassGuard stand-in, RxHttpManager's SM4 key): the
 * stand-in compares ciphertexts, the registered one being data.json user.payPassword encrypted
 * the same way until the app sets a new one. Bank cards the stand-in knows are data.json
 * "bankCards" (the OCR "reads" the first unbound one); bound ones are kept in memory.
 * The member reset (/member/pson/reset/...) walks phone, ID number, SMS code, new password; the new
 * login password is kept as its ciphertext and checked at the next login.
 * Face check: data.json "payFace".faceAuth 0 (a test puts it) marks the user as not yet face-checked:
 * QueryUserInfo says so, a payment that would go through is held for a face risk check (riskRemark 2),
 * and the liveness result (for the user's own name and ID number, in the session the liveness URL
 * began) passes the face (faceAuth 1) and lets the held payment go through (WalletApi's pay).
 * SMS risk check: a payment that would go through for more than data.json "payRisk".smsAbove (fen) is held
 * (riskRemark 1); SendRiskSms sends the code to the user's phone, and VerifyRiskCheckPaySms with the right
 * code (user.smsCode) lets it go through. A bound bank card pays the amount put on it (WalletApi's pay).
 */
final class PaySdkApi {
    private static String payPwdCipher;
    private static final List<String> boundBankCards = new ArrayList<>();
    private static String bindCacheId;
    private static String resetPhone;
    private static boolean resetChecked;
    static String loginPwdCipher;
    private static String liveSession;
    private static JsonObject heldPay;
    private static JsonObject smsHeldPay;
    private static boolean riskSmsSent;

    private PaySdkApi() {
    }

    static void reset() {
        payPwdCipher = null;
        boundBankCards.clear();
        bindCacheId = null;
        resetPhone = null;
        resetChecked = false;
        loginPwdCipher = null;
        liveSession = null;
        heldPay = null;
        smsHeldPay = null;
        riskSmsSent = false;
    }

    private static MallApi.Fail fail(String code, String msg) {
        return new MallApi.Fail(code, msg);
    }

    /** The reply to app, or null when app is not answered here (PayAllSign/PayGenerat: checked here, paid by WalletApi). */
    static JsonObject answer(String app, JsonObject q) throws Exception {
        JsonObject user = MallApi.user();
        switch (app) {
            case "GetKeyBoardKey.Req":
                return MallApi.o("msgExt", "stub-keyboard-cipher");
            case "UserManagerPayAccount.Req":
                payPwdCipher = newPassword(MallApi.str(q, "payPwd"), MallApi.str(q, "confirmPayPwd"));
                return new JsonObject();
            case "PayAllSign.Req":
            case "PayGenerat.Req": {
                if (q.has("paypwd") && !payPassword().equalsIgnoreCase(MallApi.str(q, "paypwd"))) {
                    throw fail("5039003", "支付密码错误");
                }
                JsonObject order = MallApi.orderByPayNo(MallApi.str(q, "orderNo"));
                if (faceAuth() == 0 && StubServer.paid()) { // held for the face risk check
                    heldPay = q;
                    return MallApi.o("riskRemark", 2, "orderNo", MallApi.str(order, "mainOrderSn"));
                }
                if (StubServer.paid() && order.get("reservePrice").getAsBigDecimal().movePointRight(2).longValue()
                        > StubServer.data.getAsJsonObject("payRisk").get("smsAbove").getAsLong()) { // held for the SMS risk check
                    smsHeldPay = q;
                    riskSmsSent = false;
                    return MallApi.o("riskRemark", 1, "orderNo", MallApi.str(order, "mainOrderSn"));
                }
                return null;
            }
            case "SendRiskSms.Req": // the code goes to the user's phone
                smsHeld(user, q);
                riskSmsSent = true;
                return new JsonObject();
            case "VerifyRiskCheckPaySms.Req": {
                JsonObject held = smsHeld(user, q);
                if (!riskSmsSent) {
                    throw fail("5022004", "请先获取短信验证码");
                }
                smsCode(user, MallApi.str(q, "smsCode"));
                WalletApi.pay(held);
                smsHeldPay = null;
                riskSmsSent = false;
                return MallApi.o("orderStatus", "1");
            }
            case "QueryUserInfo.Req":
                if (faceAuth() != 0) {
                    return null;
                }
                return MallApi.o("openPaymentStatus", 1, "authLevel", 2, "payAuthLevel", 2, "mobileNum", MallApi.str(user, "mobile"),
                        "personCustomId", MallApi.str(user, "personCustomId"), "userId", MallApi.str(user, "yufuId"), "passwordSupport", 1,
                        "authName", MallApi.str(user, "realName"), "idNo", MallApi.str(user, "idCard"), "faceAuth", 0);
            case "UserLiveNessUrl.Req":
            case "UserRiskGetLiveNessUrl.Req":
                identity(user, q);
                liveSession = "VS" + System.nanoTime();
                return MallApi.o("voiceSession", liveSession, "url", StubServer.baseUrl() + "/liveness?voiceSession=" + liveSession);
            case "UserLiveNessResult.Req":
            case "UserRiskQueryLiveNessResult.Req":
                return liveNessResult(user, q, app.startsWith("UserRisk"));
            case "GetCardList.Req": { // the bank cards bound (BindCardSign.Req), newest first
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                for (int i = boundBankCards.size() - 1; i >= 0; i--) {
                    JsonObject c = bankCard(boundBankCards.get(i));
                    list.add(MallApi.o("cardNo", MallApi.str(c, "cardNo"), "bankNo", MallApi.str(c, "bankNo"), "bankName", MallApi.str(c, "bankName"),
                            "mobile", MallApi.str(c, "phone"), "cardType", MallApi.str(c, "cardType"), "tractId", "T" + MallApi.str(c, "cardNo"),
                            "cacheId", "C" + MallApi.str(c, "cardNo"), "sentFields", MallApi.str(c, "sentFields"), "transFields", MallApi.str(c, "sentFields"), "isSupport", 1,
                            "defAccount", list.isEmpty() ? 1 : 0));
                }
                return MallApi.o("cardInfos", list, "newCardInfos", list.deepCopy());
            }
            case "RandomCard.Req":
                return boundBankCards.isEmpty() ? new JsonObject() : MallApi.o("cardNo", boundBankCards.get(0));
            case "VerifyMobileMac.Req":
                smsCode(user, MallApi.str(q, "mobileMac"));
                return new JsonObject();
            case "UserResetPayPwd.Req":
            case "UserRestPayPwdCertNew.Req":
                smsCode(user, MallApi.str(q, "mobileMac"));
                if (q.has("certNo") && !MallApi.str(user, "idCard").equalsIgnoreCase(MallApi.str(q, "certNo"))) {
                    throw fail("5021004", "身份证号与实名信息不一致");
                }
                if (q.has("cardNo") && !boundBankCards.contains(MallApi.str(q, "cardNo"))) {
                    throw fail("5021005", "银行卡号与绑定卡不一致");
                }
                payPwdCipher = newPassword(MallApi.str(q, "newPayPassWord"), MallApi.str(q, "newPayPassWord1"));
                return new JsonObject();
            case "CertificationRealName.Req":
                if (!MallApi.str(user, "realName").equals(MallApi.str(q, "realName"))
                        || !MallApi.str(user, "idCard").equalsIgnoreCase(MallApi.str(q, "idCardNo"))) {
                    throw fail("5023001", "姓名与身份证号不一致");
                }
                return new JsonObject();
            case "UserRealNameInfo.Req":
                return MallApi.o("customName", MallApi.str(user, "realName"), "certNo", MallApi.str(user, "idCard"), "certType", "01");
            case "CardNoOcr.Req": {
                if (MallApi.str(q, "cardImg").isEmpty()) {
                    throw fail("5051001", "识别失败，请重试");
                }
                for (JsonElement c : StubServer.data.getAsJsonArray("bankCards")) {
                    if (!boundBankCards.contains(MallApi.str(c.getAsJsonObject(), "cardNo"))) {
                        return MallApi.o("cardNo", MallApi.str(c.getAsJsonObject(), "cardNo"));
                    }
                }
                throw fail("5051001", "识别失败，请重试");
            }
            case "QueryBindCardBin.Req": {
                JsonObject c = bankCard(MallApi.str(q, "cardNo"));
                return MallApi.o("tractId", "T" + MallApi.str(c, "cardNo"), "cardType", MallApi.str(c, "cardType"),
                        "bankNo", MallApi.str(c, "bankNo"), "bankName", MallApi.str(c, "bankName"), "sentFields", MallApi.str(c, "sentFields"));
            }
            case "GetBindCardFaceAuthFlag.Req":
                return MallApi.o("faceAuthFlag", faceAuth() == 0 ? 1 : 0);
            case "SendSmsBindCardSign.Req": {
                JsonObject c = bankCard(MallApi.str(q, "cardNo"));
                if (!MallApi.str(c, "phone").equals(MallApi.str(q, "phone"))) {
                    throw fail("5022002", "预留手机号与银行卡不一致");
                }
                if (!MallApi.str(user, "idCard").equalsIgnoreCase(MallApi.str(q, "certNo"))
                        || !MallApi.str(user, "realName").equals(MallApi.str(q, "name"))) {
                    throw fail("5022003", "持卡人身份信息不一致");
                }
                bindCacheId = "C" + System.nanoTime();
                return MallApi.o("cacheId", bindCacheId);
            }
            case "BindCardSign.Req": {
                JsonObject c = bankCard(MallApi.str(q, "cardNo"));
                if (bindCacheId == null || !bindCacheId.equals(MallApi.str(q, "cacheId"))) {
                    throw fail("5022004", "请先获取短信验证码");
                }
                smsCode(user, MallApi.str(q, "smsCode"));
                boundBankCards.add(MallApi.str(c, "cardNo"));
                bindCacheId = null;
                return new JsonObject();
            }
            default:
                return null;
        }
    }

    /** The payment held for the SMS risk check of q's order, sent to the user's own phone. */
    private static JsonObject smsHeld(JsonObject user, JsonObject q) {
        if (!MallApi.str(user, "mobile").equals(MallApi.str(q, "phone"))) {
            throw fail("5021006", "手机号与账户不一致");
        }
        if (smsHeldPay == null || !MallApi.str(smsHeldPay, "orderNo").equals(MallApi.str(q, "orderNo"))) {
            throw fail("5039004", "该订单无需短信验证");
        }
        return smsHeldPay;
    }

    /**
     * Whether a pay line of PayAllSign draws on a bank card of data.json "bankCards": the card must be bound,
     * and the SMS code right when its bank asks for one (sentFields' third digit).
     */
    static boolean bankPays(JsonObject info) {
        String cardNo = MallApi.str(info, "outAccount");
        JsonObject card = findBankCard(cardNo);
        if (card == null) {
            return false;
        }
        if (!boundBankCards.contains(cardNo)) {
            throw fail("5022005", "银行卡未绑定");
        }
        if (MallApi.str(card, "sentFields").charAt(2) == '1') {
            smsCode(MallApi.user(), MallApi.str(info, "smsCode"));
        }
        return true;
    }

    private static int faceAuth() {
        JsonObject face = StubServer.data.getAsJsonObject("payFace");
        return face == null ? 1 : face.get("faceAuth").getAsInt();
    }

    private static void identity(JsonObject user, JsonObject q) {
        if (!MallApi.str(user, "realName").equals(MallApi.str(q, "name")) || !MallApi.str(user, "idCard").equalsIgnoreCase(MallApi.str(q, "idCardNo"))) {
            throw fail("5061002", "身份信息与实名信息不一致");
        }
    }

    /** The face passes for the user's own identity in the live session; a risk check then lets the held payment go through. */
    private static JsonObject liveNessResult(JsonObject user, JsonObject q, boolean risk) throws Exception {
        if (liveSession == null || !liveSession.equals(MallApi.str(q, "voiceSession"))) {
            throw fail("5061001", "会话获取失败");
        }
        identity(user, q);
        liveSession = null;
        if (StubServer.data.has("payFace")) {
            StubServer.data.getAsJsonObject("payFace").addProperty("faceAuth", 1);
        }
        String orderStatus = "0";
        if (risk && heldPay != null && MallApi.str(heldPay, "orderNo").equals(MallApi.str(q, "orderNo"))) {
            WalletApi.pay(heldPay); // WalletApi's payment
            heldPay = null;
            orderStatus = "1";
        }
        return MallApi.o("result", "1", "orderStatus", orderStatus);
    }

    private static String payPassword() throws Exception {
        return payPwdCipher != null ? payPwdCipher : WalletApi.sm4Hex(MallApi.str(MallApi.user(), "payPassword"));
    }

    private static String newPassword(String pwd, String confirm) {
        if (pwd.isEmpty()) {
            throw fail("5021001", "请输入支付密码");
        }
        if (!pwd.equals(confirm)) {
            throw fail("5021002", "两次输入的支付密码不一致");
        }
        return pwd;
    }

    private static void smsCode(JsonObject user, String code) {
        if (!MallApi.str(user, "smsCode").equals(code)) {
            throw fail("5021003", "短信验证码错误");
        }
    }

    private static JsonObject bankCard(String cardNo) {
        JsonObject c = findBankCard(cardNo);
        if (c == null) {
            throw fail("5022001", "暂不支持该银行卡");
        }
        return c;
    }

    /** The card of data.json "bankCards" with that number, or null. */
    static JsonObject findBankCard(String cardNo) {
        for (JsonElement c : StubServer.data.getAsJsonArray("bankCards")) {
            if (MallApi.str(c.getAsJsonObject(), "cardNo").equals(cardNo)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    // member: password reset

    /** Whether the request comes from the member SDK (MemberRequest's User-Agent "clientCode/3.4.0(Android;...)"). */
    static boolean fromMemberSdk(StubServer.Req r) {
        return r.agent.contains("/3.4.0(Android;");
    }

    /** The answer to a /member/pson/reset/ post, or null for other paths. */
    static JsonElement member(StubServer.Req r) throws Exception {
        JsonObject user = MallApi.user();
        if (r.path.endsWith("/member/pson/reset/mobile_validate_member_info.do")) {
            registered(user, r.query.get("memberNumber"));
            resetPhone = r.query.get("memberNumber");
            resetChecked = false;
            String name = MallApi.str(user, "realName");
            return MallApi.o("authStatus", name.isEmpty() ? "1" : "2", "name", name.isEmpty() ? "" : "*" + name.substring(1),
                    "psonMemberId", MallApi.str(user, "personCustomId"), "idType", "01");
        } else if (r.path.endsWith("/member/pson/reset/reset_pwd_send_mobile.do")) {
            registered(user, r.query.get("phoneNo"));
            resetPhone = r.query.get("phoneNo");
            return StubServer.GSON.toJsonTree("");
        } else if (r.path.endsWith("/member/pson/reset/validate_certNo.do")) {
            if (!MallApi.str(user, "idCard").equalsIgnoreCase(r.query.get("certNo"))) {
                throw fail("0019201", "身份证号与会员信息不一致");
            }
            return StubServer.GSON.toJsonTree(true);
        } else if (r.path.endsWith("/member/pson/reset/reset_validate_phoneNo_member.do")) {
            if (resetPhone == null) {
                throw fail("0019202", "请先获取验证码");
            }
            if (!MallApi.str(user, "smsCode").equals(r.query.get("mobileMac"))) {
                throw fail("0019102", "短信验证码错误");
            }
            if (r.query.containsKey("certNo") && !MallApi.str(user, "idCard").equalsIgnoreCase(r.query.get("certNo"))) {
                throw fail("0019201", "身份证号与会员信息不一致");
            }
            resetChecked = true;
            return StubServer.GSON.toJsonTree(true);
        } else if (r.path.endsWith("/member/pson/reset/reset_login_password.do")) {
            if (!resetChecked) {
                throw fail("0019203", "请先验证手机号");
            }
            if (!"SM2_SM4".equals(r.query.get("decryptType")) || String.valueOf(r.query.get("loginPassword")).isEmpty()) {
                throw fail("0019103", "stand-in: only SM4 password ciphertext can be kept here");
            }
            loginPwdCipher = r.query.get("loginPassword");
            resetChecked = false;
            resetPhone = null;
            return StubServer.GSON.toJsonTree(true);
        }
        return null;
    }

    private static void registered(JsonObject user, String phone) {
        if (!MallApi.str(user, "mobile").equals(phone)) {
            throw fail("0019101", "该手机号未注册");
        }
    }
}
