/*
 * Lets the user request an SMS code for a bank card and then submits the bind request with that
 * code, using card details passed in through the Intent extras. initData reads the serialized
 * PayParamInfo under "payParams" and the string extras, and it starts a background thread that
 * fills in the device fingerprint. initView starts the resend countdown and attaches a
 * YzmCodeWatcher to the code field. sendSmsBindCard and bindBankCard build their requests from the
 * same shared fields, and each successful SMS response replaces cacheId. After a successful bind,
 * the activity posts AddBankSuccessEvent on RxBus, which the card-number screen listens for to
 * close itself, and then finishes.
 */
package com.bratenix.paysdk.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.bratenix.core.dfp.DeviceUtil;
import com.bratenix.core.view.CodeCountTextView;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.base.BaseActivity;
import com.bratenix.paysdk.event.AddBankSuccessEvent;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paysdk.request.BindCardRequest;
import com.bratenix.paysdk.request.SendSmsBindCardRequest;
import com.bratenix.paysdk.response.BindCardRsp;
import com.bratenix.paysdk.response.SendSmsBindCardRsp;
import com.bratenix.paysdk.response.entity.PayParamInfo;
import com.bratenix.paysdk.utils.PayConstact;
import com.bratenix.paysdk.utils.PayUtils;
import com.bratenix.core.utils.SPUtils;
import com.bratenix.paysdk.view.watcher.YzmCodeWatcher;

import io.reactivex.rxjava3.disposables.Disposable;

@NBSInstrumented
public class PayAddBankSmsActivity extends BaseActivity {
    private Activity context;
    private TextView btnOk;
    private EditText inputYzm;
    private CodeCountTextView sendYzmCode;
    /**
     * Replaced in initData by the Intent's extras; the empty Bundle exists only until then.
     */
    private Bundle bundle = new Bundle();
    /**
     * Every value here is filled in initData from the extras or from PayParamInfo. Any extra that
     * is absent leaves its field null.
     */
    private String cardNo, tractId, cardType, bankNo, bankName, cacheId, certNo, cvn2, exp_date, mobile, personCustomId;
    private String name;
    private String phone;
    private String needSMS;
    /**
     * Written by the background thread started in initData, and read whenever either request is
     * built.
     */
    private String diveceFinger;
    private YzmCodeWatcher yzmCodeWatcher;
    private PayParamInfo mPayParamInfo;

    @Override
    public int setLayout() {
        return R.layout.pay_activity_add_bank_sms_code;
    }

    @Override
    public void initView() {
        context = this;
        btnOk = findViewById(R.id.tv_submit);
        sendYzmCode = findViewById(R.id.bank_card_confirm_get_yzm);
        inputYzm = findViewById(R.id.bank_card_confirm_input_yzm);

        sendYzmCode.setCountDownCall(new CodeCountTextView.CountDownCall() {
            @Override
            public void finishDelegate() {

            }
        });

        // The countdown starts as soon as the view is built, before this screen has sent any SMS
        // request; sendSmsBindCard restarts it after each successful send.
        sendYzmCode.startCountDown();

        // The watcher is given both the submit button and the code field, so it can react to each
        // edit of the code.
        yzmCodeWatcher = new YzmCodeWatcher(btnOk, inputYzm);
        inputYzm.addTextChangedListener(yzmCodeWatcher);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mPayParamInfo = (PayParamInfo) intent.getSerializableExtra("payParams");
        personCustomId = mPayParamInfo.getPersonCustomId();
        mobile = mPayParamInfo.getMobileNum();

        // These extras hold both the card fields from the previous screen and the "payParams"
        // object read above.
        bundle = getIntent().getExtras();
        cardNo = bundle.getString("cardNo");
        tractId = bundle.getString("tractId");
        cardType = bundle.getString("cardType");
        bankNo = bundle.getString("bankNo");
        bankName = bundle.getString("bankName");
        // cacheId may arrive from the previous screen; a successful SMS send replaces it.
        cacheId = bundle.getString("cacheId");
        needSMS = bundle.getString("needSMS");  // 0绑卡加短信验证码  1只做绑卡

        certNo = bundle.getString("idNo");
        // cvv2 and exp_date are copied only when present, so absent extras leave the fields null,
        // and the requests then send null for them.
        if (bundle.getString("cvv2") != null)
            cvn2 = bundle.getString("cvv2");
        if (bundle.getString("exp_date") != null)
            exp_date = bundle.getString("exp_date");
        name = bundle.getString("name");
        phone = bundle.getString("phone");

        try {
            new Thread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Computes the device fingerprint off the main thread, with empty second and
                    // third arguments; the instrumentation pre and post hooks wrap the call.
                    diveceFinger = DeviceUtil.getDevicesInfo(getApplicationContext(), "", "");
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }).start();
        } catch (Exception e) {
            // This catch covers only a failure to create or start the thread, because exceptions
            // inside run are thrown on the other thread.
            showToast(e.getLocalizedMessage());
        }

    }

    @Override
    public void initListener() {

        btnOk.setOnClickListener(v -> {
            // Binding needs a network connection and must pass the PayUtils.isFastDoubleClick()
            // check; each failed check shows its own toast and sends nothing.
            if (isNetworkAvailable(context)) {
                if (PayUtils.isFastDoubleClick()) {
                    bindBankCard();
                } else {
                    showToast("请勿连续操作");
                }
            } else {
                showToast("请检查网络连接");
            }
            NBSActionInstrumentation.onClickEventExit();
        });

        sendYzmCode.setOnClickListener(v -> {
            // Tapping the countdown view requests a new code with no network check and no
            // repeat-click check.
            sendSmsBindCard();
            NBSActionInstrumentation.onClickEventExit();
        });

    }


    /**
     * 绑卡短信发送
     */
    private void sendSmsBindCard() {
        SendSmsBindCardRequest request = new SendSmsBindCardRequest(getRequestDeviceId(), PayConstact.URL_NAME.SEND_SMS_BINDCARDBIN);
        request.setUserId(personCustomId);
        request.setCardNo(cardNo);
        request.setTractId(tractId);
        request.setBankNo(bankNo);
        // Only the exact string "0" gives true, so a null needSMS and "1" both send false.
        request.setNeedSMS(("0".equals(needSMS)) ? true : false);
        request.setPhone(phone);
        request.setCertNo(certNo);
        request.setName(name);
        request.setCardType(cardType);
        request.setCvn2(cvn2);
        request.setExpired(exp_date);
        request.setDeviceFinger(diveceFinger);

        doRequest(gson.toJson(request), new CustomerObserver<SendSmsBindCardRsp>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                PayAddBankSmsActivity.this.addDisposable(d);
            }

            @Override
            public void onSuccess(SendSmsBindCardRsp rsp) {
                super.onSuccess(rsp);
                // The returned cacheId is kept in the field, for bindBankCard, and in SPUtils
                // under "cacheId"; the countdown restarts only on a successful send.
                cacheId = rsp.getCacheId();
                SPUtils.put(context, "cacheId", cacheId);
                sendYzmCode.startCountDown();
            }
        });
    }


    /**
     * 绑卡
     */
    private void bindBankCard() {
        BindCardRequest request = new BindCardRequest(getRequestDeviceId(), PayConstact.URL_NAME.BIND_CARD_SIGN);
        request.setUserId(personCustomId);
        request.setCardNo(cardNo);
        request.setTractId(tractId);
        request.setCardType(cardType);
        // Uses the same "0"-only rule as the SMS request, so both calls agree on whether SMS is
        // needed.
        request.setNeedSMS(("0".equals(needSMS)) ? true : false);
        request.setBankNo(bankNo);
        request.setBankName(bankName);
        request.setCertNo(certNo);
        request.setName(name);
        request.setDeviceFinger(diveceFinger);
        // The SMS code is sent exactly as typed, with no trimming.
        request.setSmsCode(inputYzm.getText().toString());
        request.setPhone(phone);
        // Sends the cacheId from the latest successful SMS send, or the one passed in if no send
        // has succeeded yet.
        request.setCacheId(cacheId);
        request.setCvn2(cvn2);
        request.setExpired(exp_date);
        // mobile comes from PayParamInfo and is kept separate from phone, which comes from the
        // Intent extras.
        request.setRegistPhone(mobile);

        doRequest(gson.toJson(request), new CustomerObserver<BindCardRsp>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                PayAddBankSmsActivity.this.addDisposable(d);
            }

            @Override
            public void onSuccess(BindCardRsp bankCardPayRsp) {
                super.onSuccess(bankCardPayRsp);
                showToast("绑卡成功");
                // The event is posted before finish so that subscribers such as
                // PayAddBankNoActivity can close themselves too.
                RxBus.get().post(new AddBankSuccessEvent());
                finish();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The lifecycle and input overrides only wrap the superclass calls with instrumentation
        // hooks.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
