/*
 * Describes how the login and password screens look: resource ids for colors and drawables,
 * protocol text and links, and an optional custom view. The nested Builder collects values through
 * chained setters, and create copies them into a new config. That config is then passed to
 * MemberCreator.memberUIConfig and stored in the shared MemberConfig. Any field left unset stays
 * at zero or null, since neither class assigns defaults.
 */
package com.bratenix.member;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import java.util.Map;

public class MemberUIConfig {
    /**
     * Protocol names mapped to their links, as the builder's comment describes. Only the reference
     * is assigned, so this is the caller's own map.
     */
    public Map<String, String> protocolMap;
    public String customPrivacyUrl;
    @ColorRes
    public int themeColor;
    @ColorRes
    public int titleBgColor;
    @ColorRes
    public int statusBarColor;
    @ColorRes
    public int buttonBgColor;
    @ColorRes
    public int txtHintColor;
    @ColorRes
    public int txtColor;
    @ColorRes
    public int protocolTextColor;
    @ColorRes
    public int protocolTipColor;
    /**
     * A plain number rather than a resource id, unlike the annotated fields around it.
     */
    public int protocolTextSize;
    @ColorRes
    public int smsButtonColor;
    @DrawableRes
    public int backResId;
    @DrawableRes
    public int clientLogoRes;
    @DrawableRes
    public int loginPasswordPic;
    @DrawableRes
    public int loginPhoneCodePic;
    @DrawableRes
    public int buttonBgRes;
    @DrawableRes
    public int checkBoxBg;
    /**
     * Stays 0f when not set, because the builder gives no default.
     */
    public float buttonBgAlpha;
    /**
     * Holds a live View, unlike the id fields, so the config keeps that view reachable for as long
     * as the config itself is referenced.
     */
    public View customView;

    /**
     * Copies every builder field one by one. A new field must be added to Builder and copied here,
     * or it keeps its default. A null builder throws when the first field is read.
     */
    public MemberUIConfig(Builder builder) {
        this.themeColor = builder.themeColor;
        this.titleBgColor = builder.titleBgColor;
        this.statusBarColor = builder.statusBarColor;
        this.buttonBgColor = builder.buttonBgColor;
        this.txtHintColor = builder.txtHintColor;
        this.txtColor = builder.txtColor;
        this.protocolMap = builder.protocolMap;
        this.protocolTextColor = builder.protocolTextColor;
        this.protocolTipColor = builder.protocolTipColor;
        this.protocolTextSize = builder.protocolTextSize;
        this.customPrivacyUrl = builder.customPrivacyUrl;
        this.smsButtonColor = builder.smsButtonColor;
        this.backResId = builder.backResId;
        this.clientLogoRes = builder.clientLogoRes;
        this.loginPasswordPic = builder.loginPasswordPic;
        this.loginPhoneCodePic = builder.loginPhoneCodePic;
        this.buttonBgRes = builder.buttonBgRes;
        this.checkBoxBg = builder.checkBoxBg;
        this.customView = builder.customView;
        this.buttonBgAlpha = builder.buttonBgAlpha;
    }

    /**
     * Zeroes the resource ids and alpha and drops the custom view. protocolMap, customPrivacyUrl,
     * protocolTipColor and protocolTextSize keep their values.
     */
    private void reset() {
        themeColor = 0;
        titleBgColor = 0;
        statusBarColor = 0;
        buttonBgColor = 0;
        txtHintColor = 0;
        txtColor = 0;
        protocolTextColor = 0;
        smsButtonColor = 0;
        backResId = 0;
        clientLogoRes = 0;
        loginPasswordPic = 0;
        loginPhoneCodePic = 0;
        buttonBgRes = 0;
        checkBoxBg = 0;
        buttonBgAlpha = 0f;
        customView = null;
    }

    /**
     * Fields are public, so they can also be set directly without the chained setters. create
     * reads whatever they hold at the moment it is called.
     */
    public static class Builder {
        @ColorRes
        public int themeColor;
        @ColorRes
        public int titleBgColor;
        @ColorRes
        public int statusBarColor;
        @ColorRes
        public int buttonBgColor;
        @ColorRes
        public int txtHintColor;
        @ColorRes
        public int txtColor;
        @ColorRes
        public int protocolTextColor;
        @ColorRes
        public int protocolTipColor;

        public int protocolTextSize;
        @ColorRes
        public int smsButtonColor;

        @DrawableRes
        public int backResId;
        @DrawableRes
        public int clientLogoRes;
        @DrawableRes
        public int loginPasswordPic;
        @DrawableRes
        public int loginPhoneCodePic;
        @DrawableRes
        public int buttonBgRes;
        @DrawableRes
        public int checkBoxBg;
        public float buttonBgAlpha;
        public View customView;
        public Map<String, String> protocolMap;
        public String customPrivacyUrl;

        /**
         * 页面主题色
         */
        public Builder themeColor(@ColorRes int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        /**
         * 标题栏背景色
         */
        public Builder titleBgColor(@ColorRes int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        /**
         * 状态栏背景色
         */
        public Builder statusBarColor(@ColorRes int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        /**
         * 按钮背景色
         */
        public Builder buttonBgColor(@ColorRes int buttonBgColor) {
            this.buttonBgColor = buttonBgColor;
            return this;
        }

        /**
         * 页面默认提示文字颜色
         */
        public Builder txtHintColor(@ColorRes int txtHintColor) {
            this.txtHintColor = txtHintColor;
            return this;
        }

        /**
         * 页面默认字体颜色
         */
        public Builder txtColor(@ColorRes int txtColor) {
            this.txtColor = txtColor;
            return this;
        }

        /**
         * 协议提示语字体色
         */
        public Builder protocolTextColor(@ColorRes int protocolTextColor) {
            this.protocolTextColor = protocolTextColor;
            return this;
        }

        /**
         * 协议提示字体色
         */
        public Builder protocolTipColor(@ColorRes int protocolTipColor) {
            this.protocolTipColor = protocolTipColor;
            return this;
        }

        /**
         * 协议文字尺寸
         */
        public Builder protocolTextSize(int protocolTextSize) {
            this.protocolTextSize = protocolTextSize;
            return this;
        }

        /**
         * 获取验证码按钮颜色
         */
        public Builder smsButtonColor(@ColorRes int smsButtonColor) {
            this.smsButtonColor = smsButtonColor;
            return this;
        }

        /**
         * 返回按钮res
         */
        public Builder backResId(@DrawableRes int backResId) {
            this.backResId = backResId;
            return this;
        }

        /**
         * logo 的drawable res
         */
        public Builder clientLogoRes(@DrawableRes int clientLogoRes) {
            this.clientLogoRes = clientLogoRes;
            return this;
        }

        /**
         * 密码登录大图
         */
        public Builder loginPasswordPic(@DrawableRes int loginPasswordPic) {
            this.loginPasswordPic = loginPasswordPic;
            return this;
        }

        /**
         * 快捷登录大图
         */
        public Builder loginPhoneCodePic(@DrawableRes int loginPhoneCodePic) {
            this.loginPhoneCodePic = loginPhoneCodePic;
            return this;
        }

        /**
         * 按钮背景drawable
         */
        public Builder buttonBgRes(@DrawableRes int buttonBgRes) {
            this.buttonBgRes = buttonBgRes;
            return this;
        }

        /**
         * 选中框背景drawable
         */
        public Builder checkBoxBg(@DrawableRes int checkBoxBg) {
            this.checkBoxBg = checkBoxBg;
            return this;
        }

        /**
         * 按钮背景透明度
         */
        public Builder buttonBgAlpha(float buttonBgAlpha) {
            // Stored as given; nothing here limits its range.
            this.buttonBgAlpha = buttonBgAlpha;
            return this;
        }

        /**
         * 自定义View
         */
        public Builder customView(View customView) {
            // Keeps a reference to the passed view, which every config created afterwards shares.
            this.customView = customView;
            return this;
        }

        /**
         * 协议文本map  <"name":"url">
         */
        public Builder protocolMap(Map<String, String> protocolMap) {
            // Stores the caller's map itself, so later changes to that map show in configs created
            // before and after the change.
            this.protocolMap = protocolMap;
            return this;
        }

        /**
         * 自定义隐私协议url
         */
        public Builder customPrivacyUrl(String customPrivacyUrl) {
            this.customPrivacyUrl = customPrivacyUrl;
            return this;
        }

        /**
         * Each call builds a new config from the current field values, so one builder can produce
         * several configs. All of them share the same map and view references.
         */
        public MemberUIConfig create() {
            return new MemberUIConfig(this);
        }
    }
}
