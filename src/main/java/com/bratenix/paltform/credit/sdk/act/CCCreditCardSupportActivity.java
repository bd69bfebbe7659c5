/*
 * Shows the list of banks whose credit cards can be repaid. initData first creates the adapter and
 * attaches it to the ListView, and only then starts the request, so the list exists, empty, while
 * the request is pending. When the response code matches and the returned list is non-empty, the
 * list is handed to the adapter through setCardInfos. Any other response leaves the list as it
 * was. The back button and the back key just finish, without calling the host exit callback used
 * by the card list screen.
 */
package com.bratenix.paltform.credit.sdk.act;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.adapter.SupportCreditBankAdapter;
import com.bratenix.paltform.credit.sdk.bean.rsp.UpRepaySupportListItem;
import com.bratenix.paltform.credit.sdk.bean.rsp.UpRepaySupportListRsp;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paltform.credit.sdk.http.RequestApi;
import com.bratenix.paltform.credit.sdk.utils.CCConstant;

import java.util.List;

/**
 * 支持的信用卡列表
 */
@NBSInstrumented
public class CCCreditCardSupportActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "CCCreditCardSupportActivity";
    private TextView tvTitle, btnReturn;
    private ListView supportBankList;
    /**
     * Created in initData before the request starts, so it exists by the time the response
     * callback calls setCardInfos.
     */
    private SupportCreditBankAdapter supportBankAdapter;

    /**
     * Requests the supported banks; the base observer's onSuccess runs first, then the code check
     * decides whether the rows change.
     */
    private void loadSupportBankList() {
        RequestApi.doUpRepaySupportList(this, new CustomerObserver<UpRepaySupportListRsp>(this) {

            @Override
            public void onSuccess(UpRepaySupportListRsp rsp) {
                super.onSuccess(rsp);
                if (CCConstant.HTTP_RESPONSE_CODE.equals(rsp.getRespCode())) {
                    List<UpRepaySupportListItem> list = rsp.list;
                    // A null or empty list is ignored, so whatever the adapter already holds stays
                    // on screen.
                    if (null != list && list.size() > 0) {
                        supportBankAdapter.setCardInfos(rsp.list);
                    }
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public int intiLayout() {
        return R.layout.sdk_activity_cretid_card_support_bank;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        btnReturn = findViewById(R.id.btn_return);
        supportBankList = findViewById(R.id.support_bank);
        // Only the back button gets a listener; the rows get no click handling in this activity.
        tvTitle.setText("支持信用卡列表");
        btnReturn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The adapter must be set on the ListView before loading, since the callback only updates
        // the adapter and never attaches it.
        supportBankAdapter = new SupportCreditBankAdapter(this);
        supportBankList.setAdapter(supportBankAdapter);
        loadSupportBankList();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Only the back button is routed here; taps from any other view pass through unchanged.
        if (v.getId() == R.id.btn_return) {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The back key finishes the screen directly and returns true, so the default back handling
     * never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unlike the card list screen, returning to this screen does not reload the bank list; data is
     * fetched only once, in initData.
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
