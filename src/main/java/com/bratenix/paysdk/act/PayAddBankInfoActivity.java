/*
 * Collects the extra identity and card details needed to bind a bank card, asks the server whether
 * face verification is required, and then either opens a face-check prompt or sends the bind-card
 * SMS request. Card data and a field-requirement string (sentFields) arrive in the launching
 * intent and are read in initData. initListener reads both the views bound in initView and the
 * sentFieldChars filled in initData, so both must have run before it: it uses them to hide
 * optional layouts and to build the flags that gate the submit button. A successful SMS request
 * forwards everything to PayAddBankSmsActivity. The activity registers on RxBus in initView,
 * unregisters in onDestroy, and finishes when an AddBankSuccessEvent arrives.
 */
package com.bratenix.paysdk.act;

import com.hwangjr.rxbus.annotation.Subscribe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.bratenix.core.dfp.DeviceUtil;
import com.bratenix.core.http.RxHttpManager;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.base.BaseActivity;
import com.bratenix.paysdk.event.AddBankSuccessEvent;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paysdk.request.GetBindCardFaceAuthFlagRequest;
import com.bratenix.paysdk.request.SendSmsBindCardRequest;
import com.bratenix.paysdk.request.UserRealNameInfoRequest;
import com.bratenix.paysdk.response.GetBindCardFaceAuthFlagRsp;
import com.bratenix.paysdk.response.SendSmsBindCardRsp;
import com.bratenix.paysdk.response.UserRealNameInfoRsp;
import com.bratenix.paysdk.response.entity.PayParamInfo;
import com.bratenix.paysdk.utils.FaceAuthUtils;
import com.bratenix.paysdk.utils.PayConstact;
import com.bratenix.paysdk.utils.PayUtils;
import com.bratenix.core.utils.SPUtils;
import com.bratenix.paysdk.view.FaceHintDialog;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.utils.GsonUtil;

@NBSInstrumented
public class PayAddBankInfoActivity extends BaseActivity {
    /**
     * Created in initView with check type 1; its getUserLiveNessUrl is called once camera
     * permission is granted from the face dialog.
     */
    private FaceAuthUtils faceAuthUtils;

    /**
     * Set to this activity in initView; used as the context for SharedPreferences writes and for
     * the intent that opens the SMS page.
     */
    private Activity context;
    //cvv2
    private EditText cvv2;
    //有效期
    private EditText exp_date;
    //完成按钮
    private TextView btnOk;
    //手机号
    private EditText confirm_mobile;
    //姓名
    private EditText confirm_name;
    //身份证号
    private EditText confirm_id_no;
    //支付参数
    private PayParamInfo mPayParamInfo;
    //用户信息
    private String userId;
    /**
     * Taken from the pay parameters as a string; initData parses it as an integer, and a value of
     * 2 or more triggers prefilling name and ID number from the server.
     */
    private String authLevel;
    //展现域
    private String sentFields;
    //银行卡号
    private String cardNo;
    //交易id
    private String tractId;
    //银行卡类型
    private String cardType;
    //银行卡名称
    private String bankName;
    //银行编号
    private String bankNo;
    //展现域字符
    private char[] sentFieldChars;
    //设备指纹
    private String diveceFinger;
    //cvn2
    private LinearLayout cvn2_ly;
    //过期布局
    private LinearLayout expired_ly;
    //缓存id
    private String cacheId;

    /**
     * Only wraps the base onCreate in instrumentation begin/end calls; no screen setup is done in
     * this override.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(PayAddBankInfoActivity.this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 根据各输入项是否必填及是否已填写来控制完成按钮是否可用
     */
    private class TextChangeLisner implements TextWatcher {
        /**
         * Per-field optional flags built in initListener; a true entry lets the matching input
         * stay empty without disabling the submit button.
         */
        boolean[] enabledFlags = null;

        TextChangeLisner(boolean[] enabledFlags) {
            this.enabledFlags = enabledFlags;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // One watcher instance is shared by all five inputs, so every change re-reads every
            // field, not just the one edited. Name, ID number, CVV2 and expiry count as filled
            // when non-empty; the mobile counts only at exactly 11 characters, so a 10-digit entry
            // keeps the button disabled unless the mobile is optional.
            boolean[] enabbledTemps = new boolean[7];
            enabbledTemps[0] = confirm_name.getText().toString().length() > 0;
            enabbledTemps[1] = confirm_id_no.getText().toString().length() > 0;
            enabbledTemps[2] = confirm_mobile.getText().toString().length() == 11;
            enabbledTemps[4] = cvv2.getText().toString().length() > 0;
            enabbledTemps[5] = exp_date.getText().toString().length() > 0;

            // Each clause pairs an optional flag with a filled check: enabledFlags[0] with ID
            // number, [2] with CVV2, [3] with expiry, [5] with name, [6] with mobile. Example: if
            // sentFieldChars[4] is '1' and positions 1, 3, 6 and 7 are '0', only the expiry must
            // be non-empty for the button to enable.
            btnOk.setEnabled(
                    (enabledFlags[0] || enabbledTemps[1])
                    && (enabledFlags[2] || enabbledTemps[4])
                    && (enabledFlags[3] || enabbledTemps[5])
                    && (enabledFlags[5] || enabbledTemps[0])
                    && (enabledFlags[6] || enabbledTemps[2])
            );
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * 获取用户实名信息
     */
    private void getRealNameInfo() {
        // Fetches the user's real-name record by userId; on success, name and ID number are locked
        // and filled from the response, so the submitted values are the ones the server returned.
        // setText fires the shared text watcher if it is already attached, which updates the
        // submit button.
        UserRealNameInfoRequest req = new UserRealNameInfoRequest(getRequestDeviceId(), PayConstact.URL_NAME.USER_REAL_NAME);

        req.setUserId(userId);

        doRequest(gson.toJson(req), new CustomerObserver<UserRealNameInfoRsp>(PayAddBankInfoActivity.this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Hands the subscription to addDisposable so the base activity can track it; the
                // other requests in this class do the same.
                addDisposable(d);
            }

            @Override
            public void onSuccess(UserRealNameInfoRsp result) {
                super.onSuccess(result);

                confirm_name.setEnabled(false);
                confirm_id_no.setEnabled(false);
                confirm_name.setText(result.getCustomName());
                confirm_id_no.setText(result.getCertNo());
            }
        });
    }

    /**
     * 发送短信
     */
    private void sendSmsBindCard() {
        // Builds the bind-card request from the intent data and the current field texts; CVV2 and
        // expiry are sent as typed, which is empty when their layouts were hidden.
        SendSmsBindCardRequest req = new SendSmsBindCardRequest(getRequestDeviceId(), PayConstact.URL_NAME.SEND_SMS_BINDCARDBIN);

        // 用户ID
        req.setUserId(userId);
        // 银行卡号
        req.setCardNo(cardNo);
        // 交易ID
        req.setTractId(tractId);
        // 银行编号
        req.setBankNo(bankNo);
        //  是否需要短信
        req.setNeedSMS("0".equals(sentFieldChars[2] + ""));
        // 手机号码
        req.setPhone(confirm_mobile.getText().toString());
        // 身份证号码
        req.setCertNo(confirm_id_no.getText().toString());
        // 姓名
        req.setName(confirm_name.getText().toString());
        // 银行卡类型
        req.setCardType(cardType);
        // CVN2
        req.setCvn2(cvv2.getText().toString());
        // 卡有效期
        req.setExpired(exp_date.getText().toString());
        //设备指纹
        req.setDeviceFinger(diveceFinger);
        // needSMS above is true only when sentFieldChars[2] is '0', the same character later
        // forwarded as the needSMS extra. diveceFinger is written by the thread started in
        // initData, so it holds the fingerprint only once that thread has finished.
        doRequest(gson.toJson(req), new CustomerObserver<SendSmsBindCardRsp>(PayAddBankInfoActivity.this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(SendSmsBindCardRsp result) {
                super.onSuccess(result);
                //返回新的cacheId
                cacheId = result.getCacheId();
                // The cacheId is saved to SharedPreferences on every success, before the misc
                // check, so it is kept even when no SMS page is opened.
                SPUtils.put(context, "cacheId", cacheId);
                // Only a misc of "0000000" or null continues to the SMS page; any other misc value
                // leaves the user on this screen with nothing further done here.
                if ("0000000".equals(result.getMisc()) || result.getMisc() == null) {
                    // Records isNewUser as "0" in SharedPreferences before moving to the SMS page.
                    SPUtils.put(context, "isNewUser", "0");
                    //跳转输入短信验证码页面
                    Intent intent = new Intent(context, PayAddBankSmsActivity.class);
                    intent.putExtra("payParams", mPayParamInfo);
                    Bundle bundle = new Bundle();

                    // Everything the SMS page needs is passed as string extras, while the pay
                    // parameters travel separately as the serializable payParams extra.
                    bundle.putString("cardNo", cardNo);
                    bundle.putString("tractId", tractId);
                    bundle.putString("bankNo", bankNo);
                    bundle.putString("cardType", cardType);
                    bundle.putString("bankName", bankName);
                    bundle.putString("cacheId", cacheId);
                    bundle.putString("phone", confirm_mobile.getText().toString());
                    bundle.putString("idNo", confirm_id_no.getText().toString());
                    bundle.putString("name", confirm_name.getText().toString());
                    // The CVV2 and expiry keys are added only when non-empty, so the SMS page
                    // finds them absent rather than empty when those fields were hidden or left
                    // blank.
                    if (!"".equals(cvv2.getText().toString())) {
                        bundle.putString("cvv2", cvv2.getText().toString());
                    }
                    if (!"".equals(exp_date.getText().toString())) {
                        bundle.putString("exp_date", exp_date.getText().toString());
                    }

                    bundle.putString("needSMS", sentFieldChars[2] + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * 人脸验证提示弹窗
     */
    @SuppressLint("CheckResult")
    private void showFaceVerifyDialog() {
        // The dialog's button requests camera permission at runtime. When it is granted,
        // faceAuthUtils.getUserLiveNessUrl runs. When it is refused, an alert appears whose button
        // opens this app's system settings page so the permission can be turned on.
        FaceHintDialog dialog = FaceHintDialog.create(this, "", "去人脸识别", "关闭", false,false);

        dialog.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                NBSActionInstrumentation.onClickEventEnter(v);
                //打开相机权限
                new RxPermissions(PayAddBankInfoActivity.this)
                        .request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted)
                            {
                                //获取URL
                                faceAuthUtils.getUserLiveNessUrl();
                            } else {
                                new AlertDialog.Builder(PayAddBankInfoActivity.this)
                                        .setMessage("您的照相机权限尚未开启，会影响您的正常使用，请开启相机功能")
                                        .setPositiveButton("去设置", (dialogInterface, i) -> {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // A package-scheme URI built from getPackageName()
                                            // points the settings screen at this app's own detail
                                            // page.
                                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                                            startActivity(intent);
                                        }).create().show();
                            }
                        });
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        dialog.show();
    }

    /**
     * Called through RxBus because initView registers this activity; whenever an
     * AddBankSuccessEvent is posted while registered, this screen finishes.
     */
    @Subscribe
    public void addBankSuccess(AddBankSuccessEvent event) {
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Reports each touch to the instrumentation agent before normal dispatch; the return value
        // comes unchanged from the base class.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void initData() {
        // Requires the payParams serializable extra and the bundle extras. sentFields must be
        // non-null, since toCharArray would throw otherwise, and at least 8 characters long,
        // because initListener reads index 7.
        mPayParamInfo = (PayParamInfo) getIntent().getSerializableExtra("payParams");
        userId = mPayParamInfo.getPersonCustomId();
        authLevel = mPayParamInfo.getAuthLevel();

        Bundle bundle = getIntent().getExtras();
        cardNo = bundle.getString("cardNo");
        tractId = bundle.getString("tractId");
        bankNo = bundle.getString("bankNo");
        sentFields = bundle.getString("sentFields");
        cardType = bundle.getString("cardType");
        bankName = bundle.getString("bankName");
        sentFieldChars = sentFields.toCharArray();

        // The device fingerprint is fetched on a separate thread, off the main thread; the try
        // covers only creating and starting the thread, not errors thrown inside run.
        try {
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

        // Example: authLevel "2" or "3" loads the real-name info, while "1" leaves name and ID
        // editable. A non-numeric authLevel makes parseInt throw NumberFormatException.
        if (2 <= Integer.parseInt(authLevel)) {
            getRealNameInfo();
        }
    }

    @Override
    public void initListener() {
        // A '0' at a given position of sentFieldChars marks a field optional: position 1 for ID
        // number, 3 for CVV2, 4 for expiry, 6 for name and 7 for mobile. CVV2 and expiry layouts
        // are also hidden when optional; the other fields stay visible.
        boolean[] enabledFlags = new boolean[7];
        // check 身份证
        if ('0' == sentFieldChars[1]) {
            enabledFlags[0] = true;
        }
        if ('0' == sentFieldChars[2]) {
            // Position 2 also decides needSMS in sendSmsBindCard.
            enabledFlags[1] = true;
        }
        // check 信用卡
        if ('0' == sentFieldChars[3]) {
            cvn2_ly.setVisibility(View.GONE);
            enabledFlags[2] = true;
        }
        // check 有效期
        if ('0' == sentFieldChars[4]) {
            expired_ly.setVisibility(View.GONE);
            enabledFlags[3] = true;
        }
        // check 姓名
        if ('0' == sentFieldChars[6]) {
            enabledFlags[5] = true;
        }
        // check 手机号
        if ('0' == sentFieldChars[7]) {
            enabledFlags[6] = true;
        }

        // No form evaluation runs until the first text change in one of the watched fields.
        TextChangeLisner changeLisner = new TextChangeLisner(enabledFlags);
        confirm_name.addTextChangedListener(changeLisner);
        confirm_id_no.addTextChangedListener(changeLisner);
        confirm_mobile.addTextChangedListener(changeLisner);
        cvv2.addTextChangedListener(changeLisner);
        exp_date.addTextChangedListener(changeLisner);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On submit, the server is first asked whether face verification is required. This
                // request goes through RxHttpManager.doEncryptRequest to the wallet URL with an
                // optional token header, not through the doRequest helper used by the other calls.
                GetBindCardFaceAuthFlagRequest request = new GetBindCardFaceAuthFlagRequest(getRequestDeviceId(), "GetBindCardFaceAuthFlag.Req");
                Map<String, String> header = new HashMap<>();
                // The token header is added only when the configured token is non-empty.
                if (!TextUtils.isEmpty(PaySdkConfig.getInstance().token)) {
                    header.put("token", PaySdkConfig.getInstance().token);
                }
                RxHttpManager.getInstance().doEncryptRequest(PayConstact.URL.REQUEST_WALLET_URL, GsonUtil.toJson(request), header, new CustomerObserver<GetBindCardFaceAuthFlagRsp>(PayAddBankInfoActivity.this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                    @Override
                    public void onSuccess(GetBindCardFaceAuthFlagRsp result) {
                        super.onSuccess(result);

                        // A flag of exactly 1 diverts to the face-check dialog, and no SMS request
                        // is sent from this path; any other value proceeds toward the SMS request.
                        if (result.getFaceAuthFlag() == 1) {
                            showFaceVerifyDialog();
                        } else {
                            // sendSmsBindCard runs only when PayUtils.isFastDoubleClick() returns
                            // true; a false result shows the "do not operate repeatedly" toast
                            // instead.
                            if (PayUtils.isFastDoubleClick()) {
                                sendSmsBindCard();
                            }else {
                                showToast("请勿连续操作");
                            }
                        }
                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public void initView() {
        // Registering on RxBus here pairs with the unregister in onDestroy.
        com.hwangjr.rxbus.RxBus.get().register(this);

        this.context = this;
        //手机号
        confirm_mobile = findViewById(R.id.confirm_mobile);
        //cvn2
        cvv2 = findViewById(R.id.cvv2);
        //过期
        exp_date = findViewById(R.id.exp_date);
        //完成
        btnOk = findViewById(R.id.tv_submit);
        //确认姓名
        confirm_name = findViewById(R.id.confirm_name);
        //身份证号
        confirm_id_no = findViewById(R.id.confirm_id_no);
        //cvn2布局
        cvn2_ly = findViewById(R.id.cvn2_ly);
        //有效期布局
        expired_ly = findViewById(R.id.expired_ly);

        // Created with an empty string argument and check type 1 here, before any click can reach
        // showFaceVerifyDialog.
        faceAuthUtils = new FaceAuthUtils(this,"");
        faceAuthUtils.setCheckType(1);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops addBankSuccess from being delivered to a
        // destroyed activity.
        com.hwangjr.rxbus.RxBus.get().unregister(this);

        super.onDestroy();
    }

    @Override
    public int setLayout() {
        // Every view looked up in initView must exist in this layout.
        return R.layout.pay_activity_add_bank_info;
    }

    @Override
    public void onRestart() {
        // This and the lifecycle overrides that follow only bracket the base call with
        // instrumentation hooks and add no behavior of their own.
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

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key presses are reported to instrumentation; the handling itself and the return value
        // come from the base class.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }
}
