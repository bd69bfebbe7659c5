/*
 * Runs a checkout screen that reads the payment parameters from the launching Intent, shows the
 * amount, picks a bound card, and on submit sends either a quick-pay sign request or a
 * pay-generate request. Choosing a card copies its fields into this activity and passes its
 * transFields flag string to the inner TextWatcher, which shows or hides the SMS code, CVN2 and
 * expiry inputs and decides whether submit is allowed. A response with risk remark 1 or 2 goes
 * through RiskCheckUtils, and face-auth outcomes arrive as RxBus events that complete the payment
 * from the saved raw response. On success the configured payCallback receives the raw result, a
 * PaySuccessEvent is posted and the screen finishes. initData writes to views and relies on the
 * watcher built in initView, so initView has to run first.
 */
package com.bratenix.paysdk.act;

import com.hwangjr.rxbus.annotation.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.bratenix.core.view.CodeCountTextView;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.base.BaseActivity;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.paysdk.event.AddBankSuccessEvent;
import com.bratenix.paysdk.event.FaceAuthResultEvent;
import com.bratenix.paysdk.event.FaceAuthSuccessEvent;
import com.bratenix.paysdk.event.LiveNessEvent;
import com.bratenix.paysdk.event.PaySuccessEvent;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paysdk.request.GetCardListRequest;
import com.bratenix.paysdk.request.PayAllSignRequest;
import com.bratenix.paysdk.request.PayGenerate;
import com.bratenix.paysdk.request.SendQuickPaySmsRequest;
import com.bratenix.paysdk.response.GetCardListRsp;
import com.bratenix.paysdk.response.PayGenerateRsp;
import com.bratenix.paysdk.response.UserLiveNessRsp;
import com.bratenix.paysdk.response.entity.CardInfos;
import com.bratenix.paysdk.response.entity.PayInfo;
import com.bratenix.paysdk.response.entity.PayParamInfo;
import com.bratenix.paysdk.utils.FaceAuthUtils;
import com.bratenix.paysdk.utils.PayConstact;
import com.bratenix.paysdk.utils.PayUtils;
import com.bratenix.paysdk.utils.RiskCheckUtils;
import com.bratenix.paysdk.view.BankListDialog;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银台支付
 */
@NBSInstrumented
public class PayBankPayActivity extends BaseActivity {

    private LinearLayout select_bank_ly;
    private EditText confirm_code;
    private EditText cvv2;
    private EditText date;
    private LinearLayout date_ly;
    private LinearLayout cvn2_ly;
    private LinearLayout smsCode_ly;
    private CodeCountTextView sendYzmCode;
    private TextView zhzfmm;
    private TextView quickAmount;
    private TextView quick_amount_tv;
    private TextView bankname;
    private TextView btnOk;
    /**
     * Secure password input; at submit its value is read as SM2/SM4 ciphertext or as getOutput0
     * output, depending on PaySdkConfig.canSupportSm4.
     */
    private PassGuardEdit passGuardEdit;
    //是否可以提交状态位
    private int clickable = 0;

    private BankListDialog bankBottomPop;
    /**
     * cardNo through cardType are copied from the chosen card by setPayCard and sent as they stand
     * by the request builders; they stay null until a supported card is chosen.
     */
    private String cardNo;
    private String bankName;
    private String expired;
    private String bankNo;
    private String phone;
    /**
     * Parsed from payParams in initData; -1 is shown as an unknown amount, and the same value is
     * copied into the quick-pay and SMS requests.
     */
    private int amount;// 支付金额
    private String userId;
    private String cacheId;
    private String tractId;
    private String cardType;
    /**
     * An empty value or "1" selects the quick-pay path for both the amount display and the submit
     * request; any other value uses the pay-generate path with orderAmount.
     */
    private String payType;//支付方式
    private String orderAmount;//订单金额

    private CardInfos cardInfo;
    /**
     * Holds the card list from the Intent or from getCardList; initData declares a local of the
     * same name and copies it in here.
     */
    private List<CardInfos> cardInfos;

    private String mobileNum;//风控需要的手机号

    private PayParamInfo mPayParamInfo;

    private RiskCheckUtils riskCheckUtils;
    private FaceAuthUtils faceAuthUtils;
    //支付传递的订单号
    private String orderNo;
    /**
     * Raw JSON of the latest pay response, kept so that the face-auth event handlers can pass it
     * to payCallback after the response callback has returned.
     */
    private String payResult;
    /**
     * needSms, needExpire and needCvn each hold one character cut from transFields, where "1"
     * means the input is required; they stay empty until a card with transFields is chosen.
     */
    private String needSms = "";
    private String needExpire = "";
    private String needCvn = "";
    private String Balance;
    /**
     * Written by the background thread started in initData and read when doPayAllSign builds its
     * request, so it is null if submit comes before that thread finishes.
     */
    private String diveceFinger;
    private String merNo;//商户号
    private String mallUserName;//商城用户名
    private PaySdkConfig mPayConfig; //配置文件

    /**
     * One watcher is shared by all four inputs, so an edit in any of them re-scores the whole
     * form.
     */
    private PayInputEidtLisener textChangeLisner1;

    @Override
    public int setLayout() {
        return R.layout.pay_activity_bank_pay;
    }

    @Override
    public void initView() {

        // Registers the @Subscribe handlers below for bus events; onDestroy unregisters them.
        RxBus.get().register(this);
        mPayConfig = PaySdkConfig.getInstance();
        select_bank_ly = findViewById(R.id.select_bank_ly);
        confirm_code = findViewById(R.id.confirm_code);
        cvv2 = findViewById(R.id.cvv2);
        date = findViewById(R.id.date);
        date_ly = findViewById(R.id.date_ly);
        cvn2_ly = findViewById(R.id.cvn2_ly);
        smsCode_ly = findViewById(R.id.smsCode_ly);
        sendYzmCode = findViewById(R.id.get_confirm_sms);
        zhzfmm = findViewById(R.id.zhzfmm);
        quickAmount = findViewById(R.id.quick_amount);
        quick_amount_tv = findViewById(R.id.quick_amount_tv);
        bankname = findViewById(R.id.bankname);
        btnOk = findViewById(R.id.tv_submit);
        passGuardEdit = findViewById(R.id.pay_pwd);
        //输入内容前设置键盘状态，隐藏底部虚拟键盘。
        View passGuardView = getWindow().peekDecorView();
        if (null != passGuardView) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(passGuardView.getWindowToken(), 0); // 隐藏软键盘
        }
        // Sets up the password field through PassGuardKeyUtils with the value 6, the same length
        // the watcher requires before it enables submit.
        new PassGuardKeyUtils(this, passGuardEdit, 6);
        passGuardEdit.useNumberPad(true);
        //获取文本输入的变化监听
        textChangeLisner1 = new PayInputEidtLisener();
        // Each input gets the same listener instance, so the transFields it stores applies to all
        // of them.
        confirm_code.addTextChangedListener(textChangeLisner1);
        cvv2.addTextChangedListener(textChangeLisner1);
        date.addTextChangedListener(textChangeLisner1);
        passGuardEdit.addTextChangedListener(textChangeLisner1);
        passGuardEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (passGuardView == passGuardEdit && b) {
                    hintKeyBoard();
                }
            }
        });
    }

    @Override
    public void initData() {
        // payParams must be present, because every following line dereferences mPayParamInfo.
        mPayParamInfo = (PayParamInfo) getIntent().getSerializableExtra("payParams");
        bankBottomPop = new BankListDialog(this, bankBottomCallback, mPayParamInfo);
        orderNo = mPayParamInfo.getOrderNo();
        mobileNum = mPayParamInfo.getMobileNum();
        merNo = mPayParamInfo.getMerNo();
        mallUserName = mPayParamInfo.getMallUserName();
        // Integer.parseInt throws NumberFormatException if the amount string is not numeric.
        amount = Integer.parseInt(mPayParamInfo.getAmount());
        userId = mPayParamInfo.getPersonCustomId();
        payType = mPayParamInfo.getPayType();
        orderAmount = mPayParamInfo.getOrderAmount();
        riskCheckUtils = new RiskCheckUtils(this, orderNo, mobileNum);
        faceAuthUtils = new FaceAuthUtils(this, orderNo);
        // One FaceAuthUtils, bound to orderNo, is shared by the risk checker and the bank dialog.
        riskCheckUtils.setFaceAuthUtils(faceAuthUtils);
        bankBottomPop.setFaceAuthUtils(faceAuthUtils);
        // 在子线程中获取设备指纹
        try {
            // The device fingerprint is computed off the main thread; the catch only covers
            // creating and starting the thread, not exceptions raised inside run.
            new Thread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    // Instrumentation hooks wrap the body of run and do not change the result.
                    NBSRunnableInstrumentation.preRunMethod(this);
                    diveceFinger = DeviceUtil.getDevicesInfo(
                            getApplicationContext(), "", "");
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }).start();
        } catch (Exception e) {
            showToast(e.getLocalizedMessage());
        }
        // Same payType rule as the submit button: quick pay shows the amount as the order amount,
        // and other types show orderAmount as the credited amount.
        if (TextUtils.isEmpty(payType) || payType.equals("1")) {//快捷支付进来
            if (amount == -1) {
                quickAmount.setText("\u91d1\u989d\u672a\u67e5\u51fa");
            } else {
                Balance = PayUtils.changeF2Yuan(amount);//单位转化
                //设置调整为订单金额
                quick_amount_tv.setText("\u8ba2\u5355\u91d1\u989d");
                quickAmount.setText("\u00a5" + Balance);
            }

        } else {
            if (TextUtils.isEmpty(orderAmount)) {
                quickAmount.setText("\u91d1\u989d\u672a\u67e5\u51fa");
            } else {
                // orderAmount is also parsed with Integer.parseInt, so a non-numeric value throws
                // here.
                Balance = PayUtils.changeF2Yuan(Integer.parseInt(orderAmount));
                quick_amount_tv.setText("\u5230\u8d26\u91d1\u989d");
                quickAmount.setText("\u00a5" + Balance);
            }

        }

        // If the caller supplied cards, the first one is used without a network call; a missing or
        // empty list triggers getCardList instead.
        List<CardInfos> cardInfos = (List<CardInfos>) getIntent().getSerializableExtra("cardInfos");
        this.cardInfos = cardInfos;
        if (cardInfos == null || cardInfos.isEmpty()) {
            getCardList();
        } else {
            bankBottomPop.init(cardInfos);
            // cardInfo records the first card even when setChooseBank rejects it because it is
            // unsupported.
            cardInfo = cardInfos.get(0);
            setChooseBank(cardInfo);
        }
    }

    @Override
    public void initListener() {
        // The countdown-end callback is empty, so the send button's state after the countdown is
        // left to CodeCountTextView.
        sendYzmCode.setCountDownCall(() -> {
            //倒计时结束
        });
        // Requests an SMS code for whichever card fields setPayCard last stored.
        sendYzmCode.setOnClickListener(view -> {
            sendQuickPaysms();
            NBSActionInstrumentation.onClickEventExit();
        });
        // Clears the typed password before opening the password-reset screen, and passes the same
        // payParams to it.
        zhzfmm.setOnClickListener(view -> {
            if (passGuardEdit != null) {
                passGuardEdit.clear();//清空输入框
            }
            Intent intent = new Intent(PayBankPayActivity.this, PayFindPwdActivity.class);
            intent.putExtra("payParams", mPayParamInfo);
            startActivity(intent);
            NBSActionInstrumentation.onClickEventExit();
        });
        // A false result from isFastDoubleClick shows a toast and sends nothing; otherwise
        // clickable decides between submitting and showing the length toast.
        btnOk.setOnClickListener(view -> {
            if (!PayUtils.isFastDoubleClick()) {
                showToast("\u8bf7\u52ff\u8fde\u7eed\u64cd\u4f5c");
            } else {
                // clickable is set by setTransFields and the input watcher; until a card with
                // transFields is chosen it stays 0 and every tap shows the length toast.
                if (clickable == 1) {
                    // Same payType rule as the amount display in initData: empty or "1" signs a
                    // quick payment, and anything else generates a payment.
                    if (TextUtils.isEmpty(payType) || payType.equals("1")) {
                        doPayAllSign();
                    } else {
                        doPayGenerate();
                    }

                } else {
                    showToast("\u5bc6\u7801\u957f\u5ea6\u4e0d\u8db3");
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        select_bank_ly.setOnClickListener(view -> {
            // Hides the keyboard before the card dialog opens over the form.
            hintKeyBoard();//输入内容前设置键盘状态，隐藏底部虚拟键盘。
            bankBottomPop.show();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    /**
     * Sends a single-entry PayInfo list for the chosen card, with pay type fixed to "1", together
     * with the password, merchant, mall user and device fingerprint.
     */
    private void doPayAllSign() {
        List<PayInfo> list = new ArrayList<PayInfo>();
        PayInfo payInfo = new PayInfo();
        payInfo.setTractId(tractId);
        payInfo.setCacheId(cacheId);
        payInfo.setPayType("1");
        payInfo.setBankNo(bankNo);
        payInfo.setOutAccount(cardNo);
        payInfo.setOutAcctType(cardType);
        payInfo.setAmount(amount);
        payInfo.setPhone(phone);
        payInfo.setExpired(expired);
        // CVN2 and SMS code are read even when their inputs are hidden, so a card that does not
        // need them sends empty strings.
        payInfo.setCvn2(cvv2.getText().toString());
        payInfo.setSmsCode(confirm_code.getText().toString());
        list.add(payInfo);
        PayAllSignRequest request = new PayAllSignRequest(getRequestDeviceId(), PayConstact.URL_NAME.PAY_ALLSIGN);
        request.setUserId(userId);
        request.setOrderNo(orderNo);
        // The password format follows canSupportSm4 at the moment of submit, the same rule
        // doPayGenerate uses.
        request.setPaypwd(PaySdkConfig.getInstance().canSupportSm4 ? passGuardEdit.getSM2SM4Ciphertext() : passGuardEdit.getOutput0());
        request.setPaySource("01");//支付来源
        request.setInfos(list);
        request.setMerNo(merNo);//商户号
        request.setMallUserName(mallUserName);//商城用户名
        request.setDeviceFinger(diveceFinger);//设备指纹
        request.setRiskAuthWay(9);

        // The subscription is handed to addDisposable so it is tied to this activity.
        doRequest(gson.toJson(request), new CustomerObserver<String>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                payResult = result;//保存支付结果
                PayGenerateRsp rsp = gson.fromJson(result, PayGenerateRsp.class);
                if (rsp != null) {
                    // checkRiskState is a static flag shared through PayConstact.CODE; remark 1 or
                    // 2 sets it true and any other remark sets it false, while a null parse result
                    // leaves it as it was and falls through to the success branch below.
                    PayConstact.CODE.checkRiskState = rsp.getRiskRemark() == 1 || rsp.getRiskRemark() == 2;
                }
                if (rsp != null && PayConstact.CODE.checkRiskState) {
                    //支付验证接口返回为风险，风控拦截再次认证
                    riskCheckUtils.riskCheck(rsp.getRiskRemark(), new RiskCheckUtils.RiskCheckCallBack() {
                        @Override
                        public void smsCheckSuccess() {
                            if (mPayConfig.payCallback != null) {
                                mPayConfig.payCallback.paySuccess(result);
                            }
                            RxBus.get().post(new PaySuccessEvent());
                            finish();
                        }

                        @Override
                        public void smsCheckCancel() {

                        }
                    });
                } else {
                    // 风控通过
                    //返回到收银台
                    if (mPayConfig.payCallback != null) {
                        mPayConfig.payCallback.paySuccess(result);
                    }
                    RxBus.get().post(new PaySuccessEvent());
                    finish();
                }
            }
        });

    }

    /**
     * Unlike doPayAllSign, this sends only the order, card and password details: no SMS code,
     * CVN2, expiry or device fingerprint.
     */
    private void doPayGenerate() {
        PayGenerate request = new PayGenerate(getRequestDeviceId(), PayConstact.URL_NAME.PAY_GENERAT);
        request.setOrderNo(orderNo);//订单号
        request.setAccountType(cardType);//信用卡储蓄卡对应
        request.setBankName(bankName);
        request.setBankNo(bankNo);
        request.setCardNo(cardNo);
        request.setPwd(PaySdkConfig.getInstance().canSupportSm4 ? passGuardEdit.getSM2SM4Ciphertext() : passGuardEdit.getOutput0());
        request.setRiskAuthWay(9);
        request.setUserId(userId);
        doRequest(gson.toJson(request), new CustomerObserver<String>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                payResult = result;//保存支付结果
                // Parsed the same way as in doPayAllSign, and the risk decision below follows the
                // same rules.
                PayGenerateRsp rsp = gson.fromJson(result, PayGenerateRsp.class);
                if (rsp != null) {
                    PayConstact.CODE.checkRiskState = rsp.getRiskRemark() == 1 || rsp.getRiskRemark() == 2;
                }
                // A passed SMS check reports the payment here; a face check's completion comes from
                // the face-auth events handled below, which report the payResult saved above.
                if (rsp != null && PayConstact.CODE.checkRiskState) {
                    //支付验证接口返回为风险，风控拦截再次认证
                    riskCheckUtils.riskCheck(rsp.getRiskRemark(), new RiskCheckUtils.RiskCheckCallBack() {
                        @Override
                        public void smsCheckSuccess() {
                            if (mPayConfig.payCallback != null) {
                                mPayConfig.payCallback.paySuccess(result);
                            }
                            RxBus.get().post(new PaySuccessEvent());
                            finish();
                        }

                        @Override
                        public void smsCheckCancel() {

                        }
                    });
                } else {
                    // 风控通过
                    //返回到收银台
                    if (mPayConfig.payCallback != null) {
                        mPayConfig.payCallback.paySuccess(result);
                    }
                    RxBus.get().post(new PaySuccessEvent());
                    finish();
                }
            }
        });

    }

    /**
     * 查询签约卡列表
     */
    private void getCardList() {
        // Fetches the user's bound cards for this merchant and selects the first supported one.
        GetCardListRequest request = new GetCardListRequest(getRequestDeviceId(), PayConstact.URL_NAME.GET_CARD_LIST);
        request.setUserId(userId);
        request.setMerNo(merNo);

        doRequest(gson.toJson(request), new CustomerObserver<GetCardListRsp>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(GetCardListRsp rsp) {
                super.onSuccess(rsp);
                // Replaces the stored list and reloads the dialog; a null list from the response
                // would throw at size().
                cardInfos = rsp.getNewCardInfos();
                bankBottomPop.init(cardInfos);
                // An empty list only resets the label to the placeholder text, so card fields
                // copied earlier by setPayCard remain set.
                if (cardInfos.size() > 0) {
                    setChooseBank(cardInfos.get(0));
                } else {
                    bankname.setText("\u9009\u62e9\u94f6\u884c\u5361");
                }
            }
        });

    }

    /**
     * 发送支付短信验证码
     */
    private void sendQuickPaysms() {
        // Builds the SMS request from the current card fields and the amount; the countdown starts
        // only after the server accepts it.
        SendQuickPaySmsRequest request = new SendQuickPaySmsRequest(getRequestDeviceId(), PayConstact.URL_NAME.SEND_QUICK_PAYSMS);
        request.setUserId(userId);
        request.setBankNo(bankNo);
        request.setTractId(tractId);
        request.setCardNo(cardNo);
        request.setCardType(cardType);
        request.setPhone(phone);//手机号
        request.setTransAmt(amount);//金额

        doRequest(gson.toJson(request), new CustomerObserver<ResponseBaseEntity>(this) {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(ResponseBaseEntity rsp) {
                super.onSuccess(rsp);
                //发送验证码成功
                sendYzmCode.startCountDown();
            }
        });
    }

    /**
     * Only a card with isSupport 1 is applied; otherwise just the label changes and the previous
     * card's fields stay in place.
     */
    private void setChooseBank(CardInfos cardInfos) {
        if (cardInfos.getIsSupport() == 1)
            setPayCard(cardInfos);
        else
            bankname.setText("\u9009\u62e9\u94f6\u884c\u5361");
    }

    /**
     * After a card is added on another screen, reloads the list, which selects its first supported
     * card again.
     */
    @Subscribe
    public void addBankSuccess(AddBankSuccessEvent event) {
        getCardList();
    }

    /**
     * Maps "P1" and "P2" to two fixed type labels; any other value, including null or empty, gives
     * an empty string.
     */
    public String getBankCardType(String cardType) {
        if (TextUtils.isEmpty(cardType)) return "";
        String type = "";
        if (cardType.equals("P1")) {
            type = "\u50a8\u84c4\u5361";
        } else if (cardType.equals("P2")) {
            type = "\u4fe1\u7528\u5361";
        }
        return type;
    }

    /**
     * Hides the keyboard only when the input manager is active and the focused view still has a
     * window token.
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Copies the card's fields into the activity and sets the label to bank name, type label and
     * the cardNum24 form of the card number.
     */
    public void setPayCard(CardInfos cardInfos) {
        cardNo = cardInfos.getCardNo();
        bankName = cardInfos.getBankName();
        expired = cardInfos.getExpireDate();
        bankNo = cardInfos.getBankNo();
        phone = cardInfos.getMobile();
        cacheId = cardInfos.getCacheId();
        tractId = cardInfos.getTractId();
        cardType = cardInfos.getCardType();
        bankname.setText(bankName + getBankCardType(cardType) + PayUtils.cardNum24(cardNo));
        // Without transFields the watcher keeps the previous card's flags and visibility, and may
        // never be armed for the first card.
        if (!TextUtils.isEmpty(cardInfos.getTransFields())) {
            textChangeLisner1.setTransFields(cardInfos.getTransFields());
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Passes each touch to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }


    /**
     * 实时监听验证码和密码输入框内容
     */
    private class PayInputEidtLisener implements TextWatcher {
        String transFields;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i,
                                      int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i,
                                  int i1, int i2) {

            // The score starts at -3 and becomes -2 once the password has 6 characters; each of
            // SMS (6), CVN2 (3) and expiry (4) adds 1 when it is not required or has reached its
            // length, and only a total of 1 allows submit. For example, a 6-character password
            // with SMS required but only 4 digits typed, and neither of the other inputs required,
            // gives -2+0+1+1 = 0, so submit stays off.
            if (!TextUtils.isEmpty(transFields)) {
                int s = -3;
                if (passGuardEdit.length() >= 6) {
                    s = -2;
                }
                if (!"1".equals(needSms) || confirm_code.getText().toString().length() >= 6) {
                    s = s + 1;
                }
                if (!"1".equals(needCvn) || cvv2.getText().toString().length() >= 3) {
                    s = s + 1;
                }
                if (!"1".equals(needExpire) || date.getText().toString().length() >= 4) {
                    s = s + 1;
                }

                // Without a full password the highest possible total is -3+3 = 0, so the password
                // is always needed.
                btnOk.setEnabled(s == 1);
                clickable = s == 1 ? 1 : 0;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

        /**
         * transFields must have at least 5 characters, or substring throws
         * StringIndexOutOfBoundsException. For example, "00110" gives needSms "1", needCvn "1" and
         * needExpire "0", so SMS and CVN2 are shown and expiry is hidden.
         */
        public void setTransFields(String transFields) {
            this.transFields = transFields;
            needSms = transFields.substring(2, 3);
            needCvn = transFields.substring(3, 4);
            needExpire = transFields.substring(4, 5);

            // clickable gates the submit click separately from btnOk's enabled state: it is 0 when
            // SMS is required and 1 otherwise, and the input watcher updates it as fields are
            // typed.
            if ("1".equals(needSms)) {
                smsCode_ly.setVisibility(View.VISIBLE);
                clickable = 0;
            } else {
                clickable = 1;
                smsCode_ly.setVisibility(View.GONE);
            }
            // The CVN2 and expiry rows are only shown or hidden here; whether they count as filled
            // is decided in onTextChanged.
            if ("1".equals(needCvn)) {
                cvn2_ly.setVisibility(View.VISIBLE);
            } else {
                cvn2_ly.setVisibility(View.GONE);
            }
            if ("1".equals(needExpire)) {
                date_ly.setVisibility(View.VISIBLE);
            } else {
                date_ly.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Built as the instance is created, so it already exists when initData passes it to
     * BankListDialog; picking a card records it and applies it through setChooseBank.
     */
    private final BankListDialog.BankBottomCallback bankBottomCallback = new BankListDialog.BankBottomCallback() {
        @Override
        public void selectBank(CardInfos cardInfos, int position) {
            PayBankPayActivity.this.cardInfo = cardInfos;
            setChooseBank(cardInfos);
        }
    };

    @Subscribe
    public void faceAuthResult(FaceAuthResultEvent eventType) {
        // Events that arrive before initData has built faceAuthUtils are ignored.
        if (faceAuthUtils == null) {
            return;
        }
        // checkType 1 means face auth started from adding a card: on success the add-card screen
        // opens. Any other type finishes the pending payment using the saved payResult, but only
        // when auth succeeded.
        if (eventType.getCheckType() == 1) {
            if (eventType.isFaceAuthState()) {
                // 活体检测成功
                faceAuthUtils.getPayStatusInfo(false, null);
                // After face auth started from adding a card, opens the add-card screen with the
                // same payParams and closes the card dialog.
                Intent intent = new Intent(this, PayAddBankNoActivity.class);
                intent.putExtra("payParams", mPayParamInfo);
                startActivity(intent);
                if (bankBottomPop != null) {
                    bankBottomPop.dismiss();
                }
            }
        } else if (eventType.isFaceAuthState()) {
            if (mPayConfig.payCallback != null) {
                mPayConfig.payCallback.paySuccess(payResult);
            }
            RxBus.get().post(new PaySuccessEvent());
            finish();
        }
    }

    @Subscribe
    public void liveNess(LiveNessEvent activityResultBack) {
        if (faceAuthUtils == null) {
            return;
        }
        faceAuthUtils.queryUserLiveNessResult(new FaceAuthUtils.FaceAuthCallBack() {

            @Override
            public void payFaceAuthResult(UserLiveNessRsp rsp) {
                if (mPayConfig.payCallback != null) {
                    mPayConfig.payCallback.paySuccess(payResult);
                }
                RxBus.get().post(new PaySuccessEvent());
                finish();
            }

            @Override
            public void faceAuthResult(UserLiveNessRsp rsp) {
            }

            @Override
            public void faceAuthFailed(String code, String msg) {
            }
        });
    }

    @Subscribe
    public void faceAuthSuccess(FaceAuthSuccessEvent event) {
        if (faceAuthUtils != null) {
            faceAuthUtils.getPayStatusInfo(true, null);
        }
    }


    //销毁弹出框。
    @Override
    protected void onDestroy() {
        // Unregisters first so no bus event reaches a destroyed activity, then dismisses the
        // dialog so its window is not leaked, and stops the risk-check countdown.
        RxBus.get().unregister(this);
        if (bankBottomPop != null) {
            bankBottomPop.dismiss();
        }
        if (riskCheckUtils != null) {
            riskCheckUtils.cancleCountDown();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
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
