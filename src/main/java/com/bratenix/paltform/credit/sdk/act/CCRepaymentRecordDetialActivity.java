/*
 * Shows the details of one credit-card repayment record passed in the launching intent under the
 * key "item". initData stores the record in recordItem and hands it to bindRecord, which fills the
 * views and then calls updateStatusView. That method reads the recordItem field rather than
 * bindRecord's argument, so the field must be set first. The status branch picks the icon, wording
 * and colours. A long accDes gets a tap listener that switches hint2Text between one ellipsized
 * line and full text, using the shared singleLine flag. The 完成 text and the back key both just
 * finish this screen, and the lifecycle overrides wrap their super calls in the imported
 * instrumentation hooks.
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
import com.bratenix.core.utils.GlideUtils;
import com.bratenix.paltform.credit.sdk.R;
import com.bratenix.paltform.credit.sdk.bean.UpRepayRecordItem;
import com.bratenix.paltform.credit.sdk.common.BaseActivity;
import com.bratenix.paltform.credit.sdk.utils.AmountUtils;
import com.bratenix.paltform.credit.sdk.utils.CardNoUtils;
import com.bratenix.paltform.credit.sdk.utils.DateUtils;
import com.bratenix.paltform.credit.sdk.utils.LogUtil;

/**
 * 信用卡还款记录详情
 */
@NBSInstrumented
public class CCRepaymentRecordDetialActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag passed to LogUtil when bindRecord logs the incoming record.
     */
    public static final String TAG = "CCRepaymentRecordDetialActivity";

    private TextView titleText;
    private TextView returnBtn;
    private TextView rightText;

    private TextView bankNameText;
    private TextView moneyText;
    private TextView hintText;
    private ImageView statusImage;
    private ImageView bankLogoImage;

    private TextView bankStateText;
    private TextView bankStateTvText;
    private TextView timeText;
    private TextView hint2Text;

    private TextView payWayText;
    private TextView toForText;
    private TextView createTimeText;
    private TextView orderNoText;
    private TextView transNoText;

    /**
     * Record shown on this screen; assigned once in initData and read directly by
     * updateStatusView.
     */
    private UpRepayRecordItem recordItem;

    /**hint2Text是否单行显示,true:1行,false展开*/
    boolean singleLine = true;

    /**
     * Layout resource handed to BaseActivity; every view id looked up in initView must exist in
     * it.
     */
    @Override
    public int intiLayout() {
        return R.layout.sdk_activity_cretid_repayment_record_detial;
    }

    /**
     * Binds the view fields, hides the back button and makes the right-hand 完成 text the only
     * title-bar action, routed to onClick. The fields must be bound before bindRecord writes into
     * them.
     */
    @Override
    public void initView() {
        titleText = findViewById(R.id.tv_title);
        returnBtn = findViewById(R.id.btn_return);
        rightText = findViewById(R.id.right_tv);

        bankNameText = findViewById(R.id.sdk_repayment_record_detial_bankname);
        moneyText = findViewById(R.id.sdk_repayment_record_detial_money);
        hintText = findViewById(R.id.sdk_repayment_record_detial_hint);
        statusImage = findViewById(R.id.sdk_repayment_record_detial_for);
        bankLogoImage = findViewById(R.id.sdk_repayment_record_detial_banklogo);

        bankStateText = findViewById(R.id.sdk_repayment_record_detial_bank_state);
        bankStateTvText = findViewById(R.id.sdk_repayment_record_detial_bank_state_tv);
        timeText = findViewById(R.id.sdk_repayment_record_detial_time);
        hint2Text = findViewById(R.id.sdk_repayment_record_detial_hint2);

        payWayText = findViewById(R.id.sdk_repayment_record_detial_payway_tv);
        toForText = findViewById(R.id.sdk_repayment_record_detial_tofor_tv);
        createTimeText = findViewById(R.id.sdk_repayment_record_detial_createtime_tv);
        orderNoText = findViewById(R.id.sdk_repayment_record_detial_orderno_tv);
        transNoText = findViewById(R.id.sdk_repayment_record_detial_transno_tv);

        titleText.setText("记录详情");
        returnBtn.setVisibility(View.GONE);

        rightText.setVisibility(View.VISIBLE);
        rightText.setText("完成");
        rightText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Reads the serialized record from the extras under "item"; the cast requires the launcher
        // to have stored an UpRepayRecordItem there.
        Bundle bundle = getIntent().getExtras();
        recordItem = (UpRepayRecordItem) bundle.getSerializable("item");

        // recordItem is assigned before this call because updateStatusView reads the field, not
        // the parameter passed here.
        bindRecord(recordItem);
    }

    /**
     * Each value is applied only when non-empty, so a missing field leaves the text the layout
     * already holds.
     */
    private void bindRecord(UpRepayRecordItem item){
        LogUtil.v(TAG, "item=" + item.toString(), isShowLog);

        if(!TextUtils.isEmpty(item.iconUrl)){
            GlideUtils.loadImage(this, item.iconUrl, bankLogoImage, 0, 0);
        }
        if(!TextUtils.isEmpty(item.creditCardName)){
            bankNameText.setText(item.creditCardName);
        }
        if(!TextUtils.isEmpty(item.txnAmt)){
            try {
                // txnAmt is in fen, so 12345 fen means 123.45 yuan. Any exception from the
                // conversion is caught and printed, and the amount view is left unchanged.
                moneyText.setText("¥"+ AmountUtils.fentoY(item.txnAmt));//元
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This text does not last: updateStatusView, called next, sets hintText in each of its
        // three branches.
        if(!TextUtils.isEmpty(item.respMsg)){
            hintText.setText(""+item.respMsg);
        }
        //银行处理状态：0-处理中，1-成功，其他-失败
        updateStatusView();

        // Needs both the card name and the number; the text is the name followed, in parentheses,
        // by the number as shortened by CardNoUtils.subCardNoFour.
        if(!TextUtils.isEmpty(item.cashCardNo)&&!TextUtils.isEmpty(item.cashCardName)) {
            String cashCardNo = CardNoUtils.subCardNoFour(item.cashCardNo);
            payWayText.setText(item.cashCardName + "(" + cashCardNo + ")");
        }
        // Same name(number) format, this time for the credit card receiving the payment.
        if(!TextUtils.isEmpty(item.creditCardNo)&&!TextUtils.isEmpty(item.creditCardName)) {
            String creditCardNo = CardNoUtils.subCardNoFour(item.creditCardNo);
            toForText.setText(item.creditCardName + "(" + creditCardNo + ")");
        }
        if(!TextUtils.isEmpty(item.createTime)){
            createTimeText.setText(item.createTime);
        }
        // orderId fills the order-number row and queryId the transaction-number row.
        if(!TextUtils.isEmpty(item.orderId)){
            orderNoText.setText(item.orderId);
        }
        if(!TextUtils.isEmpty(item.queryId)){
            transNoText.setText(item.queryId);
        }
    }

    /**点击显示隐藏*/
    private void toggleHintEllipsis() {
        // Flips singleLine and matches the ellipsis to it: expanding clears the ellipsis,
        // collapsing ends the text with one. Since singleLine starts true, the first tap expands.
        if (singleLine) {
            singleLine = false;
            hint2Text.setEllipsize(null);//展开
        } else {
            singleLine = true;
            hint2Text.setEllipsize(TextUtils.TruncateAt.END);//收起
        }
        // Applied after the ellipsize change, so each tap leaves both settings agreeing with the
        // new flag value.
        hint2Text.setSingleLine(singleLine);
    }

    /**还款状态*/
    private void updateStatusView() {
        // Each branch sets statusImage, hintText, bankStateText and bankStateTvText together, so
        // the four views always reflect the same repayStatus.
        if (recordItem.repayStatus == 0) {//处理中
            statusImage.setImageResource(R.drawable.sdk_repayment_result_for_process);
            hintText.setText("银行处理中");
            bankStateText.setText("银行处理中");
            bankStateText.setTextColor(getResources().getColor(R.color.text_add998));
            bankStateTvText.setText("还款成功");


            // While processing, accDes is shown as raw text in its default colour.
            if(!TextUtils.isEmpty(recordItem.accDes)) {

                hint2Text.setText(recordItem.accDes);
            }
        } else if (recordItem.repayStatus == 1) {//成功
            statusImage.setImageResource(R.drawable.sdk_repayment_result_for_success);
            hintText.setText("还款成功");
            bankStateText.setText("银行处理成功");
            bankStateText.setTextColor(getResources().getColor(R.color.text_add998));
            bankStateTvText.setText("还款成功");
            bankStateTvText.setTextColor(getResources().getColor(R.color.text_add998));

            if(!TextUtils.isEmpty(recordItem.accDes)) {// MMddHHmmss--> MM-dd HH:mm

                // accDes is parsed as a ten-digit month-day-hour-minute-second string; for example
                // 0315142530 becomes 03-15 14:25, dropping the seconds.
                String dateStr = DateUtils.formatStringToString(recordItem.accDes, "MMddHHmmss", "MM-dd HH:mm");
                hint2Text.setText(dateStr);
                hint2Text.setTextColor(getResources().getColor(R.color.text_add998));
            }
        } else {//失败
            statusImage.setImageResource(R.drawable.sdk_repayment_result_for_failed);
            hintText.setText("还款失败");
            hintText.setTextColor(getResources().getColor(R.color.text_f96268));
            bankStateText.setText("银行处理失败");
            bankStateTvText.setText("还款失败");
            bankStateTvText.setTextColor(getResources().getColor(R.color.text_f96268));

            // The failure branch reuses accDes as raw text, drawn in the failure colour.
            if(!TextUtils.isEmpty(recordItem.accDes)) {

                hint2Text.setText(recordItem.accDes);
                hint2Text.setTextColor(getResources().getColor(R.color.text_f96268));
            }
        }
        // The toggle is attached only when accDes has more than 10 characters. The length is
        // measured on the raw accDes even in the success branch, where hint2Text shows the
        // reformatted date instead.
        if(!TextUtils.isEmpty(recordItem.accDes) && recordItem.accDes.length() > 10) {//内容太长折叠显示
            hint2Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // The instrumentation enter and exit calls bracket the toggle, as they do in
                    // onClick.
                    toggleHintEllipsis();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        if(!TextUtils.isEmpty(recordItem.txnTime)){// MMddHHmm--> MM-dd HH:mm
            // txnTime carries no seconds field; for example 03151425 becomes 03-15 14:25.
            String dateStr = DateUtils.formatStringToString(recordItem.txnTime, "MMddHHmm", "MM-dd HH:mm");
            timeText.setText(dateStr);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the 完成 text is wired to this listener; it closes just this screen.
        NBSActionInstrumentation.onClickEventEnter(view);
        if (view.getId() == R.id.right_tv) {//完成
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports each touch to the gesture instrumentation, then returns the normal dispatch
        // result unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The begin and end instrumentation calls bracket super.onCreate, so BaseActivity's
        // creation work falls between them.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen and consumes the key; other keys go to the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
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
        // Unlike the other lifecycle hooks, stop makes a single instrumentation call, before
        // super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
