/*
 * Collects the order, card and password fields for one payment, after the constructor gives
 * WalletReqBean its version and transCode. Each field has a setter and none has a getter here, and
 * an unset String field stays null.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * Signed (quick) payment of an order with a bound bank card and the encrypted pay password.
 */
public class PayGenerate extends WalletReqBean {

    private String orderNo;
    private String accountType;
    private String bankName;
    private String bankNo;
    private String cardNo;
    private String pwd;
    /**
     * A primitive int, so unlike the String fields it holds 0 when setRiskAuthWay is never called.
     */
    private int riskAuthWay;
    private String userId;

    public PayGenerate(String version, String transCode) {
        super(version, transCode);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRiskAuthWay(int riskAuthWay) {
        this.riskAuthWay = riskAuthWay;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
