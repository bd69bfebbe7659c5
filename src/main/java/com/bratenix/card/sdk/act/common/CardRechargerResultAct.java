/*
 * Shows the outcome of a card recharge from the intent extras "isPaySuccess" and "rechargeMoney"
 * (in fen), which CardRechargeAct sends after its status query. initView must run before
 * initIntent, because the result is written into the views it finds. The return button, the
 * confirm button and the back key all go through openCardList, which opens card management and
 * then closes the collected activities. The support link instead opens a phone-call popup.
 */
package com.bratenix.card.sdk.act.common;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bradafen.webview.view.PhoneCallPopup;
import com.bratenix.card.sdk.CardConfig;
import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.base.CardBaseActivity;
import com.bratenix.card.sdk.utils.ActivityCollector;
import com.bratenix.paltform.credit.sdk.utils.AmountUtils;

/**
 * 充值结果
 *
 */
@NBSInstrumented
public class CardRechargerResultAct extends CardBaseActivity implements View.OnClickListener {
    private TextView tvTitle;
    private ImageView btn_return;
    private ImageView card_recharge_img;//充值结果图
    private TextView card_recharge_state;//充值结果状态
    private TextView card_recharge_tip;//充值结果提示
    private TextView card_recharge_call_phone;//联系客服
    private Button card_recharge_result_btn;//确定
    /**
     * Amount in fen as a string; it stays null when the extra is absent.
     */
    private String rechargeMoney;
    /**
     * Defaults to false, so a missing extra shows the failure layout.
     */
    private boolean isPaySuccess;
    //调用电话弹窗对象
    private PhoneCallPopup tellPhonePopupWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_recharge_result);
        initView();
        initIntent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initIntent() {

        // Each extra is read only when present, so getExtras() is reached only after hasExtra
        // returns true.
        if (getIntent().hasExtra("rechargeMoney")){
            rechargeMoney = getIntent().getExtras().getString("rechargeMoney");
        }
        if (getIntent().hasExtra("isPaySuccess")){
            isPaySuccess = getIntent().getExtras().getBoolean("isPaySuccess");
        }
        setRechargeStateImg(isPaySuccess,rechargeMoney);
    }


    /**
    * initView : @Title 初始化view
    */

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        btn_return = findViewById(R.id.btn_return);
        card_recharge_img = findViewById(R.id.card_recharge_img);
        card_recharge_state = findViewById(R.id.card_recharge_state);
        card_recharge_tip = findViewById(R.id.card_recharge_tip);
        card_recharge_call_phone = findViewById(R.id.card_recharge_call_phone);
        card_recharge_result_btn = findViewById(R.id.card_recharge_result_btn);
        // Underlines the support link text so it reads as tappable.
        card_recharge_call_phone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvTitle.setText("充值结果");
        btn_return.setOnClickListener(this);
        card_recharge_result_btn.setOnClickListener(this);
        card_recharge_call_phone.setOnClickListener(this);
        // The popup is built once here and reused on each tap of the support link.
        tellPhonePopupWindow = new PhoneCallPopup(CardRechargerResultAct.this);
        tellPhonePopupWindow.setPhoneNumber("4001234567");
    }

    /**
     * setRechargeStateImg : @Title 设置充值结果图
     */
    private void setRechargeStateImg(boolean isPaySuccess,String rechargeMoney) {
        // Success hides the support link and shows the amount converted from fen by fentoY.
        // Failure shows the link and a message saying that payment went through, the top-up
        // failed, and a refund follows reconciliation.
        if(isPaySuccess){
            card_recharge_img.setImageResource(R.drawable.card_icon_bind_success);
            card_recharge_state.setText("充值成功");
            card_recharge_call_phone.setVisibility(View.GONE);
            card_recharge_tip.setText("充值金额:¥"+ AmountUtils.fentoY(rechargeMoney));

        }else{
            card_recharge_img.setImageResource(R.drawable.card_icon_failed);
            card_recharge_state.setText("充值失败");
            card_recharge_call_phone.setVisibility(View.VISIBLE);
            card_recharge_tip.setText("支付成功，充值失败。\n系统完成对账后，将为您发起退款。\n如有疑问可咨询客服");
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        // Return and confirm behave the same; only the support link differs.
        if (id == R.id.btn_return) {
            openCardList();
        } else if (id == R.id.card_recharge_result_btn) {
            openCardList();
        } else if (id == R.id.card_recharge_call_phone) {
            //调用客服电话
            tellPhonePopupWindow.showAtLocation(card_recharge_call_phone, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void openCardList(){
        // When logged in, card management opens inside this SDK with cardType "1". Otherwise the
        // host's cardCall opens it if set, and if neither applies no screen opens. finishAll then
        // runs in every case.
        if(CardConfig.getInstance().loginState){
            Intent intent = new Intent(CardRechargerResultAct.this,CardManagerAct.class);
            intent.putExtra("cardType","1");  //卡类型
            startActivity(intent);
        }
        else if (CardConfig.getInstance().cardCall != null) {
            //未登录时交由外部回调打开卡管理
            CardConfig.getInstance().cardCall.openCardManager();

        }
        //关闭之前的所有界面
        ActivityCollector.finishAll();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // The back key is consumed and treated like the return button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            openCardList();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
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
