/*
 * Runs a checkout screen that pays one order, whose amount is in fen, with one or more Fuka cards
 * and, when they fall short, a bank card for the rest. initData reads the pay parameters from the
 * intent and calls getFukaList, which filters and sorts the cards. When bank payment is allowed it
 * calls getBankList next, and both paths end in setFukaInfo, which preselects cards and decides
 * whether a bank card is needed. setBtnVisiable, setChooseBank, showCreditCard and the text
 * watcher keep the bank section, the required input rows and the submit button in step with
 * payList and bankCardInfo. Submitting opens a password dialog whose callback, yufuPay, splits the
 * amount over the cards and the bank card and posts the request. Risk checks and face or liveness
 * events from the event bus can finish the payment later using the stored response.
 */
package com.bratenix.paysdk.act;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.bratenix.core.view.CodeCountTextView;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.adapter.PayFukaAdapter;
import com.bratenix.paysdk.base.BaseActivity;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.paysdk.event.AddBankSuccessEvent;
import com.bratenix.paysdk.event.AddFuCardSuccessEvent;
import com.bratenix.paysdk.event.FaceAuthResultEvent;
import com.bratenix.paysdk.event.FaceAuthSuccessEvent;
import com.bratenix.paysdk.event.LiveNessEvent;
import com.bratenix.paysdk.event.PaySuccessEvent;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paysdk.request.GetCardListRequest;
import com.bratenix.paysdk.request.GetFKListRequest;
import com.bratenix.paysdk.request.PayAllSignRequest;
import com.bratenix.paysdk.request.SendQuickPaySmsRequest;
import com.bratenix.paysdk.response.GetCardListRsp;
import com.bratenix.paysdk.response.GetFKListRsp;
import com.bratenix.paysdk.response.PayGenerateRsp;
import com.bratenix.paysdk.response.UserLiveNessRsp;
import com.bratenix.paysdk.response.UserManagerPayStatusRsp;
import com.bratenix.paysdk.response.entity.CardInfos;
import com.bratenix.paysdk.response.entity.FukaCardInfo;
import com.bratenix.paysdk.response.entity.PayInfo;
import com.bratenix.paysdk.response.entity.PayParamInfo;
import com.bratenix.paysdk.utils.FaceAuthUtils;
import com.bratenix.paysdk.utils.PayConstact;
import com.bratenix.paysdk.utils.PayUtils;
import com.bratenix.paysdk.utils.RiskCheckUtils;
import com.bratenix.paysdk.view.BankListDialog;
import com.bratenix.paysdk.view.PassWordDialog;

import com.hwangjr.rxbus.annotation.Subscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Screen for paying an order with selected Fuka cards plus an optional bank card for the
 * remainder, registered on RxBus from initView until onDestroy.
 */
@NBSInstrumented
public class PayFuCardPayActivity extends BaseActivity {
    private TextView btnOk;
    private ListView PayListView;
    private PayFukaAdapter payFukaAdapter;//支持支付列表
    private List<FukaCardInfo> fukaList;//福卡可支付列表

    private TextView combinAmount;//支付金额
    RelativeLayout bank_layout, choose_bank_layout, combin_add_icon_layout;
    private TextView bankname, bank_hint_tv;//选择银行卡
    private TextView delBank;//重新选择银行卡
    private LinearLayout select_bank_ly, smsCode_ly, cvn2_ly, date_ly;
    private CodeCountTextView sendYzmCode;
    private EditText confirm_code, date, cvv2;
    private PayInputEidtLisener bankEidtLinsener;
    private TextView addFcard;


    /**
     * Replaced by the server list in getBankList, so it can become null. Code that reads it checks
     * for null or empty first.
     */
    private List<CardInfos> bankList = new ArrayList<>();
    private String merNo;
    private String mallUserName;
    private String orderNo;

    /**
     * The bank card that covers the rest of the amount. It is null when no supported bank card is
     * chosen, and yufuPay then builds a Fuka-only request.
     */
    public CardInfos bankCardInfo = null;
    /**
     * Selected Fuka cards. setFukaInfo rebuilds it, list clicks toggle entries, and yufuPay
     * reorders it in place by ascending balance before splitting the amount.
     */
    public List<FukaCardInfo> payList = new ArrayList<>();
    private String cardNo;//银行卡号
    private String bankName;//银行名
    private String expired;//银行卡有效期
    private String bankNo;//银行卡对应编号
    private String phone;//绑定银行卡预留的手机号
    private String cacheId;
    private String cardType;
    private String mobileNum; //银行卡预留手机号
    /**
     * Parsed from the pay parameters in initData. The value -1 is shown as an order amount that
     * was not found, and the submit handler refuses to open the password dialog unless the amount
     * is positive.
     */
    private int amount;//支付金额,分为单位
    private PayParamInfo mPayParamInfo;
    private String tractId;
    /**
     * Written by the background thread started in initData and sent as the device fingerprint in
     * the payment request.
     */
    private String diveceFinger;
    private PassWordDialog passWordDialog;
    private BankListDialog bankBottomPop;
    /**
     * Whether a bank card may be used. When false, setBtnVisiable returns early when the Fuka
     * cards fall short, and the bank section is never forced visible by setFukaInfo.
     */
    private boolean isShowBank;
    private PaySdkConfig mPayConfig;
    private String personCustomId;
    /**
     * One-character flags cut from a card's transFields by showCreditCard. A flag of "1" means the
     * matching input row is required.
     */
    private String needSms = "";
    private String needExpire = "";
    private String needCvn = "";
    /**
     * Raw body of the last payment response. The face-auth and liveness handlers pass it to the
     * pay callback when they complete the payment after a risk check.
     */
    private String payResult;
    private RiskCheckUtils riskCheckUtils;

    @Override
    public int setLayout() {
        return R.layout.pay_activity_fu_card_pay;
    }

    @Override
    public void initData() {
        // The views used below, such as combinAmount and bank_layout, are bound in initView, so
        // initView must have run before this method. If the "payParams" extra is missing, the next
        // lines throw.
        mPayParamInfo = (PayParamInfo) getIntent().getSerializableExtra("payParams");
        bankBottomPop = new BankListDialog(this, bankBottomCallback, mPayParamInfo);
        mobileNum = mPayParamInfo.getMobileNum();
        orderNo = mPayParamInfo.getOrderNo();
        merNo = mPayParamInfo.getMerNo();
        mallUserName = mPayParamInfo.getMallUserName();
        // Integer.parseInt throws NumberFormatException if the amount string is not a plain
        // integer. For example, "1250" gives 1250 fen, which is shown as ¥12.50 if changeF2Yuan
        // converts fen to yuan.
        amount = Integer.parseInt(mPayParamInfo.getAmount());
        personCustomId = mPayParamInfo.getPersonCustomId();

        // Only an initial value. getFukaList, called at the end of this method, replaces it with
        // the filtered server list.
        fukaList = (List<FukaCardInfo>) getIntent().getSerializableExtra("fukaList");

        faceAuthUtils = new FaceAuthUtils(PayFuCardPayActivity.this, orderNo);
        riskCheckUtils = new RiskCheckUtils(PayFuCardPayActivity.this, orderNo, mobileNum);
        riskCheckUtils.setFaceAuthUtils(faceAuthUtils);
        bankBottomPop.setFaceAuthUtils(faceAuthUtils);
        //获取风控异常点
        try {
            // The device info call runs off the main thread, and its result is only read when
            // yufuPay builds the request. The catch only covers starting the thread, not errors
            // inside run.
            new Thread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    diveceFinger = DeviceUtil.getDevicesInfo(getApplicationContext(), "", "");
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }).start();
        } catch (Exception e) {
            showToast(e.getLocalizedMessage());
        }
        // -1 marks an amount that could not be found, so a message is shown instead of a yuan
        // value.
        if (amount != -1) {
            combinAmount.setText("¥" + PayUtils.changeF2Yuan(amount));
        } else {
            combinAmount.setText("订单金额未查出");
        }
        // The extra is read only when present, so an intent without it leaves isShowBank at its
        // default of false.
        if (getIntent().hasExtra("isShowBank")) {
            isShowBank = getIntent().getBooleanExtra("isShowBank", false);
        }
        if (isShowBank) {
            bank_layout.setVisibility(View.VISIBLE);
            bank_hint_tv.setVisibility(View.VISIBLE);
        } else {
            bank_layout.setVisibility(View.GONE);
            bank_hint_tv.setVisibility(View.GONE);
        }
        // Starts the loading chain: the Fuka list first, then, if isShowBank is set, the bank
        // list, and finally setFukaInfo.
        getFukaList();
    }

    @Override
    public void initView() {
        // The matching unregister is in onDestroy. Without registering, the @Subscribe handlers
        // below never receive add-card, face-auth or liveness events.
        RxBus.get().register(this);
        mPayConfig = PaySdkConfig.getInstance();


        // The dialog is created once here and reused by the submit button. Its confirm callback
        // starts yufuPay.
        initPasswordDialog();

        btnOk = findViewById(R.id.tv_submit);
        combin_add_icon_layout = findViewById(R.id.combin_add_icon_layout);
        combinAmount = findViewById(R.id.combin_pay_amount);

        addFcard = findViewById(R.id.combin_pay_add_fcard_text);
        PayListView = findViewById(R.id.combin_fuka_listview);

        bank_hint_tv = findViewById(R.id.bank_hint_tv);
        bankname = findViewById(R.id.combin_pay_bankname);
        delBank = findViewById(R.id.combin_pay_del_bank);
        bank_layout = findViewById(R.id.bank_layout);
        choose_bank_layout = findViewById(R.id.choose_bank_layout);
        select_bank_ly = findViewById(R.id.combin_pay_bank_ly);
        smsCode_ly = findViewById(R.id.combin_pay_smsCode_ly);
        cvn2_ly = findViewById(R.id.combin_pay_cvn2_ly);
        date_ly = findViewById(R.id.combin_pay_date_ly);


        sendYzmCode = findViewById(R.id.combin_pay_get_sms);
        confirm_code = findViewById(R.id.combin_pay_confirm_code);
        date = findViewById(R.id.combin_pay_date);
        cvv2 = findViewById(R.id.combin_pay_cvv2);
        // One watcher is shared by all three inputs, so any edit re-evaluates the submit button
        // against every required field.
        bankEidtLinsener = new PayInputEidtLisener();
        confirm_code.addTextChangedListener(bankEidtLinsener);
        cvv2.addTextChangedListener(bankEidtLinsener);
        date.addTextChangedListener(bankEidtLinsener);
        // The countdown-finished callback is empty, so nothing happens when the SMS countdown
        // ends.
        sendYzmCode.setCountDownCall(() -> {
        });
    }

    @Override
    public void initListener() {
        // The checks run in order: network, then each visible required input, then the
        // double-click guard, then the amount. The password dialog opens only if every check
        // passes.
        btnOk.setOnClickListener(v -> {
            if (isNetworkAvailable(PayFuCardPayActivity.this)) {
                // Each input is checked only while its row is visible. showCreditCard controls
                // which rows are shown. CVV2 must be exactly 3 characters, the expiry date at
                // least 4, and the SMS code at least 6.
                if (cvn2_ly.getVisibility() == View.VISIBLE) {
                    if (cvv2.getText().toString().length() != 3) {
                        showToast("请输入正确的cvv2");
                        // The click-exit hook is called before every early return as well as at
                        // the end, so each path out of the handler is reported.
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                }
                if (date_ly.getVisibility() == View.VISIBLE) {
                    if (date.getText().toString().length() < 4) {
                        showToast("请输入正确的有效日期");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                }
                if (smsCode_ly.getVisibility() == View.VISIBLE) {
                    if (confirm_code.getText().toString().length() < 6) {
                        showToast("请输入正确的手机验证码");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                }
                // The flow continues only when PayUtils.isFastDoubleClick returns true. Otherwise
                // the user is told not to repeat the action.
                if (PayUtils.isFastDoubleClick()) {
                    if (amount > 0) {
                        passWordDialog.show();
                    } else {
                        showToast("订单金额错误");
                    }
                } else {
                    showToast("请勿连续操作");
                }
            } else {
                showToast("请检查网络连接");
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        // Both the empty "choose bank" row and the row of the selected card open the same bank
        // list dialog.
        choose_bank_layout.setOnClickListener(v -> {
            bankBottomPop.show();
            NBSActionInstrumentation.onClickEventExit();
        });
        select_bank_ly.setOnClickListener(v -> {
            bankBottomPop.show();
            NBSActionInstrumentation.onClickEventExit();
        });
        // Opens the add-card screen with the same pay parameters. When a card is added, the
        // AddFuCardSuccessEvent handler reloads the Fuka list.
        addFcard.setOnClickListener(v -> {
            if (PayUtils.isFastDoubleClick()) {
                Intent intent = new Intent(PayFuCardPayActivity.this, PayAddFuCardActivity.class);
                intent.putExtra("payParams", mPayParamInfo);
                startActivity(intent);
            } else {
                showToast("请勿连续操作");
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        // Drops the bank card and resets the card inputs. The button then depends only on whether
        // the selected Fuka cards cover the amount.
        delBank.setOnClickListener(v -> {
            bankCardInfo = null;
            cvv2.setText("");
            date.setText("");
            // -1 clears the dialog's highlighted bank entry so that it matches bankCardInfo being
            // null.
            bankBottomPop.setSelectBankPos(-1);
            confirm_code.setText("");
            // A transFields value with '0' at positions 2 to 4 hides the SMS, CVV2 and expiry
            // rows.
            showCreditCard("00000000");
            select_bank_ly.setVisibility(View.GONE);
            choose_bank_layout.setVisibility(View.VISIBLE);
            // Runs after the inputs are cleared because clearing them fires the text watcher,
            // which also sets the button. This call decides the final state.
            setFukaVisiable();
            NBSActionInstrumentation.onClickEventExit();
        });
        // Uses the card fields that setPayCard stored from the chosen bank card.
        sendYzmCode.setOnClickListener(v -> {
            sendQucikSms();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    /**
     * 获取银行卡列表
     */
    private void getBankList() {
        // Fetches the user's bank cards for this merchant. On success it refreshes the dialog and
        // runs setFukaInfo.
        GetCardListRequest request = new GetCardListRequest(getRequestDeviceId(), PayConstact.URL_NAME.GET_CARD_LIST);
        request.setUserId(personCustomId);
        request.setMerNo(merNo);
        doRequest(gson.toJson(request), new CustomerObserver<GetCardListRsp>(PayFuCardPayActivity.this) {
            @Override
            public void onSuccess(GetCardListRsp getCardListRsp) {
                super.onSuccess(getCardListRsp);
                List<CardInfos> newCardInfos = getCardListRsp.getNewCardInfos();

                // The dialog is given the list even when it is null or empty, so its contents
                // always match bankList.
                bankList = newCardInfos;
                bankBottomPop.init(bankList);
                // The first card is taken as the default only if its isSupport value is 1.
                // Otherwise no bank card is preselected.
                if (bankList != null && !bankList.isEmpty()) {
                    bankCardInfo = bankList.get(0);
                    if (bankCardInfo.getIsSupport() != 1) {
                        bankCardInfo = null;
                    }
                }
                // Runs after bankList is set, so setBtnVisiable, called inside it, can pick a
                // fallback bank card from the new list.
                setFukaInfo();
            }
        });
    }

    /**
     * 获取福卡列表
     */
    private void getFukaList() {
        // Fixed query values are sent, and isDefault "2" excludes the default card. On success the
        // result feeds the adapter and then either getBankList or setFukaInfo.
        GetFKListRequest request = new GetFKListRequest(getRequestDeviceId(), PayConstact.URL_NAME.QUERY_FULIST);
        request.setUserId(personCustomId);
        request.setType("0");
        request.setRegisterNameCard("0");
        request.setOwnCard("0");
        request.setIsDefault("2");//不查询默认卡
        request.setMerchantId(merNo);
        doRequest(gson.toJson(request), new CustomerObserver<GetFKListRsp>(PayFuCardPayActivity.this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is kept by the base activity through addDisposable, presumably
                // so it can be disposed of with the screen.
                addDisposable(d);
            }

            // The stream calls below need Android API 24 (N), as the annotation declares.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSuccess(GetFKListRsp getFKListRsp) {
                super.onSuccess(getFKListRsp);
                // The server list replaces whatever came from the intent and may be null.
                fukaList = getFKListRsp.getCardInfos();
                if (fukaList != null && fukaList.size() != 0) {
                    // Cards with zero or negative balance and cards with status "02" are dropped,
                    // and the rest are sorted by balance, highest first. For example, balances 0,
                    // 500, 3000 and 1200 give the list 3000, 1200, 500.
                    fukaList = fukaList.stream()
                            .filter(item -> item.getBalance() > 0)//过滤零余额卡片
                            .filter(item -> !("02".equals(item.getSuportStatus())))//欺诈的福卡不展示在列表中
                            .sorted((item1, item2) -> item2.getBalance() - item1.getBalance())//降序排列
                            .collect(Collectors.toList());
                    // The adapter is created once and then given the new list on later reloads. It
                    // is attached to the ListView in initPayCardList.
                    if (payFukaAdapter == null) {
                        payFukaAdapter = new PayFukaAdapter(PayFuCardPayActivity.this, fukaList);
                    } else {
                        payFukaAdapter.setFkList(fukaList);
                    }
                    PayListView.setVisibility(View.VISIBLE);
                } else {
                    // With no usable Fuka card, the bank section is shown here whether or not
                    // isShowBank is set.
                    bank_hint_tv.setVisibility(View.VISIBLE);
                    choose_bank_layout.setVisibility(View.VISIBLE);
                    combin_add_icon_layout.setVisibility(View.VISIBLE);
                    bank_layout.setVisibility(View.VISIBLE);
                    PayListView.setVisibility(View.GONE);
                }
                // Bank cards are loaded before setFukaInfo when allowed, because the fallback bank
                // choice reads bankList.
                if (isShowBank) {
                    getBankList();
                } else {
                    setFukaInfo();
                }
            }
        });
    }

    /**
     * Called when the user picks a card in the bank dialog. setBtnVisiable then keeps the picked
     * card if it is supported.
     */
    private final BankListDialog.BankBottomCallback bankBottomCallback = (cardInfos, position) -> {
        setChooseBank(cardInfos);
        setBtnVisiable();
    };

    /**
     * Only a card whose isSupport value is 1 replaces bankCardInfo and fills the payment fields.
     * For any other card only the label is reset, and the previous bankCardInfo stays.
     */
    private void setChooseBank(CardInfos cardInfos) {
        if (cardInfos.getIsSupport() == 1) {
            bankCardInfo = cardInfos;
            setPayCard(cardInfos);
        } else {
            bankname.setText("选择银行卡");
        }
    }

    /**
     * 绘制支付列表
     */
    private void initPayCardList() {
        // The adapter can still be null when fukaList came only from the intent, and then no
        // adapter is attached.
        if (payFukaAdapter != null) {
            PayListView.setAdapter(payFukaAdapter);
            payFukaAdapter.notifyDataSetChanged();
        }
        // The list has two height helpers, one for more than three items and one for three or
        // fewer. Scrollbars are also kept visible in the short case.
        if (fukaList.size() > 3) {
            PayUtils.setListViewHeightBasedOnChildren(PayListView);
        } else {
            PayUtils.setListViewHeightBasedOnChildren2(PayListView);
            PayListView.setScrollbarFadingEnabled(false);
        }
        // A click toggles a card in and out of payList, unless the card has status "02" or a
        // balance that is not positive. In those cases only a message is shown.
        PayListView.setOnItemClickListener((parent, view, position, id) -> {
            FukaCardInfo bean = fukaList.get(position);
            // A status of "02" means the card is blocked from payment, and its own prompt message
            // is shown instead of selecting it.
            if (!TextUtils.isEmpty(bean.getSuportStatus()) && "02".equals(bean.getSuportStatus())) {
                if (!TextUtils.isEmpty(bean.getSuportStatus())) {
                    showToast(bean.getPromptMsg());
                }
            } else {
                if (bean.getBalance() < 0) {
                    showToast("请选择其他福卡");
                } else if (bean.getBalance() == 0) {
                    showToast("此卡余额为0,请选择其他福卡");
                } else {
                    // The selected flag drives the adapter's display, while payList drives the
                    // totals. Both are toggled together so they stay in step.
                    bean.setSelect(!bean.isSelect());
                    payFukaAdapter.notifyDataSetChanged();
                    // contains and remove use FukaCardInfo.equals, so the card found is the same
                    // one that setFukaInfo added.
                    if (!payList.contains(bean)) {
                        payList.add(bean);
                    } else {
                        payList.remove(bean);
                    }
                    setBtnVisiable();
                }
            }
        });
    }


    /**
     * 向选择福卡中添加银行卡兜底
     */
    private void setFukaInfo() {
        // Selection is rebuilt from scratch each time the lists reload, so earlier manual picks
        // are lost.
        payList.clear();
        if (fukaList != null && fukaList.size() > 0) {
            boolean isSelectBank = false;
            // Cards are taken in list order, highest balance first after getFukaList, and
            // selecting stops once the running total is greater than the amount. For example, with
            // amount 10000 and balances 6000, 3000 and 2000, all three are selected (6000, 9000,
            // then 11000 > 10000), and no bank card is needed.
            int selectAmount = 0;
            for (int i = 0; i < fukaList.size(); i++) {
                FukaCardInfo fukaCardInfo = fukaList.get(i);
                // Cards with status "02" are deselected and not counted. This matters for a list
                // that came from the intent without the getFukaList filter.
                if ("02".equals(fukaList.get(i).getSuportStatus())) {
                    fukaCardInfo.setSelect(false);
                } else {
                    selectAmount += fukaCardInfo.getBalance();
                    fukaCardInfo.setSelect(true);
                    payList.add(fukaCardInfo);
                    // The comparison is strict. With balances 6000 and 4000 against 10000, the
                    // loop ends with isSelectBank true. setBtnVisiable then sees 10000 >= 10000
                    // and hides the bank section again.
                    if (selectAmount > amount) {
                        isSelectBank = false;
                        break;
                    }
                }
                // Reached for every card that did not push the total past the amount, so ending
                // the loop without a break means the cards fall short.
                isSelectBank = true;
            }
            // The bank section is only toggled here when bank payment is allowed. Otherwise it
            // keeps the visibility set in initData.
            if (isShowBank) {
                if (isSelectBank) {
                    bank_hint_tv.setVisibility(View.VISIBLE);
                    choose_bank_layout.setVisibility(View.VISIBLE);
                    combin_add_icon_layout.setVisibility(View.VISIBLE);
                    bank_layout.setVisibility(View.VISIBLE);
                } else {
                    setNoBank();
                }
            }
            // Attaches the adapter and click handler only when there are cards to show.
            initPayCardList();
        }
        // Runs even when the Fuka list is empty or null, so the button and bank fallback are
        // always re-evaluated after a reload.
        setBtnVisiable();
    }

    /**
     * 福卡不满足时默认选择银行卡
     */
    private void setBtnVisiable() {
        // Sums the balances of the selected cards in fen. For example, amount 10000 with selected
        // balances 4000 and 3000 gives 7000, so a bank card is needed for 3000.
        int Balance = 0;
        for (int i = 0; i < payList.size(); i++) {
            Balance += payList.get(i).getBalance();
        }
        // When the selected cards cover the amount, the bank section is hidden and the bank card
        // is cleared. Otherwise, and only if bank payment is allowed, the chosen bank card is kept,
        // or the first listed bank card is chosen as the fallback. The button stays disabled when there is no bank card, when
        // the first bank card is not supported, or when no card is selected.
        if (Balance >= amount) {
            // setNoBank clears the card inputs, which fires the text watcher. The setEnabled(true)
            // at the end of this method runs afterwards and wins.
            setNoBank();
        } else {
            if (!isShowBank) {
                return;
            }
            bank_hint_tv.setVisibility(View.VISIBLE);
            choose_bank_layout.setVisibility(View.VISIBLE);
            combin_add_icon_layout.setVisibility(View.VISIBLE);
            bank_layout.setVisibility(View.VISIBLE);
            //默认选中银行卡兜底
            if (bankList == null || bankList.isEmpty()) {
                // With no bank cards listed, a shortfall cannot be covered, so the button is
                // disabled.
                btnOk.setEnabled(false);
                return;
            }
            // A card already picked in the dialog is kept. Otherwise the first listed card becomes
            // the fallback.
            if (bankCardInfo == null) {
                bankCardInfo = bankList.get(0);
            }
            // The fallback card is dropped if its isSupport value is not 1, and submitting stays
            // blocked.
            if (bankCardInfo.getIsSupport() != 1) {
                bankCardInfo = null;
                btnOk.setEnabled(false);
                return;
            }
            // Even with a valid bank card, at least one Fuka card must be selected on this screen.
            if (payList == null || payList.size() == 0) {
                btnOk.setEnabled(false);
                return;
            }
            // indexOf finds the card by equals, so the dialog highlights the entry that matches
            // bankCardInfo.
            bankBottomPop.setSelectBankPos(bankList.indexOf(bankCardInfo));
            setChooseBank(bankCardInfo);
        }
        // Reached when the cards cover the amount or a supported fallback bank card is set. The
        // text watcher may disable the button again when the user edits a required field.
        btnOk.setEnabled(true);
    }

    /**
     * 隐藏选择银行卡布局
     */
    private void setNoBank() {
        // Hides every bank-related view and clears all bank input state, so a later payment sends
        // no bank entry.
        bank_hint_tv.setVisibility(View.GONE);
        choose_bank_layout.setVisibility(View.GONE);
        bank_layout.setVisibility(View.GONE);
        combin_add_icon_layout.setVisibility(View.GONE);
        // With bankCardInfo null, yufuPay adds no bank PayInfo and sets risk auth way 1.
        bankCardInfo = null;
        showCreditCard("00000000");
        cvv2.setText("");
        date.setText("");
        confirm_code.setText("");
        select_bank_ly.setVisibility(View.GONE);
    }

    /**
     * 已选福卡余额足够支付时才启用提交按钮
     */
    private void setFukaVisiable() {
        // Used when the bank card is removed: the button is enabled only if the selected cards
        // alone reach the amount. For example, balances 6000 and 4000 against 10000 enable it.
        int Balance = 0;
        for (int i = 0; i < payList.size(); i++) {
            Balance += payList.get(i).getBalance();
        }
        btnOk.setEnabled(Balance >= amount);

    }

    /**
     * 发送快捷验证码
     */
    private void sendQucikSms() {
        // Sends the SMS request for the currently chosen bank card, using the values that
        // setPayCard cached. The amount is sent in fen.
        SendQuickPaySmsRequest request = new SendQuickPaySmsRequest(getRequestDeviceId(), PayConstact.URL_NAME.SEND_QUICK_PAYSMS);
        request.setUserId(personCustomId);
        request.setBankNo(bankNo);
        request.setTractId(tractId);
        request.setCardNo(cardNo);
        request.setCardType(cardType);
        request.setPhone(phone);
        request.setTransAmt(amount);
        doRequest(gson.toJson(request), new CustomerObserver<ResponseBaseEntity>(PayFuCardPayActivity.this) {
            @Override
            public void onSuccess(ResponseBaseEntity entity) {
                super.onSuccess(entity);
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button ready to retry.
                sendYzmCode.startCountDown();
            }
        });
    }

    /**
     * 显示银行卡在线支付需要的信息
     *
     * @param transFields
     */
    private void showCreditCard(String transFields) {
        // transFields must have at least five characters, or substring throws. Positions 2, 3 and
        // 4 hold the SMS, CVV2 and expiry flags, and only "1" shows a row.
        needSms = transFields.substring(2, 3);
        needCvn = transFields.substring(3, 4);
        needExpire = transFields.substring(4, 5);
        if ("1".equals(needSms)) {
            smsCode_ly.setVisibility(View.VISIBLE);
        } else {
            smsCode_ly.setVisibility(View.GONE);
        }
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

    /**
     * Caches the card's fields for the SMS request, shows the card label, and swaps the "choose"
     * row for the selected-card row.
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
        // The label joins the bank name, a card-type text and a shortened card number, all built
        // by PayUtils.
        bankname.setText(bankName + PayUtils.getBankCardType(cardType) + PayUtils.cardNum24(cardNo));
        select_bank_ly.setVisibility(View.VISIBLE);
        choose_bank_layout.setVisibility(View.GONE);
        // An empty transFields leaves the input rows as they were before.
        if (!TextUtils.isEmpty(cardInfos.getTransFields())) {
            showCreditCard(cardInfos.getTransFields());
        }
    }

    /**
     * 银行卡类输入监听
     */
    private class PayInputEidtLisener implements TextWatcher {
        /**
         * Holds the flags the watcher checks at positions 2 to 4. It is separate from the value
         * showCreditCard receives and changes only through setTransFields.
         */
        String transFields = "00000000";

        /**
         * Sets which fields this watcher requires. The value needs at least five characters for
         * the checks in onTextChanged.
         */
        public void setTransFields(String transFields) {
            this.transFields = transFields;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The counter starts at 1 and drops by one for each required field that is still too
            // short. The button is enabled only when the final value equals 1, that is when every
            // required field is long enough.
            int setAvailabl = 1;
            // The watcher's limits differ a little from the submit checks: here CVV2 needs at
            // least 3 characters, while the submit handler needs exactly 3.
            char[] chars = transFields.toCharArray();
            if ('1' == chars[2]) {//需要短信验证码
                if (confirm_code.getText().toString().length() < 6) {
                    setAvailabl--;
                }
            }
            if ('1' == chars[3]) {//需要cvn
                if (cvv2.getText().toString().length() < 3) {
                    setAvailabl--;
                }
            }
            if ('1' == chars[4]) {//需要expire
                if (date.getText().toString().length() < 4) {
                    setAvailabl--;
                }
            }
            // Each edit sets the button state, which can overwrite the state set earlier by
            // setBtnVisiable or setFukaVisiable.
            btnOk.setEnabled(setAvailabl == 1);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 初始化密码输入框
     */
    private void initPasswordDialog() {
        // Creates a password dialog titled "verify payment password" with confirm and cancel
        // buttons.
        passWordDialog = PassWordDialog.create(PayFuCardPayActivity.this, "验证支付密码", "确定", "取消", false, false);
        passWordDialog.setPasswordOnClickListener(new PassWordDialog.PasswordOnClickListener() {
            @Override
            public void onClick(String pwd) {
                // The password goes straight into yufuPay. The dialog is not dismissed here, so
                // dismissing it is left to the dialog itself.
                yufuPay(pwd);
            }

            @Override
            public void cancle() {
            }

            @Override
            public void forgetPassword() {
                // The dialog is dismissed before the password-recovery screen opens, and that
                // screen gets the same pay parameters.
                passWordDialog.dismiss();
                Intent intent = new Intent(PayFuCardPayActivity.this, PayFindPwdActivity.class);
                intent.putExtra("payParams", mPayParamInfo);
                startActivity(intent);
            }
        });
    }

    private PassGuardEdit PayPw;

    private TextView findPw;

    /**
     * Builds the payment request. Selected Fuka cards are charged from the smallest balance up,
     * and any remainder goes to the bank card. The request is sent only when the whole amount is
     * assigned.
     */
    private void yufuPay(String password) {
        // At least one Fuka card or a bank card is needed. With neither, only a message is shown.
        if (bankCardInfo == null && (payList == null || payList.isEmpty())) {
            showToast("请选择银行卡或福卡进行支付");
        } else {
            PayAllSignRequest request = new PayAllSignRequest(getRequestDeviceId(), PayConstact.URL_NAME.PAY_ALLSIGN);
            request.setUserId(personCustomId);
            request.setOrderNo(orderNo);
            request.setPaypwd(password);
            request.setPaySource("01");
            List<PayInfo> infos = new ArrayList<>();
            // accountBalance is the part of the amount not yet assigned, and isFlag stays true
            // until the whole amount is covered, which blocks sending.
            int accountBalance = amount;
            boolean isFlag = true;
            if (payList != null && !payList.isEmpty()) {
                //福卡支付列表,先使用面值最小的福卡支付
                for (int i = 0; i < payList.size() - 1; i++) {
                    // A bubble sort that stops early once a pass makes no swap. It reorders
                    // payList itself, so the list stays in ascending order after this call.
                    boolean isSort = false;
                    for (int j = 0; j < payList.size() - 1 - i; j++) {
                        if (payList.get(j).getBalance() > payList.get(j + 1).getBalance()) {
                            FukaCardInfo fkBean = payList.get(j);
                            payList.set(j, payList.get(j + 1));
                            payList.set(j + 1, fkBean);
                            isSort = true;
                        }
                    }
                    if (!isSort) {
                        break;
                    }
                }
                // Each card takes either its full balance or whatever remains. For example, with
                // amount 10000 and cards sorted as 2000, 3000 and 6000, the split is 2000, 3000
                // and 5000, and the 6000 card is only partly used.
                for (int i = 0; i <= payList.size() - 1; i++) {
                    // Cards left after the amount is covered get no PayInfo entry.
                    if (accountBalance <= 0) {
                        break;
                    }
                    if (payList.get(i).getBalance() > 0) {
                        FukaCardInfo cardItems = payList.get(i);
                        PayInfo fkInfo = new PayInfo();
                        fkInfo.setPayType("0");
                        fkInfo.setTractId("0");
                        fkInfo.setCacheId("0");
                        fkInfo.setBankNo("FKN");
                        fkInfo.setOutAccount(cardItems.getCardNo());
                        fkInfo.setOutAcctType("p5");
                        // A balance equal to the remainder goes to the else branch and also
                        // finishes the payment.
                        if (cardItems.getBalance() < accountBalance) {
                            fkInfo.setAmount(cardItems.getBalance());
                            accountBalance -= cardItems.getBalance();
                        } else {
                            fkInfo.setAmount(accountBalance);
                            accountBalance = 0;
                            // Clearing isFlag here allows sending without a bank card, because the
                            // Fuka cards covered everything.
                            isFlag = false;
                        }
                        infos.add(fkInfo);
                    }
                }
            }
            // Any shortfall goes to the bank card. For example, cards worth 7000 against 10000
            // leave 3000 for the bank entry.
            if (accountBalance > 0) {
                if (bankCardInfo != null) {
                    PayInfo bankPayInfo = new PayInfo();
                    bankPayInfo.setTractId(bankCardInfo.getTractId());//银行卡支付
                    bankPayInfo.setCacheId(bankCardInfo.getCacheId());//银行卡支付
                    bankPayInfo.setPayType("1");//银行卡支付
                    bankPayInfo.setBankNo(bankCardInfo.getBankNo());//银行卡支付
                    bankPayInfo.setOutAccount(bankCardInfo.getCardNo());//银行卡支付
                    bankPayInfo.setOutAcctType(bankCardInfo.getAccountType());//银行卡支付
                    // The bank entry is charged only the remainder, not the whole order amount.
                    bankPayInfo.setAmount(accountBalance);
                    bankPayInfo.setPhone(bankCardInfo.getMobile());//银行卡支付
                    // Expiry date, CVV2 and SMS code are read from the inputs as typed. A hidden
                    // row contributes whatever text its field holds, which is empty after
                    // setNoBank or delBank.
                    bankPayInfo.setExpired(date.getText().toString());//银行卡支付
                    bankPayInfo.setCvn2(cvv2.getText().toString());//银行卡支付
                    bankPayInfo.setSmsCode(confirm_code.getText().toString());//银行卡支付
                    infos.add(bankPayInfo);
                    isFlag = false;
                } else {
                    // Without a bank card, a shortfall stops the payment with a message, and no
                    // request is sent.
                    showToast("余额不足,可选择多张福卡搭配一张银行卡完成付款");
                    isFlag = true;
                }
            }
            // Merchant, user name and device fingerprint are only added when the request is
            // actually sent.
            if (!isFlag) {
                request.setMerNo(merNo);
                request.setMallUserName(mallUserName);
                request.setDeviceFinger(diveceFinger);
                //风控处理
                if (bankCardInfo != null) {
                    // The auth way follows bankCardInfo, not whether a bank entry was added. A set
                    // bank card gives 9 even when the Fuka cards covered everything.
                    request.setRiskAuthWay(9);
                } else {
                    request.setRiskAuthWay(1);
                }
                // infos lists the Fuka entries first, smallest balance first, followed by the bank
                // entry if there is one.
                request.setInfos(infos);
                doRequest(gson.toJson(request), new CustomerObserver<String>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The disposable is kept by the base activity, in the same way as in
                        // getFukaList.
                        addDisposable(d);
                    }

                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onSuccess(String responseBody) {
                        super.onSuccess(responseBody);
                        payResult = responseBody;
                        // The body is parsed only to read the risk remark. The raw string, not the
                        // parsed object, goes to the pay callback.
                        PayGenerateRsp payGenerateRsp = gson.fromJson(responseBody, PayGenerateRsp.class);
                        if (payGenerateRsp != null) {
                            // The check-risk state is kept in a static field shared across the
                            // SDK. Risk remark 1 or 2 sends the flow through riskCheckUtils, and
                            // success is reported only after that check passes. If the response
                            // parses to null, the earlier static value is kept but is not used
                            // for this payment.
                            PayConstact.CODE.checkRiskState = payGenerateRsp.getRiskRemark() == 1 || payGenerateRsp.getRiskRemark() == 2;
                        }
                        // With a risk remark of 1 or 2, success waits for riskCheckUtils.
                        // Otherwise the payment is reported at once and the screen closes.
                        if (payGenerateRsp != null && PayConstact.CODE.checkRiskState) {
                            riskCheckUtils.riskCheck(payGenerateRsp.getRiskRemark(), new RiskCheckUtils.RiskCheckCallBack() {
                                @Override
                                public void smsCheckCancel() {
                                }

                                @Override
                                public void smsCheckSuccess() {
                                    // payCallback may be unset, so it is null-checked. The
                                    // PaySuccessEvent is posted either way before the screen
                                    // closes.
                                    if (mPayConfig.payCallback != null) {
                                        mPayConfig.payCallback.paySuccess(responseBody);
                                    }
                                    RxBus.get().post(new PaySuccessEvent());
                                    finish();
                                }
                            });
                        } else {
                            // No risk step is needed, so success is reported from the response
                            // right away.
                            if (mPayConfig.payCallback != null) {
                                mPayConfig.payCallback.paySuccess(responseBody);
                            }
                            RxBus.get().post(new PaySuccessEvent());
                            finish();
                        }
                    }
                });
            }
        }
    }

    private FaceAuthUtils faceAuthUtils;

    @Subscribe
    public void faceAuthResult(FaceAuthResultEvent event) {
        // Events are ignored until initData has created faceAuthUtils.
        if (faceAuthUtils != null) {
            // Check type 1 means face binding is done, and the user is sent to add a bank card.
            // Any other check type completes the payment using the saved payResult once the face passed.
            if (event.getCheckType() == 1) {
                if (event.isFaceAuthState()) {
                    //完成人脸绑定并且已经实名认证，跳转到绑卡页面
                    faceAuthUtils.getPayStatusInfo(false, null);
                    // Opens the add-bank screen. When it posts AddBankSuccessEvent, addBankSuccess
                    // reloads the bank list.
                    Intent intent = new Intent(PayFuCardPayActivity.this, PayAddBankNoActivity.class);
                    intent.putExtra("payParams", mPayParamInfo);
                    startActivity(intent);
                    if (bankBottomPop != null) {
                        bankBottomPop.dismiss();
                    }
                }
            } else if (event.isFaceAuthState()) {
                // Completes the payment held back by the risk check, using the response body that
                // yufuPay stored.
                if (mPayConfig.payCallback != null) {
                    mPayConfig.payCallback.paySuccess(payResult);
                }
                RxBus.get().post(new PaySuccessEvent());
                finish();
            }
        }
    }

    @Subscribe
    public void addBankSuccess(AddBankSuccessEvent event) {
        // A newly added bank card appears after getBankList, which ends in setFukaInfo and resets
        // the selection.
        getBankList();
    }

    @Subscribe
    public void addFuCardSuccess(AddFuCardSuccessEvent event) {
        // Reloads and re-filters the Fuka list, then runs the bank and selection steps again
        // through the usual chain.
        getFukaList();
    }

    @Subscribe
    public void faceAuthSuccess(FaceAuthSuccessEvent event) {
        if (faceAuthUtils != null) {
            FaceAuthUtils.UserInfoCallBack userInfoCallBack = null;
            // Only when the risk type is 2 does fetching the pay status go on to request the
            // liveness URL. In other cases no callback is passed.
            if (riskCheckUtils != null && riskCheckUtils.getRiskType() == 2) {
                userInfoCallBack = new FaceAuthUtils.UserInfoCallBack() {
                    @Override
                    public void userInfo(UserManagerPayStatusRsp rsp) {
                        faceAuthUtils.getUserLiveNessUrl();
                    }
                };
            }
            // The first argument is true here and false in faceAuthResult. Its effect is inside
            // FaceAuthUtils.
            faceAuthUtils.getPayStatusInfo(true, userInfoCallBack);
        }
    }

    @Subscribe
    public void liveNess(LiveNessEvent event) {
        if (faceAuthUtils != null) {
            // Of the three callbacks, only payFaceAuthResult acts. It finishes the payment with
            // the stored response, and the other two do nothing.
            faceAuthUtils.queryUserLiveNessResult(new FaceAuthUtils.FaceAuthCallBack() {
                @Override
                public void faceAuthResult(UserLiveNessRsp userLiveNessRsp) {
                }

                @Override
                public void faceAuthFailed(String code, String msg) {
                }

                // Reports success with payResult, posts PaySuccessEvent and closes the screen, the
                // same way as the other success paths.
                @Override
                public void payFaceAuthResult(UserLiveNessRsp rsp) {
                    if (mPayConfig.payCallback != null) {
                        mPayConfig.payCallback.paySuccess(payResult);
                    }
                    RxBus.get().post(new PaySuccessEvent());
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so that no RxBus event reaches this activity after it is
        // destroyed. The dialog is dismissed and the risk countdown cancelled for the same reason.
        RxBus.get().unregister(this);
        if (bankBottomPop != null) {
            bankBottomPop.dismiss();
        }
        // Stops the risk-check countdown so that it does not keep running after the screen is
        // gone.
        if (riskCheckUtils != null) {
            riskCheckUtils.cancleCountDown();
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Passes each touch event to the instrumentation hook and then to the normal dispatch. The
        // return value is unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This and the other lifecycle overrides below wrap the super call in instrumentation
        // begin and end hooks and add no other behaviour.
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
