/*
 * Resets the payment password after the user verifies an SMS code. initData takes the phone
 * number, user id and auth level from the "payParams" extra or else from PaySdkConfig's
 * payInitBean. A level of 2 or above asks the server for a bank card to decide which identity
 * fields to show; lower levels hide the identity fields. The send-code button calls sendSms, and
 * the submit button chains doVerifyMobileMac into resetPayPwd, which posts both encrypted
 * passwords plus any entered ID and card number. One TextWatcher decides whether submit is
 * enabled, and every request is JSON from gson sent through doRequest.
 */
package com.bratenix.paysdk.act;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.passguard.PassGuardEdit;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.core.dfp.DeviceUtil;
import com.bratenix.core.utils.PassGuardKeyUtils;
import com.bratenix.core.view.CodeCountTextView;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.base.BaseActivity;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paysdk.request.PayInitBean;
import com.bratenix.paysdk.request.SendSimpleSmsRequest;
import com.bratenix.paysdk.request.UserResetPayPwdRequest;
import com.bratenix.paysdk.request.VerifyMobileMacReq;
import com.bratenix.paysdk.response.RandomCardRsp;
import com.bratenix.paysdk.response.entity.PayParamInfo;
import com.bratenix.paysdk.utils.PayConstact;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.wrapper.utils.LogUtil;

/**
 * 找回支付密码
 */
@NBSInstrumented
public class PayFindPwdActivity extends BaseActivity {
    /**
     * moblieNum and personCustomId are set in initData and go into every request; bankNo holds the
     * last four digits of the card returned by getRandomCard.
     */
    private String moblieNum, bankNo, personCustomId;
    private CodeCountTextView sendYzmCode;
    private TextView btnOk, findInputBankNotv;
    private PassGuardEdit setPayPw, confirmPayPw;
    private EditText findInputIdNo, findInputBankNo;
    private LinearLayout findInputIdNoLL, findInputBankNoLL;
    private EditText inputYzm;

    private PaySdkConfig mPayConfig;

    //    控制第一次按钮触发
    private int clickable = 0;
    //    订单支付信息
    private PayParamInfo mPayParamInfo;
    //    激活入参
    private PayInitBean payInitBean;
    /**
     * True only after showAnother(1), meaning the server returned a card. It raises the
     * card-length threshold in TextChangeListener from 2 to 12.
     */
    private boolean isCheckCard = false;


    /**
     * A value of 2 or more triggers the card lookup in initData.
     */
    private int authLevel;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    // 找回支付密码
    private void resetPayPwd() {
        // The same request class is reused by getRandomCard with a different URL name.
        UserResetPayPwdRequest request = new UserResetPayPwdRequest(getRequestDeviceId(), PayConstact.URL_NAME.USER_RESET_PAYPWD_CERT_NEW);

        request.setMoblieNum(moblieNum);
        request.setUserId(personCustomId);
        // The SMS code is sent again here, although doVerifyMobileMac has already checked it.
        request.setMobileMac(inputYzm.getText().toString());
        request.setDiveceFinger(DeviceUtil.getDevicesInfo(PayFindPwdActivity.this, "", ""));
        // The config flag selects the cipher for both fields: SM2/SM4 ciphertext when set,
        // otherwise getOutput0, which the log labels RSA. Both fields always use the same scheme.
        if (PaySdkConfig.getInstance().canSupportSm4) {
            LogUtil.log("使用国密密码");
            request.setNewPayPassWord(setPayPw.getSM2SM4Ciphertext());
            request.setNewPayPassWord1(confirmPayPw.getSM2SM4Ciphertext());
        } else {
            LogUtil.log("使用RSA密码");
            request.setNewPayPassWord(setPayPw.getOutput0());
            request.setNewPayPassWord1(confirmPayPw.getOutput0());
        }

        // ID and card numbers are set only when typed, so with the fields hidden by showAnother(3)
        // they stay unset in the request.
        if (!TextUtils.isEmpty(findInputIdNo.getText().toString())) {
            request.setCertNo(findInputIdNo.getText().toString());
        }
        if (!TextUtils.isEmpty(findInputBankNo.getText().toString())) {
            request.setCardNo(findInputBankNo.getText().toString());
        }


        doRequest(gson.toJson(request), new CustomerObserver<ResponseBaseEntity>(this) {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registers the subscription so the base activity can dispose it.
                addDisposable(d);
            }

            @Override
            public void onSuccess(ResponseBaseEntity bean) {
                super.onSuccess(bean);
                // A host-supplied findPwdCallback replaces the success toast; the screen finishes
                // in either case.
                if (mPayConfig.findPwdCallback != null) {
                    mPayConfig.findPwdCallback.findPwdSuccess();
                } else {
                    showToast("支付密码修改成功");
                }
                finish();
            }
        });
    }

    private void doVerifyMobileMac() {
        VerifyMobileMacReq req = new VerifyMobileMacReq(getRequestDeviceId(), PayConstact.URL_NAME.VERIFY_MOBILE_MAC);
        // Uses mac type "3", the same type sendSms requests, together with the typed code.
        req.setMacType("3");
        req.setMobileNum(moblieNum);
        req.setMobileMac(inputYzm.getText().toString());

        doRequest(gson.toJson(req), new CustomerObserver<ResponseBaseEntity>(this) {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(ResponseBaseEntity bean) {
                super.onSuccess(bean);
                // The password reset runs only after the code check succeeds.
                resetPayPwd();
            }
        });
    }

    // 验证绑卡
    private void getRandomCard() {
        UserResetPayPwdRequest request = new UserResetPayPwdRequest(getRequestDeviceId(), PayConstact.URL_NAME.RANDOM_CARD);

        request.setUserId(personCustomId);

        doRequest(gson.toJson(request), new CustomerObserver<RandomCardRsp>(this) {

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Any error is treated as "no card": the dialog is closed and only the ID field is
                // shown. super.onError is not called.
                cancelDialog();
                showAnother(2, "");
            }

            @Override
            public void onSuccess(RandomCardRsp rsp) {
                super.onSuccess(rsp);
                if (rsp.getCardNo() == null) {
                    showAnother(2, "");
                } else {
                    // Keeps the last four characters; for example "6222021234567890" gives "7890",
                    // which appears in the card field hint.
                    bankNo = rsp.getCardNo().substring(rsp.getCardNo().length() - 4);
                    showAnother(1, bankNo);

                }
            }
        });
    }

    private void sendSms() {
        SendSimpleSmsRequest request = new SendSimpleSmsRequest(getRequestDeviceId(), PayConstact.URL_NAME.SEND_SIMPLE_SMS);

        request.setMobileNum(moblieNum);
        request.setMacType("3");

        doRequest(gson.toJson(request), new CustomerObserver<ResponseBaseEntity>(this) {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(ResponseBaseEntity bean) {
                super.onSuccess(bean);
                // The countdown starts only after the server accepts the send, so a failed send
                // leaves the button ready to tap again.
                sendYzmCode.startCountDown();
            }
        });
    }

    /**
     * Mode 1 shows the card and ID fields, mode 2 shows only the ID field, and mode 3 hides both;
     * any other value changes nothing. Modes 1 and 2 set isCheckCard, and mode 3 leaves it
     * unchanged.
     */
    private void showAnother(int position, String bank) {
        switch (position) {
            case 1:
                isCheckCard = true;
                findInputBankNotv.setText("银行卡号");
                findInputIdNoLL.setVisibility(View.VISIBLE);
                findInputBankNo.setHint("请输入尾号为" + bank + "的银行卡号");
                findInputBankNoLL.setVisibility(View.VISIBLE);
                break;
            case 2:
                isCheckCard = false;
                findInputBankNoLL.setVisibility(View.GONE);
                findInputIdNoLL.setVisibility(View.VISIBLE);
                break;
            case 3:
                findInputIdNoLL.setVisibility(View.GONE);
                findInputBankNoLL.setVisibility(View.GONE);
                break;
        }

    }


    @Override
    public void initView() {
        mPayConfig = PaySdkConfig.getInstance();

        btnOk = findViewById(R.id.tv_submit);

        findInputIdNoLL = findViewById(R.id.find_input_idno_ll);
        findInputBankNoLL = findViewById(R.id.find_input_bankno_ll);
        findInputIdNo = findViewById(R.id.find_input_idno);
        findInputBankNo = findViewById(R.id.find_input_bankno);
        findInputBankNotv = findViewById(R.id.find_input_bankno_tv);

        setPayPw = findViewById(R.id.find_pwd_input);
        confirmPayPw = findViewById(R.id.confirm_new_pay_pw);
        sendYzmCode = findViewById(R.id.find_get_yzm);
        inputYzm = findViewById(R.id.find_input_yzm);

        // Both password fields use the number pad and are wired to PassGuardKeyUtils with 6, the
        // same length the watcher requires at minimum.
        setPayPw.useNumberPad(true);
        confirmPayPw.useNumberPad(true);

        new PassGuardKeyUtils(PayFindPwdActivity.this, setPayPw, 6);
        new PassGuardKeyUtils(PayFindPwdActivity.this, confirmPayPw, 6);


        // One watcher serves the code and both password fields. The ID and card fields are not
        // watched, so editing only them does not update the button.
        TextChangeListener textChangeListener = new TextChangeListener();
        inputYzm.addTextChangedListener(textChangeListener);
        setPayPw.addTextChangedListener(textChangeListener);
        confirmPayPw.addTextChangedListener(textChangeListener);

        // The countdown callback is empty, so nothing happens when the countdown ends.
        sendYzmCode.setCountDownCall(() -> {
        });
    }

    @Override
    public void initData() {
        if (getIntent().hasExtra("payParams")) {
            // If the extra exists but deserialises to null, the values come from payInitBean
            // instead.
            mPayParamInfo = (PayParamInfo) getIntent().getSerializableExtra("payParams");
            if (mPayParamInfo != null) {
                moblieNum = mPayParamInfo.getMobileNum();
                personCustomId = mPayParamInfo.getPersonCustomId();
                // The auth level arrives as a string here and must parse as an int.
                authLevel = Integer.parseInt(mPayParamInfo.getAuthLevel());
            } else {
                payInitBean = PaySdkConfig.getInstance().payInitBean;
                moblieNum = payInitBean.getPhone();
                personCustomId = payInitBean.getUserId();
                authLevel = payInitBean.getAuthLevel();
            }
        } else {
            payInitBean = PaySdkConfig.getInstance().payInitBean;
            moblieNum = payInitBean.getPhone();
            personCustomId = payInitBean.getUserId();
            authLevel = payInitBean.getAuthLevel();
        }
        if (authLevel >= 2) {
            getRandomCard();
        } else {
            showAnother(3, "");
        }
    }

    @Override
    public void initListener() {
        // A tap runs the code check and then the reset; no further input check happens here.
        btnOk.setOnClickListener(v -> {
            doVerifyMobileMac();
            NBSActionInstrumentation.onClickEventExit();
        });

        sendYzmCode.setOnClickListener(v -> {
            // Set before the request is sent, so a send that later fails still counts as a
            // requested code.
            clickable = 1;
            sendSms();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    @Override
    public int setLayout() {
        return R.layout.pay_activity_set_pay_pwd;
    }

    private class TextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            // Each block below overwrites the enabled state set by the one before it. The last
            // block decides every case except one: all three inputs are filled but no code was
            // requested, and then the state from the ID check stands.
            if (isCheckCard ?
                    findInputBankNoLL.getVisibility() == View.VISIBLE && findInputBankNo.getText().toString().length() > 12
                    : findInputBankNoLL.getVisibility() == View.VISIBLE && findInputBankNo.getText().toString().length() > 2) {
                btnOk.setEnabled(false);
            } else {
                btnOk.setEnabled(true);
            }
            // An 18-character ID number disables the button at this step.
            if (findInputIdNoLL.getVisibility() == View.VISIBLE && findInputIdNo.getText().toString().length() == 18) {
                btnOk.setEnabled(false);
            } else {
                btnOk.setEnabled(true);
            }

            // For example, code "123456", both passwords six long and clickable 1 enable the
            // button; a five-digit code disables it.
            if (inputYzm.getText().toString().length() == 6 &&
                    setPayPw.getText().length() >= 6 &&
                    confirmPayPw.getText().length() >= 6) {
                if (clickable == 1) {
                    btnOk.setEnabled(true);
                } else {
                    // This toast repeats on every keystroke while the fields are full and no code
                    // has been requested.
                    showToast("请获取验证码");
                }
            } else {
                btnOk.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Override
    public void onResume() {
        // The lifecycle overrides only wrap the superclass calls in begin/end instrumentation
        // hooks.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Unlike the face screen, back uses the default handling, which closes the screen without
        // a callback.
        return super.onKeyDown(keyCode, event);
    }
}
