/*
 * Shows a card described by a SweepRsp handed in through start and binds it to the configured
 * user. For sweep type 1 the card number, balance and front image are filled in, and for type 2 an
 * InputBindCardDialog opens instead. Tapping the bind image sends a bind request with the card
 * number and pin from the SweepRsp and a device fingerprint gathered in a posted task. Success and
 * most errors are shown in QuickBindCardDialog, while error code 5012091 offers to fetch a web
 * address and open it in CardWebviewAct. onCreate reads the extra and inflates the binding before
 * initView, initListener and initBindCardDialog run.
 */
package com.bratenix.card.sdk.act.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.act.CardWebviewAct;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.databinding.CardActQuickBindCardBinding;
import com.bratenix.card.sdk.entity.req.BindFukaCardCompatibleReq;
import com.bratenix.card.sdk.entity.req.GetBindDigitalFuKaFunctionReq;
import com.bratenix.card.sdk.entity.rsp.GetShopUrlRsp;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.entity.rsp.SweepRsp;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.view.dialog.InputBindCardDialog;
import com.bratenix.card.sdk.view.dialog.QuickBindCardDialog;
import com.bratenix.core.dfp.DeviceUtil;
import com.bratenix.core.utils.GlideUtils;
import com.bratenix.paltform.credit.sdk.utils.CardNoUtils;

/**
 * 功能:绑定福卡-快捷绑卡
 **/
@NBSInstrumented
public class QuickBindCardAct extends CardBaseActivity {

    /**
     * Extra key shared by start, which writes the SweepRsp, and onCreate, which reads it back with
     * getSerializableExtra.
     */
    private static final String KEY_SWEEP = "key_sweep";
    private SweepRsp mSweepRsp;
    private QuickBindCardDialog quickBindCardDialog;
    /**
     * Set by the task posted in initView; it stays null if that task has not run yet or threw, and
     * it is sent as is in the bind request.
     */
    private String diveceFinger;
    private CardActQuickBindCardBinding mBinding;

    /**
     * Packs the SweepRsp into an Intent for this screen and starts it from the given context.
     */
    public static void start(Context context, SweepRsp sweepRsp) {
        Intent intent = new Intent(context, QuickBindCardAct.class);
        intent.putExtra(KEY_SWEEP, sweepRsp);
        context.startActivity(intent);
    }

    private void initView() {
        mBinding.titleLayout.tvTitle.setVisibility(View.VISIBLE);
        mBinding.titleLayout.tvTitle.setText("福卡快捷绑卡");
        // The fingerprint is gathered in a task posted to the root layout instead of directly in
        // onCreate; on any exception the user is pointed to the phone-state permission setting,
        // and because the posted task already runs on the main thread, runOnUiThread shows the
        // toast at once.
        mBinding.llParent.post(() -> {
            try {
                diveceFinger = DeviceUtil.getDevicesInfo(getApplicationContext(), "", "");
            } catch (Exception e) {
                runOnUiThread(() -> showToast("请前往我的-设置-隐私设置，开启获取电话状态权限"));
            }
        });
        // A null SweepRsp leaves the card views untouched, and sweep types other than 1 and 2 also
        // show nothing.
        if (mSweepRsp != null) {
            if (mSweepRsp.getSweepType() == 1) {
                mBinding.tvCardNum.setText(CardNoUtils.formBankCard(mSweepRsp.cardNo));
                mBinding.tvMoney.setText("卡余额 ¥" + mSweepRsp.getBalance());
                // The front image loads only when its address is non-empty; the two zeros are
                // passed straight to GlideUtils.
                if (!TextUtils.isEmpty(mSweepRsp.getCardFrontImg())) {
                    GlideUtils.loadImage(QuickBindCardAct.this, mSweepRsp.getCardFrontImg(), mBinding.ivCover, 0, 0);
                }

            } else if (mSweepRsp.getSweepType() == 2) {
                new InputBindCardDialog(QuickBindCardAct.this).show();
            }

        }
    }

    private void initListener() {
        // The bind image tap starts doPersonBindAccount; the title return button and the back key
        // both go through goBack.
        mBinding.ivBindCard.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            doPersonBindAccount();
            NBSActionInstrumentation.onClickEventExit();
        });
        mBinding.titleLayout.btnReturn.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            goBack();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    /**
     * Created once in onCreate and reused for every bind result, success or failure.
     */
    private void initBindCardDialog() {
        quickBindCardDialog = new QuickBindCardDialog(QuickBindCardAct.this);
    }

    /**
     * Sends the bind request for mSweepRsp's card, so a tap relies on the extra being present. The
     * configured userId fills both the member and user ids, the pin is the SweepRsp password, the
     * fingerprint is diveceFinger, and the remaining fields take fixed literal values.
     */
    private void doPersonBindAccount() {// 绑定个人账户
        BindFukaCardCompatibleReq request = new BindFukaCardCompatibleReq(getRequestDeviceId(), "BindFukaCardCompatible.Req");
        request.setMemberId(CardConfig.getInstance().userId);
        request.setUserId(CardConfig.getInstance().userId);
        request.setCardNo(mSweepRsp.cardNo);
        request.setTractId("0");
        request.setIfNeedDecrypt(0);
        request.setCardType("P5");
        request.setCacheId("0");
        request.setBankNo("0");
        request.setBankName("0");
        request.setDeviceFinger(diveceFinger);
        request.setPhone(CardConfig.getInstance().mobile);
        request.setNeedSMS(false);
        request.setPin(mSweepRsp.password);
        doObRequest(gson.toJson(request), new PurchaseObserver<ResponseBaseEntity>(this) {
            // For code 5012091 the base error handler is skipped and a dialog offers to fetch the
            // digital card address; any other code goes to the base handler first, then shows the
            // failure and its message in QuickBindCardDialog.
            @Override
            public void onError(String errorCode, String errorMsg) {
                //绑定的是虚拟福卡
                if (errorCode.equals("5012091")) {
                    // Only the confirm button has a listener; cancel passes null and just closes
                    // the dialog.
                    createDialog("提示", errorMsg, "去绑数字福卡", "取消", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            getDigitalFukaUrl();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    }, null).show();
                } else {
                    super.onError(errorCode, errorMsg);
                    if (quickBindCardDialog != null) {
                        quickBindCardDialog.show();
                        quickBindCardDialog.updateUI(false, errorMsg);
                    }
                }
            }

            @Override
            public void onSuccess(ResponseBaseEntity rspMessgage) {
                super.onSuccess(rspMessgage);
                bindSuccess();
            }
        });
    }

    /**
     * Shows the shared dialog in its success state with an empty message.
     */
    private void bindSuccess() {
        if (quickBindCardDialog != null) {
            quickBindCardDialog.show();
            quickBindCardDialog.updateUI(true, "");
        }
    }

    /**
     * 获取数字福卡h5地址
     */
    private void getDigitalFukaUrl() {
        // Sends the configured user id and mobile; on success the returned url opens in
        // CardWebviewAct with a fixed title, and this screen stays open underneath.
        GetBindDigitalFuKaFunctionReq request = new GetBindDigitalFuKaFunctionReq(getRequestDeviceId(), "GetBindDigitalFuKaFunction.Req");
        request.setUserId(CardConfig.getInstance().userId);
        request.setLoginMobile(CardConfig.getInstance().mobile);
        doObRequest(gson.toJson(request), new PurchaseObserver<GetShopUrlRsp>(this) {
            @Override
            public void onSuccess(GetShopUrlRsp rspMessgage) {
                super.onSuccess(rspMessgage);
                Intent intent = new Intent(QuickBindCardAct.this, CardWebviewAct.class);
                intent.putExtra("title", "绑定数字福卡");
                intent.putExtra("url", rspMessgage.getUrl());
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The extra must be read before initView, which uses mSweepRsp to fill the card views.
        mSweepRsp = (SweepRsp) getIntent().getSerializableExtra(KEY_SWEEP);
        mBinding = CardActQuickBindCardBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initListener();
        initBindCardDialog();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The back key goes through goBack, the same as the title return button, and consumes the
     * event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        finish();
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
