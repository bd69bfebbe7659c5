/*
 * Single process-wide holder of payment settings and callbacks, created lazily through the holder
 * idiom. PaySdkCreator fills it and other code reads it through getInstance. Because there is only
 * one instance, starting a new configuration overwrites whatever an earlier one stored.
 */
package com.bratenix.paysdk;

import com.bratenix.paysdk.request.PayInitBean;

/**
 * 钱包配置项
 */
public final class PaySdkConfig {
    /**
     * This is not final, so whatever value it holds when isDebug(true) runs is used for both
     * hosts.
     */
    public static String DEBUG_URL = "http://malltest.paysdk.example";

    public boolean isDebug;

    public String deviceId;

    public String platFormCode;
    public PaySdk.PayCallback payCallback;
    public PayInitBean payInitBean;
    public PaySdk.OpenPayCallback openPayCallback;
    public PaySdk.FindPwdCallback findPwdCallback;
    public PaySdk.CertNameCallback certNameCallback;
    public PaySdk.LiveNessCallback liveNessCallback;

    public PaySdkUIConfig paySdkUIConfig;

    public String token;

    /**
     * 域名地址
     */
    @Deprecated
    public String requestUrlHost = "http://metsdk.paysdk.example";
    /**
     * wallet域名地址
     */
    public String REQUEST_WALLET_URL_HOST = "http://wallet.paysdk.example";

    /**
     * 是否显示实名注册的提示
     */
    public boolean showCertHint = true;

    /**是否使用密码控键盘*/
    public boolean ifUsePasswordConfig;

    /**
     * 是否支持扫描银行卡
     */
    public boolean supportScanCard;

    /**
     * 是否支持SM4
     */
    public boolean canSupportSm4 = true;

    public boolean ifBindBank;

    private PaySdkConfig() {
    }

    private static final class InstanceHolder {
        private static final PaySdkConfig INSTANCE = new PaySdkConfig();
    }

    public static PaySdkConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the same object as getInstance, after clearing it first. PaySdkCreator calls this in
     * its constructor.
     */
    public static PaySdkConfig getCleanInstance() {
        PaySdkConfig instance = getInstance();
        instance.reset();
        return instance;
    }

    /**
     * Only the fields assigned here are restored. deviceId, showCertHint, ifUsePasswordConfig,
     * supportScanCard, canSupportSm4, ifBindBank and liveNessCallback keep the values from the
     * previous configuration.
     */
    private void reset() {
        isDebug = false;
        platFormCode = null;
        payInitBean = null;
        requestUrlHost = "http://metsdk.paysdk.example";
        REQUEST_WALLET_URL_HOST = "http://wallet.paysdk.example";
        payCallback = null;
        openPayCallback = null;
        findPwdCallback = null;
        certNameCallback = null;
        paySdkUIConfig = null;
        token = null;
    }
}
