/*
 * Runs second-step risk verification for an order, either by an SMS code or by face
 * authentication. The constructor builds the SMS dialog, whose buttons call `sendRiskCode` to send
 * or check a code. `riskCheck` chooses the path: type 1 opens the dialog and sends the first code,
 * and any other type hands off to the `FaceAuthUtils` given earlier through `setFaceAuthUtils`.
 * Requests are serialized to JSON and posted through `doRequest`, and outcomes reach the caller
 * through `RiskCheckCallBack`.
 */
package com.bratenix.paysdk.utils;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.bratenix.core.http.RxHttpManager;
import com.bratenix.core.utils.GenerateDeviceUtils;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paysdk.request.SendRiskSmsReq;
import com.bratenix.paysdk.response.UserLiveNessRsp;
import com.bratenix.paysdk.view.SmsCodeDialog;

import io.reactivex.rxjava3.core.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 风控验证
 */
public class RiskCheckUtils {
    private Gson gson = new Gson();

    private Activity context;
    private int riskType;
    private SmsCodeDialog smsDialog;//短信验证码
    private String mobileNum;//手机号
    private String orderNo;//订单号
    private String deviceId;//设备id
    private RiskCheckCallBack riskCheckCallBack;
    private FaceAuthUtils faceAuthUtils;

    public RiskCheckUtils(Activity context, String orderNo, String mobileNum) {
        this.context = context;
        this.orderNo = orderNo;
        this.mobileNum = mobileNum;
        // A configured device id is preferred; otherwise one is generated from the activity.
        this.deviceId = TextUtils.isEmpty(PaySdkConfig.getInstance().deviceId) ? GenerateDeviceUtils.getDeviceId(context) : PaySdkConfig.getInstance().deviceId;
        // The dialog is built here, so `mobileNum` must be non-null and at least four characters
        // long when the object is constructed.
        initSmsCodeDialog();
    }

    /**
     * 初始化短信验证码
     */
    private void initSmsCodeDialog() {
        // Only the last four digits are shown in the prompt: "13800001234" shows "1234".
        String phone = mobileNum.substring(mobileNum.length() - 4, mobileNum.length());
        smsDialog = SmsCodeDialog.create(context,
                "您的交易需要二次验证,已向手机尾号为" + phone + "发送一条验证短信",
                "确定",
                null,
                false,
                false);
        smsDialog.setSmsOnClickListener(new SmsCodeDialog.SmsOnClickListener() {
            @Override
            public void onClick(String pay_sms_code) {
                // Confirming sends the typed code as type 2 (verify); resending below uses type 1
                // with an empty code, so no code is attached.
                sendRiskCode(2, pay_sms_code);//验证验证码
            }

            @Override
            public void sendSmsCode(String smsMobile) {
                sendRiskCode(1, "");//获取验证码
            }

            @Override
            public void cancle() {
                // The callback is null until `riskCheck` has run, hence the check.
                if (null != riskCheckCallBack) {
                    riskCheckCallBack.smsCheckCancel();
                }
            }
        });
    }

    /**
     * 风控短信的发送与验证
     *
     * @param smsType     (1  发送验证码 ,2 验证验证码)
     * @param smsSendCode 验证码
     */
    private void sendRiskCode(final int smsType, String smsSendCode) {
        SendRiskSmsReq reqSendSmsCode;
        // Only 1 selects the send request; any other value is treated as a verify request.
        if (smsType == 1) {
            reqSendSmsCode = new SendRiskSmsReq(deviceId, PayConstact.URL_NAME.SEND_RISK_SMS);
        } else {
            reqSendSmsCode = new SendRiskSmsReq(deviceId, PayConstact.URL_NAME.VERIFY_RISK_CHECK_PAY_SMS);
        }
        if (!TextUtils.isEmpty(smsSendCode)) {
            reqSendSmsCode.setSmsCode(smsSendCode);
        }
        reqSendSmsCode.setPhone(mobileNum);
        reqSendSmsCode.setOrderNo(orderNo);
        String jsonLoginStatus = gson.toJson(reqSendSmsCode);
        doRequest(jsonLoginStatus, new CustomerObserver<UserLiveNessRsp>(context) {
            @Override
            public void onError(String code, String msg) {
                // After a failed send or verify, the entered code is cleared so the user types it
                // again.
                super.onError(code, msg);
                if (null != smsDialog) {
                    smsDialog.clearSmsCode();
                }
            }

            @Override
            public void onSuccess(UserLiveNessRsp rspSendSmsCode) {
                super.onSuccess(rspSendSmsCode);
                if (smsType == 1) {//发送短信验证码
                    if (null != smsDialog && smsDialog.isShowing()) {
                        // The resend countdown starts only after the server accepts the send and
                        // while the dialog is still open.
                        smsDialog.getPay_sms_send().startCountDown();
                    }
                } else {//验证短信验证码
                    // Order status "1" or "5" counts as passed: the dialog closes first, then the
                    // caller is told. Any other status keeps the dialog open and shows the
                    // server's description.
                    if ("1".equals(rspSendSmsCode.getOrderStatus()) || "5".equals(rspSendSmsCode.getOrderStatus())) {
                        if (null != smsDialog && smsDialog.isShowing()) {
                            smsDialog.cancel();
                        }
                        if (null != riskCheckCallBack) {
                            riskCheckCallBack.smsCheckSuccess();
                        }
                    } else {
                        showToast(rspSendSmsCode.getRespDesc());
                    }
                }
            }
        });
    }

    public void cancleCountDown() {
        // `riskType` is 0 until `riskCheck` runs, so nothing is cancelled before an SMS check has
        // started.
        if (riskType == 1 && null != smsDialog) {
            smsDialog.getPay_sms_send().cancelCountTown();
        }
    }

    public void doRequest(String json, Observer observer) {
        Map<String, String> headMap = new HashMap<>();
        // The token header is added only when one is configured. The request type travels in the
        // JSON, so every call shares one endpoint.
        if (!TextUtils.isEmpty(PaySdkConfig.getInstance().token)) {
            headMap.put("token", PaySdkConfig.getInstance().token);
        }
        RxHttpManager.getInstance().doEncryptRequest(PayConstact.URL.REQUEST_WALLET_URL, json, headMap, observer);
    }

    public int getRiskType() {
        return riskType;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void riskCheck(int riskType, RiskCheckCallBack riskCheckCallBack) {
        this.riskCheckCallBack = riskCheckCallBack;
        this.riskType = riskType;
        // The dialog is shown and the first code sent only when the dialog is not already showing,
        // so repeated calls while it is open do not send extra codes.
        if (riskType == 1) {//短信
            if (null != smsDialog && !smsDialog.isShowing()) {
                smsDialog.show();
                sendRiskCode(1, "");
            }
        } else {//人脸
            // `setFaceAuthUtils` must be called before a non-SMS check, since `faceAuthUtils` is
            // otherwise null here.
            faceAuthUtils.checkNeedFaceAuth();
        }
    }

    public void setFaceAuthUtils(FaceAuthUtils faceAuthUtils) {
        this.faceAuthUtils = faceAuthUtils;
        // Stamps the helper with this order and check type 2, so face results apply to this risk
        // check.
        this.faceAuthUtils.setOrderNo(orderNo);
        this.faceAuthUtils.setCheckType(2);//风控校验
    }

    /**
     * `smsCheckSuccess` fires after a verify returns status 1 or 5; `smsCheckCancel` fires when
     * the user cancels the dialog.
     */
    public interface RiskCheckCallBack {

        void smsCheckCancel();

        void smsCheckSuccess();

    }


}
