/*
 * Fluent builder that writes each option straight into the shared PaySdkConfig, then opens one of
 * the SDK's screens from the Activity held by PaySdk. Its constructor clears that config, so
 * options must be set on this creator after init and before a start method, and a later init wipes
 * the callbacks this one stored. Each start method that takes a callback stores it first, then
 * returns silently if the Activity is gone; otherwise it starts the matching Activity.
 */
package com.bratenix.paysdk;

import android.app.Activity;
import android.content.Intent;

import com.bratenix.core.http.RxHttpManager;
import com.bratenix.paysdk.act.PayAddBankNoActivity;
import com.bratenix.paysdk.act.PayCertNameActivity;
import com.bratenix.paysdk.act.PayFindPwdActivity;
import com.bratenix.paysdk.act.PayInitActivity;
import com.bratenix.paysdk.act.PaySetPayPwdActivity;
import com.bratenix.paysdk.request.PayInitBean;
import com.bratenix.paysdk.response.entity.PayParamInfo;

/**
 * 钱包创建类
 */
public final class PaySdkCreator {

    private final PaySdk mPaySdk;

    private final PaySdkConfig mPayConfig;

    public PaySdkCreator(PaySdk paySdk, PayInitBean payInitBean) {
        mPaySdk = paySdk;
        // Clears the singleton before storing the bean. Any creator made earlier points at the
        // same object and sees this reset too.
        mPayConfig = PaySdkConfig.getCleanInstance();
        mPayConfig.payInitBean = payInitBean;
    }

    /**
     * 是否支持SM4
     */
    public PaySdkCreator canSupportSm4(boolean isSupportSm4) {
        mPayConfig.canSupportSm4 = isSupportSm4;
        return PaySdkCreator.this;
    }

    /**
     * 设备ID
     */
    public PaySdkCreator deviceId(String deviceId) {
        mPayConfig.deviceId = deviceId;
        return PaySdkCreator.this;
    }

    /**
     * 是否绑定银行卡
     */
    public PaySdkCreator ifBindBank(boolean ifBindBank) {
        mPayConfig.ifBindBank = ifBindBank;
        return PaySdkCreator.this;
    }

    /**
     * 使用密码控键盘
     */
    public PaySdkCreator ifUsePasswordConfig(boolean ifUsePasswordConfig) {
        mPayConfig.ifUsePasswordConfig = ifUsePasswordConfig;
        return PaySdkCreator.this;
    }

    /**
     * 是否开启调试模式
     *
     * @param isDebug 是否开启
     */
    public PaySdkCreator isDebug(boolean isDebug) {
        mPayConfig.isDebug = isDebug;
        // Also sets the debug flag on the process-wide RxHttpManager instance.
        RxHttpManager.getInstance().setDebug(isDebug);
        // With debug on, both the metsdk and wallet hosts point at the single DEBUG_URL. Turning
        // it off restores the same production hosts that reset uses.
        mPayConfig.requestUrlHost = isDebug ? PaySdkConfig.DEBUG_URL : "http://metsdk.paysdk.example";
        mPayConfig.REQUEST_WALLET_URL_HOST = isDebug ? PaySdkConfig.DEBUG_URL : "http://wallet.paysdk.example";
        return PaySdkCreator.this;
    }

    /**
     * 设置UI构建对象
     */
    public PaySdkCreator paySdkUIConfig(PaySdkUIConfig paySdkUIConfig) {
        mPayConfig.paySdkUIConfig = paySdkUIConfig;
        return PaySdkCreator.this;
    }

    /**
     * 设置平台code
     *
     * @param platFormCode 平台code
     */
    public PaySdkCreator platFormCode(String platFormCode) {
        mPayConfig.platFormCode = platFormCode;
        return PaySdkCreator.this;
    }

    /**
     * 显示注册实名的提示
     */
    public PaySdkCreator showCertHint(boolean showCertHint) {
        mPayConfig.showCertHint = showCertHint;
        return PaySdkCreator.this;
    }

    /**
     * 绑定银行前的跳转
     */
    public void startAddBindBank() {
        // Unlike the other start methods, this stores no callback. It needs init to have received
        // a non-null bean, because every field below is read from it.
        Activity activity = mPaySdk.getActivity();
        if (activity == null) {
            return;
        }
        Intent startIntent = new Intent(activity, PayAddBankNoActivity.class);
        PayParamInfo paramInfo = new PayParamInfo();
        paramInfo.setPersonCustomId(mPayConfig.payInitBean.getUserId());
        paramInfo.setMerNo(mPayConfig.payInitBean.getMerNo());
        // PayParamInfo takes the level as text, so it is converted through String.valueOf.
        paramInfo.setAuthLevel(String.valueOf(mPayConfig.payInitBean.getAuthLevel()));
        paramInfo.setMobileNum(mPayConfig.payInitBean.getPhone());
        // Sent under the key payParams, and the receiving screen has to read that same key.
        startIntent.putExtra("payParams", paramInfo);
        activity.startActivity(startIntent);
    }


    /**
     * 是否支持扫描银行卡
     */
    public PaySdkCreator supportScanCard(boolean supportScanCard) {
        mPayConfig.supportScanCard = supportScanCard;
        return PaySdkCreator.this;
    }

    /**
     * 开通钱包
     */
    public void startCertName(PaySdk.CertNameCallback certNameCallback) {
        // Stored before the null check, so the callback stays registered even when no screen is
        // launched.
        mPayConfig.certNameCallback = certNameCallback;
        Activity activity = mPaySdk.getActivity();
        if (activity == null) {
            return;
        }
        // Writes to the same singleton as mPayConfig, overriding any showCertHint(true) set on
        // this creator. reset does not touch this field, so it stays false for later flows until
        // showCertHint is called again.
        PaySdkConfig.getInstance().showCertHint = false;
        Intent startIntent = new Intent(activity, PayCertNameActivity.class);
        activity.startActivity(startIntent);
    }

    /**
     * 设置回调
     *
     * @param findPwdCallback 找回密码回调
     */
    public void startFindPwd(PaySdk.FindPwdCallback findPwdCallback) {
        mPayConfig.findPwdCallback = findPwdCallback;
        Activity activity = mPaySdk.getActivity();
        if (activity == null) {
            return;
        }
        Intent startIntent = new Intent(activity, PayFindPwdActivity.class);
        activity.startActivity(startIntent);
    }

    /**
     * 开通托管
     */
    public void startOpenPay(PaySdk.OpenPayCallback openPayCallback) {
        mPayConfig.openPayCallback = openPayCallback;
        Activity activity = mPaySdk.getActivity();
        if (activity == null) {
            return;
        }
        Intent startIntent = new Intent(activity, PaySetPayPwdActivity.class);
        activity.startActivity(startIntent);
    }

    /**
     * 开始支付
     */
    public void startPay(PaySdk.PayCallback payCallback) {
        mPayConfig.payCallback = payCallback;
        Activity activity = mPaySdk.getActivity();
        if (activity == null) {
            return;
        }
        // Unlike startAddBindBank, no extras are attached here.
        Intent startIntent = new Intent(activity, PayInitActivity.class);
        activity.startActivity(startIntent);
    }
}
