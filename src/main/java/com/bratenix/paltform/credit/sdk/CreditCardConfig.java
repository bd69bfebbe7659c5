/*
 * Holds one process-wide set of request parameters, display options and the result callback for
 * the credit-card screens. getInstance returns the shared object, created lazily by the holder
 * class; getCleanInstance first blanks the per-user fields and style values, which is what a new
 * CreditCardCreator does before filling them in.
 */
package com.bratenix.paltform.credit.sdk;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.bratenix.paltform.credit.sdk.inter.CreditCardCall;

public final class CreditCardConfig {

    public CreditCardCall creditCardCall;
    public boolean canSupportSm4;

    public String requestUrl = "http://prod-server.example";
    public String version;
    /** 所有请求接口带的参数 */
    /** 渠道号 */
    public String platFormCode;
    /** 用户号 */
    public String userId;
    public String deviceId;
    public String mobile;

    public int appTag = 1;
    public boolean isDebug;

    /** 样式设置 */
    /** 主题色 */
    @ColorRes
    public int themeColor;
    /** 返回按钮 */
    @DrawableRes
    public int backResId;

    /** 标题文字颜色 */
    @ColorRes
    public int titleTxtColor = R.color.text_221815;
    /** 标题背景颜色 */
    @ColorRes
    public int titleBgColor = R.color.textWhite;
    /** 状态栏颜色 */
    @ColorRes
    public int statusBarColor = R.color.textWhite;

    /** 确定按钮文字色值 */
    @ColorRes
    public int buttonTxtColor = R.color.textWhite;
    /** 确认添加按钮色值 */
    @SuppressLint("ResourceType")
    @ColorRes
    public int buttonBgColor = Color.parseColor("#fc0e27");
    /** 确定按钮背景资源文件 */
    @DrawableRes
    public int buttonBgRes;

    /** 协议文字颜色 */
    @ColorRes
    public int protocolTextColor;

    public CreditCardConfig() {}

    /**
     * Loaded on the first getInstance call; class initialization guarantees a single instance even
     * with concurrent callers.
     */
    private static final class InstanceHolder {
        private static final CreditCardConfig instance = new CreditCardConfig();
    }

    public static CreditCardConfig getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Not touched here: requestUrl, appTag, canSupportSm4 and creditCardCall, which keep earlier
     * values. Style fields go to -1, which also replaces the initializer defaults: titleTxtColor
     * starts as R.color.text_221815 and is -1 after the first getCleanInstance.
     */
    private void reset() {
        /** 所有接口需要传的参数 */
        version = "";
        /** 渠道号 */
        platFormCode = "";
        userId = "";
        deviceId = "";
        mobile = "";
        isDebug = false;

        /** 样式设置 */
        /** 主题色 */
        themeColor = -1;
        /** 返回按钮 */
        backResId = -1;

        /** 标题文字颜色 */
        titleTxtColor = -1;
        /** 标题背景颜色 */
        titleBgColor = -1;
        /** 状态栏颜色 */
        statusBarColor = -1;

        /** 确定按钮文字色值 */
        buttonTxtColor = -1;
        /** 确认添加按钮色值 */
        buttonBgColor = -1;
        /** 确定按钮背景资源文件 */
        buttonBgRes = -1;

        /** 协议文字颜色 */
        protocolTextColor = -1;
    }

    /**
     * 获取重置后的单例
     */
    public static CreditCardConfig getCleanInstance() {
        CreditCardConfig instance = getInstance();
        instance.reset();
        return instance;
    }

}
