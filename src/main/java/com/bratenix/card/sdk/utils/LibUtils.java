/*
 * Static helpers that mask or reformat personal and card data for display, validate phone,
 * verification-code, CVN and expiry inputs, and produce random strings and a device id. Every
 * method is stateless. Most assume a non-null argument long enough for the substrings they take.
 */
package com.bratenix.card.sdk.utils;

import android.content.Context;

import com.bratenix.core.utils.GenerateDeviceUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LibUtils {

    /**
     * Keeps the first three and last three characters and stars the rest, so "13812345678" becomes
     * "138*****678". Input of six characters or fewer comes back unchanged.
     */
    public static String hidePhoneNo(String phoneNo) {
        int len = phoneNo.length();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            if (i < 3 || i >= len - 3) {
                sb.append(phoneNo.charAt(i));
            } else {
                sb.append("*");
            }
        }
        return sb.toString();
    }

    public static boolean isMobileNO(String mobiles) {
        // Matches the whole string: eleven digits, starting with 1, with a second digit from 3 to
        // 9.
        return mobiles.matches("1[3456789][0-9]{9}");
    }

    public static boolean isYzm(String yzm) {
        // Matches exactly six ASCII digits against the whole string.
        Pattern p = Pattern.compile("[0-9]{6}");
        Matcher m = p.matcher(yzm);
        return m.matches();
    }

    /**
     * 判断信用卡CVN
     */
    public static boolean islegalCvn(String cardCvn) {
        Pattern pattern = Pattern.compile("^\\d{3}$");
        Matcher matcher = pattern.matcher(cardCvn);
        return matcher.matches();
    }


    /**
     * 判断信用卡的有效期
     */
    public static boolean islegalDate(String cardData) {
        // Takes the last two digits of the current year, e.g. 2024 gives "24".
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).substring(2);
        char[] chars = year.toCharArray();
        // Builds an MMYY pattern: a month from 01 to 12, then a year with a higher tens digit than
        // now, or the same tens digit and an equal or higher units digit. For "24" the year part
        // is [3-9]\d or 2[4-9], so "1224" passes and "1223" fails.
        Pattern pattern = Pattern.compile("^((0[1-9])|(1[0-2]))(([" + (char) (chars[0] + 1) + "-9]\\d)|(" + chars[0] + "[" + chars[1] + "-9]))$");
        Matcher matcher = pattern.matcher(cardData);
        return matcher.matches();
    }

    /**
     * 检测真实姓名长度，取姓名末尾一到两个字
     */
    public static String geyPersonName(String accName) {
        String name;
        try {
            // The UTF-8 byte count divided by three counts three-byte characters. A
            // three-character name of that kind gives 9/3 = 3, which keeps the last two
            // characters. Two characters give 6/3 = 2, which keeps only the last one.
            if (getWordCountCode(accName, "utf-8") / 3 > 2) {
                name = accName.substring(accName.length() - 2);
            } else {
                name = accName.substring(accName.length() - 1);
            }
        } catch (UnsupportedEncodingException e) {
            // Falls back to the last character if the charset name is rejected.
            name = accName.substring(accName.length() - 1);
        }
        return name;
    }

    /**
     * 检测姓名长度
     */
    public static String checkNameLength(String name) {
        if (name == null) {
            return null;
        }
        // Null passes through; otherwise the kept tail gets a single leading star.
        return "*" + LibUtils.geyPersonName(name);
    }

    /**
     * @param param     需要转码的字符串
     * @param codeType  目标编码格式
     */
    public static int getWordCountCode(String param, String codeType) throws UnsupportedEncodingException {
        return param.getBytes(codeType).length;
    }

    /**
     * @param param 需要转码的字符串 获得utf-8编码字节数
     */
    public static int length(String param) {
        // Decodes the platform-default bytes as UTF-8, re-encodes them with the platform default,
        // and returns that byte count.
        String paramUTF_8 = new String(param.getBytes(), StandardCharsets.UTF_8);
        byte[] bytes = paramUTF_8.getBytes();
        return bytes.length;
    }

    /**
     * 信用卡格式化
     */
    public static String formBankCard(String str) {
        // Inserts a space after each run of four non-space characters, but only when another one
        // follows. So "6222020012345678" becomes "6222 0200 1234 5678" with no trailing space.
        return str.replaceAll("([\\S]{4})(?=\\S)", "$1 ");
    }

    /**
     * 隐藏号码中间部分，保留前三位和后四位
     */
    public static String getPersonNo(String m) {
        StringBuilder stars = new StringBuilder();
        // Needs at least seven characters, or substring throws. "13812345678" becomes
        // "138****5678".
        String starString = m.substring(3, m.length() - 4);
        for (int i = 0; i < starString.length(); i++) {
            stars.append("*");
        }
        return m.substring(0, 3) + stars + m.substring(m.length() - 4);
    }

    /**
     * 格式化银行卡
     */
    public static String getStringBankNo(String str) {
        // Masks only values longer than eight characters, keeping four at each end; a 16-digit
        // number gets eight stars.
        if (str.length() > 8) {
            StringBuilder stars = new StringBuilder();
            String starString = str.substring(4, str.length() - 4);
            for (int i = 0; i < starString.length(); i++) {
                stars.append("*");
            }
            return str.substring(0, 4) + stars + str.substring(str.length() - 4);
        } else {
            return str;
        }
    }

    /**
     * 生成随机字符串
     */
    public static String getRandomStringByLength(int length) {
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        // Draws each character independently and uniformly from the 36 lowercase letters and
        // digits. A length of zero or less gives an empty string.
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 生成设备id
     */
    public static String getDeviceId(Context context) {
        return GenerateDeviceUtils.getDeviceId(context);
    }

    /**
     * 格式化银行卡
     */
    public static String getBankCardNo(String text) {
        char[] ptr = text.toCharArray();
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < ptr.length; i++) {
            ret.append(ptr[i]);
            // Unlike formBankCard, this adds a space after every fourth character even at the end,
            // so "12345678" gives "1234 5678 ".
            if ((i + 1) % 4 == 0) {
                ret.append(" ");
            }
        }
        return ret.toString();
    }

    /**
     * 格式化身份证
     */
    public static String getCertNo(String text) {
        StringBuffer ret = new StringBuffer();
        // Keeps only the first and last characters and needs at least two; "110101199001011234"
        // becomes "1****************4".
        ret.append(text.substring(0, 1));
        String tex = text.substring(1, text.length() - 1);
        for (int i = 0; i < tex.length(); i++) {
            ret.append("*");
        }
        ret.append(text.substring(text.length() - 1));
        return ret.toString();
    }
}
