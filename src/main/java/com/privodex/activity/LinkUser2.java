/*
 * Links a payment account to a merchant user by checking an encrypted pay password, then goes on
 * to bind either a fuka card or a bank card, depending on which details the launching intent
 * carried. onCreate reads session values from shared preferences and card details from the intent
 * extras, sets up the PassGuardEdit keyboard and at once calls getKey() to fetch the keyboard
 * cipher key. Pressing OK runs linkUser(). On success it stores account flags and then calls
 * bindFK() when a fuka number is present, or get_confirm_smsOnClick() when a bank card number is
 * present. Every request goes through TokenAsyncTask to the same JSON endpoint with the stored
 * token. Every reply is a pipe-separated string whose first character picks the success or error
 * branch.
 */
package com.privodex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.renvitor.dfp.DeviceUtil;
import cn.passguard.PassGuardEdit;

import com.google.gson.reflect.TypeToken;
import com.privodex.request.BindCardRequest;
import com.privodex.request.BindFukaCardRequest;
import com.privodex.request.GetKeyBoardKeyRequest;
import com.privodex.request.PayPwdLinkUserRequest;
import com.privodex.request.SendSmsBindCardRequest;
import com.privodex.responce.BindCardResponce;
import com.privodex.responce.BindFukaCardResponce;
import com.privodex.responce.GetKeyBoardKeyResponce;
import com.privodex.responce.PayPwdLinkUserResponce;
import com.privodex.responce.SendSmsBindCardResponce;
import com.privodex.task.TokenAsyncTask;
import com.privodex.utils.BaseActivity;
import com.privodex.utils.IResult;
import com.privodex.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps request and response objects in fields so that a later step can read an earlier reply;
 * bindFK(), for instance, takes the phone number from linkUserResponce.
 */
public class LinkUser2 extends BaseActivity {
    /**
     * These bank card details are copied from the intent extras in onCreate only when PayWay is
     * "1"; otherwise they stay null and are passed to the request setters as-is.
     */
    private String smsCode;
    private String needSMS;
    private String bankNo;
    private String cardType;
    private String tractId;
    private String mallUserName;
    private String certNo;
    private String name;
    /**
     * Set only when the extras hold "cvv2" or "exp_date" respectively; otherwise they stay null.
     */
    private String cvn2;
    private String exp_date;
    /**
     * cardNo also acts as the switch after linkUser() succeeds: when no fuka number is present, a
     * non-null value leads to the SMS step. payWay comes from the PayWay preference and decides
     * both which extras are read and which payment screen bindFK() opens ("2" or "3").
     */
    String cardNo;
    String payWay;
    private FrameLayout btnBack;

    private TextView findPayPw;
    TextView btnOk;

    PassGuardEdit payPw;

    private String phone;
    private String bankName;
    private Context context;
    private GetKeyBoardKeyRequest keyBoardKeyRequest;
    /**
     * Assigned by getKey() whenever the reply body is non-empty, whatever its respCode, so a
     * non-null value is all that linkUser() checks before reading msgExt.
     */
    GetKeyBoardKeyResponce keyBoardKeyResponce;
    private BindCardRequest personBindAccountRequest;
    BindCardResponce personBindAccountResponce;
    private PayPwdLinkUserRequest linkUserRequest;
    PayPwdLinkUserResponce linkUserResponce;

    private SendSmsBindCardRequest sendBindCardSmsRequest;
    SendSmsBindCardResponce sendBindCardSmsResponce;
    private BindFukaCardRequest bindFKRequest;

    BindFukaCardResponce bindFKResponce;

    private String token;
    private String merNo;
    String userId;
    /**
     * Set from the SMS reply in get_confirm_smsOnClick() and sent by bindBank(); it is also
     * written to shared preferences under "cacheId".
     */
    String cacheId;

    /**
     * Fuka card number, password and CVN, read from the extras only when PayWay is not "1"; a
     * non-null fukaNum makes linkUser() continue with bindFK().
     */
    String fukaNum;
    private String fukaPayPw;
    private String fukaCvn;
    /**
     * Starts empty, but onCreate replaces it with the launching intent's extras, so the same card
     * details are forwarded to FindPayPw and, with cacheId added, to BankCardConfirm.
     */
    Bundle bundle = new Bundle();

    //绑定银行卡
    private void bindBank() {
        // Builds the bank card bind request from the fields read in onCreate plus the cacheId from
        // the SMS step. Misc 0000000 opens BankQuickPay, 5031004 records result "2" and exits, and
        // any other misc shows a toast and closes this screen.
        personBindAccountRequest = new BindCardRequest(getRequestDeviceId(), "BindCardSign.Req");
        personBindAccountRequest.setUserId(userId);
        personBindAccountRequest.setCardNo(cardNo);
        personBindAccountRequest.setTractId(tractId);
        personBindAccountRequest.setCardType(cardType);
        personBindAccountRequest.setNeedSMS(needSMS);
        personBindAccountRequest.setBankNo(bankNo);
        personBindAccountRequest.setBankName(bankName);
        personBindAccountRequest.setCertNo(certNo);
        personBindAccountRequest.setName(name);
        // The device fingerprint comes from DeviceUtil with two empty extra arguments, the same
        // call the SMS and fuka bind requests make.
        personBindAccountRequest.setDeviceFinger(DeviceUtil.getDevicesInfo(this, "", ""));
        personBindAccountRequest.setSmsCode(smsCode);
        personBindAccountRequest.setPhone(phone);
        personBindAccountRequest.setCacheId(cacheId);
        personBindAccountRequest.setCvn2(cvn2);
        personBindAccountRequest.setExpired(exp_date);
        // Serialized with the gson instance inherited from BaseActivity; TokenAsyncTask receives
        // the URL, the JSON body and the token in that order.
        String json = LinkUser2.this.gson.toJson(personBindAccountRequest);
        new TokenAsyncTask(LinkUser2.this, true, new IResult() {
            @Override
            public void results(String json) {
                String error = null;
                // A leading "1" marks success: for example "1|{...}" takes this branch, while
                // "0|1234" goes to the error branch.
                String result = json.substring(0, 1);
                if ("1".equals(result)) {
                    // The -1 limit keeps trailing empty fields, so a reply of "1|" still yields
                    // two elements and res[1] is "" rather than an index exception; the empty-body
                    // check below then skips all handling.
                    String[] res = json.split("\\|", -1);
                    String resbody = res[1];

                    if (!"".equals(resbody)) {

                        personBindAccountResponce = LinkUser2.this.gson.fromJson(
                                resbody,
                                new TypeToken<BindCardResponce>() {
                                }.getType());

                        // This reply is judged by getMisc(), not by getRespCode() as in getKey()
                        // and linkUser().
                        if ("0000000".equals(personBindAccountResponce.getMisc())) {
                            showToast("关联成功");
                            Intent intent = new Intent(LinkUser2.this, BankQuickPay.class);
                            LinkUser2.this.startActivity(intent);
                            finish();
                        } else if ("5031004".equals(personBindAccountResponce.getMisc())) {
                            showToast("支付超时，请重新支付");
                            SDKUtils.setIresult("2");
                            exitApp();
                        } else {
                            showToast("关联成功,请重新选择支付方式");
                            finish();
                        }

                    }
                } else {
                    // Error replies are split without a limit. Field 1 is the status code and
                    // field 2, when present, is decoded by SDKUtils.Errordecode into the toast
                    // text. If field 2 is missing, the index exception is caught inside the try
                    // and error stays null.
                    String[] errors = json.split("\\|");
                    if ("5031004".equals(errors[1])) {
                        showToast("支付超时，请重新支付");
                        SDKUtils.setIresult("2");
                        exitApp();
                    } else if ("1234".equals(errors[1])) {
                        showToast("连接超时，请检查网络");
                    } else if ("5031004".equals(errors[1])) {
                        showToast("支付超时，请重新支付");
                        SDKUtils.setIresult("2");
                        exitApp();
                    } else {
                        try {
                            error = SDKUtils.Errordecode(errors[2]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        showToast(error);
                    }
                }
            }
        }).execute(new String[]{
                "https://api.gateway.example/metappweb/index/json", json, token});
    }

    /**
     * Requests the key that linkUser() later installs as the PassGuardEdit cipher key. It is
     * called from onCreate, and again from linkUser() when no reply has been stored yet. An error
     * code of 2333 is ignored with no toast.
     */
    private void getKey() {
        keyBoardKeyRequest = new GetKeyBoardKeyRequest(getRequestDeviceId(), "GetKeyBoardKey.Req");
        String json = LinkUser2.this.gson.toJson(keyBoardKeyRequest);
        new TokenAsyncTask(LinkUser2.this, false, new IResult() {
            @Override
            public void results(String json) {
                String error = null;
                String result = json.substring(0, 1);
                if ("1".equals(result)) {
                    String[] res = json.split("\\|", -1);
                    String resbody = res[1];

                    if (!"".equals(resbody)) {

                        // The parsed reply is stored before any respCode test, so any non-empty
                        // body unlocks linkUser().
                        keyBoardKeyResponce = LinkUser2.this.gson.fromJson(
                                resbody,
                                new TypeToken<GetKeyBoardKeyResponce>() {
                                }.getType());


                        if ("0000000".equals(keyBoardKeyResponce.getRespCode())) {

                        }

                    }
                } else {
                    String[] errors = json.split("\\|");
                    if ("5031004".equals(errors[1])) {
                        showToast("支付超时，请重新支付");
                        SDKUtils.setIresult("2");
                        exitApp();
                    } else if ("1234".equals(errors[1])) {
                        showToast("连接超时，请检查网络");
                    } else if ("2333".equals(errors[1])) {
                    } else {
                        try {
                            error = SDKUtils.Errordecode(errors[2]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        showToast(error);
                    }
                }
            }
        }).execute(new String[]{
                "https://api.gateway.example/metappweb/index/json", json, token});

    }

    /**
     * Sends the bank card details, without an SMS code, to start the bind. It is reached from
     * linkUser() only after a successful link when cardNo is set. A successful reply supplies the
     * cacheId that bindBank() sends later.
     */
    final void get_confirm_smsOnClick() {
        sendBindCardSmsRequest = new SendSmsBindCardRequest(getRequestDeviceId(), "SendSmsBindCardSign.Req");
        sendBindCardSmsRequest.setUserId(userId);
        sendBindCardSmsRequest.setCardNo(cardNo);
        sendBindCardSmsRequest.setTractId(tractId);
        sendBindCardSmsRequest.setBankNo(bankNo);
        sendBindCardSmsRequest.setNeedSMS(needSMS);
        sendBindCardSmsRequest.setPhone(phone);
        sendBindCardSmsRequest.setCertNo(certNo);
        sendBindCardSmsRequest.setName(name);
        sendBindCardSmsRequest.setCardType(cardType);
        sendBindCardSmsRequest.setCvn2(cvn2);
        sendBindCardSmsRequest.setExpired(exp_date);
        sendBindCardSmsRequest.setDeviceFinger(DeviceUtil.getDevicesInfo(this, "", ""));

        String json = LinkUser2.this.gson.toJson(sendBindCardSmsRequest);
        new TokenAsyncTask(LinkUser2.this, false, new IResult() {
            @Override
            public void results(String json) {
                String error = null;
                String result = json.substring(0, 1);
                if ("1".equals(result)) {
                    String[] res = json.split("\\|", -1);
                    String resbody = res[1];

                    if (!"".equals(resbody)) {

                        sendBindCardSmsResponce = LinkUser2.this.gson.fromJson(
                                resbody,
                                new TypeToken<SendSmsBindCardResponce>() {
                                }.getType());

                        if ("0000000".equals(sendBindCardSmsResponce.getRespCode())) {
                            // cacheId ends up in three places: this field, shared preferences
                            // under "cacheId", and, on the success path, the bundle forwarded to
                            // BankCardConfirm.
                            cacheId = sendBindCardSmsResponce.getCacheId();
                            SaveStringSpData("cacheId", cacheId);

                            // A null misc counts as success alongside 0000000; calling equals on
                            // the literal means a null misc never throws here.
                            if ("0000000".equals(sendBindCardSmsResponce.getMisc()) || sendBindCardSmsResponce.getMisc() == null) {
                                Intent intent = new Intent(LinkUser2.this, BankCardConfirm.class);
                                bundle.putString("cacheId", cacheId);
                                intent.putExtras(bundle);
                                LinkUser2.this.startActivity(intent);
                                finish();
                            } else if ("0010011".equals(sendBindCardSmsResponce.getMisc())) {
                                showToast("请稍后再次尝试，或联系客服");
                            } else if ("5031004".equals(sendBindCardSmsResponce.getMisc())) {
                                showToast("支付超时，请重新支付");
                                SDKUtils.setIresult("2");
                                // Here exitApp() is posted to run 2000 ms later, whereas the other
                                // timeout branches call it right after the toast.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        exitApp();

                                    }
                                }, 2000);
                            } else if ("1234".equals(sendBindCardSmsResponce.getMisc())) {
                                showToast("连接超时，请检查网络");
                            } else {
                                showToast("关联成功");
                                finish();
                            }
                        }

                    }
                } else {
                    String[] errors = json.split("\\|");
                    if ("5031004".equals(errors[1])) {
                        showToast("支付超时，请重新支付");
                        SDKUtils.setIresult("2");
                        exitApp();
                    } else if ("1234".equals(errors[1])) {
                        showToast("连接超时，请检查网络");
                    } else {
                        try {
                            error = SDKUtils.Errordecode(errors[2]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        showToast("关联成功");
                        finish();
                    }
                }
            }
        }).execute(new String[]{
                "https://api.gateway.example/metappweb/index/json", json, token});
    }

    /**
     * Checks the pay password for userId and merNo. A respCode of 0000000 decides the next step;
     * any other respCode leaves the screen as it is, with no toast.
     */
    final void linkUser() {
        // Precondition: getKey() must already have stored a successful reply, since the keyboard
        // cipher key comes from its msgExt. If that reply has not arrived, the key is requested
        // again and nothing is sent. The key must be set before getOutput0() reads the encrypted password.
        if (keyBoardKeyResponce == null) {
            getKey();
            showToast("请稍后再次尝试，或联系客服");
            return;
        }
        payPw.setCipherKey(keyBoardKeyResponce.getMsgExt());

        linkUserRequest = new PayPwdLinkUserRequest(getRequestDeviceId(), "PayPwdLinkUser.Req");
        linkUserRequest.setUserId(userId);
        linkUserRequest.setMerNo(merNo);
        // Only the PassGuardEdit output is sent; encryption and the public key were enabled on
        // this field in onCreate.
        linkUserRequest.setPaypwd(payPw.getOutput0());
        linkUserRequest.setMallUserName(mallUserName);
        String json = LinkUser2.this.gson.toJson(linkUserRequest);
        new TokenAsyncTask(LinkUser2.this, true, new IResult() {
            @Override
            public void results(String json) {
                String error = null;
                String result = json.substring(0, 1);
                if ("1".equals(result)) {
                    String[] res = json.split("\\|", -1);
                    String resbody = res[1];

                    if (!"".equals(resbody)) {

                        linkUserResponce = LinkUser2.this.gson.fromJson(
                                resbody,
                                new TypeToken<PayPwdLinkUserResponce>() {
                                }.getType());


                        // The account flags are saved in one call. isNewUser and TempPay are
                        // forced to "0", and personCustomId is copied from the TpersonCustomId
                        // value read in onCreate.
                        if ("0000000".equals(linkUserResponce.getRespCode())) {
                            Map<String, String> params = new HashMap<>();
                            params.put("authLevel", linkUserResponce.getAuthLevel());
                            params.put("isNewUser", "0");
                            params.put("personCustomId", userId);
                            params.put("TempPay", "0");
                            params.put("mobileNum", linkUserResponce.getMobile());
                            params.put("hasPayPasswd", linkUserResponce.getHasPayPasswd());
                            SaveLotStringSpData(params);
                            // The fuka card takes priority. With fuka extras (PayWay not "1"),
                            // bindFK() runs. With bank extras (PayWay "1"), cardNo is set and the
                            // SMS step runs. If the extras held neither number, the user is asked
                            // to pick a payment method again.
                            if (fukaNum != null) {
                                bindFK();
                            } else if (cardNo != null) {
                                get_confirm_smsOnClick();
                            } else {
                                showToast("关联成功,请重新选择支付方式");
                                finish();
                            }

                        }
                    }
                } else {
                    String[] errors = json.split("\\|");
                    if ("5031004".equals(errors[1])) {
                        showToast("支付超时，请重新支付");
                        SDKUtils.setIresult("2");
                        exitApp();
                    } else if ("1234".equals(errors[1])) {
                        showToast("连接超时，请检查网络");
                    } else if ("2333".equals(errors[1])) {
                    } else {
                        try {
                            error = SDKUtils.Errordecode(errors[2]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        showToast(error);
                    }
                }
            }
        }).execute(new String[]{
                "https://api.gateway.example/metappweb/index/json", json, token});
    }

    /**
     * Binds the fuka card with the number, CVN and pin from the extras. It must run only after
     * linkUser() has parsed a reply, because the phone number is read from linkUserResponce, which
     * is null before then.
     */
    public void bindFK() {
        bindFKRequest = new BindFukaCardRequest(getRequestDeviceId(), "BindFukaCardSign.Req");
        bindFKRequest.setUserId(userId);
        bindFKRequest.setCardNo(fukaNum);
        // The bank-specific fields are filled with "0" and the card type is fixed at "P5". needSMS
        // is false, so no cacheId from an SMS step is needed.
        bindFKRequest.setTractId("0");
        bindFKRequest.setCardType("P5");
        bindFKRequest.setCacheId("0");
        bindFKRequest.setBankNo("0");
        bindFKRequest.setBankName("0");
        bindFKRequest.setDeviceFinger(DeviceUtil.getDevicesInfo(this, "", ""));
        bindFKRequest.setCvn2(fukaCvn);
        bindFKRequest.setPin(fukaPayPw);
        bindFKRequest.setNeedSMS(false);
        bindFKRequest.setPhone(linkUserResponce.getMobile());

        String json = LinkUser2.this.gson.toJson(bindFKRequest);
        new TokenAsyncTask(LinkUser2.this, true, new IResult() {
            @Override
            public void results(String json) {
                String result = json.substring(0, 1);
                if ("1".equals(result)) {
                    String[] res = json.split("\\|", -1);
                    String resbody = res[1];

                    if (!"".equals(resbody)) {

                        bindFKResponce = LinkUser2.this.gson.fromJson(
                                resbody,
                                new TypeToken<BindFukaCardResponce>() {
                                }.getType());

                        // On misc 0000000, the next screen depends on payWay: "2" opens
                        // FCardSinglePay and "3" opens FCardCombinPay; any other payWay leaves
                        // this screen open after the toast.
                        if ("0000000".equals(bindFKResponce.getMisc())) {
                            showToast("关联成功");
                            if ("2".equals(payWay)) {
                                Intent intent = new Intent(LinkUser2.this, FCardSinglePay.class);
                                LinkUser2.this.startActivity(intent);
                                finish();
                            } else if ("3".equals(payWay)) {
                                Intent intent = new Intent(LinkUser2.this, FCardCombinPay.class);
                                LinkUser2.this.startActivity(intent);
                                finish();
                            } else if ("5031004".equals(bindFKResponce.getMisc())) {
                                showToast("支付超时，请重新支付");
                                SDKUtils.setIresult("2");
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        exitApp();

                                    }
                                }, 2000);
                            }
                        } else {
                            // A non-success misc shows the same toast and follows the same payWay
                            // routing as success.
                            showToast("关联成功");
                            if ("2".equals(payWay)) {
                                Intent intent = new Intent(LinkUser2.this, FCardSinglePay.class);
                                LinkUser2.this.startActivity(intent);
                                finish();
                            } else if ("3".equals(payWay)) {
                                Intent intent = new Intent(LinkUser2.this, FCardCombinPay.class);
                                LinkUser2.this.startActivity(intent);
                                finish();
                            }
                        }

                    }
                } else {
                    // Code 2333 is ignored, 0070005 shows a bind-failure toast and stays here, and
                    // any other code takes the same payWay routing as a success.
                    String[] errors = json.split("\\|");
                    if ("5031004".equals(errors[1])) {
                        showToast("支付超时，请重新支付");
                        SDKUtils.setIresult("2");
                        exitApp();
                    } else if ("1234".equals(errors[1])) {
                        showToast("连接超时，请检查网络");
                    } else if ("2333".equals(errors[1])) {
                    } else if ("0070005".equals(errors[1])) {
                        showToast("绑卡失败，请重试，或联系客服。");
                    } else {
                        showToast("关联成功");
                        if ("2".equals(payWay)) {
                            Intent intent = new Intent(LinkUser2.this, FCardSinglePay.class);
                            LinkUser2.this.startActivity(intent);
                            finish();
                        } else if ("3".equals(payWay)) {
                            Intent intent = new Intent(LinkUser2.this, FCardCombinPay.class);
                            LinkUser2.this.startActivity(intent);
                            finish();
                        }

                    }
                }
            }
        }).execute(new String[]{
                "https://api.gateway.example/metappweb/index/json", json, token});
    }


    /**
     * Preferences and extras are read before the views are bound. getKey() runs after
     * initPassGuardKeyBoard(), so the key reply can arrive while the user types; linkUser() asks
     * again if it has not.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);

        setContentView(SDKUtils.getResourceID(context, getPackageName(), "layout", "yf_sdk_a_link_user2"));


        // PayWay, token, merNo, mallUserName and TpersonCustomId are expected in shared
        // preferences already; token goes with every request this screen sends.
        payWay = getStringSpData("PayWay");
        token = getStringSpData("token");
        merNo = getStringSpData("merNo");
        mallUserName = getStringSpData("mallUserName");
        userId = getStringSpData("TpersonCustomId");


        if (!"1".equals(payWay)) {
            // getExtras() returns null when the intent carries no extras, so this screen must be
            // started with a bundle, or the next getString call throws.
            bundle = this.getIntent().getExtras();
            fukaNum = bundle.getString("fukaNum");
            fukaPayPw = bundle.getString("fukaPayPw");
            fukaCvn = bundle.getString("fukaCvn");
        } else {
            bundle = this.getIntent().getExtras();
            cardNo = bundle.getString("cardNo");
            tractId = bundle.getString("tractId");
            cardType = bundle.getString("cardType");
            bankNo = bundle.getString("bankNo");
            bankName = bundle.getString("bankName");
            smsCode = bundle.getString("smsCode");
            needSMS = bundle.getString("needSMS");
            certNo = bundle.getString("certNo");
            name = bundle.getString("name");
            phone = bundle.getString("phone");
            if (bundle.getString("cvv2") != null) {
                cvn2 = bundle.getString("cvv2");
            }
            if (bundle.getString("exp_date") != null) {
                exp_date = bundle.getString("exp_date");
            }
        }

        btnOk = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "link_user2_ok"));
        btnBack = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "link_user2_back"));

        findPayPw = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "link_user2_find"));
        payPw = findViewById(SDKUtils.getResourceID(context, getPackageName(), "id", "link_user2_pw"));

        // Watches the typed length to enable or disable OK.
        payPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // OK is enabled only from 6 characters up; with setMaxLength(20) below, the
                // accepted length is 6 to 20. For example, 5 characters keep OK disabled and the
                // sixth enables it.
                if (payPw.getText().length() >= 6) {
                    btnOk.setEnabled(true);
                } else {
                    btnOk.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        payPw.setMaxLength(20);
        payPw.setEncrypt(true);
        payPw.setButtonPressAnim(true);
        payPw.setWatchOutside(true);
        payPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Fixed public key given to PassGuardEdit for its encrypted output; the per-session cipher
        // key is set separately, in linkUser().
        payPw.setPublicKey("30818902818100d156900fb228ddd6e35df6095f8888795c1b08a154c1b139c9d3fa555ea09b844ee9a839a2454d133110862e92214718ced0635264d27048cd28612145e4a8877a400d4e9123158032eb87c2b1ab2c27d7a98afae50f22394540d3be49b21544144a540ef3e7124f90244ae8623e27bb81c4de835882facd666fa05ac3d1e5310203010001");
        payPw.initPassGuardKeyBoard();
        getKey();

        findPayPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when SDKUtils.isFastDoubleClick() returns true and otherwise
                // ignores the tap; the forwarded bundle carries the card extras to FindPayPw, and
                // this screen closes.
                if (SDKUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(LinkUser2.this, FindPayPw.class);
                    intent.putExtras(bundle);
                    LinkUser2.this.startActivity(intent);
                    finish();
                }

            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate as above, but a false result shows a do-not-repeat toast instead of
                // running linkUser().
                if (SDKUtils.isFastDoubleClick()) {
                    linkUser();
                } else {
                    showToast("请勿连续操作");
                }
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the TempPay preference to "0" before leaving, the same value linkUser()
                // stores on success.
                SaveStringSpData("TempPay", "0");
                LinkUser2.this.finish();
            }
        });


    }


}
