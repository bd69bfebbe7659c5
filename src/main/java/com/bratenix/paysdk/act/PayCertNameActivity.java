/*
 * Runs a real-name certification screen where the user enters a name and an ID number. The submit
 * button is enabled only while the name holds at least two characters in the U+4E00–U+9FA5 range
 * and the ID text is exactly 18 characters long. On tap, IDCard.verify checks the ID before
 * CertificationRealNameRequest is sent. On success the screen may post FaceAuthSuccessEvent,
 * notifies certNameCallback, resets two shared config flags and finishes. Leaving by the back icon
 * or the back key calls certNameExit instead.
 */
package com.bratenix.paysdk.act;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.core.dfp.DeviceUtil;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.base.BaseActivity;
import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.paysdk.event.FaceAuthSuccessEvent;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paysdk.request.CertificationRealNameRequest;
import com.bratenix.paysdk.utils.FaceAuthUtils;
import com.bratenix.paysdk.utils.IDCard;
import com.bratenix.paysdk.utils.PayConstact;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @desc: 实名认证界面
 */
@Deprecated
@NBSInstrumented
public class PayCertNameActivity extends BaseActivity {
    private ImageView mIvBack;
    private EditText idName, idNum;
    private TextView btnOk, pay_cert_hint_tv;
    private IDCard card;
    private String personCustomId;
    private String idNo;
    private FaceAuthUtils faceAuthUtils;

    @Override
    public int setLayout() {
        return R.layout.pay_activity_real_name;
    }

    @Override
    public void initView() {
        card = new IDCard();
        mIvBack = findViewById(R.id.pay_iv_back);
        btnOk = findViewById(R.id.tv_submit);
        idName = findViewById(R.id.real_name);
        idNum = findViewById(R.id.identity_num);
        pay_cert_hint_tv = findViewById(R.id.pay_cert_hint_tv);
        TextChangeLisner mTextChangeLisner = new TextChangeLisner();
        idName.addTextChangedListener(mTextChangeLisner);
        idNum.addTextChangedListener(mTextChangeLisner);
        // Whether the hint shows depends on the shared showCertHint flag, which a successful
        // certification later sets to true for future screens.
        if (PaySdkConfig.getInstance().showCertHint) {
            pay_cert_hint_tv.setVisibility(View.VISIBLE);
        } else {
            pay_cert_hint_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Bus registration happens here rather than in initView and is undone in onDestroy. The
        // face-auth helper gets an empty order number and check type 1.
        RxBus.get().register(this);
        personCustomId = PaySdkConfig.getInstance().payInitBean.getUserId();
        faceAuthUtils = new FaceAuthUtils(this, "");
        faceAuthUtils.setCheckType(1);
    }

    @Override
    public void initListener() {
        // The ID is read at tap time; if verification fails only a toast is shown and nothing is
        // sent.
        btnOk.setOnClickListener(v -> {
            idNo = idNum.getText().toString();
            if (!card.verify(idNo)) {
                showToast("身份证信息有误");
            } else {
                CertificationRealName();
            }
            NBSActionInstrumentation.onClickEventExit();
        });

        mIvBack.setOnClickListener(v -> {
            actBack();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    // 实名认证
    private void CertificationRealName() {
        // The request takes the fields' current text, and the device fingerprint is collected
        // synchronously on the calling thread.
        CertificationRealNameRequest request = new CertificationRealNameRequest(getRequestDeviceId(),
                PayConstact.URL_NAME.CERT_REALNAME);
        request.setUserId(personCustomId);
        request.setRealName(idName.getText().toString());
        request.setIdCardNo(idNum.getText().toString());
        request.setDeviceFinger(DeviceUtil.getDevicesInfo(this, "", ""));
        doRequest(gson.toJson(request), new CustomerObserver<ResponseBaseEntity>(this) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                PayCertNameActivity.this.addDisposable(disposable);
            }

            @Override
            public void onSuccess(ResponseBaseEntity entity) {
                super.onSuccess(entity);
                // The event is posted only while ifBindBank is set. The flag is cleared
                // afterwards, so a later certification does not post it again unless the flag is
                // set anew.
                if (PaySdkConfig.getInstance().ifBindBank) {
                    RxBus.get().post(new FaceAuthSuccessEvent());
                }

                if (PaySdkConfig.getInstance().certNameCallback != null) {
                    PaySdkConfig.getInstance().certNameCallback.certNameSuccess();
                }
                PaySdkConfig.getInstance().showCertHint = true;
                PaySdkConfig.getInstance().ifBindBank = false;
                PayCertNameActivity.this.finish();
            }
        });
    }

    /**
     * Shared by the back icon and the back key: the exit callback runs first, then the screen
     * finishes.
     */
    private void actBack() {
        if (PaySdkConfig.getInstance().certNameCallback != null) {
            PaySdkConfig.getInstance().certNameCallback.certNameExit();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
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

    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * The back key is consumed by returning true, so super.onKeyDown is skipped for it; all other
     * keys are passed on.
     */
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i);
        if (i == KeyEvent.KEYCODE_BACK) {
            actBack();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    private class TextChangeLisner implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Always recounts the name field, whichever field changed, because one watcher serves
            // both. For example, a two-character name and an 18-character ID enable the button,
            // while a 17-character ID keeps it disabled.
            int chineseCount = 0;
            for (int i = 0; i < idName.getText().toString().length(); i++) {
                String strVal = Character.toString(idName.getText().toString().charAt(i));
                boolean isChinese = strVal.matches("^[\u4e00-\u9fa5]{1}$");
                if (isChinese) {
                    chineseCount++;
                }
            }

            //判断输入框内容
            btnOk.setEnabled(chineseCount >= 2 && idNum.getText().toString().length() == 18);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
