// Stand-in for yuyh ImageSelector (com.yuyh.library.imgsel, not on Maven Central): only what the app calls.
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

/**
 * Picking pictures from the gallery: how many (maxNum; more than one only with multiSelect),
 * whether to crop a single pick to a square (needCrop), and the picker screen's title. The
 * colours, back icon and camera entry belong to the library's own gallery screen, which the
 * stand-in leaves to the system picker.
 */
public class ISListConfig implements Serializable {
    public final boolean multiSelect;
    public final boolean rememberSelected;
    public final int maxNum;
    public final boolean needCrop;
    public final boolean needCamera;
    public final String title;
    public final int titleColor;
    public final int titleBgColor;
    public final int statusBarColor;
    public final boolean isDark;
    public final int backResId;
    public final int btnTextColor;
    public final int btnBgColor;

    ISListConfig(Builder b) {
        multiSelect = b.multiSelect;
        rememberSelected = b.rememberSelected;
        maxNum = b.maxNum;
        needCrop = b.needCrop;
        needCamera = b.needCamera;
        title = b.title;
        titleColor = b.titleColor;
        titleBgColor = b.titleBgColor;
        statusBarColor = b.statusBarColor;
        isDark = b.isDark;
        backResId = b.backResId;
        btnTextColor = b.btnTextColor;
        btnBgColor = b.btnBgColor;
    }

    public static class Builder {
        private boolean multiSelect = true;
        private boolean rememberSelected = true;
        private int maxNum = 9;
        private boolean needCrop;
        private boolean needCamera = true;
        private String title = "照片";
        private int titleColor;
        private int titleBgColor;
        private int statusBarColor = -1;
        private boolean isDark = true;
        private int backResId = -1;
        private int btnTextColor;
        private int btnBgColor;

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder rememberSelected(boolean rememberSelected) {
            this.rememberSelected = rememberSelected;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder titleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder statusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder isDarkStatusStyle(boolean isDark) {
            this.isDark = isDark;
            return this;
        }

        public Builder backResId(int backResId) {
            this.backResId = backResId;
            return this;
        }

        public Builder btnTextColor(int btnTextColor) {
            this.btnTextColor = btnTextColor;
            return this;
        }

        public Builder btnBgColor(int btnBgColor) {
            this.btnBgColor = btnBgColor;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
