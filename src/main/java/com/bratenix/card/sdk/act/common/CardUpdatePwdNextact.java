/*
 * Runs the second step of a card password change: two PassGuardEdit fields take the new password
 * and its confirmation, and the next button sends both together with the SMS code and card number
 * passed on by CardUpdatePwdCheckAct. A PassGuardKeyUtils helper is built with the configured
 * request URL, and its callback sets up a keyboard on each field using PWD_MAX_LENGTH. Both fields
 * stay disabled for one second after initView. The reset request is sent only when both outputs
 * are non-empty and both fields hold exactly PWD_MAX_LENGTH characters. A success dialog's button
 * then closes the screen, and onDestroy removes the helper's handler.
 */
package com.bratenix.card.sdk.act.common;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.ResetCardPwdInfo;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.core.utils.PassGuardKeyUtils;

@NBSInstrumented
public class CardUpdatePwdNextact extends CardBaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    /**
     * Used both when the keyboards are set up and in the length check before sending, so changing
     * it changes both.
     */
    private final int PWD_MAX_LENGTH = 6;
    private PassGuardEdit setNewPayPwd;
    private PassGuardEdit setNewPaySurePwd;
    private TextView btnNext;
    /**
     * Both start empty and are overwritten from getOutput0 on every next tap; they are sent as
     * password and password1.
     */
    private String newPayPwd = "";
    private String surePayPwd = "";

    private PassGuardKeyUtils passGuardEridUtils;
    /**
     * mobileMac and cardNo come from the previous step's extras and are read in onCreate after
     * initView.
     */
    private String mobileMac;
    private String cardNo;
    private ImageView btn_return;

    private void initView() {
        setNewPayPwd = findViewById(R.id.set_new_upd_pwd_et);
        setNewPaySurePwd = findViewById(R.id.set_sure_upd_pwd_et);
        btnNext = findViewById(R.id.card_update_pwd_next_btn);
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("卡密码");
        btn_return.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        // The request URL and 20 are passed straight to the helper; the callback ignores its
        // string argument and sets up both fields' keyboards.
        passGuardEridUtils = new PassGuardKeyUtils(this, CardConfig.getInstance().requestUrl, 20, str -> {
            passGuardEridUtils.setPassGuardKeyBoard(setNewPayPwd, PWD_MAX_LENGTH);
            passGuardEridUtils.setPassGuardKeyBoard(setNewPaySurePwd, PWD_MAX_LENGTH);
        });
        // The fields start disabled and unclickable; the Runnable posted below enables both after
        // 1000 ms.
        setNewPayPwd.setEnabled(false);
        setNewPayPwd.setClickable(false);
        setNewPaySurePwd.setEnabled(false);
        setNewPaySurePwd.setClickable(false);
        // The Handler is created during onCreate, so the Runnable runs on the main thread's
        // looper.
        new Handler().postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                setNewPayPwd.setEnabled(true);
                setNewPayPwd.setClickable(true);
                setNewPaySurePwd.setEnabled(true);
                setNewPaySurePwd.setClickable(true);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 1000);
    }

    /**
     * Builds the reset request from the configured mobile rather than the phone extra, plus the
     * SMS code and card number from the extras and both password outputs.
     */
    private void doResetPayPwd() {
        ResetCardPwdInfo ResetPwdInfo = new ResetCardPwdInfo(getRequestDeviceId(), "ResetCardPwdSign.Req");
        ResetPwdInfo.setMobileNum(CardConfig.getInstance().mobile);
        ResetPwdInfo.setMobileMac(mobileMac);
        ResetPwdInfo.setCardNo(cardNo);
        ResetPwdInfo.setPassword(newPayPwd);
        ResetPwdInfo.setPassword1(surePayPwd);
        doObRequest(gson.toJson(ResetPwdInfo), new PurchaseObserver<ResponseBaseEntity>(this) {
            @Override
            public void onSuccess(ResponseBaseEntity rspMessgage) {
                super.onSuccess(rspMessgage);
                // Only the dialog's confirm button has a listener, and it finishes the screen; the
                // second label is empty and its listener null.
                createDialog("提示", "卡密码修改成功", "确定", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        mfinish();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                }, null).show();
            }
        });

    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        // The checks run in order: empty first output, empty second output, then the length of
        // both fields; the first failure shows its toast and returns after closing the
        // instrumentation pair. Example: with six characters in the first field and five in the
        // second, both outputs are non-empty, so the length check rejects the tap.
        if (id == R.id.card_update_pwd_next_btn) {
            newPayPwd = setNewPayPwd.getOutput0();
            surePayPwd = setNewPaySurePwd.getOutput0();

            if (TextUtils.isEmpty(newPayPwd)) {
                showToast("请输入福卡密码！");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (TextUtils.isEmpty(surePayPwd)) {
                showToast("请再次输入福卡密码！");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            //密码长度
            if (setNewPayPwd.length() != PWD_MAX_LENGTH || setNewPaySurePwd.length() != PWD_MAX_LENGTH) {
                // The message is built from PWD_MAX_LENGTH, so with the current value it asks for
                // 6.
                showToast("请输入" + PWD_MAX_LENGTH + "位福卡密码！");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            doResetPayPwd();

        } else if (id == R.id.btn_return) {
            mfinish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_update_pwd_next);
        initView();
        // Only mobileMac and cardNo are read; the phone extra sent by the first step is not used
        // here.
        mobileMac = getIntent().getExtras().getString("mobileMac");
        cardNo = getIntent().getExtras().getString("cardNo");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Releases the PassGuardKeyUtils handler once the base onDestroy has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (passGuardEridUtils != null) {
            passGuardEridUtils.removeHandler();
        }
    }

    /**
     * The back key closes through mfinish and consumes the event; other keys go to the base class.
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
     * Lifecycle overrides only wrap the base call in instrumentation hooks.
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
