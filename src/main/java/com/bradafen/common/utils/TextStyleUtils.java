package com.bradafen.common.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

public class TextStyleUtils {

    private static final String TAG = "TextStyleUtils";

    /**
     * 判断输入文字是否合法
     *
     * @param MString 要检查的文字
     * @return 不含 emoji 且不含特殊符号时返回true
     */
    public static boolean isLegal(String MString) {
        String MStr = "~ !@#$%^&*()_+,-/;'[]，。、；‘《》？：“|{}<>?:|";
        // Rejects the input when any char lies outside the listed XML-style ranges. Each half of a
        // surrogate pair (0xD800–0xDFFF) falls outside, so any emoji stored as a pair is rejected
        // here.
        if (noContainsEmoji(MString)) {
            return false;
        } else {
            int i = 0;
            // Checks one char at a time against the set, which includes the space and full-width
            // punctuation. An empty string passes and returns true.
            while (i < MString.length()) {
                String s = MString.substring(i, ++i);
                if (MStr.contains(s)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 判断string 中是否包含 emoji 表情
     *
     * @param str 要检查的文字
     * @return 包含则返回true
     */
    private static boolean noContainsEmoji(String str) {
        // emoji 以代理对形式存在，逐个 char 检查时会被拆成两个 char
        int len = str.length();
        boolean isEmoji = false;
        // Stops at the first char that matches, so the result only says whether at least one such
        // char exists.
        for (int i = 0; i < len; i++) {
            char hs = str.charAt(i);
            if (isEmojiCharacter(hs)) {
                isEmoji = true;
                break;
            }
        }
        return isEmoji;
    }

    private static boolean isEmojiCharacter(char codePoint) {
        // A char is flagged when it is a control char other than tab, LF or CR, a surrogate half,
        // or 0xFFFE/0xFFFF.
        return !((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }

    /**
     * 字符串转换成十六进制字符串
     */
    public static String str2HexStr(String str) {

        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        // Uses the platform default charset, so the same text can give different hex on devices
        // with different defaults.
        byte[] bs = str.getBytes();
        int bit;

        for (int i = 0; i < bs.length; i++) {
            // Masking before the shift keeps a negative byte from sign-extending. For example,
            // byte 0xE4 (-28) & 0xF0 gives 0xE0, and shifting right by 4 gives 14, which maps to
            // 'E'.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
            sb.append(' ');
        }
        // Each byte becomes two uppercase hex digits with no separator between bytes. For example,
        // "A" gives "41".
        return sb.toString().trim().replace(" ", "");
    }


    /**
     * 绝对大小
     *
     * @param tv   TextView 控件实例
     * @param text 要处理的文本
     * @param size 字体大小，dip为单位
     * @param flag 起始位置
     * @param end  结束位置
     */
    public void setAbsoluteSizeSpan(TextView tv, String text, int size,
                                    int flag, int end) {
        SpannableString msp = new SpannableString(text);
        // The true flag makes size a dip value rather than pixels. flag and end must satisfy 0 <=
        // flag <= end <= text.length(), or setSpan throws IndexOutOfBoundsException.
        msp.setSpan(new AbsoluteSizeSpan(size, true), flag, end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(msp);
    }

    /**
     * 背景色
     *
     * @param tv   TextView 控件实例
     * @param text 要处理的文本
     * @param flag 起始位置
     * @param end  结束位置
     * @param resId 背景色的颜色值
     */
    public void setBackgroudColorSpan(TextView tv, String text, int resId,
                                      int flag, int end) {
        SpannableString msp = new SpannableString(text);
        msp.setSpan(new BackgroundColorSpan(resId), flag, end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(msp);
    }

    /**
     * 设置前景色
     *
     * @param tv
     *            TextView 控件实例
     * @param text
     *            要显示的文本
     * @param resId
     *            前景色的颜色值
     * @param flag
     *            指定改变颜色的起始位置
     * @param end
     *            指定改变颜色的结束位置
     */
    public void setForegroundColorSpan(TextView tv, String text, int resId,
                                       int flag, int end)
    {
        SpannableString style = new SpannableString(text);
        style.setSpan(new ForegroundColorSpan(resId), flag, end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(style);
    }

    /**
     * 超链接
     * @param tv TextView 控件实例
     * @param text 要显示的文本
     * @param content 链接地址
     * @param flag 链接的起始位置
     * @param end 链接的结束位置
     */
    public void setURLSpan(TextView tv, String text, String content,
                           int flag, int end)
    {
        SpannableString msp = new SpannableString(text);
        msp.setSpan(new URLSpan(content), flag, end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass touches to the URLSpan, and the
        // link cannot be clicked.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(msp);
    }

    /**
     * 增加ClickableSpan 事件，使TextView 中的文本可以响应用户的点击事件。
     * @param tv TextView 控件实例
     * @param text 要显示的文本
     * @param flag 响应事件的起始位置
     * @param end 响应事件的结束位置
     * @param span 行为样式，可以响应事件的实例
     */
    public void setClickableSpan(TextView tv, String text,
                                 int flag, int end, ClickableSpan span)
    {
        SpannableString msp = new SpannableString(text);
        msp.setSpan(span, flag, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The ClickableSpan only receives onClick when this movement method is set.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(msp);
    }

    /**
     * 相对大小
     * @param tv TextView 控件实例
     * @param text 要控制的文本
     * @param proportion 内容所依据的大小与TextView的相对大小
     * @param flag 起始位置
     * @param end 结束位置
     */
    public void setRelativeSizeSpan(TextView tv, String text,
                                    float proportion, int flag, int end)
    {
        SpannableString msp = new SpannableString(text);
        msp.setSpan(new RelativeSizeSpan(proportion), flag, end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tv.setText(msp);
    }

    /**
     * 删除线
     * @param tv TextView 控件实例
     * @param text 要控制的文本，为空时不处理
     * @param flag 起始位置
     * @param end 结束位置
     */
    public void setStrikethroughSpan(TextView tv, String text,
                                     int flag, int end)
    {
        // An empty or null text leaves tv unchanged, so it keeps showing whatever it showed
        // before.
        if (TextUtils.isEmpty(text)) {
            return ;
        }

        SpannableString msp = new SpannableString(text);
        //设置删除线的样式
        msp.setSpan(new StrikethroughSpan(), flag, end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(msp);
    }
}
