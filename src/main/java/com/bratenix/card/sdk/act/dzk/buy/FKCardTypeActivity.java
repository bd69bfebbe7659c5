/*
 * Lets the user pick one of two card types that are built into the code and shown in a grid, then
 * opens the amount-selection screen. onItemClick marks the tapped cell in the adapter, stores it
 * in selectItem, and shows the phone field only for the type with id "2". The confirm button reads
 * selectItem and that field. For type "2", a non-empty phone is checked and passed on as an extra.
 * Confirm with nothing selected still opens the next screen, with no extra. Unlike the style
 * screen, this one stays open after confirm.
 */
package com.bratenix.card.sdk.act.dzk.buy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.stk.buy.CardStkMoneySelectAct;
import com.bratenix.card.sdk.adapter.CardTypeApapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.rsp.item.CardTypeStyleItem;
import com.bratenix.card.sdk.utils.LibUtils;

import java.util.ArrayList;

/**
 * Description: 卡类型
 */
@NBSInstrumented
public class FKCardTypeActivity extends CardBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView mTitleTv;
    private EditText mQyPhoneEt;
    private GridView mGridView;
    /**
     * Filled once in onCreate; the adapter is given this same list.
     */
    private final ArrayList<CardTypeStyleItem> cardStyleList = new ArrayList<>();
    private View mReturnBtn;
    private Button mCardTypeBtn;
    private CardTypeApapter cardTypeApapter;
    /**
     * Null until the first item tap; the confirm handler checks for null before reading its id.
     */
    private CardTypeStyleItem selectItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_card_type);
        initView();
        // Ids "1" and "2" matter: "2" is the id both onItemClick and onClick test for the phone
        // field.
        cardStyleList.add(new CardTypeStyleItem("1", "标准福卡", "http://static.cards.example/cardstyle/20200928/202009281030085640.png"));
        cardStyleList.add(new CardTypeStyleItem("2", "权益福卡", "http://static.cards.example/cardstyle/20220118/202201181446263365.png"));
        // Must follow initView because initAdapter uses mGridView.
        initAdapter(cardStyleList);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initAdapter(ArrayList<CardTypeStyleItem> data) {
        mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        cardTypeApapter = new CardTypeApapter(this, data);
        mGridView.setAdapter(cardTypeApapter);
        mGridView.setOnItemClickListener(this);
    }

    private void initView() {
        mTitleTv = findViewById(R.id.tv_title);
        mQyPhoneEt = findViewById(R.id.card_type_qyphone_et);
        mGridView = findViewById(R.id.chose_card_listView);
        mReturnBtn = findViewById(R.id.btn_return);
        mReturnBtn.setOnClickListener(this);
        mCardTypeBtn = findViewById(R.id.card_type_confim_btn);
        mCardTypeBtn.setOnClickListener(this);
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("选择卡类型");
    }

    @SuppressLint("ShowToast")
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.btn_return) {
            goBack();
        } else if (v.getId() == R.id.card_type_confim_btn) {
            Intent intent = new Intent(this, CardStkMoneySelectAct.class);
            // The phone rule applies only when the selected item has id "2". For example, with id
            // "1" selected the field is hidden and the next screen opens with no "qyPhone" extra.
            if (selectItem != null && selectItem.getId().equals("2")) {
                String phone = mQyPhoneEt.getText().toString();
                // An empty phone is allowed; the next screen then opens without the extra.
                if (!TextUtils.isEmpty(phone)) {
                    // A non-empty number that fails LibUtils.isMobileNO shows a toast and returns
                    // early, calling the exit hook first so the enter and exit calls stay paired.
                    if (!LibUtils.isMobileNO(phone)) {
                        showToast("请输入正确的手机号");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    intent.putExtra("qyPhone", phone);
                }
            }
            // This activity is not finished, so back from the next screen returns here with the
            // selection still set.
            startActivity(intent);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void goBack() {
        mfinish();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position);
        // setPosition tells the adapter which cell to mark, and notifyDataSetChanged redraws the
        // grid to show it.
        cardTypeApapter.setPosition(position);
        cardTypeApapter.notifyDataSetChanged();
        // The selection is read back from the adapter at the same position that was just marked.
        selectItem = cardTypeApapter.getItem(position);
        // GONE hides the phone field without keeping its space and leaves any typed text in place;
        // onClick reads that text only when id "2" is selected.
        if(selectItem.getId().equals("2")){
            mQyPhoneEt.setVisibility(View.VISIBLE);
        }else {
            mQyPhoneEt.setVisibility(View.GONE);
        }
        NBSActionInstrumentation.onItemClickExit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // The back key is consumed and finishes the screen through goBack, as the return button
        // does.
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
