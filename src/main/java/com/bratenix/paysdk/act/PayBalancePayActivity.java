/*
 * Runs a payment screen that charges an order to an account number read from shared preferences,
 * authorised by a password typed into a PassGuardEdit field. initView wires the views and
 * registers with RxBus, initData reads the order from the "payParams" intent extra and starts
 * device-info collection on a background thread, and the submit button builds and sends a
 * PayAllSignRequest. A successful response is reported at once, or, when its risk remark is 1 or
 * 2, routed through RiskCheckUtils, whose checks finish later. Face-check outcomes arrive as RxBus
 * events handled here, which reuse the saved response text. Each path that reports payment success
 * calls payCallback if set, posts PaySuccessEvent and closes the activity.
 */
package com.bratenix.paysdk.act;

import com.hwangjr.rxbus.annotation.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import cn.passguard.PassGuardEdit;

import com.hwangjr.rxbus.RxBus;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.bratenix.core.dfp.DeviceUtil;
import com.bratenix.core.utils.PassGuardKeyUtils;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.base.BaseActivity;
import com.bratenix.paysdk.event.FaceAuthResultEvent;
import com.bratenix.paysdk.event.LiveNessEvent;
import com.bratenix.paysdk.event.PaySuccessEvent;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paysdk.request.PayAllSignRequest;
import com.bratenix.paysdk.response.PayGenerateRsp;
import com.bratenix.paysdk.response.UserLiveNessRsp;
import com.bratenix.paysdk.response.entity.PayInfo;
import com.bratenix.paysdk.response.entity.PayParamInfo;
import com.bratenix.paysdk.utils.FaceAuthUtils;
import com.bratenix.paysdk.utils.PayConstact;
import com.bratenix.paysdk.utils.PayUtils;
import com.bratenix.paysdk.utils.RiskCheckUtils;
import com.bratenix.core.utils.SPUtils;
import com.bratenix.paysdk.view.watcher.PwdTextWatcher;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PayBalancePayActivity extends BaseActivity {
    private PwdTextWatcher pwdTextWatcher;
    private PassGuardEdit payPwdGuard;
    private TextView btnOk, findPw;
    private PayParamInfo mPayParamInfo;
    private TextView yueAmount;
    private String mallUserName;
    private String orderNo;
    private String merNo;
    /**
     * Amount parsed from the order's amount string; the value -1 is shown as the not-found message
     * instead of a price.
     */
    private int amount;
    private PaySdkConfig mPayConfig;
    private FaceAuthUtils faceAuthUtils;
    private RiskCheckUtils riskCheckUtils;
    /**
     * Raw response text from the payment call, kept so the face-check handlers can pass it to
     * payCallback; null until onSuccess has run.
     */
    private String payResult;
    /**
     * Written by the background thread started in initData and sent as the request's device
     * finger.
     */
    private String diveceFinger;
    private String personCustomId, mobileNum;

    @Override
    public int setLayout() {
        return R.layout.pay_activity_balance_pay;
    }

    @Override
    public void initView() {
        // Registration lets the @Subscribe handlers below receive events; onDestroy undoes it.
        RxBus.get().register(this);
        mPayConfig = PaySdkConfig.getInstance();
        btnOk = findViewById(R.id.tv_submit);
        payPwdGuard = findViewById(R.id.yue_pay_pw);
        findPw = findViewById(R.id.yue_find_pay_pw);
        yueAmount = findViewById(R.id.yue_amount);
        new PassGuardKeyUtils(this, payPwdGuard,
                6);
        pwdTextWatcher = new PwdTextWatcher(btnOk, payPwdGuard);
        payPwdGuard.addTextChangedListener(pwdTextWatcher);
    }

    @Override
    public void initData() {

        // Assumes the extra is present; without it the getter calls below throw
        // NullPointerException.
        mPayParamInfo = (PayParamInfo) getIntent().getSerializableExtra("payParams");
        orderNo = mPayParamInfo.getOrderNo();
        merNo = mPayParamInfo.getMerNo();
        mallUserName = mPayParamInfo.getMallUserName();
        // parseInt throws NumberFormatException for a non-numeric amount string, which would abort
        // initData here.
        amount = Integer.parseInt(mPayParamInfo.getAmount());
        personCustomId = mPayParamInfo.getPersonCustomId();
        mobileNum = mPayParamInfo.getMobileNum();
        faceAuthUtils = new FaceAuthUtils(this, orderNo);
        riskCheckUtils = new RiskCheckUtils(this, orderNo, mobileNum);
        riskCheckUtils.setFaceAuthUtils(faceAuthUtils);
        // Overwritten below with either a currency-prefixed value or the fallback text.
        yueAmount.setText(PayUtils.changeF2Yuan(amount));
        // The catch only covers creating and starting the thread; an exception thrown inside run()
        // does not reach this toast.
        try {
            new Thread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Device info is gathered off the main thread, and the result is stored in the
                    // field for the later request.
                    diveceFinger = DeviceUtil.getDevicesInfo(getApplicationContext(), "", "");
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }).start();
        } catch (Exception e) {
            showToast(e.getLocalizedMessage());
        }

        // -1 marks an amount that could not be resolved; any other value is formatted by
        // changeF2Yuan with a currency sign in front.
        if (amount != -1) {
            yueAmount.setText("¥" + PayUtils.changeF2Yuan(amount));
        } else {
            yueAmount.setText("订单金额未查出");
        }
    }

    @Override
    public void initListener() {
        findPw.setOnClickListener(v -> {
            // Network is checked before the double-click guard, so an offline tap shows only the
            // network toast.
            if (isNetworkAvailable(this)) {
                if (PayUtils.isFastDoubleClick()) {
                    if (payPwdGuard != null) {
                        // Clears the typed password before leaving for the reset screen, so it is
                        // not kept in the field.
                        payPwdGuard.clear();
                    }
                    Intent intent = new Intent(PayBalancePayActivity.this,
                            PayFindPwdActivity.class);
                    intent.putExtra("payParams", mPayParamInfo);
                    startActivity(intent);
                } else {
                    showToast("请勿连续操作");
                }
            } else {
                showToast("请检查网络连接");
            }
            NBSActionInstrumentation.onClickEventExit();
        });

        btnOk.setOnClickListener(v -> {
            // The tap proceeds only when isFastDoubleClick returns true; otherwise the user is
            // told not to repeat the action.
            if (PayUtils.isFastDoubleClick()) {
                accountBalancePay();
            } else {
                showToast("请勿连续操作");
            }
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    /**
     * Builds a one-entry PayInfo list that charges the whole amount to the account stored under
     * "yueNo" (empty string when absent), then sends it with the password, order, merchant and
     * device data in one request.
     */
    private void accountBalancePay() {
        List<PayInfo> info = new ArrayList<>();
        PayInfo payInfo = new PayInfo();
        payInfo.setTractId("1");
        payInfo.setCacheId("0");
        payInfo.setPayType("2");
        payInfo.setBankNo("ACCOUNT");
        payInfo.setOutAccount(SPUtils.get(this, "yueNo", "").toString());
        payInfo.setOutAcctType("V1");
        payInfo.setAmount(amount);
        info.add(payInfo);
        PayAllSignRequest request = new PayAllSignRequest(getRequestDeviceId(),
                PayConstact.URL_NAME.PAY_ALLSIGN);
        request.setUserId(personCustomId);
        request.setOrderNo(orderNo);
        // The shared config flag picks which of the two encoded password forms from the guarded
        // field is sent.
        if (PaySdkConfig.getInstance().canSupportSm4) {
            request.setPaypwd(payPwdGuard.getSM2SM4Ciphertext());
        } else {
            request.setPaypwd(payPwdGuard.getOutput0());
        }
        request.setPaySource("01");
        request.setInfos(info);
        request.setMerNo(merNo);
        request.setMallUserName(mallUserName);
        request.setDeviceFinger(diveceFinger);
        request.setRiskAuthWay(9);
        doRequest(gson.toJson(request), new CustomerObserver<String>(this) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Hands the subscription to the activity's addDisposable in addition to the base
                // observer's own handling.
                PayBalancePayActivity.this.addDisposable(disposable);
            }

            @RequiresApi(api = 23)
            @Override
            public void onSuccess(String s) {
                // Saved before any branching so that later face-check events can report this same
                // response.
                payResult = s;
                PayGenerateRsp rsp = PayBalancePayActivity.this.gson.fromJson(s, PayGenerateRsp.class);
                if (rsp != null) {
                    // checkRiskState is a static field on PayConstact.CODE, so the outcome is
                    // visible outside this activity; it becomes true only for risk remark 1 or 2.
                    PayConstact.CODE.checkRiskState = rsp.getRiskRemark() == 1 || rsp.getRiskRemark() == 2;
                }
                // When parsing yields null, this condition fails and the else branch reports
                // success.
                if (rsp != null && PayConstact.CODE.checkRiskState) { // 需要进行风控校验
                    // 进行风控校验
                    riskCheckUtils.riskCheck(rsp.getRiskRemark(), new RiskCheckUtils.RiskCheckCallBack() {
                        @Override
                        public void smsCheckCancel() {
                            // Cancelling the SMS check leaves the activity open with nothing
                            // reported.
                            return;
                        }

                        @Override
                        public void smsCheckSuccess() {
                            if (mPayConfig.payCallback != null) {
                                mPayConfig.payCallback.paySuccess(s);
                            }
                            RxBus.get().post(new PaySuccessEvent());
                            PayBalancePayActivity.this.finish();
                        }
                    });
                    // Returns without finishing; completion comes from smsCheckSuccess or from the
                    // face-check events handled below.
                    return;
                } else {
                    if (mPayConfig.payCallback != null) {
                        mPayConfig.payCallback.paySuccess(s);
                    }
                    RxBus.get().post(new PaySuccessEvent());
                    PayBalancePayActivity.this.finish();
                }
            }
        });
    }

    @Subscribe
    public void liveNess(LiveNessEvent e) {
        if (faceAuthUtils != null) {
            faceAuthUtils.queryUserLiveNessResult(new FaceAuthUtils.FaceAuthCallBack() {
                @Override
                public void faceAuthResult(UserLiveNessRsp rsp) {

                }

                @Override
                public void payFaceAuthResult(UserLiveNessRsp rsp) {
                    if (mPayConfig.payCallback != null) {
                        mPayConfig.payCallback.paySuccess(payResult);
                    }
                    RxBus.get().post(new PaySuccessEvent());
                    finish();
                }

                @Override
                public void faceAuthFailed(String code, String desc) {

                }
            });
        }
    }

    @Subscribe
    public void faceAuthResult(FaceAuthResultEvent e) {
        if (faceAuthUtils != null) {
            if (e.getCheckType() == 1) {
                if (e.isFaceAuthState()) {
                    faceAuthUtils.getPayStatusInfo(false, null);
                    Intent intent = new Intent(PayBalancePayActivity.this, PayAddBankNoActivity.class);
                    intent.putExtra("payParams", mPayParamInfo);
                    startActivity(intent);
                }
            } else if (e.isFaceAuthState()) {
                if (mPayConfig.payCallback != null) {
                    mPayConfig.payCallback.paySuccess(payResult);
                }
                RxBus.get().post(new PaySuccessEvent());
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so no event handler runs during teardown, then cancels the
        // RiskCheckUtils countdown before the superclass cleanup.
        RxBus.get().unregister(this);
        if (riskCheckUtils != null) {
            riskCheckUtils.cancleCountDown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override brackets the superclass call with instrumentation begin and end
        // hooks; the super call must stay between them.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Passes the touch event to gesture instrumentation, then returns super's result unchanged.
     */
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Records the key code with instrumentation before normal key handling; super's result is
     * returned as is.
     */
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }
}
