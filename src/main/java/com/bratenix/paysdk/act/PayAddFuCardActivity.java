/*
 * Binds a card from a card number, three-digit CVN, 6- or 8-character PIN and, when authLevel is
 * "-1", an 11-digit mobile number and 6-digit SMS code. initView finds the widgets and attaches
 * text watchers, and initData reads PayParamInfo from the "payParams" extra and shows or hides the
 * mobile and scan sections; initData needs the views from initView. initListener wires the
 * buttons. Watchers recompute whether submit is enabled from the shared field values and
 * Numlength. A successful bind posts AddFuCardSuccessEvent on RxBus and finishes the screen, and
 * the card scanner can prefill the number through onActivityResult.
 */
package com.bratenix.paysdk.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.hwangjr.rxbus.RxBus;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.bratenix.core.dfp.DeviceUtil;
import com.bratenix.core.utils.PassGuardKeyUtils;
import com.bratenix.core.view.CodeCountTextView;
import com.bratenix.core.view.CrEditText;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.base.BaseActivity;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.paysdk.event.AddFuCardSuccessEvent;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paysdk.request.BindFukaCardRequest;
import com.bratenix.paysdk.request.SendSimpleSmsRequest;
import com.bratenix.paysdk.response.BindFukaCardRsp;
import com.bratenix.paysdk.response.entity.PayParamInfo;
import com.bratenix.paysdk.utils.PayConstact;
import com.bratenix.paysdk.utils.PayUtils;
import com.bratenix.scan.card.ScanCardAct;

/**
 * Screen state is held in fields shared by the listeners, watchers and request builders below.
 */
@NBSInstrumented
public class PayAddFuCardActivity extends BaseActivity {
    /**
     * The value from getDifferString(), not the raw text, is both sent as the card number and
     * measured into Numlength.
     */
    private CrEditText fukaNum;
    private EditText fukaCvn;
    private EditText fukaInfoMobile;
    //输入的密码
    private PassGuardEdit fukaPayPw;
    //等级信息
    private String authLevel;
    /**
     * Registered mobile from PayParamInfo, sent as registPhone and, outside level "-1", copied
     * into the mobile field.
     */
    private String mobile;
    private TextView btnOk;
    /**
     * Set to this in initView and used for the network check before submitting.
     */
    private Activity context;
    private EditText inputYzm;
    private String personCustomId;
    private PayParamInfo mPayParamInfo;
    //设备指纹
    private String diveceFinger;
    private CodeCountTextView sendYzmCode;
    private LinearLayout fukaMobile;
    //卡号长度
    private int Numlength;
    //按钮是否可以被点击
    private int clickable=0;
    /**
     * Passed to ScanCardAct and matched again in onActivityResult.
     */
    private final int REQUEST_SCAN_CARD_CODE =13;
    private ImageView scan_fuka_camera;

    /**
     * 绑定福卡
     */
    private void bindFuka() {
        // Fields not entered on this screen are sent as fixed literal strings.
        BindFukaCardRequest request = new BindFukaCardRequest(getRequestDeviceId(), PayConstact.URL_NAME.BIND_FUKACARD_SIGN);
        request.setUserId(personCustomId);
        request.setCardNo(fukaNum.getDifferString());
        request.setTractId("0");
        request.setCardType("P5");
        request.setCacheId("0");
        request.setBankNo("0");
        request.setBankName("0");
        request.setDeviceFinger(diveceFinger);
        request.setCvn2(fukaCvn.getText().toString());
        request.setPin(fukaPayPw.getOutput0());
        // Only level "-1" carries an SMS code; the typed code fills both smsCode and mobileMac.
        if ("-1".equals(authLevel)) {
            request.setNeedSMS(true);
            request.setSmsCode(inputYzm.getText().toString());
            request.setMobileMac(inputYzm.getText().toString());
        } else {
            request.setNeedSMS(false);
        }
        // Outside level "-1" this field was prefilled by initData with the registered mobile.
        request.setPhone(fukaInfoMobile.getText().toString());
        request.setRegistPhone(mobile);
        String jsonStr=gson.toJson(request);
        doRequest(jsonStr, new CustomerObserver<BindFukaCardRsp>(this) {
            @Override
            public void onSuccess(BindFukaCardRsp bindFukaCardRsp) {
                super.onSuccess(bindFukaCardRsp);
                // RxBus listeners are told about the new card before this screen closes.
                RxBus.get().post(new AddFuCardSuccessEvent());
                PayAddFuCardActivity.this.finish();
            }
        });
    }

    private void sendSms() {
        // Sends a code to the number typed in the mobile field.
        SendSimpleSmsRequest request = new SendSimpleSmsRequest(getRequestDeviceId(), PayConstact.URL_NAME.SEND_SIMPLE_SMS);
        request.setMobileNum(fukaInfoMobile.getText().toString());
        request.setMacType("10");
        String jsonStr=gson.toJson(request);
        doRequest(jsonStr, new CustomerObserver<ResponseBaseEntity>(this) {
            @Override
            public void onSuccess(ResponseBaseEntity loginRsp) {
                super.onSuccess(loginRsp);
                // The button countdown starts only after a successful reply.
                sendYzmCode.startCountDown();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to the instrumentation hook before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        // Needs the "payParams" extra, and authLevel must be numeric text for the parseInt below.
        mPayParamInfo = (PayParamInfo) getIntent().getSerializableExtra("payParams");
        mobile = mPayParamInfo.getMobileNum();
        personCustomId = mPayParamInfo.getPersonCustomId();
        authLevel = mPayParamInfo.getAuthLevel();
        try {
            // The device fingerprint is gathered on a background thread and stored in
            // diveceFinger, which bindFuka reads.
            new Thread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    diveceFinger = DeviceUtil.getDevicesInfo(getApplicationContext(), "", "");
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }).start();
        } catch (Exception e) {
            showToast(e.getLocalizedMessage());
        }
        // At level "-1" the mobile and SMS block is shown and clickable stays 0 until a code is
        // requested; at any other level submission is unlocked at once and the block is hidden.
        if ("-1".equals(authLevel)) {
            fukaMobile.setVisibility(View.VISIBLE);

        } else {
            clickable=1;
            fukaMobile.setVisibility(View.GONE);
            fukaInfoMobile.setText(mobile);
        }
        // The scan button shows only if config allows scanning and the level is below 2, for
        // example "1" shows it and "2" hides it.
        if (PaySdkConfig.getInstance().supportScanCard && 2 > Integer.parseInt(authLevel)) {
            scan_fuka_camera.setVisibility(View.VISIBLE);
        }else {
            scan_fuka_camera.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        scan_fuka_camera.setOnClickListener((v)->{
            ScanCardAct.startForResult(PayAddFuCardActivity.this,PaySdkConfig.getInstance().isDebug,personCustomId,REQUEST_SCAN_CARD_CODE);
            NBSActionInstrumentation.onClickEventExit();
        });
        btnOk.setOnClickListener((v)->{
            // The clickable gate is opened by the send-code button, or by initData for levels
            // other than "-1".
            if (1 == clickable) {
                if (isNetworkAvailable(context)) {
                    // bindFuka runs only when PayUtils.isFastDoubleClick() returns true; otherwise
                    // a toast is shown.
                    if (PayUtils.isFastDoubleClick()) {
                        bindFuka();
                    } else {
                        showToast("请勿连续操作");
                    }
                } else {
                    showToast("请检查网络连接");
                }
            }else{
                showToast("请先获取验证码");
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        sendYzmCode.setOnClickListener((v)->{
            // clickable is set to 1 before sendSms is called, so it does not depend on the SMS
            // reply.
            if (11 == fukaInfoMobile.getText().toString().length() ){
                clickable =1;
                sendSms();
            }else{
                showToast("请输入11位手机号");
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        fukaNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only this watcher updates Numlength; the shared watcher reads the last value
                // stored here.
                Numlength = fukaNum.getDifferString().length();
                if ("-1".equals(authLevel)) {
                    // Enabled when PIN length is 6 or 8, card length 12 or 16, CVN 3, SMS code 6
                    // and mobile 11, for example 16, 3, 6, 6 and 11 characters.
                    btnOk.setEnabled((fukaPayPw.length() == 6 || fukaPayPw.length() == 8) && (Numlength == 12 || Numlength == 16)
                            && fukaCvn.getText().toString().length() == 3 && inputYzm.getText().toString().length() == 6 && 11==fukaInfoMobile.getText().toString().length());
                } else {
                    // Without the SMS step, a 16-digit card, 3-digit CVN and 6-character PIN are
                    // enough.
                    btnOk.setEnabled((fukaPayPw.length() == 6 || fukaPayPw.length() == 8) && (Numlength == 12 || Numlength== 16)
                            && fukaCvn.getText().toString().length() == 3);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initView() {
        context = this;
        fukaNum = findViewById(R.id.et_card_num);
        fukaCvn = findViewById(R.id.et_cvv2);
        fukaInfoMobile = findViewById(R.id.et_mobile);
        fukaMobile = findViewById(R.id.ll_mobile_info);
        fukaPayPw = findViewById(R.id.et_card_pwd);
        btnOk = findViewById(R.id.tv_submit);
        sendYzmCode = findViewById(R.id.tv_get_sms_code);
        inputYzm = findViewById(R.id.et_sms_code);
        scan_fuka_camera = findViewById(R.id.scan_fuka_camera);
        // Helper for the PassGuard PIN field, given 8, the longer of the two PIN lengths the
        // watchers accept.
        new PassGuardKeyUtils(this, fukaPayPw, 8);
        // Nothing runs when the countdown ends.
        sendYzmCode.setCountDownCall(() -> {

        });
        // One watcher instance serves all four fields, so the same enable rule runs whichever of
        // them changes.
        TextChangeLisner textChangeLisner = new TextChangeLisner();
        fukaCvn.addTextChangedListener(textChangeLisner);
        fukaPayPw.addTextChangedListener(textChangeLisner);
        fukaInfoMobile.addTextChangedListener(textChangeLisner);
        inputYzm.addTextChangedListener(textChangeLisner);
    }

    /**
     * Applies the same enable rule as the card-number watcher, using the stored Numlength.
     */
    private class TextChangeLisner implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Editing these fields never changes Numlength, so it stays 0 until the card number
            // has been edited.
            if ("-1".equals(authLevel)) {
                btnOk.setEnabled((fukaPayPw.length() == 6 || fukaPayPw.length() == 8) && (Numlength == 12 || Numlength == 16)
                        && fukaCvn.getText().toString().length() == 3 && inputYzm.getText().toString().length() == 6 && 11==fukaInfoMobile.getText().toString().length());
            } else {
                btnOk.setEnabled((fukaPayPw.length() == 6 || fukaPayPw.length() == 8) && (Numlength == 12 || Numlength == 16)
                        && fukaCvn.getText().toString().length() == 3);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public int setLayout() {
        return R.layout.pay_activity_bind_fu_card;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner request code is handled; results with other codes are ignored.
        switch (requestCode) {
            case REQUEST_SCAN_CARD_CODE:
                if (resultCode == RESULT_OK) {
                    // The scanner returns respCode and respDesc as string extras.
                    String respCode = data.getStringExtra("respCode");
                    String respDesc = data.getStringExtra("respDesc");
                    // For "0000000" with a non-empty respDesc, that text becomes the card number;
                    // for an empty one a retry toast is shown.
                    if (respCode.equals("0000000")) {
                        if (!TextUtils.isEmpty(respDesc)) {
                            fukaNum.setText(respDesc);
                            break;
                        }
                        showToast("识别失败，请重试");
                        break;
                    }
                    // For any other code the card number is cleared and respDesc is shown.
                    fukaNum.setText("");
                    showToast(respDesc);
                }
            default:break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Lifecycle calls are bracketed by begin and end instrumentation hooks.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses are reported to instrumentation before normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart timing is bracketed the same way.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Resume timing is bracketed the same way.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start timing is bracketed the same way.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop uses a single hook before super, with no end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
