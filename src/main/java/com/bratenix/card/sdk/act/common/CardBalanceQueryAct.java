/*
 * Screen that takes a card number, typed or picked from a history list, checks its length,
 * requests the card's balance and shows the amounts returned. A search starts from the query
 * button or the keyboard search action. searchCardNo validates the shared cardNumber field,
 * checkQueryInfo sends the request, and its success callback hands the response to handler, which
 * fills the views and saves the number through CardManager. Focusing the input reloads the saved
 * numbers and hides the result panels. A banner list is requested once at creation, and its
 * auto-play follows onStart and onStop.
 */
package com.bratenix.card.sdk.act.common;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.youth.banner.Banner;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardQueryHistoryAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.GetYFCardBalanceReq;
import com.bratenix.card.sdk.entity.req.LoppicListReq;
import com.bratenix.card.sdk.entity.rsp.GetYFCardBalanceRsp;
import com.bratenix.card.sdk.entity.rsp.LoppicListRsp;
import com.bratenix.card.sdk.entity.rsp.item.CardListitem;
import com.bratenix.card.sdk.entity.rsp.item.LoppicListItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.card.sdk.utils.AmountUtils;
import com.bratenix.card.sdk.utils.BannerUtils;
import com.bratenix.card.sdk.utils.CardConstant;
import com.bratenix.card.sdk.utils.CardManager;
import com.bratenix.core.view.CrEditText;

import java.util.List;

/**
 * 福卡余额查询
 */
@NBSInstrumented
public class CardBalanceQueryAct extends CardBaseActivity implements View.OnClickListener {
    private TextView tvTitle;
    private ImageView btn_return;
    private ImageView f_card_balance_query;
    private ListView more_card_LV;
    /**
     * Saved card numbers backing the history list. It is replaced each time the input gains focus,
     * so positions passed to the item click listener match the adapter currently shown.
     */
    private List<CardListitem> tempfukas;
    TextView money_TV;
    TextView name_money_TV;
    TextView card_num_TV;
    TextView jifen_balance_TV;
    TextView name_jifen_TV;
    CrEditText etNumber;
    View f_card_balance_query_RL;
    View blance_LL;
    View blance_LL1;
    CardQueryHistoryAdapter queryHistoryAdapter;
    CardManager cardMarager;
    /**
     * Last number submitted by searchCardNo, already trimmed and length-checked. The handler reads
     * this field when the response arrives rather than a copy taken when the request was sent.
     */
    String cardNumber = null;

    private Banner fuka_balance_banner;

    /**
     * The handler cancels and nulls this on every message, so a dialog held here is dismissed at
     * most once.
     */
    ProgressDialog dialog = null;
    /**
     * 查询余额
     */
    private void checkQueryInfo() {
        // The card number comes from cardNumber, so this must only run after searchCardNo has set
        // and validated it.
        GetYFCardBalanceReq getYFCardBalanceReq = new GetYFCardBalanceReq(getRequestDeviceId(), "GetYFCardBalance.Req");
        getYFCardBalanceReq.setCardNo(cardNumber);
        doObRequest(gson.toJson(getYFCardBalanceReq), new PurchaseObserver<GetYFCardBalanceRsp>(this) {
            @Override
            public void onSuccess(GetYFCardBalanceRsp getYFCardBalanceRsp) {
                super.onSuccess(getYFCardBalanceRsp);

                // The response is posted as message 0 to handler, so the view updates run on the
                // thread whose looper handler uses rather than inside the observer callback.
                Message message = Message.obtain();
                message.what = 0;
                message.obj = getYFCardBalanceRsp;
                handler.sendMessage(message);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void handleMessage(Message msg) {
            NBSRunnableInstrumentation.preRunMethod(this);
            super.handleMessage(msg);
            if(dialog != null) {
                dialog.cancel();
                dialog=null;
            }
            if(msg.what==0) {
                GetYFCardBalanceRsp getYFCardBalanceRsp = (GetYFCardBalanceRsp) msg.obj;
                // Each amount is written only if its field is non-null. The previous query's
                // amounts are cleared first, so a missing field shows nothing for this card.
                money_TV.setText("");
                name_money_TV.setText("");
                jifen_balance_TV.setText("");
                name_jifen_TV.setText("");
                if(getYFCardBalanceRsp.getBalance()!=null) {
                    money_TV.setText(AmountUtils.branTOchyuan1(getYFCardBalanceRsp.getBalance()));
                }
                if(getYFCardBalanceRsp.getRealNameAmount()!=null) {
                    name_money_TV.setText(AmountUtils.branTOchyuan1(getYFCardBalanceRsp.getRealNameAmount()));
                }
                if(getYFCardBalanceRsp.getFukaCardIntegralAmount()!=null) {

                    jifen_balance_TV.setText("￥" + AmountUtils.TOdouble(Double.parseDouble(AmountUtils.branTOchyuan1(getYFCardBalanceRsp.getFukaCardIntegralAmount()))));
                }
                if(getYFCardBalanceRsp.getJointlyCardIntegralAmount()!=null) {

                    name_jifen_TV.setText("￥" + AmountUtils.TOdouble(Double.parseDouble(AmountUtils.branTOchyuan1(getYFCardBalanceRsp.getJointlyCardIntegralAmount()))));
                }

                // Shows the number as entered, after trimming, and reveals the card line and the
                // main balance block.
                card_num_TV.setText(cardNumber);
                card_num_TV.setVisibility(View.VISIBLE);
                blance_LL.setVisibility(View.VISIBLE);
                // Spaces are removed before the prefix test. blance_LL1 is shown only for property
                // cards and hidden otherwise.
                if (cardNumber.replace(" ","").startsWith(CardConstant.PROPERTY_CARD)){
                    blance_LL1.setVisibility(View.VISIBLE);
                } else {
                    blance_LL1.setVisibility(View.GONE);
                }
                f_card_balance_query_RL.setVisibility(View.VISIBLE);
                // The number is saved to history only after a successful response has been
                // displayed, so rejected or failed searches are not recorded.
                cardMarager.insertCard(cardNumber);


                // Clearing focus fires the focus listener with hasFocus false, which hides the
                // history list so the result panels stay visible.
                etNumber.clearFocus();

            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    /**
     * 获取轮播图列表
     */
    private void getBannerList() {
        LoppicListReq loppicListReq = new LoppicListReq(getRequestDeviceId(), "LooppicList.Req");
        // Request fields are sent as fixed values plus the logged-in mobile from CardConfig.
        loppicListReq.setType("7");
        loppicListReq.setAddress("北京市");//地址
        loppicListReq.setBelongTo("0");
        loppicListReq.setLoginMobile(CardConfig.getInstance().mobile);

        doObRequest(gson.toJson(loppicListReq), new PurchaseObserver<LoppicListRsp>(this) {
            @Override
            public void onSuccess(LoppicListRsp loppicListRsp) {
                super.onSuccess(loppicListRsp);
                List<LoppicListItem> loppicListItem = loppicListRsp.getLooppicItems();
                // The banner is initialised only for a non-null, non-empty list; otherwise it
                // keeps its layout state.
                if (loppicListItem != null && loppicListItem.size() != 0) {
                    BannerUtils.initBanner(fuka_balance_banner, loppicListItem, CardBalanceQueryAct.this);
                }
            }
        });
    }
    private void goBack() {
        mfinish();
    }

    private void initView() {
        etNumber = findViewById(R.id.f_card_balance_query_etid);
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        f_card_balance_query = findViewById(R.id.f_card_balance_query);
        money_TV = findViewById(R.id.money_balance_TV);
        card_num_TV = findViewById(R.id.f_card_balance_query_view2);
        name_money_TV = findViewById(R.id.name_money_TV);
        blance_LL = findViewById(R.id.blance_LL);
        f_card_balance_query_RL = findViewById(R.id.f_card_balance_query_RL);
        more_card_LV = findViewById(R.id.more_card_LV);
        jifen_balance_TV = findViewById(R.id.jifen_balance_TV);
        name_jifen_TV = findViewById(R.id.name_jifen_TV);
        blance_LL1 = findViewById(R.id.blance_LL1);
        // Both clickable views share this activity's onClick, which tells them apart by id.
        f_card_balance_query.setOnClickListener(this);
        btn_return.setOnClickListener(this);

        fuka_balance_banner = findViewById(R.id.fuka_balance_banner);
        etNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a query. Returning false lets the editor still
                // apply its default handling of the action.
                if(actionId==EditorInfo.IME_ACTION_SEARCH) {
                    searchCardNo();
                }
                return false;
            }
        });
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("福卡余额查询");

        // Needs cardMarager, which onCreate creates before calling initView.
        tempfukas = cardMarager.getAllCardNo();

        queryHistoryAdapter = new CardQueryHistoryAdapter(this,tempfukas);
        more_card_LV.setAdapter(queryHistoryAdapter);
        more_card_LV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position);
                // Focus is cleared before the text is set, so the list hides first. Picking an
                // entry fills the input but does not search; the user must still press search.
                etNumber.clearFocus();
                etNumber.setText(tempfukas.get(position).getCardNo());
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        etNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus builds a fresh adapter from the current saved numbers, so numbers
                // saved by earlier searches appear. It also hides the results so the list takes
                // their place.
                if (hasFocus){
                    tempfukas = cardMarager.getAllCardNo();
                    queryHistoryAdapter = new CardQueryHistoryAdapter(CardBalanceQueryAct.this,tempfukas);
                    more_card_LV.setAdapter(queryHistoryAdapter);
                    more_card_LV.setVisibility(View.VISIBLE);
                    blance_LL.setVisibility(View.GONE);
                    f_card_balance_query_RL.setVisibility(View.GONE);
                }else {
                    more_card_LV.setVisibility(View.GONE);
                }
            }
        });
    }
    private void searchCardNo() {
        // Takes the input text as CrEditText supplies it. Null or empty input shows a prompt and
        // sends nothing.
        cardNumber = etNumber.getDifferString();
        if (TextUtils.isEmpty(cardNumber)){
            showToast("请输入查询卡号");
            return;
        }
        cardNumber = cardNumber.trim();

        // After trimming, only lengths 12 and 16 are accepted. For example, a 15-character entry
        // shows the error toast, and no request is sent.
        if (!(cardNumber.length() == 16 || cardNumber.length() == 12)) {
            showToast("输入的卡号不正确");
        }else {
            checkQueryInfo();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Dispatch is by view id. Ids other than these two are ignored apart from the
        // instrumentation calls.
        int id = v.getId();
        if (id == R.id.btn_return) {
            goBack();
        } else if (id == R.id.f_card_balance_query) {
            searchCardNo();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_balance_query);
        ImmersionBar.with(this)
                .statusBarColor(R.color.card_color_fc0e27)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.card_color_fc0e27)
                .fitsSystemWindows(true)
                .keyboardEnable(true).init();
        // Must come before initView, which reads saved numbers through this manager.
        cardMarager = new CardManager(this);

        initView();
        // Requested once per creation; the banner is not refreshed on restart or resume.
        getBannerList();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // The back key goes through goBack and returns true, so the default back handling does not
        // also run.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the banner does not cycle while the
        // screen is hidden.
        fuka_balance_banner.startAutoPlay();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
        fuka_balance_banner.stopAutoPlay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event is reported to the instrumentation before normal dispatch, and the
        // result of super is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onRestart() {
        // Only wraps super with instrumentation begin and end calls; no screen state is rebuilt on
        // restart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume hook adds no behaviour beyond instrumentation around super.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
