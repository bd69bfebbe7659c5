/*
 * Holds three String fields, phone, orderNo and smsCode, each set on its own after WalletReqBean
 * takes version and transCode; any field left unset stays null.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * Risk-check SMS for an order: sends a code to phone, or verifies smsCode.
 */
public class SendRiskSmsReq extends WalletReqBean {

    private String phone;
    private String orderNo;
    private String smsCode;

    public SendRiskSmsReq(String version, String transCode) {
        super(version, transCode);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
