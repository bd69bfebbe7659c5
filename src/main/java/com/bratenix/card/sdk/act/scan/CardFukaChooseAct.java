/*
 * Lets the user pick a card for a POS payment or refund and submit it with a payment password.
 * onCreate reads a PosRequest and a card type from the intent, starts a background thread that
 * gathers a device fingerprint, and fetches the user's cards for the request's merchant, showing
 * either the list or an empty state with a buy or bind button. Tapping a card records its number,
 * checks its support status and balance, and opens the password dialog. Entering the password
 * fills the shared PosRequest with the card number, user id, fingerprint and password, sends it,
 * and on success opens the success screen and closes this one.
 */
package com.bratenix.card.sdk.act.scan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.common.CardBindAct;
import com.bratenix.card.sdk.act.common.CardPaySuccessAct;
import com.bratenix.card.sdk.act.dzk.buy.CardChoseCardAct;
import com.bratenix.card.sdk.adapter.CardPayFukaAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.GetFKCardListFilterReq;
import com.bratenix.card.sdk.entity.req.PosRequest;
import com.bratenix.card.sdk.entity.rsp.GetFKCardListFilterRsp;
import com.bratenix.card.sdk.entity.rsp.item.CardListitem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.OpenPayOrCert;
import com.bratenix.card.sdk.view.MyListView;
import com.bratenix.paysdk.view.PassWordDialog;
import com.bratenix.core.dfp.DeviceUtil;
import com.yuyh.library.imgsel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class CardFukaChooseAct extends CardBaseActivity {
    private PassWordDialog passWordDialog;

    private OpenPayOrCert openPayOrCert;

    /**
     * Written by the background thread started in onCreate and read later by requestScanPay when
     * the payment is sent.
     */
    private String diveceFinger;
    //金额
    private String orderAmount;

    private CardPayFukaAdapter cardPayFukaAdapter;

    private TextView tv_title;
    private ImageView btn_return;
    private TextView title_right_tv;

    private LinearLayout no_card_layout;
    private TextView no_card_hint;
    private Button no_card_btn;

    private ScrollView has_card_layout;
    private MyListView paycard_list;
    /**
     * Card number of the most recently tapped item, stored before any check, so it changes even
     * when the tap is rejected.
     */
    private String cardNo;
    /**
     * Read from the intent; 1 selects the buy-card path and text, and any other value selects the
     * bind-card path and drops 12-character card numbers from the list.
     */
    private int cardType;
    /**
     * Read from the intent extras and later filled in place by requestScanPay before being sent
     * and passed to the success screen.
     */
    private PosRequest posRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_fuka_list);
        initView();
        // Device info is gathered off the main thread; if it throws, the fingerprint stays unset
        // and a toast asking for the phone-state permission is posted back to the UI thread.
        new Thread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                try {
                    diveceFinger = DeviceUtil.getDevicesInfo(getApplicationContext(),"","");
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            showToast("请前往我的-设置-隐私设置，开启获取电话状态权限");
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).start();
        posRequest = (PosRequest) getIntent().getExtras().getSerializable("posRequest");
        cardType = getIntent().getExtras().getInt("cardType");
        // Transaction type "1" is shown as a refund, and checkBalbace also skips the balance check
        // for it.
        if(posRequest.getTranType().equals("1")){
            tv_title.setText("POS退款");
        }else{
            tv_title.setText("POS付款");
        }
        orderAmount =  posRequest.getTranAmt();
        // Created before initListener, whose title-button handler calls it.
        openPayOrCert = new OpenPayOrCert(CardFukaChooseAct.this);
        // The password dialog must exist before the list loads, because tapping a card shows it.
        initPasswordDialog();
        initListener();
        getFukaList();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        // Reloads the cards when the user returns, so a card bought or bound in the screen opened
        // from here shows up in the list.
        getFukaList();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        btn_return =  findViewById(R.id.btn_return);
        title_right_tv =  findViewById(R.id.title_right_tv);

        no_card_layout =  findViewById(R.id.no_card_layout);
        no_card_hint =  findViewById(R.id.no_card_hint);
        no_card_btn =  findViewById(R.id.no_card_btn);

        has_card_layout =  findViewById(R.id.has_card_layout);
        paycard_list =  findViewById(R.id.paycard_list);
    }

    private void initListener() {
        //购买或绑卡
        no_card_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // Type 1 leads to the card purchase screen; every other type leads to card
                // binding.
                if(cardType == 1){
                    openActivity(CardChoseCardAct.class);
                }else{
                    openActivity(CardBindAct.class);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //购买或绑卡
        title_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (cardType == 1) {
                    openActivity(CardChoseCardAct.class);
                }else{
                    // Unless the config skips it, binding waits on openPayDialog; when that
                    // returns false, the click ends here, after closing the instrumentation
                    // bracket first.
                    if(!CardConfig.getInstance().skipPasswordDialog){
                        if (!openPayOrCert.openPayDialog()) {
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                    }
                    openActivity(CardBindAct.class);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });



        //返回
        btn_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                mfinish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void initPasswordDialog() {
        passWordDialog = PassWordDialog.create(CardFukaChooseAct.this, "验证支付密码", "确定", "取消", false, false);
        passWordDialog.setPasswordOnClickListener(new PassWordDialog.PasswordOnClickListener() {
            //忘记密码
            @Override
            public void forgetPassword() {
                // Dismisses the dialog, then hands password recovery to the host's listener if one
                // is registered, or else to openPaySdkFind with a toast on success.
                passWordDialog.dismiss();
                if (CardConfig.getInstance().forgetPayPasswordListener != null) {
                    CardConfig.getInstance().forgetPayPasswordListener.findPayPassword();
                } else {
                    openPaySdkFind(() -> Toast.makeText(CardFukaChooseAct.this, "支付密码设置成功", Toast.LENGTH_SHORT).show());
                }
            }
            //密码输入
            @Override
            public void onClick(String password) {
                // Each confirmed password triggers one payment request for the card recorded in
                // cardNo.
                requestScanPay(password);
            }
            //取消按钮
            @Override
            public void cancle() {

            }
        });
    }

    private void getFukaList(){
        // The filter sends one fixed card-bin entry, the current user id, the card type as a
        // string and the merchant id taken from the PosRequest.
        GetFKCardListFilterReq filterReq = new GetFKCardListFilterReq(getRequestDeviceId(), "GetFKCardListFilter.Req");

        List<String> list = new ArrayList<>();
        list.add("wanke");
        filterReq.setFilterCardBin(list);
        filterReq.setUserId(CardConfig.getInstance().userId);
        filterReq.setType(cardType+"");
        filterReq.setMerchantId(posRequest.getMerchantId());
        doObRequest(gson.toJson(filterReq),new PurchaseObserver<GetFKCardListFilterRsp>(CardFukaChooseAct.this) {
            @Override
            public void onSuccess(GetFKCardListFilterRsp getFKCardListRsp) {
                super.onSuccess(getFKCardListRsp);

                ArrayList<CardListitem> cardItems = getFKCardListRsp.getCardItems();

                // A null or empty list both show the empty state.
                if(null == cardItems || cardItems.size() == 0){
                    //  没有所需要的卡
                    noCard();
                }else{
                    //  有所需要的卡
                    haveCard(cardItems);
                }
            }
        });
    }

    /**
     * Switches to the list layout and reuses the title button for buying or binding, depending on
     * the card type.
     */
    private void haveCard(ArrayList<CardListitem> cardListItems) {
        has_card_layout.setVisibility(View.VISIBLE);
        no_card_layout.setVisibility(View.GONE);
        title_right_tv.setVisibility(View.VISIBLE);
        if(cardType==1){
            title_right_tv.setText("购买电子卡");
            initAdapter(cardListItems);
        }else{
            title_right_tv.setText("绑定福卡");
            ArrayList<CardListitem> newList = new ArrayList<>();
            for (CardListitem cardItem : cardListItems) {
                // The length is taken after trimming, so a 14-character value with one space at
                // each end counts as 12 and is dropped.
                if(cardItem.getCardNo().trim().length()==12){//卡号长度为12的不显示
                    continue;
                }
                newList.add(cardItem);
            }
            initAdapter(newList);
        }
    }

    /**
     * Each reload replaces the adapter and item listener, so taps always resolve against the
     * latest list.
     */
    private void initAdapter(final ArrayList<CardListitem> cardListItems) {
        cardPayFukaAdapter = new CardPayFukaAdapter(CardFukaChooseAct.this, cardListItems,cardType);
        paycard_list.setAdapter(cardPayFukaAdapter);
        paycard_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position);
                // Marks the tapped row as checked before the checks, even if the card is then
                // rejected.
                paycard_list.setItemChecked(position, true);
                checkBalbace(cardPayFukaAdapter.getItem(position));
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    private void checkBalbace(CardListitem cardListitem) {
        cardNo = cardListitem.getCardNo();

        // Status "02" rejects the card, with a toast only when the item carries a prompt message.
        if("02".equals(cardListitem.getSuportStatus())){
            if(!TextUtils.isEmpty(cardListitem.getPromptMsg())) {
                showToast(cardListitem.getPromptMsg());
            }
            return;
        }

        if(cardListitem.getBalance()!=null){
            // Refunds skip the check; a null posRequest is treated as a payment and checked.
            if(posRequest == null || !posRequest.getTranType().equals("1")){//pos退款不校验
                // Both values are divided by 100, so the comparison is unchanged and the division
                // only affects the log line: amount "5000" and balance "3000" give 50.0 against
                // 30.0, which is insufficient.
                double money = Double.parseDouble(orderAmount)/100;
                double balance = Double.parseDouble(cardListitem.getBalance())/100;
                LogUtils.e("error",cardNo+"需要支付金额"+money+"卡余额"+balance);
                if(balance<money){
                    showToast("此卡余额不足,请选择其他卡支付");
                    return;
                }
            }
            // Shown for refunds and for payments whose balance is sufficient; a null balance goes
            // to the failure toast instead.
            passWordDialog.show();
        }else{
            showToast("卡余额查询失败,请您稍后再试");
        }
    }

    /**
     * Hides the list and the title button and shows a hint and button text matching the card type.
     */
    private void noCard(){
        title_right_tv.setVisibility(View.GONE);
        has_card_layout.setVisibility(View.GONE);
        no_card_layout.setVisibility(View.VISIBLE);
        if (cardType == 1) {
            no_card_hint.setText("您没有可用于支付的电子卡,请先购买");
            no_card_btn.setText("购买电子卡");
        }else {
            no_card_hint.setText("您没有可用于支付的福卡,请先绑卡");
            no_card_btn.setText("绑卡");
        }
    }




    //提交POS支付请求
    private void requestScanPay(String passStr){
        // Fields are written into the shared PosRequest, so the same object serialized later for
        // the success screen carries them too.
        posRequest.setCardNum(cardNo);
        posRequest.setUserId(CardConfig.getInstance().userId);
        posRequest.setDiveceFinger(diveceFinger);
        posRequest.setPayPass(passStr);

        doObRequest(gson.toJson(posRequest), new PurchaseObserver<String>(this) {
            @Override
            public void onSuccess(String okstr) {
                super.onSuccess(okstr);
                // The success screen receives the raw response under "okstr", the marker
                // "pos_scan" under "qufen" and the serialized request under "posStr".
                Bundle bundle = new Bundle();
                bundle.putString("okstr", okstr);
                bundle.putString("qufen","pos_scan");
                if(posRequest!=null) {
                    bundle.putString("posStr", gson.toJson(posRequest));
                }
                openActivity(CardPaySuccessAct.class,bundle);
                // Closes this screen after the success screen opens, so going back from it does
                // not return here.
                mfinish();
            }
        });
    }

    /**
     * Like the remaining overrides, this reports the event to the instrumentation and then keeps
     * the superclass's default handling and return value.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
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

    /**
     * The stop is reported to the instrumentation before the default onStop runs.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
