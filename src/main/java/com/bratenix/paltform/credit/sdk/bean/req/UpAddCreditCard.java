/*
 * Adds a credit card by sending the card number and the cardholder's name alongside RequestBean's
 * phone and userid.
 */
package com.bratenix.paltform.credit.sdk.bean.req;

import com.bratenix.paltform.credit.sdk.bean.RequestBean;

/**
 * @Description：添加信用卡
 */
public class UpAddCreditCard extends RequestBean {
    public UpAddCreditCard(String signType, String appId) {
        super(appId, signType);
    }

    /**
     * 信用卡卡号
     */
    public String accNo;
    /**
     *  信用卡姓名
     */
    public String userName;
}
