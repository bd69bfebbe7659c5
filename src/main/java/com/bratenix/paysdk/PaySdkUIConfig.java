/*
 * Holds theming values. The Builder collects Android color and drawable resource ids plus a text
 * size and an alpha, and create copies them into a PaySdkUIConfig. PaySdkCreator.paySdkUIConfig
 * stores that object in the shared config. Every field is 0 (or 0f) when its setter is never
 * called, and since 0 is never a valid resource id, it can be read as "not set".
 */
package com.bratenix.paysdk;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

/**
 * 钱包UI构造类
 */
public class PaySdkUIConfig {
    /**
     * These are resource ids, not color values, so they must be resolved through Resources or
     * ContextCompat before being applied.
     */
    @ColorRes
    public int statusBarColor;
    @ColorRes
    public int titleBgColor;
    @ColorRes
    public int txtColor;
    @ColorRes
    public int txtHintColor;
    @ColorRes
    public int buttonBgColor;
    @ColorRes
    public int protocolTextColor;

    @ColorRes
    public int protocolTipColor;
    /**
     * A plain number with no unit annotation, and the code here does not fix its unit.
     */
    public int protocolTextSize;
    @ColorRes
    public int smsButtonColor;
    @DrawableRes
    public int backResId;
    @DrawableRes
    public int buttonBgRes;
    @DrawableRes
    public int checkBoxBg;
    /**
     * Defaults to 0f if buttonBgAlpha is never called on the Builder.
     */
    public float buttonBgAlpha;

    /**
     * Copies every Builder field except themeColor, so a theme color set on the Builder does not
     * reach this object.
     */
    public PaySdkUIConfig(Builder builder) {
        this.titleBgColor = builder.titleBgColor;
        this.statusBarColor = builder.statusBarColor;
        this.buttonBgColor = builder.buttonBgColor;
        this.txtHintColor = builder.txtHintColor;
        this.txtColor = builder.txtColor;
        this.protocolTextColor = builder.protocolTextColor;
        this.protocolTipColor = builder.protocolTipColor;
        this.protocolTextSize = builder.protocolTextSize;
        this.smsButtonColor = builder.smsButtonColor;
        this.backResId = builder.backResId;
        this.buttonBgRes = builder.buttonBgRes;
        this.checkBoxBg = builder.checkBoxBg;
        this.buttonBgAlpha = builder.buttonBgAlpha;
    }

    /**
     * Zeros the colors, drawables and alpha, while protocolTipColor and protocolTextSize keep
     * their values.
     */
    private void reset() {
        titleBgColor = 0;
        statusBarColor = 0;
        buttonBgColor = 0;
        txtHintColor = 0;
        txtColor = 0;
        protocolTextColor = 0;
        smsButtonColor = 0;
        backResId = 0;
        buttonBgRes = 0;
        checkBoxBg = 0;
        buttonBgAlpha = 0f;
    }

    /**
     * Mutable collector whose setters each store one value and return the same Builder for
     * chaining. Calling a setter twice keeps the last value. create may be called repeatedly, and
     * each call produces a new copy of the current values.
     */
    public static class Builder {
        @ColorRes
        public int titleBgColor;
        @ColorRes
        public int statusBarColor;
        /**
         * Kept only on the Builder, since no PaySdkUIConfig field receives it.
         */
        @ColorRes
        public int themeColor;
        @ColorRes
        public int txtColor;
        @ColorRes
        public int txtHintColor;
        @ColorRes
        public int buttonBgColor;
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
        public int buttonBgRes;
        @DrawableRes
        public int checkBoxBg;
        public float buttonBgAlpha;

        public Builder titleBgColor(@ColorRes int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return Builder.this;
        }

        /**
         * 设置主题色
         */
        public Builder themeColor(@ColorRes int themeColor) {
            this.themeColor = themeColor;
            return Builder.this;
        }

        /**
         * 状态栏颜色
         */
        public Builder statusBarColor(@ColorRes int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return Builder.this;
        }

        /**
         * 按钮的背景颜色
         */
        public Builder buttonBgColor(@ColorRes int buttonBgColor) {
            this.buttonBgColor = buttonBgColor;
            return Builder.this;
        }

        /**
         * 提示文字颜色
         */
        public Builder txtHintColor(@ColorRes int txtHintColor) {
            this.txtHintColor = txtHintColor;
            return Builder.this;
        }

        /**
         * 设置正文字体颜色
         */
        public Builder txtColor(@ColorRes int txtColor) {
            this.txtColor = txtColor;
            return Builder.this;
        }

        /**
         * 设置协议框选框的颜色
         */
        public Builder protocolTextColor(@ColorRes int protocolTextColor) {
            this.protocolTextColor = protocolTextColor;
            return Builder.this;
        }

        /**
         * 设置协议框的字体大小
         */
        public Builder protocolTextSize(int protocolTextSize) {
            // Stored unchanged with no range check, so 0 or a negative value passes through.
            this.protocolTextSize = protocolTextSize;
            return Builder.this;
        }

        /**
         * 设置协议框的字体颜色
         */
        public Builder protocolTipColor(@ColorRes int protocolTipColor) {
            this.protocolTipColor = protocolTipColor;
            return Builder.this;
        }

        /**
         * 设置短信验证码的字体颜色
         */
        public Builder smsButtonColor(@ColorRes int smsButtonColor) {
            this.smsButtonColor = smsButtonColor;
            return Builder.this;
        }

        /**
         * 设置返回按钮的资源
         */
        public Builder backResId(@DrawableRes int backResId) {
            this.backResId = backResId;
            return Builder.this;
        }

        /**
         * 设置按钮的背景图片
         */
        public Builder buttonBgRes(@DrawableRes int buttonBgRes) {
            this.buttonBgRes = buttonBgRes;
            return Builder.this;
        }

        /**
         * 设置选择框的背景图片
         */
        public Builder checkBoxBg(@DrawableRes int checkBoxBg) {
            this.checkBoxBg = checkBoxBg;
            return Builder.this;
        }

        /**
         * 设置提交按钮背景的透明度
         */
        public Builder buttonBgAlpha(float buttonBgAlpha) {
            // No clamping is done, so any float, including values outside 0 to 1, is passed on as
            // given.
            this.buttonBgAlpha = buttonBgAlpha;
            return Builder.this;
        }

        /**
         * Every field is a primitive copied by value, so later Builder changes do not alter a
         * PaySdkUIConfig that has already been created.
         */
        public PaySdkUIConfig create() {
            return new PaySdkUIConfig(Builder.this);
        }

    }
}
