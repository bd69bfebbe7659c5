/*
 * Hosts a single CardManagerFragment in card_frame_layout. onCreate sets the layout, styles the
 * status bar with ImmersionBar and then calls initView. initView reads the optional cardType
 * extra, with "2" as the default, and passes it to the fragment. If the container already holds a
 * CardManagerFragment, that instance is reused with its type updated; otherwise a new one is
 * added. Back key presses close the screen through goBack.
 */
package com.bratenix.card.sdk.act.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.fragment.CardManagerFragment;

/**
 * 卡片管理页面
 *
 */
@NBSInstrumented
public class CardManagerAct extends CardBaseActivity {

    private CardManagerFragment cardManagerFragment;
    /**
     * Used when the launching intent has no cardType extra; if the extra exists but holds null,
     * null is what reaches setType.
     */
    private String cardType = "2";

    private void goBack() {
        mfinish();
    }

    private void initView() {
        if (getIntent().hasExtra("cardType")) {
            cardType = getIntent().getStringExtra("cardType");
        }
        // On a fresh start findFragmentById returns null, and instanceof is false for null, so
        // that case falls through to creating a new fragment.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.card_frame_layout);
        if (restored instanceof CardManagerFragment) {
            cardManagerFragment = (CardManagerFragment) restored;
            // The type is applied again to a restored instance, so it reflects the intent that
            // started this activity.
            cardManagerFragment.setType(cardType);
            return;
        }
        cardManagerFragment = new CardManagerFragment();
        cardManagerFragment.setType(cardType);

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added only when no restored copy is already in the container.
        beginTransaction.add(R.id.card_frame_layout, cardManagerFragment);
        // commit schedules the transaction, so the fragment is attached after this method returns
        // rather than at once.
        beginTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_card_manager);

        // reset() clears earlier bar settings, then the chain applies the status-bar color and
        // dark font, keeps fitsSystemWindows on and leaves keyboard adjustment off.
        ImmersionBar.with(this).reset().statusBarColor(R.color.card_color_fc0e27).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.card_color_fc0e27).fitsSystemWindows(true).keyboardEnable(false).init();
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back is consumed and sent through goBack to mfinish, so the default back behaviour never
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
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
    public void onStop(){
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
