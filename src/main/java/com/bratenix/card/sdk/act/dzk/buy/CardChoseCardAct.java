/*
 * Shows a grid of card styles loaded from the server, and a tap on one passes that style to the
 * amount-selection screen and closes this one. onCreate binds the views and then sends the
 * style-list request. The success callback stores the response in cardStyleList and builds the
 * grid adapter from its list. onItemClick later indexes that same list by the tapped position, so
 * grid cells and list entries line up. The title-bar return button and the hardware back key both
 * finish the screen through goBack.
 */
package com.bratenix.card.sdk.act.dzk.buy;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardStyleAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.CommonRequest;
import com.bratenix.card.sdk.entity.rsp.CardTypeStyleListRsp;
import com.bratenix.card.sdk.entity.rsp.item.CardTypeStyleItem;
import com.bratenix.card.sdk.observer.PurchaseObserver;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description: 选择卡样页面
 */
@NBSInstrumented
public class CardChoseCardAct extends CardBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private TextView mTitle;
    private ImageView mBtnReturn;
    private GridView mGridView;
    private CardStyleAdapter cardStyleAdapter;
    /**
     * Starts as an empty response so the field is not null before the request returns; onSuccess
     * replaces it.
     */
    private CardTypeStyleListRsp cardStyleList = new CardTypeStyleListRsp();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.card_act_card_style);
        initView();
        // Runs after initView because the success callback uses mGridView to build the adapter.
        initDatas();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initAdapter(ArrayList<CardTypeStyleItem> data) {
        // A transparent selector stops the grid from drawing its default highlight on a pressed
        // cell.
        mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        cardStyleAdapter = new CardStyleAdapter(this, data);
        mGridView.setAdapter(cardStyleAdapter);
        // Item taps can only arrive once the adapter exists, which happens only after a successful
        // response.
        mGridView.setOnItemClickListener(this);

    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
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

    private void initView() {
        mTitle = findViewById(R.id.tv_title);
        mGridView = findViewById(R.id.chose_card_listView);
        mBtnReturn = findViewById(R.id.btn_return);
        mBtnReturn.setOnClickListener(this);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText("主题选择");
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        // The request carries the device id from the base class and a fixed request name.
        CommonRequest req = new CommonRequest(getRequestDeviceId(), "CardTypeStyleList.Req");
        doObRequest(gson.toJson(req), new PurchaseObserver<CardTypeStyleListRsp>(this) {
            @Override
            public void onSuccess(CardTypeStyleListRsp result) {
                // The super call keeps the observer's own success handling before the list is
                // used.
                super.onSuccess(result);
                cardStyleList = result;
                // The adapter and onItemClick read the same list object, so a tapped position maps
                // straight to its item.
                initAdapter(cardStyleList.getListData());
            }
        });

    }

    @SuppressLint("ShowToast")
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // The return button is the only view this screen registers for clicks.
        if (v.getId() == R.id.btn_return) {
            goBack();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void goBack() {
        mfinish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position);
        Bundle bundle = new Bundle();
        // The item is looked up by grid position in cardStyleList; the cast throws
        // ClassCastException if the item class is not Serializable.
        bundle.putSerializable("cardTypeStyleitem", (Serializable) cardStyleList.getListData().get(position));
        openActivity(CardDzkMoneySelectAct.class, bundle);
        // Finishing here means pressing back on the next screen does not come back to this one.
        this.mfinish();
        NBSActionInstrumentation.onItemClickExit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // The back key is consumed and routed to goBack, so returning true skips the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events go to the instrumentation hook before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
