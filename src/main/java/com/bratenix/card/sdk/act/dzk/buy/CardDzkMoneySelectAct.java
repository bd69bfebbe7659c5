/*
 * Lets a user choose an electronic card face style, a face value and a count, then places and pays
 * for the order. On create, the style id from the intent drives a style-list request that fills a
 * ViewPager and its dot row. Each selected page starts a quota query, and its response decides
 * whether a fee is added. Value and count changes recalculate the displayed total and the shared
 * fee field rateF. The order button validates the inputs, builds fukaOrder and then chains a
 * make-order request, a sign request and either the wallet-pay listener or the PaySdk flow, which
 * ends on the success screen.
 */
package com.bratenix.card.sdk.act.dzk.buy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.common.CardInVioceAct;
import com.bratenix.card.sdk.act.dzk.order.CardDzkSuccessAct;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.CommonRequest;
import com.bratenix.card.sdk.entity.req.CreateOrderFukaSignReq;
import com.bratenix.card.sdk.entity.req.PreToOrderBean;
import com.bratenix.card.sdk.entity.req.QueryFukaLimitQuotaReq;
import com.bratenix.card.sdk.entity.req.VirtualCardMakeOrderReq;
import com.bratenix.card.sdk.entity.rsp.CardStyleListByCardTypeRsp;
import com.bratenix.card.sdk.entity.rsp.CreateOrderFukaSignRsp;
import com.bratenix.card.sdk.entity.rsp.NewMakeOrderRsp;
import com.bratenix.card.sdk.entity.rsp.QueryFukaLimitQuotaRsp;
import com.bratenix.card.sdk.entity.rsp.QueryUserInfoRsp;
import com.bratenix.card.sdk.entity.rsp.item.CardStyleListByCardTypeItem;
import com.bratenix.card.sdk.entity.rsp.item.CardTypeStyleItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.ActivityCollector;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.LibUtils;
import com.bratenix.card.sdk.utils.OpenPayOrCert;
import com.bratenix.card.sdk.utils.ProtocolStyleHelper;
import com.bratenix.card.sdk.utils.ZoomOutPageTransformer;
import com.bratenix.card.sdk.view.popupwindow.CardDzkMoneyPopupWindow;
import com.bratenix.core.utils.GlideUtils;
import com.bratenix.paysdk.PaySdk;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 电子卡选择面值页面
 *
 * @ClassName: CardDzkMoneySelectAct
 * @PackageName: com.bratenix.card.sdk.act.dzk.buy
 */
@NBSInstrumented
public class CardDzkMoneySelectAct extends CardBaseActivity implements View.OnClickListener, CheckBox.OnCheckedChangeListener {
    /**
     * Read from the intent extra in onCreate; its id feeds getCardStyleList and its style type
     * name decides whether the equity phone row is shown.
     */
    private CardTypeStyleItem cardTypeStyleitem;
    private String cardTypeStyleId;
    private TextView mTitle;
    private ImageView mBtnRetun;
    private TextView mSelectMoneyTv;
    private ImageView mSubtraNumImg, mAddNumImg;
    private TextView mCardNumTv;
    private RadioGroup mCardPwdRg;
    private EditText cardpwd_phone_et;
    private EditText cardpwd_phone_yzm_et;
    private TextView cardpwd_phone_yzm_send;
    private EditText mEquityEt;
    private RelativeLayout mEquityLayout;
    private CheckBox mProtrolCb;
    private TextView mInvoiceTitleTv;
    private TextView mTotalMoneyTv;
    private TextView mServiceMoneyTv;
    private Button mCreateOrderBtn;
    private ScrollView mScrollView;
    private RelativeLayout mViewPageLayout;
    private RelativeLayout mInvoiceLayout;
    private LinearLayout mLinearLayout;
    private CardDzkMoneyPopupWindow dzkMoneySelectPop;
    private OpenPayOrCert openPayOrCert;
    /**
     * Mirrors the protocol checkbox through onCheckedChanged; verificationin refuses to place an
     * order while it is false.
     */
    private boolean isAgree;
    /**
     * Fee in yuan set by calculateMoney, or zero when the quota response needs no fee; createOrder
     * adds it to the order amount and also sends it as the service charge.
     */
    private double rateF;
    private View mDotView;
    /**
     * Index of the page whose dot is enabled; it starts at 0, matching the first dot that
     * getCardStyleList enables once the list loads.
     */
    private int mNum;
    private LinearLayout cardpwd_phone_ll;
    private TextView orderTvPrivacy;
    private String buyCardPhone, qyPhone;
    private ViewPagerAdapter viewpageAdapter;
    private ViewPager viewpage;

    /**
     * Face value chosen in the popup; it stays empty until a choice is made, and both
     * calculateMoney and verificationin treat empty as nothing selected.
     */
    private String dzkMoney = "";
    private PreToOrderBean preToOrderBean;
    /**
     * onActivityResult compares the request code against the literal 101, so both must stay equal.
     */
    private final int INVOICE_CODE = 101;
    /**
     * Face value times count, set in verificationin just before createOrder reads it.
     */
    private double totolOrderAmt;
    /**
     * 1 when the password radio button is checked, 2 for the phone radio button; sent as
     * getCardInfosWay and parsed back to an int when paying.
     */
    private int selectCardPwdType = 1;
    private String cardPwdPhone;
    private String buyCardPhoneYzm;

    /**
     * Card count, kept at 9 or below by the plus-button check.
     */
    private int dzkNum = 0;
    /**
     * Runs when a value is picked in the popup: it shows the value in dark text and recomputes
     * total and fee with the current count.
     */
    CardDzkMoneyPopupWindow.DzkPopCallback dzkPopCallback = new CardDzkMoneyPopupWindow.DzkPopCallback() {
        @Override
        public void selectMoney(String money) {
            dzkMoney = money;
            mSelectMoneyTv.setText(money);
            mSelectMoneyTv.setTextColor(getResources().getColor(R.color.card_color_333333));
            calculateMoney(dzkMoney + "", dzkNum);
        }
    };

    /**
     * Total is value times count; with value "100" and count 3 the total text is built from 300.0,
     * and with a 1 percent fee rate from the quota response rateF becomes 3.0. An empty value
     * returns at once, which happens before any value is chosen.
     */
    private void calculateMoney(String money, int num) {
        if (TextUtils.isEmpty(money)) {
            return;
        }

        if (num > 0) {
            double valueF = Double.parseDouble(money) * num;
            mTotalMoneyTv.setText("¥" + AmountUtils.branTOchyuan2(valueF + ""));
            // The fee is recalculated only when the quota response says a fee is needed. Otherwise
            // rateF is reset to zero, so no fee is added to the order amount in createOrder.
            if (quotaRsp != null && quotaRsp.isNeed()) {
                rateF = calculateRate(valueF);
                mServiceMoneyTv.setText("含技术服务费:¥" + rateF);
            } else {
                rateF = 0;
                mServiceMoneyTv.setText("含技术服务费:¥0.00");
            }
        } else {
            mServiceMoneyTv.setText("含技术服务费:¥0.00");
        }
    }

    /**
     * Fee is money times feeRate/100 when a quota response exists, or money times 0.02 otherwise,
     * raised to at least 0.1 and then rounded to two decimals. For 300 at rate 1 the fee is 3.00;
     * for 5 at rate 1 the raw 0.05 becomes 0.1.
     */
    private double calculateRate(double money) {
        double tmp = money * (quotaRsp != null ? Double.valueOf(quotaRsp.getFeeRate() + "") / 100 : 0.02f);
        return Double.parseDouble(String.format("%.2f", tmp <= 0.1 ? 0.1 : tmp));
    }

    /**
     * Last quota response for the selected card type; it is replaced on every page change, and
     * calculateMoney reads it to decide on the fee.
     */
    private QueryFukaLimitQuotaRsp quotaRsp;

    /**
     * 下单
     */
    private void commitOrder() {
        // Sends the request built by createOrder; only a response code of "0000000" moves on to
        // the sign step, and any other code stops the flow here.
        String reqStr = gson.toJson(fukaOrder);
        doObRequest(reqStr, new PurchaseObserver<NewMakeOrderRsp>(this) {
            @Override
            public void onSuccess(NewMakeOrderRsp rsp) {
                super.onSuccess(rsp);
                if (rsp.getRespCode().equals("0000000")) {
                    createFukaOrder(rsp.getOrderNo());
                }
            }
        });
    }

    /**
     * Order number returned by the make-order step; it is sent as the merchant order id and later
     * passed to the wallet listener and the success screen.
     */
    String makeOrdeId;

    /**
     * Second step of checkout: builds the sign request from the user config and the amount already
     * in fukaOrder, so createOrder and commitOrder must have run first.
     */
    private void createFukaOrder(String orderNo) {
        this.makeOrdeId = orderNo;
        CreateOrderFukaSignReq req = new CreateOrderFukaSignReq(getRequestDeviceId(), "CreateOrderFukaSign.Req");
        req.setUserId(CardConfig.getInstance().userId);
        req.setGoodsType("015");
        req.setMerchantInfoRecordId("051");
        req.setMerchantOrderAmt(fukaOrder.getOrderAmount());
        req.setMerchantOrderId(makeOrdeId);
        req.setPhoneNum(CardConfig.getInstance().mobile);
        req.setMerchantUserId(CardConfig.getInstance().userId);
        String reqStr = gson.toJson(req);
        doObRequest(reqStr, new PurchaseObserver<CreateOrderFukaSignRsp>(this) {
            @Override
            public void onSuccess(CreateOrderFukaSignRsp rsp) {
                super.onSuccess(rsp);
                // Wallet pay is used only when the config both enables it and supplies a listener;
                // otherwise the PaySdk flow is opened with the merchant id and sign order number.
                if (CardConfig.getInstance().supportWalletPay && null != CardConfig.getInstance().walletPayListener) {
                    CardConfig.getInstance().walletPayListener.walletPay(rsp.getMerchantId(), makeOrdeId, rsp.getOrderNo(),
                            fukaOrder.getOrderAmount(), 0, 99, Integer.valueOf(fukaOrder.getGetCardInfosWay()));
                    // After handing off to the wallet listener, all collected activities are
                    // finished, so this screen does not wait for a payment result.
                    ActivityCollector.finishAll();
                } else {
                    openPay(rsp.getMerchantId(), rsp.getOrderNo());
                }
            }
        });
    }

    /**
     * Source of the mobile number passed to the invoice screen.
     */
    public QueryUserInfoRsp rsp = new QueryUserInfoRsp();
    /**
     * Built by createOrder in verificationin and then read by commitOrder, createFukaOrder and
     * openPay.
     */
    private VirtualCardMakeOrderReq fukaOrder;

    /**
     * Assembles the make-order request from the page state; dzkMoney, totolOrderAmt, rateF and
     * preToOrderBean must already be set, which verificationin ensures.
     */
    private VirtualCardMakeOrderReq createOrder() {
        // 下单准备
        VirtualCardMakeOrderReq req = new VirtualCardMakeOrderReq(getRequestDeviceId(), "VirtualCardMakeOrder.Req");
        req.setMobile(CardConfig.getInstance().mobile);
        req.setOrderType(0);
        // Same thresholds as the real-name dialog in verificationin: a face value above 1000 or a
        // total above 10000 marks the order as needing real-name verification.
        if (Double.valueOf(dzkMoney) > 1000 || totolOrderAmt > 10000) {
            req.setIsRealname(1);// 是否需要实名认证
        } else {
            req.setIsRealname(0);// 是否需要实名认证
        }
        // Order content is the count and the converted face value joined by a comma, for example 3
        // cards of "100".
        req.setOrderContent(dzkNum + "," + AmountUtils.changeY2Fen(dzkMoney + ""));
        // add sums total and fee through BigDecimal before conversion, so with 300.0 and 3.0 the
        // amount is built from 303.0.
        req.setOrderAmount(AmountUtils.changeY2Fen(add(totolOrderAmt, rateF) + "") + "");
        req.setCardStyle(preToOrderBean.getCardStyle());
        req.setBisnessType("1");// 卡类型标识
        req.setPayMode(2);// 支付方式
        // Only the paper (2) and electronic (3) invoice types carry the invoice id from the
        // invoice screen; any other type sends "0".
        if (preToOrderBean.getCheckType() == 2 || preToOrderBean.getCheckType() == 3) {
            // 1，不需要发票；2，纸质发票；3，电子发票
            req.setInvoiceId(preToOrderBean.getInvoiceId());// 发票id
        } else {
            req.setInvoiceId("0");// 发票id
        }

        if (!TextUtils.isEmpty(preToOrderBean.getQyPhone())) {
            req.setRecommenderMobile(preToOrderBean.getQyPhone());
        }

        req.setGetCardInfosWay(selectCardPwdType + "");

        req.setInvoiceType(preToOrderBean.getCheckType() + "");
        req.setCardType(preToOrderBean.getCardType());
        req.setServiceCharge(AmountUtils.changeY2Fen(rateF + ""));
        req.setTradeAmount(AmountUtils.changeY2Fen(totolOrderAmt + ""));
        return req;
    }

    /**
     * Queries the quota for a card type; the callback stores the response and recomputes the
     * totals, so the fee shown follows the most recently answered query.
     */
    private void doQueryFukaLimitQuotaReq(String cardType, String transType) {
        QueryFukaLimitQuotaReq req = new QueryFukaLimitQuotaReq(getRequestDeviceId(), "QueryFukaLimitQuota.Req");
        req.setCardType(cardType);
        req.setTransType(transType);
        String reqStr = gson.toJson(req);
        doObRequest(reqStr, new PurchaseObserver<QueryFukaLimitQuotaRsp>(this) {
            @Override
            public void onSuccess(QueryFukaLimitQuotaRsp rsp) {
                super.onSuccess(rsp);
                quotaRsp = rsp;
                if (rsp != null) {
                    rsp.isNeed();
                }
                calculateMoney(dzkMoney + "", dzkNum);
            }
        });
    }

    /**
     * Wires the pager once a style item is known, then loads the style list that fills it.
     */
    private void initAdatepr() {
        mScrollView.smoothScrollTo(0, 0);
        // 手动将触摸事件分发给ViewPager
        mViewPageLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                return viewpage.dispatchTouchEvent(e);
            }
        });

        // Page changes copy the selected style id and card type into preToOrderBean, so
        // createOrder uses whichever card face was last selected.
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                preToOrderBean.setCardStyle(cardStyleListResponse.getCardStyleByTypeList().get(i).getId());
                preToOrderBean.setCardType(cardStyleListResponse.getCardStyleByTypeList().get(i).getCardType());
                // Disables the previous dot before enabling the new one, so exactly one dot is
                // lit.
                mLinearLayout.getChildAt(mNum).setEnabled(false);
                mLinearLayout.getChildAt(i).setEnabled(true);
                mNum = i;
                doQueryFukaLimitQuotaReq(cardStyleListResponse.getCardStyleByTypeList().get(i).getCardType(), "2");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        getCardStyleList();
    }

    private void initView() {
        mTitle = findViewById(R.id.tv_title);
        mBtnRetun = findViewById(R.id.btn_return);
        mSelectMoneyTv = findViewById(R.id.dzk_cardmoney_tv);
        mSubtraNumImg = findViewById(R.id.dzk_jianhao_img);
        mCardNumTv = findViewById(R.id.dzk_cardnum_tv);
        mAddNumImg = findViewById(R.id.dzk_jiahao_img);
        mInvoiceLayout = findViewById(R.id.dzk_invoice_ll);
        mCardPwdRg = findViewById(R.id.dzk_cardpwd_type_rg);
        cardpwd_phone_ll = findViewById(R.id.cardpwd_phone_ll);
        mEquityEt = findViewById(R.id.dzk_equity_et);
        mEquityLayout = findViewById(R.id.dzk_equity_ll);
        cardpwd_phone_et = findViewById(R.id.cardpwd_phone_et);
        cardpwd_phone_yzm_et = findViewById(R.id.cardpwd_phone_yzm_et);
        cardpwd_phone_yzm_send = findViewById(R.id.cardpwd_phone_yzm_send);
        mProtrolCb = findViewById(R.id.dianzika_cb);
        mInvoiceTitleTv = findViewById(R.id.dzk_invoice_tv);
        mTotalMoneyTv = findViewById(R.id.yuding_money_tv);
        mServiceMoneyTv = findViewById(R.id.yuding_money_service_tv);
        orderTvPrivacy = findViewById(R.id.order_tv_privacy);
        mScrollView = findViewById(R.id.pay_select_scrollview);
        mCreateOrderBtn = findViewById(R.id.pay_select_btn);
        viewpage = findViewById(R.id.viewpage);
        mViewPageLayout = findViewById(R.id.viewpage_ll);
        mLinearLayout = findViewById(R.id.main_linear);
        // Popup results come back through dzkPopCallback.
        dzkMoneySelectPop = new CardDzkMoneyPopupWindow(this);
        dzkMoneySelectPop.setDzkPopCallback(dzkPopCallback);

        mTitle.setVisibility(View.VISIBLE);//显示标题
        mTitle.setText("购买");
        mBtnRetun.setOnClickListener(this);
        mSelectMoneyTv.setOnClickListener(this);
        mSubtraNumImg.setOnClickListener(this);
        mAddNumImg.setOnClickListener(this);
        ProtocolStyleHelper.getInstance().setOrderPrivacy(this, orderTvPrivacy);
        // Colours the send-code button by whether the phone field holds a number LibUtils accepts;
        // an empty field shows the inactive style.
        cardpwd_phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                cardPwdPhone = cardpwd_phone_et.getText().toString();
                if (!TextUtils.isEmpty(cardPwdPhone)) {
                    if (LibUtils.isMobileNO(cardPwdPhone)) {
                        cardpwd_phone_yzm_send.setTextColor(Color.parseColor("#005AFF"));
                        cardpwd_phone_yzm_send.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_send_yzm_back2));
                    } else {
                        cardpwd_phone_yzm_send.setTextColor(Color.parseColor("#CFCFCF"));
                        cardpwd_phone_yzm_send.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_send_yzm_back1));
                    }
                } else {
                    cardpwd_phone_yzm_send.setTextColor(Color.parseColor("#CFCFCF"));
                    cardpwd_phone_yzm_send.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_send_yzm_back1));
                }
            }
        });
        // Switching delivery mode clears the phone and code fields and resets the send-code text,
        // so input for one mode is never carried into the other.
        mCardPwdRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.select_type_pwd_rb) {
                    selectCardPwdType = 1;
                } else if (checkedId == R.id.select_type_phone_rb) {
                    selectCardPwdType = 2;
                }
                cardpwd_phone_et.setText("");
                cardpwd_phone_yzm_et.setText("");
                cardpwd_phone_yzm_send.setText("获取验证码");
            }
        });
        mProtrolCb.setOnCheckedChangeListener(this);
        cardpwd_phone_yzm_send.setOnClickListener(this);
        mCreateOrderBtn.setOnClickListener(this);
        mInvoiceLayout.setOnClickListener(this);
    }

    private void openPay(String merchantId, String orderNo) {
        // On payment success the success screen gets the order amount, the make-order number and
        // the delivery mode, and this screen finishes; exit leaves the screen open.
        openPaySdk(merchantId, orderNo, new PaySdk.PayCallback() {
            @Override
            public void paySuccess(String result) {
                Bundle bundle = new Bundle();
                bundle.putString("payMoney", fukaOrder.getOrderAmount());
                bundle.putString("orderNo", makeOrdeId);
                bundle.putInt("selectCardPwdType", Integer.valueOf(fukaOrder.getGetCardInfosWay()));
                openActivity(CardDzkSuccessAct.class, bundle);
                mfinish();
            }

            @Override
            public void exit(String result) {
            }
        });
    }

    /**
     * 电子卡卡面样式列表
     */
    CardStyleListByCardTypeRsp cardStyleListResponse;

    /**
     * Requests the styles for cardTypeStyleId; on success it sets up the pager, adds one dot per
     * style, and selects the first style.
     */
    public void getCardStyleList() {
        CommonRequest deReq = new CommonRequest(getRequestDeviceId(), "CardStyleListByCardType.Req");
        deReq.setLevelType(cardTypeStyleId);
        String reqStr = gson.toJson(deReq);
        doObRequest(reqStr, new PurchaseObserver<CardStyleListByCardTypeRsp>(this) {
            @Override
            public void onSuccess(CardStyleListByCardTypeRsp rsp) {
                super.onSuccess(rsp);
                cardStyleListResponse = rsp;
                viewpageAdapter = new ViewPagerAdapter(cardStyleListResponse.getCardStyleByTypeList());
                viewpage.setAdapter(viewpageAdapter);
                // Pages are spaced 40 pixels apart, and up to five off-screen pages are kept on
                // each side.
                viewpage.setOffscreenPageLimit(5);
                viewpage.setPageMargin(40);
                viewpage.setPageTransformer(true, new ZoomOutPageTransformer());
                // 准备小灰点
                for (CardStyleListByCardTypeItem item : cardStyleListResponse.getCardStyleByTypeList()) {
                    // Each dot is 20 by 20 pixels and starts disabled; every dot except the first
                    // gets a left margin of 10.
                    mDotView = new View(CardDzkMoneySelectAct.this);
                    mDotView.setBackgroundResource(R.drawable.card_icon_dot_bg);
                    mDotView.setEnabled(false);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
                    if (item != cardStyleListResponse.getCardStyleByTypeList().get(0)) {
                        params.leftMargin = 10;
                    }
                    mLinearLayout.addView(mDotView, params);
                }

                // With an empty list nothing is selected, so preToOrderBean keeps the default card
                // style "0" from onCreate and no quota query runs.
                if (cardStyleListResponse.getCardStyleByTypeList().size() > 0) {
                    preToOrderBean.setCardStyle(cardStyleListResponse.getCardStyleByTypeList().get(0).getId());
                    preToOrderBean.setCardType(cardStyleListResponse.getCardStyleByTypeList().get(0).getCardType());
                    doQueryFukaLimitQuotaReq(cardStyleListResponse.getCardStyleByTypeList().get(0).getCardType(), "2");
                    mLinearLayout.getChildAt(0).setEnabled(true);
                }
            }
        });
    }

    /**
     * Each page is an inflated view that is also its own key, which is why isViewFromObject
     * compares by identity and destroyItem removes that view.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        ArrayList<CardStyleListByCardTypeItem> array = new ArrayList<>();

        public ViewPagerAdapter(ArrayList<CardStyleListByCardTypeItem> array) {
            this.array = array;
        }

        @Override
        public int getCount() {
            return array.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final CardStyleListByCardTypeItem item = array.get(position);
            View view = View.inflate(CardDzkMoneySelectAct.this, R.layout.card_item_viewpager, null);
            ImageView image = view.findViewById(R.id.viewpage_item_iv);
            // An empty card URL still goes through GlideUtils, but with an empty string, which
            // leaves the default card drawable as the placeholder.
            if (!TextUtils.isEmpty(item.getCardUrl())) {
                GlideUtils.loadImage(CardDzkMoneySelectAct.this, item.getCardUrl(), image, R.drawable.card_icon_dzk, 0);
            } else {
                GlideUtils.loadImage(CardDzkMoneySelectAct.this, "", image, R.drawable.card_icon_dzk, 0);

            }

            container.addView(view);
            return view;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (requestCode == 101) {
                // The returned bean replaces the whole preToOrderBean, so createOrder later reads
                // card style, type and invoice fields from this copy.
                preToOrderBean = (PreToOrderBean) data.getExtras().get("preToOrderBean");
                if (preToOrderBean.getCheckType() == 1) {// 不开发票
                    mInvoiceTitleTv.setText("不需发票");
                } else if (preToOrderBean.getCheckType() == 2) {// 纸质发票
                    mInvoiceTitleTv.setText("纸质发票");
                } else if (preToOrderBean.getCheckType() == 3) {// 电子发票
                    mInvoiceTitleTv.setText("电子发票");
                }
                mInvoiceTitleTv.setTextColor(getResources().getColor(R.color.card_color_333333));
            }
        }
    }

    /**
     * Converts through Double.toString into BigDecimal so the sum is decimal; 0.1 plus 0.2 gives
     * 0.3, not the binary result 0.30000000000000004.
     */
    public Double add(Double value1, Double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isAgree = isChecked;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_dzk_info);
        initView();
        //初始化数据
        preToOrderBean = new PreToOrderBean();
        // Defaults before any user choice: no invoice (check type 1), pay mode 2 and card style
        // "0" until a style page is selected.
        preToOrderBean.setIsPerson(2);
        preToOrderBean.setCheckType(1);
        preToOrderBean.setPayMode(2);
        preToOrderBean.setCardStyle("0");

        setShowTxt();
        openPayOrCert = new OpenPayOrCert(this);
        // Without this extra the pager stays unwired and no style list is requested.
        if (getIntent().hasExtra("cardTypeStyleitem")) {
            cardTypeStyleitem = (CardTypeStyleItem) getIntent().getExtras().getSerializable("cardTypeStyleitem");
            cardTypeStyleId = cardTypeStyleitem.getId();
            mViewPageLayout.setVisibility(View.VISIBLE);
            if (cardTypeStyleitem.getStyleTypeName().equals("权益卡")) {
                mEquityLayout.setVisibility(View.VISIBLE);
            } else {
                mEquityLayout.setVisibility(View.GONE);
            }
            initAdatepr();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.btn_return) {
            // Back first closes an open amount popup; only when none is showing does it leave the
            // screen. onKeyDown applies the same rule.
            if (dzkMoneySelectPop.mMyDialog != null && dzkMoneySelectPop.mMyDialog.isShowing()) {
                dzkMoneySelectPop.dismiss();
            } else {
                mfinish();
            }
        } else if (id == R.id.dzk_cardmoney_tv) {
            dzkMoneySelectPop.openFukaPop();
        } else if (id == R.id.dzk_jianhao_img) {
            // Once the count drops below one, the count text and minus button are hidden, so only
            // the plus button can change it next.
            dzkNum--;
            if (dzkNum < 1) {
                mCardNumTv.setVisibility(View.GONE);
                mSubtraNumImg.setVisibility(View.GONE);
            } else {
                mCardNumTv.setText(dzkNum + "");
            }
            // 计算总价格
            calculateMoney(dzkMoney + "", dzkNum);
        } else if (id == R.id.dzk_jiahao_img) {
            // Each early return calls onClickEventExit itself so every enter call is matched by an
            // exit.
            if (dzkNum >= 9) {
                showToast("最大数量不得超过9张");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            dzkNum++;
            mSubtraNumImg.setVisibility(View.VISIBLE);
            mCardNumTv.setVisibility(View.VISIBLE);
            mCardNumTv.setText(dzkNum + "");
            // 计算总价格
            calculateMoney(dzkMoney + "", dzkNum);
        } else if (id == R.id.dzk_invoice_ll) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("preToOrderBean", preToOrderBean);
            // The invoice screen gets the current bean and returns an updated one to
            // onActivityResult under request code 101.
            bundle.putString("mobile", rsp.getMobileNum());
            Intent intent = new Intent(this, CardInVioceAct.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, INVOICE_CODE);
        } else if (id == R.id.cardpwd_phone_yzm_send) {
            // Validates the phone number for the code request, showing a toast when it is empty or
            // not accepted by LibUtils.
            buyCardPhone = cardpwd_phone_et.getText().toString().trim();
            if (TextUtils.isEmpty(buyCardPhone)) {
                showToast("请输入手机号");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (!LibUtils.isMobileNO(buyCardPhone)) {
                showToast("请输入合法手机号");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
        } else if (id == R.id.pay_select_btn) {
            verificationin();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void verificationin() {
        // Checks run in order and stop at the first failure: count, value, real-name prompt,
        // agreement, recommender phone, then the delivery phone and code.
        if (dzkNum <= 0) {
            showToast("请输入卡数量");
            return;
        }
        // 输入判断
        if (TextUtils.isEmpty(dzkMoney)) {
            showToast("请输入卡面值");
            return;
        }
        if (Double.parseDouble(dzkMoney) <= 0) {
            showToast("购买金额必须大于0");
            return;
        }

        double totalMoneyF = Double.parseDouble(dzkMoney);
        Double totalMoneyF1 = dzkNum * totalMoneyF;
        // Same thresholds as createOrder's real-name flag; if openPayAndCertDialog returns false
        // the order stops here.
        if ((totalMoneyF > 1000 || totalMoneyF1 > 10000)) {
            if (!openPayOrCert.openPayAndCertDialog("是否去实名认证?")) {
                return;
            }
        }
        if (!isAgree) {
            showToast("请阅读并同意《福卡章程》、《福卡服务协议》和《裕福支付服务协议》");
            return;
        }
        // Must be set before createOrder, which reads it for the order and trade amounts.
        totolOrderAmt = Double.valueOf(dzkMoney) * Double.valueOf(dzkNum + "");
        // 开始下单
        qyPhone = mEquityEt.getText().toString();
        // The recommender phone is optional; only a non-empty value has to pass the mobile check.
        if (!TextUtils.isEmpty(qyPhone)) {
            if (!LibUtils.isMobileNO(qyPhone)) {
                showToast("请输入合法手机号");
                return;
            }
        }

        // Phone and code are checked only when the phone delivery row is visible.
        if (cardpwd_phone_ll.getVisibility() == View.VISIBLE) {
            buyCardPhone = cardpwd_phone_et.getText().toString().trim();
            if (TextUtils.isEmpty(buyCardPhone)) {
                showToast("请输入手机号");
                return;
            }
            if (!LibUtils.isMobileNO(buyCardPhone)) {
                showToast("请输入合法手机号");
                return;
            }
            buyCardPhoneYzm = cardpwd_phone_yzm_et.getText().toString();
            if (TextUtils.isEmpty(buyCardPhoneYzm)) {
                showToast("请输入验证码");
                return;
            }
        }

        // Builds the request first because commitOrder serializes fukaOrder.
        fukaOrder = createOrder(); // 生成订单
        commitOrder();//下单
    }

    private void setShowTxt() {
        mInvoiceTitleTv.setText("不需发票");
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        // Runs queryMemberUserInfo each time the activity restarts after being stopped.
        queryMemberUserInfo();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back is always consumed here, whether it closes the popup or finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dzkMoneySelectPop.mMyDialog != null && dzkMoneySelectPop.mMyDialog.isShowing()) {
                dzkMoneySelectPop.dismiss();
            } else {
                mfinish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hands each touch to the instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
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
