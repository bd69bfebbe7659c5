/*
 * Shows the result of a face-liveness check and reports it back. The UserLiveNessRsp comes from
 * the launching Intent; a result of "1" counts as passed and any other value as failed. The back
 * key, the back icon and the bottom button all go through faceAuthSuccess. That method notifies
 * liveNessCallback on a pass, posts a FaceAuthResultEvent on RxBus and closes the screen.
 */
package com.bratenix.paysdk.act;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.base.BaseActivity;
import com.bratenix.paysdk.event.FaceAuthResultEvent;
import com.bratenix.paysdk.response.UserLiveNessRsp;

/**
 * 人脸识别结果展示
 */

@NBSInstrumented
public class PayLivenessResultAct extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView btn_return;

    private ImageView liveness_img;
    private TextView liveness_state;
    private TextView liveness_state_hint;
    private TextView liveness_btn;
    /**
     * Read from the Intent extra "userLiveNessUrlRsp". initData and faceAuthSuccess both call
     * getResult on it, so the launching screen has to supply it.
     */
    private UserLiveNessRsp userLiveNessUrlRsp;
    /**
     * The initial 1 is overwritten in initData. Bundle.getInt returns 0 when "checkType" is
     * absent.
     */
    private int checkType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void initView() {

        tvTitle = findViewById(R.id.pay_tv_title);
        btn_return = findViewById(R.id.pay_iv_back);
        liveness_img = findViewById(R.id.liveness_img);
        liveness_state = findViewById(R.id.liveness_state);
        liveness_state_hint = findViewById(R.id.liveness_state_hint);
        liveness_btn = findViewById(R.id.liveness_btn);
        // Both clickable views share this activity's onClick, which routes each of them to
        // faceAuthSuccess.
        btn_return.setOnClickListener(this);
        liveness_btn.setOnClickListener(this);
    }

    @Override
    public void initData() {

        if (getIntent().hasExtra("userLiveNessUrlRsp")) {
            userLiveNessUrlRsp = (UserLiveNessRsp) getIntent().getExtras().getSerializable("userLiveNessUrlRsp");
        }

        // The value is passed unchanged into the FaceAuthResultEvent so that subscribers can tell
        // which check produced the result.
        checkType = getIntent().getExtras().getInt("checkType");


        // Only the exact string "1" selects the passed state, so "0" or any other code shows the
        // failure image.
        if (userLiveNessUrlRsp.getResult().equals("1")) {
            setRechargeStateImg(true);
        } else {
            setRechargeStateImg(false);
        }
    }

    @Override
    public void initListener() {

    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back does not simply close the screen: it reports the result first, the same way the
            // buttons do.
            faceAuthSuccess();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setLayout() {
        return R.layout.pay_activity_liveness_result;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        // Both views currently lead to the same action, which reports the outcome and closes the
        // screen.
        if (id == R.id.pay_iv_back) {
            faceAuthSuccess();
        } else if (id == R.id.liveness_btn) {
            faceAuthSuccess();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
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
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
    /**
     * Runs on pass and fail alike: liveNessSuccess is called only for a passed check when a callback
     * is set, and the event carries the real outcome plus checkType.
     */
    private void faceAuthSuccess() {
        if (PaySdkConfig.getInstance().liveNessCallback != null && userLiveNessUrlRsp.getResult().equals("1")) {
            PaySdkConfig.getInstance().liveNessCallback.liveNessSuccess();
        }
        FaceAuthResultEvent faceAuthResultEvent = new FaceAuthResultEvent(userLiveNessUrlRsp.getResult().equals("1"), checkType);
        RxBus.get().post(faceAuthResultEvent);//发送人脸识别结果事件
        finish();
    }

    /**
     * The flag selects the image and label. Only the failed state fills the hint line, with
     * respDesc appended to the prefix text.
     */
    private void setRechargeStateImg(boolean bl) {
        if (bl) {
            liveness_img.setImageResource(R.drawable.yf_sdk_face_auth_success);
            liveness_state.setText("人脸识别通过");
        } else {
            liveness_img.setImageResource(R.drawable.yf_sdk_face_auth_failed);
            liveness_state.setText("人脸识别未通过");
            liveness_state_hint.setText("详细信息" + userLiveNessUrlRsp.getRespDesc());
        }
    }
}
