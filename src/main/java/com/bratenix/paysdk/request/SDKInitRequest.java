/*
 * Request bean for starting the SDK with user, payment type, order, phone, amount, merchant, mall
 * user name and session values; the constructor passes version and transaction code to the base
 * class.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class SDKInitRequest extends WalletReqBean {
    /**
     * Eight strings declared together; only sessionId has a getter.
     */
    private String userId, payType, orderNo, phone, orderAmount, merNo, mallUserName,sessionId;
    /**
     * Final and without a setter, so every instance carries type "2".
     */
    private final String type = "2";

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public SDKInitRequest(String version, String transCode) {
        super(version, transCode);
    }


    public void setMallUserName(String mallUserName) {
        this.mallUserName = mallUserName;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
