/*
 * Serializable request-side bundle for one payment, covering the pay type, card binding, outgoing
 * account, card check values, SMS code, amount and session identifiers. The class has setters only
 * and no getters, so its values are read solely through serialization or by other means outside
 * these methods.
 */
package com.bratenix.paysdk.response.entity;

import java.io.Serializable;

public class PayInfo implements Serializable {

    /**
     * Fixed serialization id; changing it stops previously serialized PayInfo objects from being
     * read back.
     */
    private static final long serialVersionUID = -6526418372315190319L;
    /**
     * 支付类型
     */
    private String payType;
    /**
     * 银行预留手机号
     */
    private String phone;
    /**
     * 一卡通绑定号
     */
    private String bankNo;
    /**
     * 出账账户
     */
    private String outAccount;
    /**
     * 动态cvn2
     */
    private String cvn2;
    /**
     * 卡有效期（YYYYMM）
     */
    private String expired;
    /**
     * 出账账户类型
     */
    private String outAcctType;
    /**
     * 短信验证码
     */
    private String smsCode;
    /**
     * 交易金额
     */
    private int amount;
    /**
     * 缓存会话Id
     */
    private String cacheId;
    /**
     * 交易流水
     */
    private String tractId;

    /**
     * The amount is an int, unlike the String amounts in PayParamInfo, so callers must convert
     * before setting; no sign or range check is done.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    public void setCvn2(String cvn2) {
        this.cvn2 = cvn2;
    }

    /**
     * The value is stored as given; the YYYYMM shape noted on the field is not validated here.
     */
    public void setExpired(String expired) {
        this.expired = expired;
    }

    public void setOutAccount(String outAccount) {
        this.outAccount = outAccount;
    }

    public void setOutAcctType(String outAcctType) {
        this.outAcctType = outAcctType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTractId(String tractId) {
        this.tractId = tractId;
    }
}
