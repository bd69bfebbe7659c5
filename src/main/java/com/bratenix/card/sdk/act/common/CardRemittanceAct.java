/*
 * Shows the order-placed screen with the amount from the "payAmount" extra followed by fixed
 * transfer details, passing the amount line to SearchTextShow with a red colour. onCreate inflates
 * the layout, sets up the status bar, then calls initView to read the extra and wire the clickable
 * views. The return arrow, the bottom button and the system back key all close the screen through
 * goBack. Tapping the phone text opens the dialer with a number filled in, and each lifecycle
 * override wraps its super call in instrumentation begin/end calls.
 */
package com.bratenix.card.sdk.act.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.view.SearchTextShow;

/**
 * 汇款界面
 */
@NBSInstrumented
public class CardRemittanceAct extends CardBaseActivity implements View.OnClickListener {
    private Button remittance_back_btn;
    private TextView remittance_content;
    private TextView remittance_phone_tv;
    /**
     * Read once in initView and shown exactly as passed, with no number formatting, right after
     * the "¥" sign.
     */
    private String payAmount;
    private TextView tvTitle;
    private View btn_return;

    /**
     * 结束界面
     */
    private void goBack() {
        // Single exit path for both buttons and the back key, so changing how the screen closes
        // only needs this method.
        mfinish();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        // Assumes the launching intent carries extras; the value is kept as a string and only
        // concatenated, never parsed.
        payAmount = getIntent().getExtras().getString("payAmount");
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        remittance_content = findViewById(R.id.remittance_content);
        remittance_phone_tv = findViewById(R.id.remittance_phone_tv);
        remittance_back_btn = findViewById(R.id.remittance_back_btn);

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("下单成功");

        // The amount forms the first line, and the same "¥" + payAmount string is passed below as
        // the part to colour, so both must be built identically.
        String content = "¥" + payAmount + "\n" +
                "示例企业客户备付金\n" +
                "0000 0000 0000 0000 00000\n" +
                "交通银行北京东区支行";

        // Hands SearchTextShow the target view, the full text, the amount substring and the colour
        // #EB0000.
        SearchTextShow searchTextShow = new SearchTextShow(remittance_content, content, "¥" + payAmount, Color.parseColor("#EB0000"));
        // The listener given here only reports the click to instrumentation and takes no other
        // action.
        searchTextShow.showTheText(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        btn_return.setOnClickListener(this);
        remittance_back_btn.setOnClickListener(this);
        remittance_phone_tv.setOnClickListener(this);
    }

    @SuppressLint("ShowToast")
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // The title-bar return arrow and the bottom button share the same close behaviour.
        if (v.getId() == R.id.btn_return || v.getId() == R.id.remittance_back_btn) {
            goBack();
        } else if (v.getId() == R.id.remittance_phone_tv) {
            // ACTION_DIAL only opens the dialer with the number filled in and lets the user place
            // the call, so no call permission is needed.
            Uri uri = Uri.parse("tel:" + "000-000-0000");
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_remittance);

        // Runs after setContentView because titleBar looks up R.id.title_bar in the inflated
        // layout; dark status-bar font suits a light title bar.
        ImmersionBar.with(this).reset()
                .titleBar(R.id.title_bar)
                .statusBarDarkFont(true)
                .init();
        // Must follow setContentView, since every findViewById in initView needs the inflated
        // layout.
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Returning true consumes the back key so the default back handling does not run in
        // addition to mfinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch events are reported to gesture instrumentation before normal dispatch, whose
        // result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Overrides the Activity lifecycle method even without the annotation; instrumentation
     * brackets the super call.
     */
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

    public void onStop() {
        // Stop is recorded before super.onStop, as a single call rather than a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
