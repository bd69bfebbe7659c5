/*
 * Shows the list of business offices. onCreate binds the title, return button and list, then calls
 * getAllOffice, which sends a GetAllOffice.Req built from a WalletReqBean. When the reply code is
 * "0000000", initData wraps the returned list in a new CardFukaPlaceAdapter and sets it on the
 * ListView. This code takes no action for other codes. Both the back key and the return button
 * close the screen through mfinish.
 */
package com.bratenix.card.sdk.act.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardFukaPlaceAdapter;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.CustomerServiceTel;
import com.bratenix.card.sdk.entity.rsp.GetAllOfficeListRsp;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.core.http.model.WalletReqBean;

import java.util.ArrayList;

//    获取所有营业网点

//GetAllOffice.Req
@NBSInstrumented
public class CardFukaPlaceAct extends CardBaseActivity implements View.OnClickListener {

    /**
     * Held as a plain View because only a click listener is attached to it.
     */
    private View btn_return;
    private TextView tv_title;
    private ListView pay_fuka_palce_list;

    private void getAllOffice() {
        // The request carries only the device id and the message name; no filter or paging values
        // are sent.
        WalletReqBean walletReqBean = new WalletReqBean(getRequestDeviceId(), "GetAllOffice.Req");
        doObRequest(gson.toJson(walletReqBean), new PurchaseObserver<GetAllOfficeListRsp>(this) {
            @Override
            public void onSuccess(GetAllOfficeListRsp mode) {
                super.onSuccess(mode);
                // Only "0000000" fills the list, so on any other code the ListView keeps whatever
                // adapter it had, which is none on first load.
                if (mode.getRespCode().equals("0000000")) {
                    initData(mode.getGetAllOfficeLists());
                }
            }
        });
    }


    /**
     * Each call builds a fresh adapter and replaces the previous one, so a repeated reply replaces
     * the shown rows instead of appending to them.
     */
    private void initData(ArrayList<CustomerServiceTel> getAllOfficeLists) {
        CardFukaPlaceAdapter adapter = new CardFukaPlaceAdapter(this, getAllOfficeLists);
        pay_fuka_palce_list.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int i = v.getId();
        // The return button is the only view with a listener here, so other ids simply fall
        // through to the exit call.
        if (i == R.id.btn_return) {
            mfinish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_fuka_place);
        tv_title = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        pay_fuka_palce_list = findViewById(R.id.pay_fuka_palce_list);
        // A transparent selector hides the default press highlight on the rows.
        pay_fuka_palce_list.setSelector(new ColorDrawable(Color.TRANSPARENT));
        tv_title.setText("营业网点");
        btn_return.setOnClickListener(this);
        // Runs once per onCreate, so the office list is fetched again whenever the activity is
        // recreated.
        getAllOffice();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back is consumed and sent to mfinish, matching the return button, so the framework's
        // default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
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
    public void onStop(){
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
