/*
 * Drives the order confirmation screen for buying cards. A PreToOrderBean from the launching
 * intent fills the buyer details, amounts and item list. Delivery, invoice and payment are chosen
 * in child activities whose results replace that bean in onActivityResult. The submit button needs
 * isClickDistribution_RL, isClickPay_RL and isAgree; createOrder then builds a
 * VirtualCardMakeOrderReq and commitOrder sends it. Depending on payMode the flow ends in a
 * success dialog, a second signing request followed by wallet or PaySdk payment, or a remittance
 * screen, and successF then closes every activity held by ActivityCollector.
 */
package com.bratenix.card.sdk.act.stk.buy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.common.CardInVioceAct;
import com.bratenix.card.sdk.act.common.CardMakeWayAct;
import com.bratenix.card.sdk.act.common.CardPayWayAct;
import com.bratenix.card.sdk.act.common.CardRemittanceAct;
import com.bratenix.card.sdk.adapter.CardStkMoneyItemAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.CardMoneyEntity;
import com.bratenix.card.sdk.entity.req.CreateOrderFukaSignReq;
import com.bratenix.card.sdk.entity.req.FukaOrderItem;
import com.bratenix.card.sdk.entity.req.PreToOrderBean;
import com.bratenix.card.sdk.entity.req.VirtualCardMakeOrderReq;
import com.bratenix.card.sdk.entity.rsp.CreateOrderFukaSignRsp;
import com.bratenix.card.sdk.entity.rsp.NewMakeOrderRsp;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.ActivityCollector;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.LibUtils;
import com.bratenix.card.sdk.utils.ProtocolStyleHelper;
import com.bratenix.card.sdk.view.MyListView;
import com.bratenix.core.view.PopupDialog;
import com.bratenix.paysdk.PaySdk;

import java.util.ArrayList;

/**
 *@Description: 确认订单页面
*/
@NBSInstrumented
public class CardStkInfoAct extends CardBaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Request codes that tell onActivityResult which child screen returned; they must stay
     * distinct from each other.
     */
    private final int DISTRIBUTION_CODE = 100;
    private final int INVOICE_CODE = 101;
    private final int PAY_CODE = 102;
    /**
     * Amounts filled as side effects of createOrder; commitOrder reads totalPrice for the
     * remittance screen, so createOrder must run before commitOrder on each submit.
     */
    int cardMoney;
    int totalPrice;
    int postFee;
    private View distribution_RL, invoice_RL, Pay_RL;
    private TextView distribution_TV, invoice_TV, Pay_TV;
    private TextView orderTvPrivacy;
    /**
     * 电子卡
     */
    private CheckBox dianzika_cb;
    /**
     * 标题
     */
    private TextView tvTitle;
    private ImageView btn_return;
    private ScrollView scrollView;
    private TextView pay_select_qyphone_tv;
    private TextView pay_select_nametv, pay_select_phonetv, pay_select_gongsitv;
    private TextView goukajine_tv, jishufuwufei_tv, yunfei_tv, yingfukuan_tv;
    private RelativeLayout jishufuwufei_layout, yunfei_layout;
    private ImageView yunfei_img, jishufuwufei_img;
    private TextView pay_select_type;
    private MyListView mListView;
    private Button pay_select_btn;
    /**
     * Mirrors the agreement checkbox through onCheckedChanged; it stays false until the user ticks
     * the box, and submit is refused while it is false.
     */
    private boolean isAgree;
    private CardStkMoneyItemAdapter mAdapter;
    /**
     * Working order state shared by every step. Each child screen receives it and returns a
     * replacement, so earlier choices survive only because the whole bean travels forward and
     * back.
     */
    private PreToOrderBean preToOrderBean;
    /**
     * Rebuilt on every submit press; createFukaOrder later reads its total price, so it must
     * belong to the same submit that produced the order id.
     */
    private VirtualCardMakeOrderReq fukaOrder;
    /**
     * Starts empty; it is copied into the bean's remark before the invoice screen opens, and only
     * when it is non-empty.
     */
    String rempRemark = "";
    /**
     * Set or cleared only in onActivityResult and checked in onClick before an order is built; the
     * flag below plays the same role for the payment choice.
     */
    boolean isClickDistribution_RL;//点击distribution_RL
    boolean isClickPay_RL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_stk_info);
        init();
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("购买福卡");
        // preToOrderBean is dereferenced right below, so the launching intent must carry this
        // extra.
        if (getIntent().hasExtra("preToOrderBean")) {
            preToOrderBean = (PreToOrderBean) getIntent()
                    .getSerializableExtra("preToOrderBean");
        }
        // The bean, the invoice label and the payment label are reset together so that what is
        // shown matches the bean before any child screen returns.
        preToOrderBean.setNeedCheck(false);//默认为不需要发票
        invoice_TV.setText("不需发票");
        Pay_TV.setText("请选择支付方式");
        // Text and amounts are filled before the adapter is bound, and both read the bean loaded
        // above.
        setShowTxt();
        initAdatepr();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void init() {
        distribution_RL = findViewById(R.id.distribution_RL);
        distribution_TV = findViewById(R.id.distribution_TV);
        invoice_RL = findViewById(R.id.invoice_RL);
        invoice_TV = findViewById(R.id.invoice_TV);
        Pay_RL = findViewById(R.id.Pay_RL);
        Pay_TV = findViewById(R.id.Pay_TV);
        dianzika_cb = findViewById(R.id.dianzika_cb);
        orderTvPrivacy = findViewById(R.id.order_tv_privacy);
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        scrollView = findViewById(R.id.pay_select_scrollview);

        pay_select_qyphone_tv = findViewById(R.id.pay_select_qyphone_tv);
        pay_select_nametv = findViewById(R.id.pay_select_nametv);
        pay_select_nametv = findViewById(R.id.pay_select_nametv);
        pay_select_phonetv = findViewById(R.id.pay_select_phonetv);
        pay_select_gongsitv = findViewById(R.id.pay_select_gongsitv);
        goukajine_tv = findViewById(R.id.goukajine_tv);
        jishufuwufei_tv = findViewById(R.id.jishufuwufei_tv);
        yunfei_tv = findViewById(R.id.yunfei_tv);
        yingfukuan_tv = findViewById(R.id.yingfukuan_tv);

        jishufuwufei_layout = findViewById(R.id.jishufuwufei_layout);
        yunfei_layout = findViewById(R.id.yunfei_layout);
        yunfei_img = findViewById(R.id.yunfei_img);
        jishufuwufei_img = findViewById(R.id.jishufuwufei_img);

        pay_select_type = findViewById(R.id.pay_select_type);
        mListView = findViewById(R.id.pay_select_list);
        pay_select_btn = findViewById(R.id.pay_select_btn);

        // Every clickable view registers this activity as its listener, and onClick dispatches on
        // the view id, so any new clickable view must also get a branch there.
        ProtocolStyleHelper.getInstance().setOrderPrivacy(this, orderTvPrivacy);
        dianzika_cb.setOnCheckedChangeListener(this);
        btn_return.setOnClickListener(this);
        yunfei_img.setOnClickListener(this);
        jishufuwufei_img.setOnClickListener(this);
        pay_select_btn.setOnClickListener(this);
        distribution_RL.setOnClickListener(this);
        invoice_RL.setOnClickListener(this);
        Pay_RL.setOnClickListener(this);
    }

    private void setShowTxt() {
        if (!TextUtils.isEmpty(preToOrderBean.getRealName())) {
            pay_select_nametv.setText(LibUtils
                    .checkNameLength(preToOrderBean.getRealName()));
        }

        if (!TextUtils.isEmpty(CardConfig.getInstance().mobile)) {
            pay_select_phonetv.setText(LibUtils.hidePhoneNo(CardConfig.getInstance().mobile));
        }
        // An isPerson value of 1 gets the enterprise label and any other value the personal one;
        // the company line below is shown only for 1 with a non-empty name.
        if (preToOrderBean.getIsPerson() == 1) {
            pay_select_type.setText("购买类型:企业");
        } else {
            pay_select_type.setText("购买类型:个人");
        }
        if (!TextUtils.isEmpty(preToOrderBean.getQyPhone())) {
            pay_select_qyphone_tv.setText("推荐人:" + preToOrderBean.getQyPhone());
        }

        if (!TextUtils.isEmpty(preToOrderBean.getCompanyName())) {
            if (preToOrderBean.getIsPerson() == 1) {
                pay_select_gongsitv.setText(preToOrderBean.getCompanyName());
                pay_select_gongsitv.setVisibility(View.VISIBLE);
            } else {
                pay_select_gongsitv.setVisibility(View.GONE);
            }
        } else {
            pay_select_gongsitv.setVisibility(View.GONE);
        }

        // The concatenated string is never empty, so the purchase amount is always formatted.
        if (!TextUtils.isEmpty(preToOrderBean.getTotal() + "")) {
            goukajine_tv.setText("¥" + AmountUtils.branTOchyuan2((preToOrderBean.getTotal() + "")));
        }
        // A zero card money still shows a formatted zero rather than leaving the field blank.
        if (!(preToOrderBean.getCardMoney() == 0)) {
            jishufuwufei_tv.setText("¥" + AmountUtils.branTOchyuan2((preToOrderBean.getCardMoney() + "")));
        } else {
            jishufuwufei_tv.setText("¥" + AmountUtils.branTOchyuan2(("0")));
        }
        setTotalMoney();
    }

    /**
     * Sums total, card money truncated to int, and money divided by 100 when it is positive. For
     * example, total 1000, card money 10 and money "1800" give 1000 + 10 + 18 = 1028, which is
     * formatted from the string "1028.0". Money must be a numeric string, or Float.parseFloat
     * throws.
     */
    private void setTotalMoney() {
        int tagCardMoney = (int) preToOrderBean.getCardMoney();
        float tagTotal = (float) preToOrderBean.getTotal();
        tagTotal = tagTotal + tagCardMoney;
        if (preToOrderBean.getMoney() != null) {
            float f = Float.parseFloat(preToOrderBean.getMoney()) / 100.0f;
            if (f > 0) {
                tagTotal = tagTotal + f;
            }
        }
        yingfukuan_tv.setText("¥" + AmountUtils.branTOchyuan2(tagTotal + ""));
    }

    /**
     * Scrolls to the top, then binds the bean's order list to the list view through
     * CardStkMoneyItemAdapter.
     */
    private void initAdatepr() {
        // 使ScrollView指向顶部
        scrollView.smoothScrollTo(0, 0);
        mAdapter = new CardStkMoneyItemAdapter(this, preToOrderBean.getOrderList());
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        Bundle bundle;
        Intent intent;
        int id = v.getId();
        // The return button leaves through mfinish, the same path as the hardware back key in
        // onKeyDown.
        if (id == R.id.btn_return) {
            mfinish();
        } else if (id == R.id.pay_select_btn) {
            if (!isClickDistribution_RL) {
                showToast("请选择配送方式");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (preToOrderBean != null) {
                if (preToOrderBean.getChooseWayId() == 3) {
                    if (preToOrderBean.getPayMode() == 3) {
                        showToast("快递寄送不支持货到付款");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                }
            }

            if (!isClickPay_RL) {
                showToast("请选择支付方式");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // createOrder runs before the agreement check, so cardMoney, totalPrice and postFee
            // are recomputed even when submission is then refused.
            fukaOrder = createOrder();
            if (isAgree == false) {
                showToast("请阅读并同意《福卡章程》、《福卡服务协议》和《示例支付服务协议》");
            } else {
                commitOrder();
            }
        } else if (id == R.id.distribution_RL) {
            //配送方式
            bundle = new Bundle();
            // Each child screen gets the current bean and, on RESULT_OK, returns an updated one
            // that onActivityResult stores in place of this one.
            bundle.putSerializable("preToOrderBean", preToOrderBean);
            intent = new Intent(this, CardMakeWayAct.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, DISTRIBUTION_CODE);
        } else if (id == R.id.invoice_RL) {
            //发票类型
            bundle = new Bundle();
            if (!TextUtils.isEmpty(rempRemark)) {
                preToOrderBean.setRemark(rempRemark);
            }

            bundle.putSerializable("preToOrderBean", preToOrderBean);
            intent = new Intent(this, CardInVioceAct.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, INVOICE_CODE);
        } else if (id == R.id.Pay_RL) {
            //支付方式
            bundle = new Bundle();
            bundle.putSerializable("preToOrderBean", preToOrderBean);
            intent = new Intent(this, CardPayWayAct.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, PAY_CODE);
        } else if (id == R.id.jishufuwufei_img) {
            // The bean's hint text is used when present, otherwise a fixed explanation; the dialog
            // button only reports the click to instrumentation and has no effect of its own.
            createDialog("", TextUtils.isEmpty(preToOrderBean.getCardHintTxt()) ? "单张面值小于300元的福卡，收取技术服务费10元/张" : preToOrderBean.getCardHintTxt(), "知道了", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            }, null).show();
        } else if (id == R.id.yunfei_img) {
            createDialog("", TextUtils.isEmpty(preToOrderBean.getPostHintTxt()) ? "运费说明：购卡总金额小于5000元，同城12元/单，异地18元/单。\\n\" +\n" +
                    "\"单笔购卡总金额大于等于5000元，免快递费（同城和异地" : preToOrderBean.getPostHintTxt(), "知道了", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    NBSActionInstrumentation.onClickEventExit();
                }
            }, null).show();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Sends the serialized fukaOrder, so createOrder must already have run. Only when the response
     * code equals the literal "0000000" does it act on payMode: 1 and 3 show the success dialog, 2
     * starts the signing request with the returned order id, and 5 opens the remittance screen and
     * closes the flow. Any other mode does nothing here.
     */
    private void commitOrder() {
        doObRequest(gson.toJson(fukaOrder), new PurchaseObserver<NewMakeOrderRsp>(this) {

            @Override
            public void onSuccess(NewMakeOrderRsp rsp) {
                super.onSuccess(rsp);
                if (rsp.getRespCode().equals("0000000")) {
                    switch (preToOrderBean.getPayMode()) {
                        case 3:
                        case 1:
                            initSuccessDialog();
                            break;
                        case 2:
                            createFukaOrder(rsp.getOrderId());
                            break;
                        case 5:
                            Bundle bundle = new Bundle();
                            // totalPrice comes from the createOrder call made on this same submit.
                            bundle.putString("payAmount", AmountUtils.branTOchyuan1(totalPrice + ""));
                            openActivity(CardRemittanceAct.class, bundle);
                            successF();
                            break;
                    }
                }
            }
        });
    }

    /**
     * The dialog button closes the flow at once; otherwise a background thread waits 3000 ms, then
     * calls successF and dismisses the dialog, so the flow ends either way.
     */
    private void initSuccessDialog() {
        PopupDialog dialog = createDialog("支付成功", "相关专员会在2-3个工作日联系" +
                "\n您进行出卡配送事宜，如" +
                "\n有问题请拨打客服电话400-123-4567", "确定", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                successF();
                NBSActionInstrumentation.onClickEventExit();
            }
        }, null);
        dialog.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                successF();
                dialog.dismiss();
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored, which keeps the previous selections and flags
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case DISTRIBUTION_CODE:
                    // Assumes the child put the bean into the result extras; a missing result
                    // intent or extra would fail here.
                    preToOrderBean = (PreToOrderBean) data.getExtras().get("preToOrderBean");
                    // Way 1 (pickup) hides freight and clears the payment choice. Way 2 (home
                    // delivery) hides freight and keeps payment marked only when payMode is 2. Way
                    // 3 (express) does the same for payMode 2 and shows freight from money. Any
                    // other way clears the delivery flag.
                    switch (preToOrderBean.getChooseWayId()) {
                        case 1:
                            isClickDistribution_RL = true;
                            distribution_TV.setText("到店自取");
                            yunfei_layout.setVisibility(View.GONE);
                            setTotalMoney();
                            isClickPay_RL = false;
                            Pay_TV.setText("请选择支付方式");
                            Pay_TV.setTextColor(getResources()
                                    .getColor(R.color.card_color_999999));
                            break;
                        case 2:
                            isClickDistribution_RL = true;
                            distribution_TV.setText("送货上门");
                            yunfei_layout.setVisibility(View.GONE);
                            setTotalMoney();
                            if (preToOrderBean.getPayMode() == 2) {
                                Pay_TV.setText("快捷支付");
                                isClickPay_RL = true;
                                Pay_TV.setTextColor(getResources().getColor(R.color.card_color_333333));
                            }
                            break;
                        case 3:
                            isClickDistribution_RL = true;
                            distribution_TV.setText("快递寄送");
                            if (preToOrderBean.getPayMode() == 2) {
                                Pay_TV.setText("快捷支付");
                                isClickPay_RL = true;
                                Pay_TV.setTextColor(getResources().getColor(R.color.card_color_333333));
                            }
                            if (preToOrderBean.getMoney() != null) {
                                yunfei_layout.setVisibility(View.VISIBLE);
                                // Money must parse as an integer here. A positive value is
                                // formatted as a freight amount, while zero or a negative value
                                // shows the free postage label.
                                int a = Integer.parseInt(preToOrderBean.getMoney());
                                if (a > 0) {
                                    yunfei_tv.setText("¥" + AmountUtils.branTOchyuan1(preToOrderBean.getMoney()));
                                } else {
                                    yunfei_tv.setText("免邮费");
                                }
                                setTotalMoney();
                            } else {
                                yunfei_layout.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            isClickDistribution_RL = false;
                            break;
                    }
                    // The label turns dark for every successful return, even when the default
                    // branch cleared the flag.
                    distribution_TV.setTextColor(getResources().getColor(R.color.card_color_333333));
                    break;
                case INVOICE_CODE:
                    preToOrderBean = (PreToOrderBean) data.getExtras().get("preToOrderBean");
                    // Check type 2 is labelled paper and 3 electronic; any other type with an
                    // invoice requested keeps the previous label text.
                    if (preToOrderBean.isNeedCheck()) {
                        if (preToOrderBean.getCheckType() == 2) {
                            invoice_TV.setText("纸质发票");
                        } else if (preToOrderBean.getCheckType() == 3) {
                            invoice_TV.setText("电子发票");
                        }
                    } else {
                        invoice_TV.setText("不需发票");
                    }
                    invoice_TV.setTextColor(getResources().getColor(R.color.card_color_333333));
                    break;
                case PAY_CODE:
                    preToOrderBean = (PreToOrderBean) data.getExtras().get("preToOrderBean");
                    // Every returned payment marks payment as chosen: mode 2 shows quick pay, 5
                    // shows remittance, and any other value shows cash on delivery.
                    if (preToOrderBean.getPayMode() == 2) {
                        Pay_TV.setText("快捷支付");
                        isClickPay_RL = true;
                    } else if (preToOrderBean.getPayMode() == 5) {
                        Pay_TV.setText("汇款支付");
                        isClickPay_RL = true;
                    } else {
                        Pay_TV.setText("货到付款");
                        isClickPay_RL = true;
                    }
                    Pay_TV.setTextColor(getResources().getColor(R.color.card_color_333333));
                    break;
                default:
                    // An unknown request code clears the payment flag, so submission is blocked
                    // until a payment is chosen again.
                    isClickPay_RL = false;
                    break;
            }
        }
    }

    // 填充数据
    private VirtualCardMakeOrderReq createOrder() {
        // Copies the bean into a new request object with the device id and the request name
        // "NewMakeOrderSign.Req".
        VirtualCardMakeOrderReq fukaOrder = new VirtualCardMakeOrderReq(getRequestDeviceId(), "NewMakeOrderSign.Req");
        fukaOrder.setLoginUserId(CardConfig.getInstance().userId);

        // The isPerson value 1 gives orderType 1, and anything else gives 0.
        if (preToOrderBean.getIsPerson() == 1) {
            //企业
            fukaOrder.setOrderType(1);
        } else {
            //个人
            fukaOrder.setOrderType(0);
        }
        if (!TextUtils.isEmpty(preToOrderBean.getCompanyName())) {
            fukaOrder.setCompanyName(preToOrderBean.getCompanyName());
        }
        if (!TextUtils.isEmpty(CardConfig.getInstance().mobile)) {
            fukaOrder.setPhone(CardConfig.getInstance().mobile);
        }
        if (!TextUtils.isEmpty(preToOrderBean.getCompanyAddress())) {
            fukaOrder.setAddress(preToOrderBean.getCompanyAddress());
        }
        if (!TextUtils.isEmpty(preToOrderBean.getRealName())) {
            fukaOrder.setLinkman(preToOrderBean.getRealName());
        }
        fukaOrder.setMobile(CardConfig.getInstance().mobile);
        // A missing province falls back to the literal "0,0,0".
        if (preToOrderBean.getProvinceId() == null) {
            fukaOrder.setProvinceId("0,0,0");
        } else {
            fukaOrder.setProvinceId(preToOrderBean.getProvinceId());
        }

        // Delivery ways map to deliverMode as 1 to 2, 2 to 1 and 3 to 3; any other way leaves
        // deliverMode at whatever the request object starts with.
        switch (preToOrderBean.getChooseWayId()) {
            case 1:
                fukaOrder.setDeliverMode(2);
                break;
            case 2:
                fukaOrder.setDeliverMode(1);
                break;
            case 3:
                fukaOrder.setDeliverMode(3);
                break;
            default:
                break;
        }

        // The pickup point id is parsed as an integer and falls back to 0 when the address or the
        // id is absent; a non-numeric id throws.
        if (preToOrderBean.getGetDeliverAddress() != null) {
            if (preToOrderBean.getGetDeliverAddress().getPointId() == null) {
                fukaOrder.setZitiPointId(0);
            } else {
                fukaOrder.setZitiPointId(Integer.parseInt(preToOrderBean.getGetDeliverAddress().getPointId()));
            }
        } else {
            fukaOrder.setZitiPointId(0);
        }
        fukaOrder.setBookCardType(0);
        // getIsNeedRealName must not be null here, because equals is called on it directly.
        if (preToOrderBean.getIsNeedRealName().equals("1")) {
            fukaOrder.setIsRealname(1);
            if (!TextUtils.isEmpty(preToOrderBean.getRealNameNum())) {
                fukaOrder.setIdentityno(preToOrderBean.getRealNameNum());
            }
        } else {
            fukaOrder.setIsRealname(0);
        }

        ArrayList<CardMoneyEntity> list_m = preToOrderBean.getOrderList();
        ArrayList<FukaOrderItem> list = new ArrayList<>();
        // Each list entry becomes one FukaOrderItem: the quantity is copied as is, while face
        // value and sub cost pass through changeY2Fen.
        for (int i = 0; i < list_m.size(); i++) {
            FukaOrderItem mp_list = new FukaOrderItem();
            mp_list.setQuantity(list_m.get(i).getOrder_count());
            mp_list.setFaceValue(AmountUtils.changeY2Fen(list_m.get(i).getOrder_amound() + ""));
            mp_list.setSubCost(AmountUtils.changeY2Fen(list_m.get(i).getSubCost() + ""));
            list.add(mp_list);
        }

        fukaOrder.setBookItems(list);
        if (preToOrderBean.getMoney() != null) {
            // Money is parsed as an integer into postFee, and the request's post fee is set from
            // it.
            postFee = Integer.parseInt(preToOrderBean.getMoney());
            if (!preToOrderBean.getMoney().equals("免邮费")) {
                fukaOrder.setPostFee(postFee);
            }
        }
        if (preToOrderBean.getDetialAddress() != null)
            fukaOrder.setPostAddress(preToOrderBean.getDetialAddress());

        // With an invoice requested, the remark joins invoice name, check type and invoice id with
        // "##", so name "A", type 3 and id 7 give "A##3##7"; without one it is empty.
        if (preToOrderBean.isNeedCheck()) {
            fukaOrder.setRemark(preToOrderBean.getInvoiceBean().getInvoiceName()
                    + "##" + preToOrderBean.getCheckType() + "##" + preToOrderBean.getInvoiceId());
        } else {
            fukaOrder.setRemark("");
        }
        if (preToOrderBean.getCheckContent() != null)
            fukaOrder.setInvoiceTitle(preToOrderBean.getCheckContent());
        if (!TextUtils.isEmpty(preToOrderBean.getQyPhone())) {
            fukaOrder.setRecommenderMobile(preToOrderBean.getQyPhone());
        }
        fukaOrder.setInvoiceType(preToOrderBean.getCheckType() + "");
        cardMoney = AmountUtils.changeY2Fen("" + preToOrderBean.getCardMoney());
        // Sums the converted total, the request's post fee and the converted card money. For
        // example, if changeY2Fen yields 100000 and 1000 and the post fee is 1800, totalPrice is
        // 102800, which is also sent as the order amount in createFukaOrder.
        totalPrice = AmountUtils.changeY2Fen(preToOrderBean.getTotal() + "") + fukaOrder.getPostFee() + cardMoney;
        fukaOrder.setTotalPrice(totalPrice);
        fukaOrder.setCost(cardMoney);
        fukaOrder.setPayMode(preToOrderBean.getPayMode());
        return fukaOrder;
    }

    //生成福卡订单
    private void createFukaOrder(final String orderCode) {

        // Second request made after a successful order in payMode 2, keyed by the order id that
        // commitOrder received.
        CreateOrderFukaSignReq createOrderFukaSignReq = new CreateOrderFukaSignReq(getRequestDeviceId(), "CreateOrderSign.Req");
        createOrderFukaSignReq.setUserId(CardConfig.getInstance().userId);
        // Goods type and merchant record id are picked as a pair by isPerson, and they are the
        // only fields that differ between the two cases.
        if (preToOrderBean.getIsPerson() == 1) {
            createOrderFukaSignReq.setGoodsType("105");
            createOrderFukaSignReq.setMerchantInfoRecordId("011");
        } else {
            createOrderFukaSignReq.setGoodsType("106");
            createOrderFukaSignReq.setMerchantInfoRecordId("012");
        }
        createOrderFukaSignReq
                .setMerchantOrderAmt((fukaOrder.getTotalPrice()) + "");
        createOrderFukaSignReq.setMerchantOrderId(orderCode);
        createOrderFukaSignReq.setPhoneNum(CardConfig.getInstance().mobile);

        createOrderFukaSignReq.setMerchantUserId(CardConfig.getInstance().userId);
        doObRequest(gson.toJson(createOrderFukaSignReq), new PurchaseObserver<CreateOrderFukaSignRsp>(this) {

            @Override
            public void onSuccess(CreateOrderFukaSignRsp rsp) {
                super.onSuccess(rsp);

              // When wallet pay is enabled and a listener is registered, payment goes to that
              // listener and the flow closes at once; otherwise PaySdk is opened with the merchant
              // id and order number from this response.
              if (CardConfig.getInstance().supportWalletPay && CardConfig.getInstance().walletPayListener != null) {
              CardConfig.getInstance().walletPayListener.walletPay(rsp.getMerchantId(), orderCode, rsp.getOrderNo(), fukaOrder.getTotalPrice() + "",preToOrderBean.getIsPerson(),98,0);
              successF();
              }else {
              openPay(rsp.getMerchantId(), rsp.getOrderNo());
              }
            }
        });
    }

    /**
     * 调用支付
     *
     * @param merchantId
     * @param orderId
     */
    private void openPay(String merchantId, String orderId) {
        // A plain exit from the payment SDK leaves the screen open so the user can try again; only
        // paySuccess goes on to the success dialog, which then closes the flow.
        openPaySdk(merchantId, orderId, new PaySdk.PayCallback() {
            @Override
            public void exit(String code) {

            }

            @Override
            public void paySuccess(String code) {
                initSuccessDialog();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps isAgree equal to the checkbox state on every toggle, so unticking after ticking
        // blocks submission again.
        isAgree = isChecked;
    }

    public void successF() {
        // Finishes every activity held by ActivityCollector, not only this one, which ends the
        // whole purchase flow.
        ActivityCollector.finishAll();
    }

    /**
     * 监听返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // The back key is consumed and routed through mfinish, so it behaves the same as the
        // on-screen return button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events are reported to gesture instrumentation before normal dispatch; the return
        // value is the default one.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onRestart() {
        // The lifecycle overrides below only wrap the default behavior in instrumentation begin
        // and end calls, keeping the call to super in between.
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
