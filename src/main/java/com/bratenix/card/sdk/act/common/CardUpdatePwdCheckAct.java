/*
 * Runs the first step of a card password change: the mobile number comes prefilled from
 * CardConfig, tapping the send view requests an SMS code for the number in the field, and tapping
 * next verifies the typed code with the server. Verification is refused until a send response has
 * been stored in responce, so a code must be requested first. After a successful check, the phone,
 * the code and the cardNo from the launching Intent go to CardUpdatePwdNextact in a Bundle, and
 * this screen closes.
 */
package com.bratenix.card.sdk.act.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.UserGetSimpleMobileMacReq;
import com.bratenix.card.sdk.entity.req.VerifyMobileMacReq;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.entity.rsp.UserGetSimpleMobileMacRsp;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.core.view.CodeCountTextView;

/**
 * 功能:修改密码第一步
 *
 **/
@NBSInstrumented
public class CardUpdatePwdCheckAct extends CardBaseActivity implements View.OnClickListener {

    private TextView tv_title;
    private View btn_return;
    private Button btnNext;

    private CodeCountTextView sendYzm;
    private TextView phoneNumber;
    private EditText phoneYzm;

    private Gson gson;
    /**
     * Starts as the configured mobile and is replaced by the field text on each send tap that
     * passes matchPhone, so verification always uses the last number a code was requested for.
     */
    private String phone;
    /**
     * Read from the code field on each next tap and later forwarded to the next step as mobileMac.
     */
    private String yzm;
    private String cardNo;
    /**
     * Null until a send request succeeds; it is stored whatever its response code, and onClick
     * checks it to block verification before any code was requested.
     */
    private UserGetSimpleMobileMacRsp responce;

    /**
     * Verifies the typed code against phone with the same mac type as sendMobildMac; only the
     * success callback continues, passing phone, code and cardNo to the next step and then closing
     * this screen.
     */
    private void doVerifyMobileMac() {//校验短信验证码

        VerifyMobileMacReq req = new VerifyMobileMacReq(getRequestDeviceId(), "VerifyMobileMac.Req");
        req.setMacType("6");
        req.setMobileNum(phone);
        req.setMobileMac(yzm);
        doObRequest(gson.toJson(req), new PurchaseObserver<ResponseBaseEntity>(this) {
            @Override
            public void onSuccess(ResponseBaseEntity rspMessgage) {
                super.onSuccess(rspMessgage);
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("mobileMac", yzm);
                bundle.putString("cardNo", cardNo);
                openActivity(CardUpdatePwdNextact.class, bundle);
                mfinish();
            }
        });
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        btnNext = findViewById(R.id.f_phone_sure_upd_btn);
        sendYzm = findViewById(R.id.tv_send_upd_yzm);
        phoneNumber = findViewById(R.id.f_phone_upd_et);
        phoneYzm = findViewById(R.id.f_phone_yzm_upd_et);

        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("卡密码");

        btnNext.setOnClickListener(this);
        sendYzm.setOnClickListener(this);
        btn_return.setOnClickListener(this);

    }

    /**
     * Requests an SMS code for phone; the response is kept in responce, but the sendYzm countdown
     * starts only when its response code equals the literal 0000000.
     */
    private void sendMobildMac() {
        UserGetSimpleMobileMacReq req = new UserGetSimpleMobileMacReq(getRequestDeviceId(), "GetSimpleMobileMac.Req");
        req.setMacType("6");
        req.setMobileNum(phone);
        doObRequest(gson.toJson(req), new PurchaseObserver<UserGetSimpleMobileMacRsp>(this) {
            @Override
            public void onSuccess(UserGetSimpleMobileMacRsp rspMessgage) {
                super.onSuccess(rspMessgage);
                responce = rspMessgage;
                if (responce.getRespCode().equals("0000000")) {
                    sendYzm.startCountDown();
                }
            }
        });
    }

    /**
     * Dispatches by view id; the early return calls onClickEventExit itself, so each
     * onClickEventEnter is paired with one exit.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.f_phone_sure_upd_btn) {
            yzm = phoneYzm.getText().toString();
            // With no stored send response, the user is asked to request a code and no verify
            // request is sent.
            if (null == responce) {
                showToast("请点击获取验证码");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (toastUtils.matchYzm(yzm)) {
                doVerifyMobileMac();
            }
        } else if (id == R.id.tv_send_upd_yzm) {
            // The number is reread from the field at send time, so an edited number takes effect
            // only when a new code is requested.
            phone = phoneNumber.getText().toString();
            if (toastUtils.matchPhone(phone)) {
                sendMobildMac();
            }
        } else if (id == R.id.btn_return) {
            mfinish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_update_pwd_check);
        initView();
        gson = new Gson();
        phoneNumber.setText(CardConfig.getInstance().mobile);
        phone = CardConfig.getInstance().mobile;
        sendYzm.setCountDownCall(new CodeCountTextView.CountDownCall() {
            @Override
            public void finishDelegate() {
            }
        });

        // cardNo is read once from the starting Intent's extras and used only when moving on after
        // verification.
        Bundle bundle = getIntent().getExtras();
        cardNo = bundle.getString("cardNo");

        btn_return.setOnClickListener(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The back key closes through mfinish and reports the event as handled; other keys go to the
     * base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                mfinish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Lifecycle overrides only wrap the base call in instrumentation begin and end hooks.
     */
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
