/*
 * Formats card numbers for display by masking the middle with asterisks and splitting the result
 * into groups of four; getHintFormatCardNo chains these two steps.
 */
package com.bratenix.paltform.credit.sdk.utils;

/**
 * 获取格式化卡号
 */

public class CardNoUtils {

    /**
     * 信用卡分割
     *
     * @param info 信用卡
     */
    public static String formBankCard(String info) {
        // A space follows each run of four non-space characters that has more after it, so
        // 1234567890 becomes 1234 5678 90.
        String regex = "([\\S]{4})(?=\\S)";
        return info.replaceAll(regex, "$1 ");
    }

    /**
     * 获取提示分卡号格式
     *
     * @param realCardNo 真实卡号
     * @return 格式化号码
     */
    public static String getHintFormatCardNo(String realCardNo) {

        realCardNo = getStringBankNo(realCardNo);

        return formBankCard(realCardNo);
    }

    /**
     * 获取以星号代替的基本格式字符串
     *
     * @param realCardNo 真实卡号
     * @return 打印所用的格式
     */
    public static String getStringBankNo(String realCardNo) {
        // Inputs of eight characters or fewer come back unmasked; 6222000011112222 becomes
        // 6222********2222.
        if (realCardNo.length() > 8) {

            String tmpStr = realCardNo.substring(4, realCardNo.length() - 4);

            String star = "";
            for (int i = 0; i < tmpStr.length(); i++) {
                star += "*";
            }
            realCardNo = realCardNo.substring(0, 4) + star +
                    realCardNo.substring(realCardNo.length() - 4);
        }
        return realCardNo;
    }

    /**
     * 截取后四位数字符串
     * @param realCardNo 真实卡号
     * @return 后四位字符串
     */
    public static String subCardNoFour(String realCardNo){
        // Throws if the input has fewer than four characters.
        return realCardNo.substring(realCardNo.length() - 4);
    }

}
