/*
 * Shows one credit card's repayment limits and latest repayment, checks the amount the user
 * enters, and opens a BankPopPay payment popup. The card item comes in through the intent.
 * initData requests the card info. A success response fills the views through fillCardInfo, which
 * then requests the payment token list. The "next" click checks the amount against cardInfo and
 * opens the popup with the stored tokens. onRestart requests the tokens again, and the loadSource
 * marker decides whether that response reopens the popup. The click handler, the popup and the
 * token callback share cardInfo, tokenList, repayAmount and payPop.
 */
package com.bratenix.paltform.credit.sdk.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.core.utils.GlideUtils;
import com.bratenix.core.utils.PassGuardKeyUtils;
import com.bratenix.paltform.credit.sdk.CreditCardConfig;
import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.bean.UpRepayCardListItem;
import com.bratenix.paltform.credit.sdk.bean.UpRepayTokenListItem;
import com.bratenix.paltform.credit.sdk.bean.rsp.UpRepayCardInfoRsp;
import com.bratenix.paltform.credit.sdk.bean.rsp.UpRepayTokenListRsp;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paltform.credit.sdk.http.RequestApi;
import com.bratenix.paltform.credit.sdk.poppay.BankPopPay;
import com.bratenix.paltform.credit.sdk.utils.AmountUtils;
import com.bratenix.paltform.credit.sdk.utils.CCConstant;
import com.bratenix.paltform.credit.sdk.utils.CardNoUtils;
import com.bratenix.paltform.credit.sdk.utils.DateUtils;
import com.bratenix.paltform.credit.sdk.utils.LogUtil;
import com.bratenix.paltform.credit.sdk.utils.MoneyTextWatcher;

import java.util.List;

/**
 * 信用卡还款输入金额界面
 */

@NBSInstrumented
public class CCRepaymentNextActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG =  "CCRepaymentNextActivity";
    //继承自 BaseActivity

    /**************************** 第三方打标 ****************************/
    public PassGuardKeyUtils passGuardEridUtils;
    /*****************************************************************/

    /**
     * 请求成功标志
     */
    private boolean cardInfoLoaded = false;

    // 标题栏 相关控件
    private TextView returnView, titleView;

    // 展示银行信息
    private ImageView bankLogo;
    private TextView bankInfo, bankTime;

    //货币符号、输入框输入的金额提示、最低 最高还款金额、当月还款次数
    private TextView moneyText, singleMoney, monthCounts;
    //输入还款金额 和 下一步
    private EditText moneyInput;
    private Button nextButton;

    private UpRepayCardListItem cardItem ;
    private UpRepayCardInfoRsp cardInfo ;
    /**
     * Payment tokens from the latest successful token response. They are handed to each new popup
     * and stay null until the first such response arrives.
     */
    private List<UpRepayTokenListItem> tokenList;
    /**
     * Trimmed text from the amount input, captured on each "next" click. A later onRestart token
     * reload reopens the popup only when this is non-empty.
     */
    private String repayAmount ;

    /**
     * Replaced by a new instance on every showPayPop. Once created it stays non-null, which marks
     * that a popup has been opened at least once.
     */
    private BankPopPay payPop ;
    /**
     * Records which path requested the token list: "initData" after the card info loads,
     * "onRestart" after the activity comes back. Only the "onRestart" value lets a token response
     * reopen the popup.
     */
    private String loadSource = "";

    /**
     * Every touch event is reported to the NBS gesture instrumentation before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int intiLayout() {
        return R.layout.sdk_activity_cretid_repayment_next;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.tv_title);
        returnView = findViewById(R.id.btn_return);

        bankLogo = findViewById(R.id.repay_next_bank_logo);
        bankInfo = findViewById(R.id.repay_next_bank_info);
        bankTime = findViewById(R.id.repay_next_bank_time);
        moneyText = findViewById(R.id.repay_next_bank_money_tv2);
        moneyInput = findViewById(R.id.repay_next_bank_inputmoney_et);
        singleMoney = findViewById(R.id.repay_next_bank_singlemoney);
        monthCounts = findViewById(R.id.repay_next_bank_month_counts);
        nextButton = findViewById(R.id.sdk_repayment_next_btn);

        // The watcher gets both the input and the "next" button, so typing can act on the button.
        moneyInput.addTextChangedListener(new MoneyTextWatcher(moneyInput, nextButton));

        titleView.setText("信用卡还款");
        nextButton.setOnClickListener(this);
        returnView.setOnClickListener(this);

        setCustomBtnColor(nextButton);
    }

    @Override
    public void initData() {
        // Without the "cardListItem" extra no card info is requested, so cardInfo stays null and
        // the "next" click only shows the query-failed toast.
        if (getIntent().hasExtra("cardListItem")){
            this.cardItem = (UpRepayCardListItem) getIntent().getExtras()
                    .getSerializable("cardListItem");

            loadCardInfo(this.cardItem.bankNo, this.cardItem.accountNo) ;
        }

        /**************************** 第三方打标 ****************************/
        passGuardEridUtils = new PassGuardKeyUtils(this, CreditCardConfig.getInstance().requestUrl, 20, null);
        /*****************************************************************/
    }


    //请求【我的信用卡】还款信息接口
    private void loadCardInfo(String oldbankauth, String cardnum) {
        RequestApi.doUpRepayCardInfo(CCRepaymentNextActivity.this, oldbankauth,cardnum,
                new CustomerObserver<UpRepayCardInfoRsp>(this) {
                    @Override
                    public void onSuccess(UpRepayCardInfoRsp rsp) {
                        // The response is kept even when its code is not the success code. onClick
                        // then gets past its null check and can end in the "not supported" toast
                        // because the flag below stays false.
                        cardInfo = rsp;

                        if (CCConstant.HTTP_RESPONSE_CODE.equals(cardInfo.getRespCode())) {
                            try {
                                // The flag is set before the views are filled, so an exception
                                // inside fillCardInfo still leaves the card payable. That
                                // exception is only logged.
                                cardInfoLoaded = true ;
                                fillCardInfo();
                            }catch (Exception e){
                                LogUtil.v(TAG, "setRepayInfo" + e.getMessage(), true);
                            }
                        }
                    }
                });
    }

    // 请求【我的信用卡】获取TOKEN
    private void loadTokenList() {
        RequestApi.doUpRepayTokenList(CCRepaymentNextActivity.this,
                new CustomerObserver<UpRepayTokenListRsp>(this) {
                    @Override
                    public void onSuccess(UpRepayTokenListRsp rsp) {
                        if ( CCConstant.HTTP_RESPONSE_CODE.equals(rsp.getRespCode()) ){
                            tokenList = rsp.list;

                            // This reopens the popup with the fresh tokens only when the reload
                            // came from onRestart, a popup was opened before, and an amount was
                            // entered.
                            if ("onRestart".equals(loadSource) && payPop != null
                                    && !TextUtils.isEmpty(repayAmount))
                                showPayPop();
                        }
                    }
                });
    }

    private void showPayPop() {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", cardInfo.orderNo);
        bundle.putString("toPayBankName", cardInfo.bankName);
        bundle.putString("toPayAccountNo", cardItem.accountNo);
        // The entered amount is converted with changeY2F before it goes into the popup. The bundle
        // carries the order number, the bank name and the card's account number.
        String money = AmountUtils.changeY2F(repayAmount);
        // The popup is built on every call, with the current amount and bundle; a showing one is
        // closed first.
        if (payPop != null && payPop.bankPopView != null && payPop.bankPopView.isShowing()) {
            payPop.dismiss();
        }
        payPop = new BankPopPay(this, "付款详情", money, bundle);
        payPop.setList(tokenList);
        payPop.openPayInfo();
    }


    /**
     * Each text view is set only when its source strings are non-empty; the remaining-count line
     * is always set. It ends by loading the token list, so the tokens are requested only after the
     * card info arrives.
     */
    private void fillCardInfo() throws Exception{
        if (cardInfo != null) {
            if (!TextUtils.isEmpty(cardInfo.staticURL))
                GlideUtils.loadImage(this, cardInfo.staticURL, bankLogo, 0, 0);
            if (!TextUtils.isEmpty(cardInfo.bankName)) {
                String cardNo = CardNoUtils.subCardNoFour(cardItem.accountNo);
                bankInfo.setText(cardInfo.bankName + "(" + cardNo + ")");
            }
            if (!TextUtils.isEmpty(cardInfo.txnTime) &&
                    !TextUtils.isEmpty(cardInfo.txnAmt)) {
                // The time is reformatted from the "MMddHHmm" pattern to "MM-dd HH:mm", so
                // 03151430 reads 03-15 14:30.
                String time = DateUtils.formatStringToString(cardInfo.txnTime,
                        "MMddHHmm", "MM-dd HH:mm");
                bankTime.setText("最近还款：" + time + "\t¥" +
                        AmountUtils.fentoY(cardInfo.txnAmt));
            }
            // The range line needs both limits present. A single missing limit leaves the line as
            // the layout set it.
            if (!TextUtils.isEmpty(cardInfo.highest) &&
                    !TextUtils.isEmpty(cardInfo.lowest))
                singleMoney.setText("¥" + AmountUtils.fentoY(cardInfo.lowest) +
                        "≤单笔还款金额≤¥" + AmountUtils.fentoY(cardInfo.highest));

            monthCounts.setText("本卡当月还款次数剩余:" + cardInfo.monthCount + "次");
        }

        // Setting the marker to "initData" keeps this first token response from opening the popup.
        loadSource = "initData";
        loadTokenList();
    }


    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        // The marker is set before the request, so the token callback sees "onRestart" and may
        // reopen the popup.
        loadSource = "onRestart";
        loadTokenList();
        NBSAppInstrumentation.activityRestartEndIns();
    }




    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);

        if (v.getId() == R.id.btn_return) {//返回
            finish();
        } else if (v.getId() == R.id.sdk_repayment_next_btn) {//下一步

            // The checks run in this order: empty amount, missing cardInfo, below the lowest,
            // above the highest, no repayments left this month, card info loaded. Each failure
            // shows its own toast and ends the click.
            repayAmount = moneyInput.getText().toString().trim();

            if (TextUtils.isEmpty(repayAmount)) {
                showToast("请输入还款金额");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            if (cardInfo == null) {
                showToast("查询信用卡信息失败,请重试");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            try {
                // The fen limits are converted with changeF2Y and then compared as floats with the
                // typed amount. A non-numeric amount or limit throws here and is only logged, with
                // no toast.
                String repLowest = AmountUtils.changeF2Y(cardInfo.lowest);
                String repHighest = AmountUtils.changeF2Y(cardInfo.highest);
                float repay_money = Float.parseFloat(repayAmount);
                float r_lowest = Float.parseFloat(repLowest);
                float r_highest = Float.parseFloat(repHighest);

                if (repay_money < r_lowest) {
                    showToast("单笔最低还款¥" + AmountUtils.fentoY(cardInfo.lowest));
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                } else if (repay_money > r_highest) {
                    showToast("单笔最高还款¥" + AmountUtils.fentoY(cardInfo.highest));
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                if (cardInfo != null) {
                    // A monthCount of exactly zero blocks the payment. Other values pass on.
                    if (cardInfo.monthCount == 0) {
                        showToast("本月信用卡还款次数已用完");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                }

                // The flag is false when the card-info response carried a non-success code, so
                // such a card gets the "not supported" toast instead of the popup.
                if(cardInfoLoaded)
                    showPayPop();
                else
                    showToast("暂不支持此卡还款");

            } catch (Exception e) {
                // A parse or popup failure ends the click silently apart from this log line.
                LogUtil.v(TAG, "onClick" + e.getMessage(), true);
            }
        }

        NBSActionInstrumentation.onClickEventExit();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//处理Back的监听
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back first closes a showing payment popup and keeps the activity open. A second back
        // finishes it. Returning true consumes the key in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //判断是否弹出输入支付密码框
            if (payPop != null && payPop.bankPopView != null && payPop.bankPopView.isShowing()) {
                payPop.dismiss();
                return true;
            }

            /* 结束Activity&从栈中移除该Activity */
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




    //------------应用第三方打标类------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the super call in the NBS begin and end instrumentation
        // calls.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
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

    //------------应用第三方打标类------------
}
