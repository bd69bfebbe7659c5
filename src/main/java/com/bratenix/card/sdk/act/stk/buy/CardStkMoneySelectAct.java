/*
 * Lets the user build a card order. The user picks face values and counts in a list, adds custom
 * amounts, chooses a buyer type, and then sends the order on to the next step. Each count change
 * goes through totalAmount, which recomputes the per-row totals, the grand total, the card count
 * and the service fee. It stores the results on this activity and on preToOrderBean, then posts
 * message 0 to MoneyHandler, which redraws the footer and the cart badge. The fee request started
 * from initView fills feeResponse, and until it answers no fee is added. On submit, commitMoney
 * and commitOrder choose the real-name flag and open either the purchase-type screen or a
 * company-info and registration request chain.
 */
package com.bratenix.card.sdk.act.stk.buy;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.allenliu.badgeview.BadgeView;
import com.allenliu.badgeview.BadgeFactory;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardDzkMoneyItemAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.CardMoneyEntity;
import com.bratenix.card.sdk.entity.req.GetCompanyUserInfoReq;
import com.bratenix.card.sdk.entity.req.PersonalRegistReq;
import com.bratenix.card.sdk.entity.req.PreToOrderBean;
import com.bratenix.card.sdk.entity.rsp.GetCompanyUserInfoRsp;
import com.bratenix.card.sdk.entity.rsp.GetExpenseFeeRsp;
import com.bratenix.card.sdk.entity.rsp.QueryUserInfoRsp;
import com.bratenix.card.sdk.entity.rsp.RegisterRsp;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.view.FakeAddImageView;
import com.bratenix.card.sdk.view.PointFTypeEvaluator;
import com.bratenix.card.sdk.view.dialog.CustomMoneyDialog;
import com.bratenix.core.http.model.WalletReqBean;

import java.math.BigDecimal;
import java.util.ArrayList;

@NBSInstrumented
public class CardStkMoneySelectAct extends CardBaseActivity implements View.OnClickListener {
    private TextView buy_card_custom_tv;//金额自定义
    private TextView buy_type_money_hint;
    private ListView buy_card_listview;
    private RadioButton buy_type_radio_company;
    private RadioButton buy_type_radio_person;
    private ScrollView scrollView;
    private RadioGroup buy_type_radiogroup;
    private RelativeLayout but_thecard_bottom_layout;
    /**
     * MoneyHandler reads these package-private fields directly, so they can't be made private
     * without changing it too.
     */
    TextView buy_type_total_tv;
    TextView buy_type_service_tv;
    ImageView gouwuchekong_img;
    BadgeView badgeView;

    //添加白点动画
    private RelativeLayout main_layout;
    /**
     * Backs the adapter's list, so the entries that the count and custom-amount callbacks change
     * are the same objects that getBuyList filters.
     */
    private final ArrayList<CardMoneyEntity> selectMoneyList = new ArrayList<>();


    private CardDzkMoneyItemAdapter enterprisePreAdater;

    private String qyPhone;
    /**
     * 0 means no radio chosen yet and blocks submit, 1 is the company radio and 2 is the person
     * radio.
     */
    private int buyCardType = 0;//卡申领方式
    /**
     * Stays null until GetExpenseFee answers, and while it is null totalAmount adds no fee.
     */
    private GetExpenseFeeRsp feeResponse;//手续费
    /**
     * Collects qyPhone, the hint text, totals, the fee, the selected rows and the flags, and is
     * passed as an extra to whichever screen comes next.
     */
    private PreToOrderBean preToOrderBean;
    /**
     * Recomputed on each submit from the selected face values and the total.
     */
    private int isNeedRealName = 2;//是否需要实名 1:需要 2:不需要


    @SuppressLint("HandlerLeak")
    Handler handler = new MoneyHandler(this);
    /**
     * cardMoney is the summed service fee and zhangshu is the total card count, both written by
     * totalAmount and read by MoneyHandler.
     */
    int cardMoney, zhangshu;
    /**
     * Sum of face value times count over every row, without the fee.
     */
    double addAmound;
    CustomMoneyDialog customMoneyDialog;

    private ImageView btn_return;
    private TextView tvTitle;
    private Button buy_type_commit_btn;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_stk_select_money);

        // Must exist before initView, because the listeners and the fee callback set up there
        // write into it.
        preToOrderBean = new PreToOrderBean();
        if (getIntent().hasExtra("qyPhone")) {
            qyPhone = getIntent().getStringExtra("qyPhone");
            preToOrderBean.setQyPhone(qyPhone);
        }
        initView();
        // The listener removes itself on the first layout pass and does nothing else.
        ViewTreeObserver viewTreeObserver = gouwuchekong_img.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                gouwuchekong_img.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }



    /**
     * 立即购买后跳转购卡TypeAct
     */
    private void commitMoney() {
        // Submit needs a buyer type. With an empty cart, addAmound is 0 and the later check shows
        // the nothing-selected toast.
        if (buyCardType == 0) {
            showToast("请选择购买类型");
            return;
        }

        if (zhangshu < 0) {
            showToast("请选择购卡数量");
            return;
        }

        // Any selected face value above 1000 sets the flag to 1. For example, one 2000 card gives
        // 1, while five 100 cards give 2. With no selected rows the loop does not run.
        for (CardMoneyEntity moneyEntity : getBuyList()) {
            if (moneyEntity.getOrder_amound() > 1000) {
                isNeedRealName = 1;
                break;
            } else {
                isNeedRealName = 2;
            }
        }
        // A total above 10000 also sets it to 1. For example, thirty 500 cards make 15000, so the
        // flag is 1.
        if (isNeedRealName == 2 && addAmound > 10000) {
            isNeedRealName = 1;
        }

        // addAmound is positive only when at least one row has a count and a non-zero face value.
        if (addAmound > 0) {
            commitOrder();
        } else {
            showToast("还没有选择要买的福卡");
        }


    }

    /**
     * 购买按钮调用，跳转TypeAct后在进行后续操作
     */
    private void commitOrder() {
        //传递值，方便后续操作 订单使用
        preToOrderBean.setOrderList(getBuyList());
        // The flag travels as a string, "1" or "2".
        preToOrderBean.setIsNeedRealName(isNeedRealName + "");
        // The name and ID number are copied only when the inherited user info has both.
        if (userManagerPayStatusRsp != null && userManagerPayStatusRsp.getAuthName() != null && userManagerPayStatusRsp.getIdNo() != null) {
            preToOrderBean.setRealName(userManagerPayStatusRsp.getAuthName());
            preToOrderBean.setRealNameNum(userManagerPayStatusRsp.getIdNo());
        }
        preToOrderBean.setIsPerson(buyCardType);

        // Person-radio orders with no face value above 1000 and a total of at most 10000 go
        // through the company-info and registration chain. Every other order opens the
        // purchase-type screen directly.
        if (buyCardType == 2) {
            for (CardMoneyEntity moneyEntity : preToOrderBean.getOrderList()) {
                if (moneyEntity.getOrder_amound() > 1000) {
                    isOpenInfo = true;
                    break;
                } else {
                    isOpenInfo = false;
                }
            }
            if (addAmound > 10000) {
                isOpenInfo = true;
            }
            if (!isOpenInfo) {
                requestCompanyInfo(2);
            } else {
                Intent intent = new Intent(CardStkMoneySelectAct.this, CardPurchaseTypeAct.class);
                intent.putExtra("preToOrderBean", preToOrderBean);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(CardStkMoneySelectAct.this, CardPurchaseTypeAct.class);
            intent.putExtra("preToOrderBean", preToOrderBean);
            startActivity(intent);
        }

    }


    /**
     * 获取手续费接口
     */
    private void doGetExpenseFee() {
        // No body beyond the device id and the request name.
        WalletReqBean getExpenseFeeReq = new WalletReqBean(getRequestDeviceId(), "GetExpenseFee.Req");

        doObRequest(gson.toJson(getExpenseFeeReq), new PurchaseObserver<GetExpenseFeeRsp>(this) {

            @Override
            public void onSuccess(GetExpenseFeeRsp response) {
                super.onSuccess(response);
                // Kept so totalAmount can read the limit and the per-card fee later.
                feeResponse = response;
                if (feeResponse != null) {
                    String tempMoney = null;
                    if (feeResponse.getLimitAmount() != null) {
                        tempMoney = AmountUtils.branTOchyuan3(feeResponse.getLimitAmount(), "0");
                    }
                    String tempFee = null;
                    if (feeResponse.getLessFee() != null) {
                        tempFee = AmountUtils.branTOchyuan3(feeResponse.getLessFee(), "0");
                    }
                    buy_type_money_hint.setText("说明:单张面值小于" + tempMoney + "的福卡收取" + tempFee + "/张技术服务费");
                    // The hint is copied into the bean so the next screen can show the same text.
                    preToOrderBean.setCardHintTxt(buy_type_money_hint.getText().toString());
                }
            }
        });
    }

    /**
     * Returns a new list holding the same entry objects that have a count above 0, in adapter
     * order.
     */
    private ArrayList<CardMoneyEntity> getBuyList() {
        ArrayList<CardMoneyEntity> clist = enterprisePreAdater.getList();
        ArrayList<CardMoneyEntity> nlist = new ArrayList<>();
        for (CardMoneyEntity cardMoneyEntity : clist) {
            if (cardMoneyEntity.getOrder_count() > 0) {
                nlist.add(cardMoneyEntity);
            }
        }
        return nlist;
    }

    /**
     * 标题栏返回按钮
     */
    private void goBack() {
        finish();
    }


    /**
     * Binds the views, wires the click, radio and adapter callbacks, and finally starts the fee
     * request.
     */
    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);

        buy_type_money_hint = findViewById(R.id.buy_type_money_hint);
        buy_type_radiogroup = findViewById(R.id.buy_type_radiogroup);
        buy_type_radio_company = findViewById(R.id.buy_type_radio_company);//企业
        buy_type_radio_person = findViewById(R.id.buy_type_radio_person);//个人
        scrollView = findViewById(R.id.scrollView);
        buy_card_listview = findViewById(R.id.buy_card_listview);
        buy_card_custom_tv = findViewById(R.id.buy_card_custom_tv);//自定义
        buy_type_total_tv = findViewById(R.id.buy_type_total_tv);
        buy_type_service_tv = findViewById(R.id.buy_type_service_tv);
        gouwuchekong_img = findViewById(R.id.gouwuchekong_img);
        but_thecard_bottom_layout = findViewById(R.id.but_thecard_bottom_layout);
        main_layout = findViewById(R.id.main_layout);
        buy_type_commit_btn = findViewById(R.id.buy_type_commit_btn);


        // Starts the page at the top.
        scrollView.smoothScrollTo(0, 0);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("购买福卡");
        btn_return.setVisibility(View.VISIBLE);
        btn_return.setOnClickListener(this);

        buy_type_commit_btn.setOnClickListener(this);
        buy_card_custom_tv.setOnClickListener(this);
        gouwuchekong_img.setOnClickListener(this);
        // Built once and bound to or unbound from the cart icon by MoneyHandler as the count
        // changes.
        badgeView = BadgeFactory.createDot(this).setBadgeGravity(Gravity.TOP | Gravity.RIGHT)
                .setTextSize(10).setTextColor(Color.WHITE).setWidthAndHeight(15, 15).setMargin(0, 10, 10, 0);

        //企业 个人radio选择
        buy_type_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The company radio maps to 1 and the person radio to 2. Any other id leaves the
                // previous value.
                if (checkedId == R.id.buy_type_radio_company) {
                    buyCardType = 1;
                } else if (checkedId == R.id.buy_type_radio_person) {
                    buyCardType = 2;
                }
            }
        });


        //获取数据 初始化
        enterprisePreAdater = new CardDzkMoneyItemAdapter(this, getSelectMoneyList());
        buy_card_listview.setAdapter(enterprisePreAdater);




        /* 【setOnTextListenter】
         *    edittext的text改变回调
         */
        enterprisePreAdater.setOnTextListenter(new CardDzkMoneyItemAdapter.OnTextListenter() {
            @Override
            public void onTextChange(int i, String text) {
                // Empty text leaves the count as it was, but the totals below are still
                // recomputed. Values below 1 become 0 and values above 2000 are clamped to 2000
                // with a toast. For example, 2500 is stored as 2000.
                if (!TextUtils.isEmpty(text)) {
                    int num = Integer.parseInt(text);
                    if (num < 1) {
                        enterprisePreAdater.getList().get(i).setOrder_count(0);
                    } else {
                        if (num > 2000) {       //同一面值限制购买的数量
                            enterprisePreAdater.getList().get(i).setOrder_count(2000);//购物车数量超过上限则设置为上限值
                            showToast("同一面值购买数量最多为2000张");
                        } else {
                            enterprisePreAdater.getList().get(i).setOrder_count(num);//显示购物车上的数量
                        }

                    }
                }
                // Runs on every text change, so the footer tracks typing.
                totalAmount(enterprisePreAdater.getList());
            }
        });

        /** 【点击面值，更新总数、总金额】 */
        enterprisePreAdater.setOnClickAddCloseListenter(new CardDzkMoneyItemAdapter.OnClickAddCloseListenter() {
            @Override
            public void onItemClick(View view, int type, int position, int nums) {
                cardMoney = 0;
                // Type 2 is the plus button and any other type is minus. nums is the count passed
                // back by the adapter for that row.
                if (type == 2) {
                    // 加号
                    if (enterprisePreAdater.getList().get(position).getOrder_count() < 2000) {
                        //设置点击的位置的面值份数且+1
                        enterprisePreAdater.getList().get(position).setOrder_count(nums + 1);
                        // This add is the animation; the totals, footer and badge are recomputed
                        // right after it.
                        add(view, enterprisePreAdater.getList());
                        totalAmount(enterprisePreAdater.getList());//底部总价格随之改变
                    } else {
                        showToast("同一面值购买数量最多为2000张");
                        // At the 2000 cap it returns early, so it skips both the recompute and
                        // notifyDataSetChanged.
                        return;
                    }
                } else {
                    // 减号
                    enterprisePreAdater.getList().get(position).setOrder_count(nums - 1);
                    totalAmount(enterprisePreAdater.getList());//底部总价格随之改变
                }
                // Redraws the rows so the count shown matches the entry.
                enterprisePreAdater.notifyDataSetChanged();
            }
        });

        // Asked for last, after the views it writes into are bound.
        doGetExpenseFee();
    }


    /**
     * 企业 & 个人
     */
    boolean isOpenInfo = false;
    /**
     * Filled by requestCompanyInfo and read by requestGeRenRegister, which runs only from that
     * success callback.
     */
    private GetCompanyUserInfoRsp personResp = new GetCompanyUserInfoRsp();

    /**
     * Sends the user's mobile and the given type as a string (commitOrder passes 2). On success it
     * stores the response and immediately sends the registration.
     */
    private void requestCompanyInfo(final int i) {
        GetCompanyUserInfoReq request = new GetCompanyUserInfoReq(getRequestDeviceId(), "GetCompanyUserInfo.Req");
        request.setMobile(CardConfig.getInstance().mobile);
        request.setType(i + "");
        doObRequest(gson.toJson(request), new PurchaseObserver<GetCompanyUserInfoRsp>(this) {

            @Override
            public void onSuccess(GetCompanyUserInfoRsp response) {
                super.onSuccess(response);
                personResp = response;
                requestGeRenRegister();
            }
        });
    }

    private PersonalRegistReq requestPerson;

    private void requestGeRenRegister() {
        requestPerson = new PersonalRegistReq(getRequestDeviceId(), "PersonalRegist.Req");
        // The ID card images are copied only when present. The name and ID number come from the
        // bean, so they are empty unless commitOrder copied them from the user info.
        if (personResp != null) {
            if (personResp.getUserIDCardFront() != null)
                requestPerson.setUserCardIdFront(personResp.getUserIDCardFront());
            if (personResp.getUserIDCardBack() != null) {
                requestPerson.setUserIdCardBack(personResp.getUserIDCardBack());
            }
        }
        requestPerson.setRealName(preToOrderBean.getRealName());
        requestPerson.setCardUserId(personResp.getUserId());
        requestPerson.setMobile(CardConfig.getInstance().mobile);
        requestPerson.setIdCardNo(preToOrderBean.getRealNameNum());

        //实名信息提交
        sendQiYeRegisterPost(gson.toJson(requestPerson));
    }

    /**
     * Only a response code of "0000000" is handled. Status "1" shows a single-button notice whose
     * click does nothing beyond the instrumentation hooks, and status "2" opens the info screen
     * with the bean. Other statuses do nothing.
     */
    private void sendQiYeRegisterPost(String json) {
        doObRequest(json, new PurchaseObserver<RegisterRsp>(this) {

            @Override
            public void onSuccess(RegisterRsp response) {
                super.onSuccess(response);
                if (response.getRespCode().equals("0000000")) {
                    String statues = response.getStatus();
                    if (statues != null) {
                        if (statues.equals("1")) {
                            createDialog("提示",
                                    "我们将在一个工作日内对您的资料进行审核。通过后，即可购买",
                                    "", "确定", null,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            NBSActionInstrumentation.onClickEventEnter(v);
                                            NBSActionInstrumentation.onClickEventExit();
                                        }
                                    }).show();
                        } else if (statues.equals("2")) {
                            Intent intent = new Intent(CardStkMoneySelectAct.this, (CardStkInfoAct.class));
                            intent.putExtra("preToOrderBean", preToOrderBean);
                            startActivity(intent);
                        }
                    }

                }
            }
        });
    }


    /**
     * 购物车动画添加
     */
    public void add(View v, ArrayList<CardMoneyEntity> entities) {
        // Flies a dot from the tapped view to the cart icon. The counts are not touched here.
        int[] minPoint = new int[2];
        int[] maxPoint = new int[2];
        int[] replacePoints = new int[2];

        v.getLocationInWindow(minPoint);

        gouwuchekong_img.getLocationInWindow(maxPoint);
        main_layout.getLocationInWindow(replacePoints);

        PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();


        // The y values are made relative to main_layout, because the dot is a child of that layout
        // while the window positions are absolute.
        startP.x = minPoint[0];
        startP.y = minPoint[1] - replacePoints[1];
        endP.x = maxPoint[0];
        endP.y = maxPoint[1] - replacePoints[1];
        // The control point uses the end x and the start y and is handed to the evaluator along
        // with the start and end points.
        controlP.x = endP.x;
        controlP.y = startP.y;

        final FakeAddImageView fakeAddImageView = new FakeAddImageView(this);
        // The dot is added for this single tap and taken off main_layout when the animation ends,
        // so rapid taps each get their own dot.
        main_layout.addView(fakeAddImageView);
        fakeAddImageView.setImageResource(R.drawable.card_icon_dot);
        fakeAddImageView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.x12);
        fakeAddImageView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.x12);
        fakeAddImageView.setVisibility(View.VISIBLE);
        // Animates the dot's mPointF property from startP to endP.
        ObjectAnimator alaAnim = ObjectAnimator.ofObject(fakeAddImageView, "mPointF", new PointFTypeEvaluator(controlP), startP, endP);
        alaAnim.setInterpolator(new AccelerateInterpolator());
        alaAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                fakeAddImageView.setVisibility(View.VISIBLE);
            }


            @Override
            public void onAnimationEnd(Animator animation) {
                fakeAddImageView.setVisibility(View.GONE);
                main_layout.removeView(fakeAddImageView);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        ObjectAnimator animator1 = new ObjectAnimator();
        animator1 = ObjectAnimator.ofFloat(gouwuchekong_img, "scaleX", 0.6f, 1f);
        ObjectAnimator animator2 = new ObjectAnimator();
        animator2 = ObjectAnimator.ofFloat(gouwuchekong_img, "scaleY", 0.6f, 1f);
        animator1.setInterpolator(new AccelerateInterpolator());
        animator2.setInterpolator(new AccelerateInterpolator());

        // Only the dot animation is played. The two scale animators above are built but never
        // added to the set.
        AnimatorSet set = new AnimatorSet();
        set.play(alaAnim);

        // The whole flight lasts 200 ms.
        set.setDuration(200);
        set.start();
    }


    /**
     * Appends eight preset face values, each with count 0, to the field list and returns it.
     * initView calls it once to seed the adapter.
     */
    public ArrayList<CardMoneyEntity> getSelectMoneyList() {
        selectMoneyList.add(new CardMoneyEntity(100, 0));
        selectMoneyList.add(new CardMoneyEntity(200, 0));
        selectMoneyList.add(new CardMoneyEntity(300, 0));
        selectMoneyList.add(new CardMoneyEntity(500, 0));

        selectMoneyList.add(new CardMoneyEntity(1000, 0));
        selectMoneyList.add(new CardMoneyEntity(2000, 0));
        selectMoneyList.add(new CardMoneyEntity(3000, 0));
        selectMoneyList.add(new CardMoneyEntity(5000, 0));
        return selectMoneyList;
    }

    /**
     * Dispatches by view id to go back, submit, or open the custom-amount dialog.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.btn_return) {  //标题栏返回按钮
            goBack();
        } else if (id == R.id.buy_type_commit_btn) {//提交购买
            commitMoney();
        } else if (id == R.id.buy_card_custom_tv) {  //自定义
            customMoneyDialog = CustomMoneyDialog.create(CardStkMoneySelectAct.this, false, false,
                    new CustomMoneyDialog.InputMoneyCallBack() {
                        @Override
                        public void callMoney(String money) {
                            // The dialog's string is parsed as a float, and a non-numeric value
                            // would throw here.
                            float lastMoney = Float.parseFloat(money);
                            CardMoneyEntity entity = new CardMoneyEntity(lastMoney, 0);//购买个数默认为0个
                            // The duplicate check uses the list's contains, so it depends on how
                            // CardMoneyEntity defines equality. On a duplicate the dialog stays
                            // open for a new amount.
                            if (enterprisePreAdater.getList().contains(entity)) {
                                showToast("已有相同金额,请从新输入");
                            } else {
                                // The new amount starts with count 0, so the totals stay the same
                                // until its count changes.
                                customMoneyDialog.dismiss();
                                enterprisePreAdater.add(entity);
                                enterprisePreAdater.notifyDataSetChanged();
                            }
                        }
                    });
            customMoneyDialog.show();
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Back closes the screen and consumes the key, so the default back handling is skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK)  //处理返回
        {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 购物车中数量改变时  (总共数量/总金额的返回与改变)
     *
     * @param list
     */
    public void totalAmount(ArrayList<CardMoneyEntity> list) {
        // Resets the running sums, then for each row sets the total to face times count. For
        // example, three 100 cards and one 2000 card give addAmound 2300 and zhangshu 4.
        addAmound = 0.00;
        zhangshu = 0;
        for (CardMoneyEntity entity : list) {
            float f = entity.getOrder_amound() * entity.getOrder_count();//面值*张数 = 总金额
            entity.setTotal(f);//设置总金额
            // Each float row total goes through its string form to a double before the BigDecimal
            // add.
            addAmound = add(Double.valueOf("" + addAmound).doubleValue(), Double.valueOf("" + f).doubleValue());//累计更新总金额
            zhangshu += entity.getOrder_count();
        }

        // The fee is counted only when the fee response and both of its amounts are present.
        if (feeResponse != null && feeResponse.getLimitAmount() != null && feeResponse.getLessFee() != null) {
            // Both amounts are divided by 100. For example, a limit of "50000" gives 500 and a fee
            // of "200" gives 2.
            float limit = Float.parseFloat(feeResponse.getLimitAmount()) / 100;//获取价格的限制
            cardMoney = 0;//手续费
            for (CardMoneyEntity entity : list) {
                float fee = Float.parseFloat(feeResponse.getLessFee()) / 100;//单张手续费
                //面值不小于限额的不加手续费
                if (entity.getOrder_amound() < limit) {
                    // Only rows whose face value is below the limit pay the fee, at count times
                    // fee. With the numbers above, three 100 cards add 6 and the 2000 row adds
                    // nothing. Because cardMoney is an int, each += narrows the running sum back
                    // to int.
                    float subC = (entity.getOrder_count() + 0) * fee;
                    entity.setSubCost(subC);
                    cardMoney += subC;
                }
            }
        }

        // The footer and badge are redrawn in MoneyHandler, posted rather than run inline.
        handler.sendEmptyMessage(0);
        // The bean's total is addAmound after AmountUtils.branTOchyuan2, without the fee, and the
        // fee is stored separately.
        preToOrderBean.setTotal(Double.parseDouble(AmountUtils.branTOchyuan2("" + addAmound)));
        preToOrderBean.setCardMoney(cardMoney);
    }

    /**
     * 浮点型计算 double java double相加减 乘除 的bug修复
     *
     * @param v1 参数1
     * @param v2 参数2
     * @return 返回相加结果
     */
    public static double add(double v1, double v2) {
        // Both doubles become exact BigDecimal values, are added there, and the sum is turned back
        // into a double.
        BigDecimal b1 = new BigDecimal(Double.valueOf(v1).doubleValue());
        BigDecimal b2 = new BigDecimal(Double.valueOf(v2).doubleValue());
        return b1.add(b2).doubleValue();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * 返回更新 完全实名查询
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        // Runs each time the screen returns from being stopped, for example after coming back from
        // a later screen.
        queryMemberUserInfo();
        NBSAppInstrumentation.activityRestartEndIns();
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
