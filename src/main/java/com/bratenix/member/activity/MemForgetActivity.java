/*
 * Runs a password-reset screen. The user gives a mobile number, either typed or taken from the
 * stored login number in change-password mode, asks for an SMS code, then submits. A valid
 * 11-digit number triggers a server lookup of the account's auth info. Status "2" reveals a name
 * and ID-number section that must be filled in and checked. Submitting runs an ID check and then
 * an SMS check, and on success opens MemSetPwdActivity and closes this screen. The fields
 * mMobileNo, mAuth, mIdNo, mSmsCode and isSend carry state between the text watcher, the click
 * handlers and the request callbacks.
 */
package com.bratenix.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.core.view.CodeCountTextView;
import com.bratenix.member.MemberConfig;
import com.bratenix.member.MemberUIConfig;
import com.bratenix.member.R;
import com.bratenix.member.base.BaseActivity;
import com.bratenix.member.entity.CustomAuth;
import com.bratenix.member.http.MemberObserver;
import com.bratenix.paysdk.utils.IDCard;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class MemForgetActivity extends BaseActivity {

    private ImageView mIvBack;
    private TextView mTvTitle;
    private EditText mEtMobile;

    private EditText mEtIdNo;
    private TextView mTvName;
    private LinearLayout authLayout;

    private EditText mEtSmsNo;
    private CodeCountTextView mTvGetSmsNo;
    private Button mBtSubmit;

    /**
     * Set only after a reset SMS is sent successfully and never cleared, so submit is refused
     * until at least one code has gone out, even if the number is edited later.
     */
    private boolean isSend = false;

    /**
     * Static handle to the most recently created instance, so close() can finish it from
     * elsewhere. It is weak so the static field does not keep a destroyed activity alive, and any
     * instance's onDestroy nulls it.
     */
    public static WeakReference<Activity> mActivity;
    private MemberConfig mMemberConfig;//配置参数
    private MemberUIConfig memberUIConfig;

    /**
     * True in change-password mode: the number comes from mMemberConfig.loginMobile and the phone
     * field is made read-only.
     */
    private boolean isFindMobile;

    private String mSmsCode;
    private String mIdNo;
    private String mMobileNo;
    /**
     * Auth info from the latest successful doCheckLoginName. It is null until a result arrives and
     * after every phone edit, and a null value sends submit down the SMS-only path.
     */
    private CustomAuth.Auths mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_forget_layout);
        // Read only when the extra is present; otherwise it stays false and the screen runs in
        // forgot-password mode.
        if(getIntent().hasExtra("isFindMobile")){
            isFindMobile = getIntent().getBooleanExtra("isFindMobile",false);
        }
        mActivity = new WeakReference<Activity>(this);
        mMemberConfig = MemberConfig.getInstance();
        memberUIConfig = mMemberConfig.memberUIConfig;
        // With no UI config, or a zero status bar color, the white color resource is used instead.
        if(memberUIConfig==null || memberUIConfig.statusBarColor==0){
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.member_white_color)
                    .titleBar(R.id.viewLoginStatusBar)
                    .init();
        }else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(memberUIConfig.statusBarColor)
                    .titleBar(R.id.viewLoginStatusBar)
                    .init();
        }
        // initView must run before initViewWithConfig and setListener, which use the views it
        // looks up.
        initView();
        initViewWithConfig();
        setListener();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView(){
        mTvTitle = findViewById(R.id.member_title);
        mIvBack = findViewById(R.id.member_return);
        mEtMobile = findViewById(R.id.member_forget_phone_et);
        authLayout = findViewById(R.id.auth_layout);
        mTvName = findViewById(R.id.member_forget_name_tv);
        mEtIdNo = findViewById(R.id.member_fotget_idno_et);
        mEtSmsNo = findViewById(R.id.member_forget_code_et);
        mTvGetSmsNo = findViewById(R.id.member_forget_send_tv);
        mBtSubmit = findViewById(R.id.member_forget_btn);

        if(isFindMobile){
            if(!TextUtils.isEmpty(mMemberConfig.loginMobile)){
                // Keeps the first three characters and everything from index 7, so 12345678901
                // shows as 123****8901; the stored number needs at least 7 characters or substring
                // throws.
                String headMobile = mMemberConfig.loginMobile.substring(0,3);
                String tailMobile = mMemberConfig.loginMobile.substring(7);
                String newMobile = headMobile+"****"+tailMobile;
                mEtMobile.setText(newMobile);
                mEtMobile.setEnabled(false);
                // The real number goes into mMobileNo because the field now holds the masked text.
                // The text watcher is attached later, so this setText does not fire it and
                // overwrite mMobileNo.
                mMobileNo = mMemberConfig.loginMobile;
                // Starts the auth lookup at once, since the disabled field can never be edited to
                // trigger it.
                doCheckLoginName();
            }
            mTvTitle.setText("登录密码修改");
        }else {
            mTvTitle.setText("找回登录密码");
        }

        mEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the ID-number section and clears mIdNo, so a result from an
                // earlier number does not carry over to the new one. mAuth is reset as well.
                hintCertLayout();
                mAuth = null;
                // Emptying the number also empties the ID and code fields.
                if(mEtMobile.getText().length()==0){
                    mEtIdNo.setText("");
                    mEtSmsNo.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                mMobileNo = mEtMobile.getText().toString();
                // Only a complete 11-character number that passes matchPhone starts a lookup, and
                // each edit that produces one starts a new request.
                if(mMobileNo.length()==11) {
                    if(toastUtils.matchPhone(mMobileNo))
                        doCheckLoginName();
                }
            }
        });
    }

    /**
     * Applies optional colors and drawables from the UI config; a zero value means unset and
     * leaves the layout's own styling.
     */
    private void initViewWithConfig(){
        if(memberUIConfig==null)
            return;
        if(memberUIConfig.buttonBgColor!=0){
            mBtSubmit.setBackgroundResource(memberUIConfig.buttonBgColor);
        }
        if(memberUIConfig.smsButtonColor!=0){
            mTvGetSmsNo.setTextColor(getResources().getColor(memberUIConfig.smsButtonColor));
        }
        // Applied after buttonBgColor, so when both are set this drawable wins.
        if(memberUIConfig.buttonBgRes!=0){
            mBtSubmit.setBackgroundDrawable(getResources().getDrawable(memberUIConfig.buttonBgRes));
        }
        // Because zero means unset, a configured alpha of 0 is never applied.
        if(memberUIConfig.buttonBgAlpha != 0){
            mBtSubmit.setAlpha(memberUIConfig.buttonBgAlpha);
        }
        if(memberUIConfig.txtColor != 0){
            mEtMobile.setTextColor(getResources().getColor(memberUIConfig.txtColor));
            mEtIdNo.setTextColor(getResources().getColor(memberUIConfig.txtColor));
            mEtSmsNo.setTextColor(getResources().getColor(memberUIConfig.txtColor));
        }
        if(memberUIConfig.txtHintColor != 0){
            mEtMobile.setHintTextColor(getResources().getColor(memberUIConfig.txtHintColor));
            mEtIdNo.setHintTextColor(getResources().getColor(memberUIConfig.txtHintColor));
            mEtSmsNo.setHintTextColor(getResources().getColor(memberUIConfig.txtHintColor));
        }
    }

    private void setListener(){
        // The count-down end callback does nothing; the timer is driven only by startCountDown
        // after a send and by the cancel in onDestroy.
        mTvGetSmsNo.setCountDownCall(new CodeCountTextView.CountDownCall() {
            @Override
            public void finishDelegate() {

            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mTvGetSmsNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // In change-password mode the field shows the masked number, so the stored login
                // number is sent instead.
                if(isFindMobile){
                    mMobileNo = mMemberConfig.loginMobile;
                }else {
                    mMobileNo = mEtMobile.getText().toString();
                }
                if(toastUtils.matchPhone(mMobileNo)) {
                    doSendResetSms();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Each tap rereads the inputs into the fields that needCert, noNeedCert and the
                // request methods use.
                mSmsCode = mEtSmsNo.getText().toString();
                if(isFindMobile){
                    mMobileNo = mMemberConfig.loginMobile;
                }else {
                    mMobileNo = mEtMobile.getText().toString();
                }
                mIdNo = mEtIdNo.getText().toString();
                if(toastUtils.matchPhone(mMobileNo)) {
                    // Only auth status "2" requires the ID number; a missing result or a null
                    // status takes the SMS-only path.
                    if (mAuth != null && mAuth.getAuthStatus() != null) {
                        if(mAuth.getAuthStatus().equals("2")){
                            needCert();
                        }else {
                            noNeedCert();
                        }
                    }else {
                        noNeedCert();
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Asks the server whether this number can be reset. On success it stores the auth info and
     * shows the name and ID fields only for status "2". A null status is treated like any other
     * status.
     */
    private void doCheckLoginName(){
        Map<String, Object> param = new HashMap<>();
        param.put("memberNumber", mMobileNo);
        memberRequest.doValidateResetPhone(param, new MemberObserver<CustomAuth.Auths>(this) {

            @Override
            public void onError(String code, String msg) {
                toastUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Each request's subscription is added to compositeDisposable alongside the others
                // made by this activity.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(CustomAuth.Auths result) {
                mAuth = result;
                if("2".equals(mAuth.getAuthStatus())){
                    showCertLayout(mAuth);
                }
            }
        });
    }

    /**
     * Shows the ID section with the name from the server result; the ID number itself is typed by
     * the user.
     */
    private void showCertLayout(CustomAuth.Auths auth){
        authLayout.setVisibility(View.VISIBLE);
        mTvName.setText(auth.getName());
    }

    private void hintCertLayout(){
        authLayout.setVisibility(View.GONE);
        mTvName.setText("");
        mIdNo = null;
    }

    /**
     * Sends mMobileNo with the configured client code. Only on success does it set isSend and
     * start the countdown, so a failed send leaves submit blocked.
     */
    private void doSendResetSms(){
        Map<String, Object> param = new HashMap<>();
        param.put("phoneNo", mMobileNo);
        param.put("clientId", mMemberConfig.clientCode.getValue());
        memberRequest.doSendResetSms(param, new MemberObserver<String>(this) {

            @Override
            public void onError(String code, String msg) {
                toastUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(String result) {
                isSend = true;
                mTvGetSmsNo.startCountDown();
                toastUtils.showToast("发送成功,请注意查收");
            }
        });
    }

    /**
     * SMS-only path: prompts and stops unless a code has been sent, then runs the SMS check only
     * if matchPhoneAndYzm accepts the number and code.
     */
    private void noNeedCert(){
        boolean checkPhone = toastUtils.matchPhoneAndYzm(mMobileNo,mSmsCode);
        if(!isSend){
            toastUtils.showToast("请点击获取验证码！");
            return;
        }
        if(checkPhone)
            doValidateResetPhoneSms(mIdNo);
    }

    /**
     * ID path: checks the ID number in order (non-empty, at least 15 characters, passes
     * IDCard.verify) before the sent-code and number/code checks, so ID errors are reported first.
     * For example, a 14-character entry stops at the length check with the same message as a
     * failed verify.
     */
    private void needCert(){
        if(TextUtils.isEmpty(mIdNo)){
            toastUtils.showToast("请输入身份证号");
            return;
        }
        if(mIdNo.length()<15){
            toastUtils.showToast("身份证信息有误");
            return;
        }
        IDCard idCard = new IDCard();
        if(!idCard.verify(mIdNo)){
            toastUtils.showToast("身份证信息有误");
            return;
        }
        boolean checkPhone = toastUtils.matchPhoneAndYzm(mMobileNo,mSmsCode);
        if(!isSend){
            toastUtils.showToast("请点击获取验证码！");
            return;
        }
        if(checkPhone)
            doValidateCertNo(mIdNo);
    }

    /**
     * First request of the ID path, sending the member id and ID type from mAuth. mAuth is
     * non-null here, because needCert is reached only when mAuth has status "2".
     */
    private void doValidateCertNo(String certNo){
        Map<String, Object> param = new HashMap<>();
        param.put("certNo", certNo);
        param.put("psonMemberId", mAuth.getPsonMemberId());
        param.put("certType",mAuth.getIdType());
        memberRequest.doValidateCertNo(param, new MemberObserver<Boolean>(this) {

            @Override
            public void onError(String code, String msg) {
                toastUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Boolean result) {
                // Only a successful ID check moves on to the SMS check, passing the same ID number
                // along.
                doValidateResetPhoneSms(certNo);
            }
        });
    }

    /**
     * Final request of both paths; certNo is left out of the request when it is null or empty.
     */
    private void doValidateResetPhoneSms(String certNo){
        Map<String, Object> param = new HashMap<>();
        param.put("mobileMac", mSmsCode);
        if(!TextUtils.isEmpty(certNo)){
            param.put("certNo", certNo);
        }
        memberRequest.doValidateResetPhoneSms(param, new MemberObserver<Boolean>(this) {

            @Override
            public void onError(String code, String msg) {
                toastUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Boolean result) {
                Bundle bundle = new Bundle();
                // Passes setPwdType 2 to MemSetPwdActivity, and finish() removes this screen so
                // back does not return to it.
                bundle.putInt("setPwdType",2);
                Intent intent = new Intent(MemForgetActivity.this,MemSetPwdActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Finishes the instance held in mActivity if it still exists; does nothing once the reference
     * has been cleared by onDestroy.
     */
    public static void close(){
        if(mActivity!=null && mActivity.get()!=null){
            mActivity.get().finish();
        }
    }
    @Override
    protected void onDestroy() {
        if(mActivity!=null){
            mActivity.clear();
        }
        mActivity = null;

        // Stops a countdown still running from an earlier send.
        if(mTvGetSmsNo.isCountDownStart()){
            mTvGetSmsNo.cancelCountTown();
        }

        super.onDestroy();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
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
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
