/*
 * Shows the outcome of a credit-card repayment from the UpRepayRsp passed in the intent under
 * "upRepayRsp". initData fills the amount and card views, then showRepayStatus picks the icon,
 * wording and colours from repayStatus and reformats the time fields. A null response returns
 * early, so every view keeps its layout content. Both the 完成 text and the back key call
 * ActivityManager.getInstance().killAllActivity() and then open CCCreditCardListActivity, rather
 * than simply closing this screen.
 */
package com.bratenix.paltform.credit.sdk.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.bean.rsp.UpRepayRsp;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;
import com.bratenix.paltform.credit.sdk.utils.ActivityManager;
import com.bratenix.paltform.credit.sdk.utils.AmountUtils;
import com.bratenix.paltform.credit.sdk.utils.CardNoUtils;
import com.bratenix.paltform.credit.sdk.utils.DateUtils;

/**
 * 信用卡还款结果页面
 */
@NBSInstrumented
public class CCRepaymentResultActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "CCRepaymentResultActivity";

    private TextView titleText;
    private TextView returnBtn;
    private TextView rightText;

    private TextView moneyText;
    private TextView bankInfoText;
    private ImageView statusImage;
    private TextView bankStateText;
    private TextView bankStateTvText;
    private TextView timeText;
    private TextView hint2Text;

    /**
     * Response being displayed; set once in initData and read by showRepayStatus.
     */
    private UpRepayRsp repayRsp;

    @Override
    public int intiLayout() {
        return R.layout.sdk_activity_cretid_repayment_result;
    }

    /**
     * Binds the view fields and hides the back button, leaving the 完成 text, routed to onClick, and
     * the back key in onKeyDown as the ways out.
     */
    @Override
    public void initView() {
        titleText = findViewById(R.id.tv_title);
        returnBtn = findViewById(R.id.btn_return);
        rightText = findViewById(R.id.right_tv);

        moneyText = findViewById(R.id.sdk_repayment_result_money);
        bankInfoText = findViewById(R.id.sdk_repayment_result_bankinfo);
        statusImage = findViewById(R.id.sdk_repayment_result_for);
        bankStateText = findViewById(R.id.sdk_repayment_result_bank_state);
        bankStateTvText = findViewById(R.id.sdk_repayment_result_bank_state_tv);
        timeText = findViewById(R.id.sdk_repayment_result_time);
        hint2Text = findViewById(R.id.sdk_repayment_result_hint2);

        titleText.setText("信用卡还款");
        returnBtn.setVisibility(View.GONE);

        rightText.setVisibility(View.VISIBLE);
        rightText.setText("完成");
        rightText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        repayRsp = (UpRepayRsp) bundle.getSerializable("upRepayRsp");
        // With no response nothing is filled in, and showRepayStatus is skipped along with
        // everything else, so it never reads a null repayRsp.
        if (repayRsp == null) {
            return;
        }
        //金额单位为分，转换以元为单位显示
        if(!TextUtils.isEmpty(repayRsp.txnAmt)) {
            // The amount is in fen, so 12345 fen means 123.45 yuan.
            moneyText.setText("¥" + AmountUtils.fentoY(repayRsp.txnAmt));
        }
        // The card line appears only when both name and number exist, as name(number), with the
        // number shortened by CardNoUtils.subCardNoFour.
        if(!TextUtils.isEmpty(repayRsp.creditCardName)&&!TextUtils.isEmpty(repayRsp.creditCardNo)) {
            String creditCardNo = CardNoUtils.subCardNoFour(repayRsp.creditCardNo);
            bankInfoText.setText(repayRsp.creditCardName + "(" + creditCardNo + ")");
        }

        //还款状态
        showRepayStatus();
    }

    /**还款状态*/
    private void showRepayStatus() {
        //repayStatus: 0-处理中，1-成功，2-失败
        if (repayRsp.repayStatus == 0) {
            // Processing: the icon and bank wording change, and accDes is shown as raw text in its
            // default colour.
            statusImage.setImageResource(R.drawable.sdk_repayment_result_for_process);
            bankStateText.setText("银行处理中");
            bankStateTvText.setText("还款成功");

            if(!TextUtils.isEmpty(repayRsp.accDes)) {

                hint2Text.setText(repayRsp.accDes);
            }
        } else if (repayRsp.repayStatus == 1) {
            // Success: accDes holds a MMddHHmmss timestamp; for example 0315142530 becomes 03-15
            // 14:25.
            statusImage.setImageResource(R.drawable.sdk_repayment_result_for_success);
            bankStateText.setText("银行处理成功");
            bankStateTvText.setTextColor(getResources().getColor(R.color.text_add998));
            bankStateTvText.setText("还款成功");
            bankStateTvText.setTextColor(getResources().getColor(R.color.text_add998));

            if(!TextUtils.isEmpty(repayRsp.accDes)) {// MMddHHmmss--> MM-dd HH:mm

                String dateStr = DateUtils.formatStringToString(repayRsp.accDes, "MMddHHmmss", "MM-dd HH:mm");
                hint2Text.setText(dateStr);
                hint2Text.setTextColor(getResources().getColor(R.color.text_add998));
            }

        } else if (repayRsp.repayStatus == 2) {
            // Only code 2 counts as failure; any value outside 0 to 2 matches no branch, and the
            // icon and status texts stay as laid out.
            statusImage.setImageResource(R.drawable.sdk_repayment_result_for_failed);
            bankStateText.setText("银行处理失败");
            bankStateTvText.setText("还款失败");
            bankStateTvText.setTextColor(getResources().getColor(R.color.text_f96268));

            if(!TextUtils.isEmpty(repayRsp.accDes)) {

                hint2Text.setText(repayRsp.accDes);
                hint2Text.setTextColor(getResources().getColor(R.color.text_f96268));
            }

        }

        if(!TextUtils.isEmpty(repayRsp.txnTime)){// MMddHHmm--> MM-dd HH:mm
            // txnTime is formatted whatever the status, including unmatched codes; for example
            // 03151425 becomes 03-15 14:25.
            String dateStr = DateUtils.formatStringToString(repayRsp.txnTime, "MMddHHmm", "MM-dd HH:mm");
            timeText.setText(dateStr);
        }

    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // 完成 clears the activities tracked by ActivityManager and opens the card list, so the flow
        // continues from there.
        if (view.getId() == R.id.right_tv) {
            ActivityManager.getInstance().killAllActivity();
            openActivity(CCCreditCardListActivity.class);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports each touch to the gesture instrumentation before normal dispatch, whose result
        // is returned.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The begin and end instrumentation calls bracket super.onCreate.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back takes the same route as 完成 and consumes the key, so the superclass never handles
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityManager.getInstance().killAllActivity();
            openActivity(CCCreditCardListActivity.class);
            return true;
        }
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
        // Stop has a single instrumentation call, made before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
