/*
 * Shows the screen where the user reveals the card passwords (卡密) of an order, using either the
 * payment password or an SMS code. onCreate reads getCardInfosWay and an optional orderCode from
 * the intent extras, then shows one of two input panels. onClick checks the input and calls
 * doNewSms or doQueryVirtualCardsInfo. When the query returns respCode "0000000", the card data
 * and order number go to CardDzkPwdListActivity and this screen closes. The password field stays
 * disabled for 1500 ms and gets the secure keyboard once PassGuardKeyUtils reports its key; the
 * lifecycle overrides wrap the superclass calls in instrumentation hooks.
 */
package com.bratenix.card.sdk.act.dzk.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bratenix.card.sdk.entity.req.NewSmsReq;
import com.bratenix.card.sdk.entity.req.QueryVirtualCardsInfoReq;
import com.bratenix.card.sdk.entity.rsp.QueryVirtualCardsInfoRsp;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.LibUtils;
import com.bratenix.core.utils.PassGuardKeyUtils;
import com.bratenix.core.view.CodeCountTextView;

/**
 * 获取卡密
 */
@NBSInstrumented
public class CardDzkSelectPwdAct extends CardBaseActivity implements View.OnClickListener {
    private ImageView btn_return;

    /**
     * Set once in onCreate from the "getCardInfosWay" extra. It decides which panel is visible and
     * which credential doQueryVirtualCardsInfo sends. An absent extra reads as 0, which takes the
     * SMS path.
     */
    private int getCardInfosWay;//1-支付密码获取卡密  其他-短信获取卡密

    /**
     * Created in onCreate with a key callback that attaches the secure keyboard to the password
     * field; onDestroy calls removeHandler on it.
     */
    private PassGuardKeyUtils passGuardUtils;
    private TextView tvTitle;
    private Button dzk_select_pwd_btn;
    private TextView dzk_select_cardpwd_hint_tv;
    private LinearLayout dzk_cardpwd_phone_ll;
    private LinearLayout dzk_cardpwd_pwd_ll;
    private TextView dzk_select_cardpwd_phone_et;
    private EditText dzk_select_cardpwd_phone_yzm_et;
    private CodeCountTextView sendPhoneYzm;
    private PassGuardEdit dzk_cardpwd_pwd_et;
    private String inputYzm;
    private String getCardPwdPhone;
    /**
     * Optional. It is added to the query request only when non-empty, but it is always forwarded
     * as "orderNo" to the list screen, even when null.
     */
    private String orderCode;//订单号


    /**
     * 发送短信接口
     */
    private void doNewSms() {
        // The SMS goes to the mobile held in CardConfig; the phone field only feeds the checks in
        // onClick.
        NewSmsReq req = new NewSmsReq(getRequestDeviceId(), "NewSms.Req");
        req.setSmsMobile(CardConfig.getInstance().mobile);
        req.setSmsType("WIRELESS_SET_PHONE");
        doObRequest(gson.toJson(req), new PurchaseObserver<ResponseBaseEntity>(CardDzkSelectPwdAct.this) {
            @Override
            public void onSuccess(ResponseBaseEntity rsp) {
                super.onSuccess(rsp);
                // super runs the observer's base handling first. The button countdown starts only
                // when respCode equals "0000000"; any other response leaves the button ready to
                // send again.
                if (rsp != null && rsp.getRespCode().equals("0000000")) {
                    sendPhoneYzm.startCountDown();
                }
            }
        });
    }

    /**
     * 查询卡密接口
     */
    private void doQueryVirtualCardsInfo(final String payPwd, final String mobielYzm) {
        // One request serves both modes. getCardInfosWay is sent as text (1 becomes "1"), and only
        // the matching credential is set: payPassword for way 1, mobileMac for any other value.
        QueryVirtualCardsInfoReq req = new QueryVirtualCardsInfoReq(getRequestDeviceId(), "QueryVirtualCardsInfo.Req");
        req.setMobile(CardConfig.getInstance().mobile);
        if (!TextUtils.isEmpty(orderCode)) {
            req.setPaymentCode(orderCode);
        }
        req.setGetCardInfosWay(getCardInfosWay + "");
        if (getCardInfosWay == 1) {
            req.setPayPassword(payPwd);
        } else {
            req.setMobileMac(mobielYzm);
        }

        doObRequest(gson.toJson(req), new PurchaseObserver<QueryVirtualCardsInfoRsp>(CardDzkSelectPwdAct.this) {
            @Override
            public void onSuccess(QueryVirtualCardsInfoRsp rsp) {
                super.onSuccess(rsp);
                // On "0000000" the card data goes under "cardInfos" to CardDzkPwdListActivity.
                // This screen finishes, so Back does not return to the credential form.
                if (rsp != null && rsp.getRespCode().equals("0000000")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cardInfos", rsp.getData());
                    bundle.putString("orderNo", orderCode);
                    openActivity(CardDzkPwdListActivity.class, bundle);
                    mfinish();
                }
            }
        });
    }

    /**
     * Must run after setContentView, because onCreate uses the views looked up here right
     * afterwards.
     */
    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        dzk_select_cardpwd_hint_tv = findViewById(R.id.dzk_select_cardpwd_hint_tv);
        dzk_cardpwd_phone_ll = findViewById(R.id.dzk_cardpwd_phone_ll);
        dzk_cardpwd_pwd_ll = findViewById(R.id.dzk_cardpwd_pwd_ll);
        dzk_select_cardpwd_phone_et = findViewById(R.id.dzk_select_cardpwd_phone_et);
        dzk_select_cardpwd_phone_yzm_et = findViewById(R.id.dzk_select_cardpwd_phone_yzm_et);
        sendPhoneYzm = findViewById(R.id.dzk_select_cardpwd_phone_yzm_send);
        dzk_cardpwd_pwd_et = findViewById(R.id.dzk_cardpwd_pwd_et);
        dzk_select_pwd_btn = findViewById(R.id.dzk_select_pwd_btn);

        // This activity is the one click handler for the three views, and onClick tells them apart
        // by id.
        sendPhoneYzm.setOnClickListener(this);
        dzk_select_pwd_btn.setOnClickListener(this);
        btn_return.setOnClickListener(this);
        sendPhoneYzm.setCountDownCall(new CodeCountTextView.CountDownCall() {
            @Override
            public void finishDelegate() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each early return below calls onClickEventExit before leaving, so every enter is paired
        // with an exit.
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.btn_return) {
            mfinish();
        } else if (v.getId() == R.id.dzk_select_cardpwd_phone_yzm_send) {//发送短信验证码
            // The phone number is trimmed and then checked twice: empty gives one toast, and
            // failing LibUtils.isMobileNO gives another. Only a number that passes both triggers
            // doNewSms.
            getCardPwdPhone = dzk_select_cardpwd_phone_et.getText().toString().trim();
            if (TextUtils.isEmpty(getCardPwdPhone)) {
                showToast("请输入手机号");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            //手机号是否符合要求
            if (!LibUtils.isMobileNO(getCardPwdPhone)) {
                showToast("请输入合法手机号");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            doNewSms();
        } else if (v.getId() == R.id.dzk_select_pwd_btn) {//立即查看
            // Mode 1 reads the encrypted output of the password field. It uses the SM2/SM4
            // ciphertext when CardConfig.canSupportSm4 is set and getOutput0 otherwise. An empty
            // result counts as no password entered.
            if (getCardInfosWay == 1) {//支付密码查看
                String payPwd = "";
                if (CardConfig.getInstance().canSupportSm4) {
                    payPwd = dzk_cardpwd_pwd_et.getSM2SM4Ciphertext();
                } else {
                    payPwd = dzk_cardpwd_pwd_et.getOutput0();
                }
                if (TextUtils.isEmpty(payPwd)) {
                    showToast("请输入支付密码");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                doQueryVirtualCardsInfo(payPwd, "");
            } else {//短信验证码查看
                // SMS mode only checks that the code is non-empty. The code goes as mobileMac and
                // the payment password as an empty string.
                getCardPwdPhone = dzk_select_cardpwd_phone_et.getText().toString().trim();
                inputYzm = dzk_select_cardpwd_phone_yzm_et.getText().toString().trim();
                if (TextUtils.isEmpty(inputYzm)) {
                    showToast("请输入验证码");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                doQueryVirtualCardsInfo("", inputYzm);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_dzk_select_pwd);

        // getExtras() must be non-null here: the intent is expected to carry at least
        // getCardInfosWay, while orderCode is read only if present.
        getCardInfosWay = getIntent().getExtras().getInt("getCardInfosWay");
        if (getIntent().hasExtra("orderCode")) {
            orderCode = getIntent().getExtras().getString("orderCode");
        }

        // The key utility gets the request URL and a length of 6. Once successKey fires,
        // setPassGuardKeyBoard binds the password field to a 6-character secure keyboard.
        passGuardUtils = new PassGuardKeyUtils(CardDzkSelectPwdAct.this, CardConfig.getInstance().requestUrl, 6, new PassGuardKeyUtils.PsgKeyCallback() {
            @Override
            public void successKey(String infoKey) {
                setPassGuardKeyBoard(dzk_cardpwd_pwd_et, 6);
            }
        });


        // Views exist only after this call, so the title and panel setup below must follow it.
        initView();
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("查看卡密");

        // Exactly one of the two panels is visible. In SMS mode the phone field is prefilled with
        // CardConfig's mobile.
        if (getCardInfosWay == 1) {//支付密码获取
            dzk_select_cardpwd_hint_tv.setText("支付密码获取卡密");
            dzk_cardpwd_phone_ll.setVisibility(View.GONE);
            dzk_cardpwd_pwd_ll.setVisibility(View.VISIBLE);
        } else {//短信验证码获取卡密码
            dzk_select_cardpwd_hint_tv.setText("短信验证码获取卡密");
            dzk_select_cardpwd_phone_et.setText(CardConfig.getInstance().mobile);
            dzk_cardpwd_phone_ll.setVisibility(View.VISIBLE);
            dzk_cardpwd_pwd_ll.setVisibility(View.GONE);
        }

        //支付密码输入框先禁用，1.5秒后再启用
        dzk_cardpwd_pwd_et.setEnabled(false);
        dzk_cardpwd_pwd_et.setClickable(false);
        // The Handler is created on the main thread in onCreate, so the Runnable runs there after
        // 1500 ms. The pre/suf calls wrap it for instrumentation.
        new Handler().postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                dzk_cardpwd_pwd_et.setEnabled(true);
                dzk_cardpwd_pwd_et.setClickable(true);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }, 1500);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (passGuardUtils != null) {
            passGuardUtils.removeHandler();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setPassGuardKeyBoard(final PassGuardEdit tb, final int number) {
        passGuardUtils.setPassGuardKeyBoard(tb, number);
        tb.setOnTouchListener((v, event) -> {
            int inType = tb.getInputType();
            tb.setInputType(InputType.TYPE_NULL);
            tb.onTouchEvent(event);
            tb.setInputType(inType);
            Editable editable = tb.getText();
            if (editable instanceof Spannable) {
                Spannable spanText = editable;
                Selection.setSelection(spanText, editable.length());
            }
            return true;
        });
    }


    /**
     * This and the following overrides only pass the event or lifecycle call through
     * instrumentation hooks around the superclass method.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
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
