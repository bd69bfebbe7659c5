/*
 * Shows a menu screen titled with a fixed heading, with two rows that open separate order-list
 * activities and a back button that closes it. The lifecycle, touch and key callbacks only wrap
 * the default behaviour in NBS instrumentation begin/end calls. Nothing is passed to the list
 * screens and no state is kept between clicks.
 */
package com.bratenix.card.sdk.act.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.dzk.order.CardDzkOrderListAct;
import com.bratenix.card.sdk.act.stk.order.CardStkOrderListAct;
import com.bratenix.card.sdk.base.CardBaseActivity;

@NBSInstrumented
public class CardAllOrderAct extends CardBaseActivity {


    private TextView tvTitle;
    private ImageView btn_return;
    private RelativeLayout virtual_order_layout;
    private RelativeLayout entity_order_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_all_order);
        tvTitle = findViewById(R.id.tv_title);
        // The title is fixed in code rather than taken from the intent.
        tvTitle.setText("福卡订单");
        btn_return = findViewById(R.id.btn_return);
        virtual_order_layout = findViewById(R.id.virtual_order_layout);
        entity_order_layout = findViewById(R.id.entity_order_layout);

        // The return button only finishes this activity; there is no history to step back through
        // here.
        btn_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Opens CardDzkOrderListAct with an empty intent; every tap starts a new instance.
        virtual_order_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                Intent intent = new Intent();
                intent.setClass(CardAllOrderAct.this, CardDzkOrderListAct.class);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Opens CardStkOrderListAct with an empty intent, in the same way as the other row.
        entity_order_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                Intent intent = new Intent();
                intent.setClass(CardAllOrderAct.this, CardStkOrderListAct.class);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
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
