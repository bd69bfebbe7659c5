/*
 * A static menu screen, opened from the "more" action of the card list, that links to three other
 * screens. Each row starts a separate activity: repayment records, the supported-bank list, or a
 * common-questions web page shown in CCProtocolActivity. No server data is loaded, so initData is
 * empty and all row content comes from the layout. Back closes the screen without calling the host
 * exit callback.
 */
package com.bratenix.paltform.credit.sdk.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;

/**
 * 信用卡管理
 */
@NBSInstrumented
public class CCManagerActivity extends BaseActivity implements View.OnClickListener{

    public static final String TAG = "CCManagerActivity";
    /**
     * Title and back views from the shared title bar; the three RelativeLayouts declared after
     * them are the tappable menu rows.
     */
    private TextView tvTitle, btnReturn;
    // repaymentRecordLayout 还款记录
    private RelativeLayout repaymentRecordLayout,supportBankLayout,repaymentQuestionLayout;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public int intiLayout() {
        // The layout must contain the shared title bar ids and the three manage_repayment_* rows
        // that initView looks up.
        return R.layout.sdk_activity_cretid_manage;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        btnReturn = findViewById(R.id.btn_return);
        repaymentRecordLayout = findViewById(R.id.manage_repayment_record);
        supportBankLayout = findViewById(R.id.manage_repayment_support_bank);
        repaymentQuestionLayout = findViewById(R.id.manage_repayment_question);

        tvTitle.setText("信用卡管理");
        // The back button and all three rows share this activity as their click listener, and
        // onClick tells them apart by view id.
        btnReturn.setOnClickListener(this);
        repaymentRecordLayout.setOnClickListener(this);
        supportBankLayout.setOnClickListener(this);
        repaymentQuestionLayout.setOnClickListener(this);
    }

    /**
     * Nothing to fetch; the menu is fully defined by the layout.
     */
    @Override
    public void initData() {

    }

    /**
     * Routes by view id; only the four registered views are handled.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // myclass is set only for the two rows opened through openActivity; the question row
        // builds its own Intent instead.
        Class myclass = null;
        if (v.getId() == R.id.btn_return) {
            finish();
        }else if(v.getId() == R.id.manage_repayment_record){
            myclass = CCRepaymentRecordActivity.class;
            openActivity(myclass);
        }else if(v.getId() == R.id.manage_repayment_support_bank){
            myclass = CCCreditCardSupportActivity.class;
            openActivity(myclass);
        }else if(v.getId() == R.id.manage_repayment_question){
            // Uses an explicit Intent rather than openActivity because the page needs "url" and
            // "title" extras for CCProtocolActivity.
            Intent intent = new Intent(this, CCProtocolActivity.class);
            intent.putExtra("url", "https://portal.example/wapweb/pages/unionpay/repayQue.html");
            intent.putExtra("title", "常见问题");
            startActivity(intent);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Like the back button, the back key only finishes and returns true so the default
        // handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Nothing is refreshed on return here because the screen has no loaded data.
     */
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
