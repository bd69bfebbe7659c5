/*
 * Screen where a user sets a six-digit payment password in two keypad-driven secure fields and
 * submits both values to open a pay account. The data from initData, captured from the shared
 * PaySdkConfig, is later reused to build an SDK init request and the PayParamInfo passed to the
 * next screen. After the account request succeeds, control either returns through openPayCallback
 * or, when that callback is absent, chains into initSdk, which routes on to a payment activity.
 * Every exit path, whether back button, back key or an init failure, notifies whichever exit
 * callbacks are registered before the activity ends.
 */
package com.bratenix.paysdk.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.core.utils.PassGuardKeyUtils;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.base.BaseActivity;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paysdk.request.PayInitBean;
import com.bratenix.paysdk.request.SDKInitRequest;
import com.bratenix.paysdk.request.UserManagerPayAccountRequest;
import com.bratenix.paysdk.response.SDKInitRsp;
import com.bratenix.paysdk.response.entity.PayParamInfo;
import com.bratenix.paysdk.utils.PayConstact;
import com.bratenix.paysdk.utils.PayUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.wrapper.utils.LogUtil;

@NBSInstrumented
public class PaySetPayPwdActivity extends BaseActivity {

    private ImageView mIvBack;
    /**
     * Holds the new password; confirmPayPw holds the repeat, and both must reach six characters
     * before submit is enabled.
     */
    private PassGuardEdit setPayPw;
    private PassGuardEdit confirmPayPw;
    private TextView btnOk;
    private Activity context;
    /**
     * Created in setPsgPwdView; its ready callback attaches the same six-key keyboard to both
     * password fields.
     */
    PassGuardKeyUtils passGuardKeyUtils;
    private PayInitBean payInitBean;
    private String merNo;
    private String orderNo;
    private String userId;
    private String isRealName;
    private String payType;
    private String orderAmount;
    private String phone;
    private String mallUserName;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public int setLayout() {
        return R.layout.pay_activity_open_pay;
    }

    @Override
    public void initData() {
        payInitBean = PaySdkConfig.getInstance().payInitBean;
        // Each field is copied only when the config value is non-empty, so an empty value leaves
        // the field null rather than an empty string.
        if(!TextUtils.isEmpty(payInitBean.getMerNo())) {
            merNo = payInitBean.getMerNo();
        }
        if(!TextUtils.isEmpty(payInitBean.getOrderNo())) {
            orderNo = payInitBean.getOrderNo();
        }
        if(!TextUtils.isEmpty(payInitBean.getMallUserName())) {
            mallUserName = payInitBean.getMallUserName();
        }
        if(!TextUtils.isEmpty(payInitBean.getPhone())) {
            phone = payInitBean.getPhone();
        }
        if(!TextUtils.isEmpty(payInitBean.getIsRealName())) {
            isRealName = payInitBean.getIsRealName();
        }
        if(!TextUtils.isEmpty(payInitBean.getUserId())) {
            userId = payInitBean.getUserId();
        }
        if(!TextUtils.isEmpty(payInitBean.getPayType())) {
            payType = payInitBean.getPayType();
        }
        if(!TextUtils.isEmpty(payInitBean.getOrderAmount())) {
            orderAmount = payInitBean.getOrderAmount();
        }
    }

    @Override
    public void initView() {
        // Kept for the observers below, which need the activity when building Intents and checking
        // the network.
        context = this;
        setPayPw = findViewById(R.id.set_account_pay_pw);
        confirmPayPw = findViewById(R.id.confirm_account_pay_pw);
        btnOk = findViewById(R.id.tv_submit);
        mIvBack = findViewById(R.id.pay_iv_back);
        setPsgPwdView();
    }

    private void setPsgPwdView() {

        // Both fields are switched to the numeric pad before the keyboard helper binds them, so
        // the layout and keyboard agree on digits-only input.
        setPayPw.useNumberPad(true);
        confirmPayPw.useNumberPad(true);

        passGuardKeyUtils = new PassGuardKeyUtils(this, 6, keyboardId -> {
            passGuardKeyUtils.setPassGuardKeyBoard(setPayPw, 6, keyboardId);
            passGuardKeyUtils.setPassGuardKeyBoard(confirmPayPw, 6, keyboardId);
        });


        // One watcher is shared by both fields, because enabling submit depends on the lengths of
        // both at once.
        TextChangeListener mTextChangeListener = new TextChangeListener();

        setPayPw.addTextChangedListener(mTextChangeListener);
        confirmPayPw.addTextChangedListener(mTextChangeListener);

    }

    @Override
    public void initListener() {
        btnOk.setOnClickListener(v -> {
            // Submission needs an available network and PayUtils.isFastDoubleClick() to return
            // true; otherwise only a toast is shown and no request is sent.
            if(isNetworkAvailable(context)){
                if(PayUtils.isFastDoubleClick()){
                    openPayAccount();
                }else{
                    showToast("请勿连续操作");
                }
            }else{
                showToast("请检查网络连接");
            }
            NBSActionInstrumentation.onClickEventExit();
        });

        mIvBack.setOnClickListener(v -> {
            actBack();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    /**
     * Sends the encrypted password pair for userId, choosing SM2/SM4 ciphertext when canSupportSm4
     * is set and the RSA output otherwise, so both fields always use the same scheme.
     */
    public void openPayAccount() {
        UserManagerPayAccountRequest request = new UserManagerPayAccountRequest(getRequestDeviceId(), PayConstact.URL_NAME.USER_PAY_ACCOUNT);
        request.setUserId(userId);
        String payPwd ;
        String confirmPayPwd;
        if(PaySdkConfig.getInstance().canSupportSm4) {
            LogUtil.log("使用国密密码");
            payPwd = setPayPw.getSM2SM4Ciphertext();
            confirmPayPwd = confirmPayPw.getSM2SM4Ciphertext();
        } else {
            LogUtil.log("使用RSA密码");
            payPwd = setPayPw.getOutput0();
            confirmPayPwd = confirmPayPw.getOutput0();
        }
        request.setPayPwd(payPwd);
        request.setConfirmPayPwd(confirmPayPwd);
        doRequest(gson.toJson(request), new CustomerObserver<ResponseBaseEntity>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the subscription lets the base activity dispose of it, so a late
                // response does not act on a finished screen.
                addDisposable(d);
            }

            @Override
            public void onSuccess(ResponseBaseEntity responseBaseEntity) {
                super.onSuccess(responseBaseEntity);
                // With an open-pay callback the host takes over and this screen closes; without
                // one the flow goes straight on to payment by initialising the SDK.
                if (PaySdkConfig.getInstance().openPayCallback != null) {
                    PaySdkConfig.getInstance().openPayCallback.openPaySuccess();
                    finish();
                }else{
                    initSdk();
                }
            }

        });
    }


    /**
     * Asks the server for order details using the values captured in initData; an empty payType is
     * sent as "1" and an empty orderAmount as "0", so null amount 12.50 is never needed, e.g.
     * payType null becomes "1".
     */
    private void initSdk(){
        SDKInitRequest sdkInitRequest = new SDKInitRequest(getRequestDeviceId(), PayConstact.URL_NAME.SDK_INIT);
        sdkInitRequest.setMerNo(merNo);
        sdkInitRequest.setOrderNo(orderNo);
        sdkInitRequest.setMallUserName(mallUserName);
        sdkInitRequest.setPhone(phone);
        sdkInitRequest.setUserId(userId);
        sdkInitRequest.setPayType(TextUtils.isEmpty(payType)?"1":payType);
        sdkInitRequest.setOrderAmount(TextUtils.isEmpty(orderAmount)?"0":orderAmount);
        doRequest(gson.toJson(sdkInitRequest), new CustomerObserver<SDKInitRsp>(this) {
            @Override
            public void onError(String errorMessage, String errorCode) {
                // A failed init reports an SDK exit to the pay callback and then leaves the app,
                // rather than just closing this screen.
                cancelDialog();
                if (PaySdkConfig.getInstance().payCallback != null) {
                    PaySdkConfig.getInstance().payCallback.exit(PayConstact.CODE.EXIT_PAYSDK + "");
                }
                exitApp();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(SDKInitRsp sdkInitRsp) {
                super.onSuccess(sdkInitRsp);

                PayParamInfo payParamInfo = getPayParamInfo(sdkInitRsp);

                // An empty amount in the response is treated as a failed order lookup; a non-empty
                // one opens the next screen carrying the built PayParamInfo.
                if (!TextUtils.isEmpty(sdkInitRsp.getAmount())) {
                    Intent intent;
                    // Routing example: payType "2" opens PayBankPayActivity, while null, empty or
                    // "1" opens PaySelectPayActivity; the local payType is tested, not the
                    // defaulted value sent to the server.
                    if (!TextUtils.isEmpty(payType) && !payType.equals("1")){
                        intent = new Intent(context, PayBankPayActivity.class);
                    }else {
                        intent = new Intent(context, PaySelectPayActivity.class);
                    }
                    intent.putExtra("payParams", payParamInfo);
                    startActivity(intent);
                } else {
                    showToast("订单查询失败");
                    if (PaySdkConfig.getInstance().payCallback != null) {
                        PaySdkConfig.getInstance().payCallback.exit(PayConstact.CODE.EXIT_PAYSDK + "");
                    }
                }
                // The screen finishes after every success response, whether or not a payment
                // screen was started.
                finish();
            }

        });

    }

    /**
     * Merges the locally captured order fields with the server response into one parcel for the
     * next activity.
     */
    private PayParamInfo getPayParamInfo(SDKInitRsp sdkInitRsp){
        PayParamInfo payParamInfo = new PayParamInfo();

        payParamInfo.setMerNo(merNo);
        payParamInfo.setMallUserName(mallUserName);
        payParamInfo.setOrderNo(orderNo);
        payParamInfo.setIsRealName(isRealName);
        payParamInfo.setPayType(payType);
        payParamInfo.setOrderAmount(orderAmount);

        payParamInfo.setAmount(sdkInitRsp.getAmount());
        payParamInfo.setPersonCustomId(sdkInitRsp.getPersonCustomId());
        payParamInfo.setHasPayPasswd(sdkInitRsp.getHasPayPasswd());
        payParamInfo.setToken(sdkInitRsp.getToken());
        payParamInfo.setAuthLevel(sdkInitRsp.getAuthLevel());
        payParamInfo.setBankHintTips(sdkInitRsp.getActivityMsg());
        // payWay is set to "1" only when a payType was supplied; otherwise it stays at whatever
        // PayParamInfo defaults to.
        if(!TextUtils.isEmpty(payType)){
            payParamInfo.setPayWay("1");
        }

        // The server's mobile number wins; a null or empty value falls back to the phone captured
        // from the init bean.
        if(sdkInitRsp.getMobile() == null || "".equals(sdkInitRsp.getMobile())){
            payParamInfo.setMobileNum(phone);
        }else{
            payParamInfo.setMobileNum(sdkInitRsp.getMobile());
        }

        payParamInfo.setPayTypeInfo(sdkInitRsp.getPayTypeInfo());

        return payParamInfo;
    }

    private class TextChangeListener implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Runs on any edit to either field and reads both lengths, e.g. lengths 6 and 5 keep
         * submit disabled until the second reaches 6.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int payPwLen = setPayPw.getText().length();
            int payPwdLen = confirmPayPw.getText().length();

            btnOk.setEnabled(payPwLen >= 6 && payPwdLen >= 6);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * The back key is consumed and routed through actBack, so it sends the same exit callbacks as
     * the on-screen back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            actBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Both callbacks are checked separately, so when both are registered each one is notified
     * before the activity finishes.
     */
    private void actBack() {
        if (PaySdkConfig.getInstance().openPayCallback != null) {
            PaySdkConfig.getInstance().openPayCallback.openPayExit();
        }
        if (PaySdkConfig.getInstance().payCallback != null) {
            PaySdkConfig.getInstance().payCallback.exit(PayConstact.CODE.EXIT_PAYSDK + "");
        }
        finish();
    }
}
