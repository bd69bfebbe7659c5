/*
 * Repayment request carrying an order number, an amount held as a string of fen, the chosen credit
 * and debit cards with their holders' names, and a payment password proof. Because the amount is
 * in fen, 10.00 yuan is sent as "1000".
 */
package com.bratenix.paltform.credit.sdk.bean.req;

import com.bratenix.paltform.credit.sdk.bean.RequestBean;

public class UpRepay extends RequestBean {


    public UpRepay(String signType, String appId) {
        super(appId, signType);
    }

    /**
     * 三方订单流水号
     */
    public String orderNo;

    /**
     * 还款金额（单位为分）
     */
    public String txnAmt;

    /**
     * 用户选择的信用卡卡号
     */
    public String creditCardNo;

    /**
     * 信用卡开卡姓名
     */
    public String creditCardName;

    /**
     * 用户选择的储蓄卡卡号
     */
    public String cashCardNo;

    /**
     * 储蓄卡开卡姓名
     */
    public String cashCardName;

    /**
     * 支付密码证明
     */
    public String payPassWord;
}
