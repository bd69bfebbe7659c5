/*
 * Lets the user redeem an E-code. onCreate wires the return and redeem buttons, then starts a
 * background thread that fills diveceFinger from DeviceUtil.getDevicesInfo. A click on the redeem
 * button checks that the input is not empty and calls BindCardSignExchangeRequestFunction. That
 * method sends a BindCardSignExchange.Req carrying the code, the mobile from CardConfig and
 * diveceFinger through doObRequest. A reply code of "0000000" shows a success toast and closes the
 * screen, and any other code toasts the server's description.
 */
package com.bratenix.card.sdk.act.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.entity.req.BindCardSignExchangeReq;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.card.sdk.observer.PurchaseObserver;
import com.bratenix.core.dfp.DeviceUtil;

//Fe码兑换

//BindCardSignExchange.Req

@NBSInstrumented
public class CardECodeActivity extends CardBaseActivity implements View.OnClickListener {


    private TextView tvTitle;
    private EditText ecode_et;
    private Button btn_duihuan;
    private ImageView btn_return;
    /**
     * Assigned by the worker thread started in onCreate and read when the request is built; it
     * stays null if getDevicesInfo throws.
     */
    private String diveceFinger;

    /**
     * Reads the EditText again at send time rather than reusing the value checked in onClick. The
     * request is serialized with the base class gson, and its reply arrives in the
     * PurchaseObserver below.
     */
    public void BindCardSignExchangeRequestFunction() {
        BindCardSignExchangeReq bindCardSignExchangeReq = new BindCardSignExchangeReq(getRequestDeviceId(), "BindCardSignExchange.Req");
        bindCardSignExchangeReq.setFkeCode(ecode_et.getText().toString());
        bindCardSignExchangeReq.setMobile(CardConfig.getInstance().mobile);
        bindCardSignExchangeReq.setDeviceFinger(diveceFinger);
        doObRequest(gson.toJson(bindCardSignExchangeReq), new PurchaseObserver<ResponseBaseEntity>(this) {
            @Override
            public void onSuccess(ResponseBaseEntity responseBaseEntity) {
                super.onSuccess(responseBaseEntity);
                // Only the exact code "0000000" counts as success; any other code, including an
                // empty string, takes the else branch.
                if (responseBaseEntity.getRespCode().equals("0000000")) {
                    // The toast is made on the application context, so it can stay visible after
                    // finish() closes this screen on the next line.
                    Toast.makeText(getApplicationContext(), "恭喜您，兑换成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // On failure the screen stays open, so the user can correct the code and
                    // submit again.
                    showToast(responseBaseEntity.getRespDesc());
                }

            }
        });


    }


    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.btn_return) {
            mfinish();
        } else if (id == R.id.btn_duihuan) {  //FKE兑换
            String temp = ecode_et.getText().toString();
            // TextUtils.isEmpty rejects only null or zero-length text, so whitespace-only input
            // still reaches the request.
            if (TextUtils.isEmpty(temp)) {
                showToast("请输入福卡E码");
                // The early return calls onClickEventExit itself, so every onClickEventEnter stays
                // paired with exactly one exit.
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            BindCardSignExchangeRequestFunction();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_act_ecode);
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        ecode_et = findViewById(R.id.ecode_et);
        btn_duihuan = findViewById(R.id.btn_duihuan);

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("E码兑换");

        btn_return.setOnClickListener(this);

        btn_duihuan.setOnClickListener(this);

        // Device info is gathered off the main thread. An exception leaves diveceFinger unset and
        // posts a toast asking the user to enable the phone-state permission.
        new Thread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                try {
                    diveceFinger = DeviceUtil.getDevicesInfo(getApplicationContext(), "", "");
                } catch (Exception e) {
                    // The toast is posted to the main thread through runOnUiThread rather than
                    // shown from this worker thread.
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
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back is consumed and routed to mfinish, the same path as the return button, so the
        // default back handling never runs.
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
