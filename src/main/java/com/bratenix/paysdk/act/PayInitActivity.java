/*
 * Starts the payment SDK flow. It reads the caller's order parameters from the shared
 * PaySdkConfig, sends an SDK init request, and then opens a payment screen based on the response.
 * initData copies the non-empty fields of payInitBean into the activity fields. onCreate sends the
 * init request only if that bean is present. A successful init stores the token and
 * password-support flag in PaySdkConfig and opens either the payment-method screen or the
 * bank-payment screen. Error code 5031023 leads to password setup, possibly after a text-config
 * request. Any other failure, and the back key, report EXIT_PAYSDK to payCallback and close the
 * screen.
 */
package com.bratenix.paysdk.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;
import com.bratenix.paysdk.base.BaseActivity;
import com.bratenix.paysdk.http.CustomerObserver;
import com.bratenix.paysdk.request.GetTextConfValueRequest;
import com.bratenix.paysdk.request.PayInitBean;
import com.bratenix.paysdk.request.SDKInitRequest;
import com.bratenix.paysdk.response.GetTextConfValueRsp;
import com.bratenix.paysdk.response.SDKInitRsp;
import com.bratenix.paysdk.response.entity.PayParamInfo;
import com.bratenix.paysdk.utils.PayConstact;

import io.reactivex.rxjava3.disposables.Disposable;

@SuppressLint("Registered")
@NBSInstrumented
public class PayInitActivity extends BaseActivity {

    /**
     * The order and user fields stay null unless initData finds a non-empty value for them in
     * payInitBean.
     */
    private String mallUserName;
    private String phone;
    private String merNo, orderNo, userId, payType, orderAmount,isRealName;
    /**
     * Holds this activity so the Intents built inside the anonymous observers can name it as their
     * context.
     */
    private Activity context;

    /**
     * Set only by initData; onCreate checks it to decide whether initSdk runs.
     */
    private PayInitBean payInitBean;



    @SuppressLint("ResultOfMethodCallIgnored")
    private void getPasswordSupport(){
        GetTextConfValueRequest input = new GetTextConfValueRequest(getRequestDeviceId(), PayConstact.URL_NAME.GetTextConfValue_URL);
        input.setCacheKey("passwordSupport");
        doRequest(gson.toJson(input), new CustomerObserver<GetTextConfValueRsp>() {
            @Override
            public void onError(String respCode, String pubMsg) {
                // On failure canSupportSm4 keeps its earlier value, and the flow still moves on to
                // password setup.
                cancelDialog();
                openPayAct();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                // Registers the subscription with the base class through addDisposable.
                addDisposable(d);
            }

            @Override
            public void onSuccess(GetTextConfValueRsp bean) {
                super.onSuccess(bean);
                // Only the exact value "1" enables it. For example "1" gives true, while "0", ""
                // or null give false.
                PaySdkConfig.getInstance().canSupportSm4 =   !TextUtils.isEmpty(bean.getValue()) && "1".equals(bean.getValue());
                openPayAct();
            }
        });
    }
    /**
     * 初始化SDK
     */
    @SuppressLint("ResultOfMethodCallIgnored")
    private void initSdk() {
        SDKInitRequest request = new SDKInitRequest(getRequestDeviceId(), PayConstact.URL_NAME.SDK_INIT);
        request.setMerNo(merNo);
        request.setOrderNo(orderNo);
        request.setMallUserName(mallUserName);
        request.setPhone(phone);
        request.setUserId(userId);
        // Defaults apply to the request only: an empty payType is sent as "1" and an empty
        // orderAmount as "0". getPayParamInfo still copies the raw, possibly empty values.
        request.setPayType(TextUtils.isEmpty(payType) ? "1" : payType);
        request.setOrderAmount(TextUtils.isEmpty(orderAmount) ? "0" : orderAmount);

        doRequest(gson.toJson(request), new CustomerObserver<SDKInitRsp>() {
            @Override
            public void onError(String respCode, String pubMsg) {
                cancelDialog();
                // For this code the init failure is not fatal: the user goes to password setup.
                // Any other code ends the SDK session.
                if (respCode.equals("5031023")) {
                    if(!PaySdkConfig.getInstance().ifUsePasswordConfig){
                        getPasswordSupport();
                    }else{
                        openPayAct();
                    }

                } else {
                    if (null != PaySdkConfig.getInstance().payCallback)
                        PaySdkConfig.getInstance().payCallback.exit(PayConstact.CODE.EXIT_PAYSDK + "");
                    exitApp();
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(SDKInitRsp bean) {
                super.onSuccess(bean);
                // The token is stored globally so later screens can read it from PaySdkConfig; it
                // is also copied into payParamInfo.
                PaySdkConfig.getInstance().token = bean.getToken();
                // When ifUsePasswordConfig is true, canSupportSm4 is left untouched. Otherwise
                // only passwordSupport == 1 enables it.
                if(!PaySdkConfig.getInstance().ifUsePasswordConfig){
                    PaySdkConfig.getInstance().canSupportSm4 =   bean.getPasswordSupport() == 1;
                }
                PayParamInfo payParamInfo = getPayParamInfo(bean);
                // An empty amount is taken to mean the order lookup failed. In that case no
                // payment screen opens and the caller gets EXIT_PAYSDK.
                if (!TextUtils.isEmpty(bean.getAmount())) {
                    Intent intent;
                    // An empty payType or "1" goes to the payment-method selection screen; any
                    // other value, such as "2", goes straight to the bank-payment screen.
                    if (TextUtils.isEmpty(payType) || payType.equals("1")) {
                        intent = new Intent(context, PaySelectPayActivity.class);
                    } else {
                        intent = new Intent(context, PayBankPayActivity.class);
                    }
                    intent.putExtra("payParams", payParamInfo);
                    startActivity(intent);
                } else {
                    showToast("订单查询失败");
                    if (null != PaySdkConfig.getInstance().payCallback)
                        PaySdkConfig.getInstance().payCallback.exit(PayConstact.CODE.EXIT_PAYSDK + "");
                }
                // Runs on both branches, so this screen never stays behind the next one.
                finish();

            }
        });
    }

    /**
     * 跳转设置支付密码界面
     */
    public void openPayAct() {
        // Uses this rather than context because it is called from observer callbacks as well as
        // directly.
        Intent intent = new Intent(this, PaySetPayPwdActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Merges the caller's parameters with the init response into the Parcelable/Serializable extra
     * "payParams" used by the next screen.
     */
    private PayParamInfo getPayParamInfo(SDKInitRsp bean) {
        PayParamInfo payParamInfo = new PayParamInfo();
        payParamInfo.setMerNo(merNo);
        payParamInfo.setMallUserName(mallUserName);
        payParamInfo.setOrderNo(orderNo);
        payParamInfo.setIsRealName(isRealName);
        payParamInfo.setPayType(payType);
        payParamInfo.setOrderAmount(orderAmount);
        payParamInfo.setAmount(bean.getAmount());
        payParamInfo.setPersonCustomId(bean.getPersonCustomId());
        payParamInfo.setHasPayPasswd(bean.getHasPayPasswd());
        payParamInfo.setToken(bean.getToken());
        payParamInfo.setAuthLevel(bean.getAuthLevel());
        payParamInfo.setBankHintTips(bean.getActivityMsg());
        // Any non-empty payType, including "1", sets payWay to "1". When payType was not supplied,
        // payWay stays unset.
        if (!TextUtils.isEmpty(payType)) {
            payParamInfo.setPayWay("1");
        }
        String mobile = "";
        // The mobile number from the server wins. For example, a server mobile of "" with phone
        // "138..." falls back to that phone value.
        if(bean.getMobile() != null && !"".equals(bean.getMobile())){
            mobile = bean.getMobile();
        }else{
            mobile = phone;
        }
        payParamInfo.setMobileNum(mobile);
        payParamInfo.setPayTypeInfo(bean.getPayTypeInfo());
        return payParamInfo;
    }



    @Override
    public int setLayout() {
        return R.layout.pay_activity_init_layout;
    }

    @Override
    public void initView() {
        // Stores the activity reference used by the observers when they build Intents.
        context = this;

    }

    @Override
    public void initData() {
        payInitBean = PaySdkConfig.getInstance().payInitBean;
        // Without the parameters nothing can be sent, so the screen notifies the caller and
        // closes. The return stops the field copying below.
        if (payInitBean == null) {
            showToast("为初始化支付参数");
            if (null != PaySdkConfig.getInstance().payCallback)
                PaySdkConfig.getInstance().payCallback.exit(PayConstact.CODE.EXIT_PAYSDK + "");
            finish();
            return;
        }
        // Each field is copied only when non-empty, so an empty string in the bean leaves the
        // field null instead of "".
        if(!TextUtils.isEmpty(payInitBean.getMerNo())){
            merNo = payInitBean.getMerNo();
        }
        if(!TextUtils.isEmpty(payInitBean.getOrderNo())){
            orderNo = payInitBean.getOrderNo();
        }
        if(!TextUtils.isEmpty(payInitBean.getMallUserName())){
            mallUserName = payInitBean.getMallUserName();
        }
        if(!TextUtils.isEmpty(payInitBean.getPhone())){
            phone = payInitBean.getPhone();
        }
        if(!TextUtils.isEmpty(payInitBean.getIsRealName())){
            isRealName = payInitBean.getIsRealName();
        }

        if(!TextUtils.isEmpty(payInitBean.getUserId())){
            userId =  payInitBean.getUserId();
        }
        if(!TextUtils.isEmpty(payInitBean.getPayType())){
            payType =  payInitBean.getPayType();
        }
        if(!TextUtils.isEmpty(payInitBean.getOrderAmount())){
            orderAmount = payInitBean.getOrderAmount();
        }
    }

    @Override
    public void initListener() {

    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // On API level 26 (Build.VERSION_CODES.O) the orientation is left as declared; every other
        // level is locked to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //强制竖屏
        }
        // A null bean means initData already called finish, so no request is sent for a closing
        // screen.
        if (payInitBean != null) {
            initSdk();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back is consumed here. The caller is told the SDK exited, and any init request still
        // running is left to the disposables registered above.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != PaySdkConfig.getInstance().payCallback)
                PaySdkConfig.getInstance().payCallback.exit(PayConstact.CODE.EXIT_PAYSDK + "");
            finish();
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
    protected void immersionStatusBar() {
        // Applies the ImmersionBar status-bar styling with its default settings.
        ImmersionBar.with(this).init();
    }

    @Override
    public void onStart() {
        // The NBS begin/end calls wrap each super lifecycle call so the agent can time that phase.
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
}
