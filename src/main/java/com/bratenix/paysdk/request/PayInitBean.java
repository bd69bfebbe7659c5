/*
 * Serializable holder of the values a payment session starts with: user, order, amount, phone,
 * merchant, mall user name, session ID, payment type, a real-name flag and an auth level, each
 * with a getter and setter. Implementing Serializable lets it be written with Java serialization,
 * for example as an Intent extra.
 */
package com.bratenix.paysdk.request;

import java.io.Serializable;

public class PayInitBean implements Serializable {
    /**
     * An int, so it reads 0 until setAuthLevel is called; the other fields are strings that read
     * null until set.
     */
    private int authLevel;

    public int getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(int authLevel) {
        this.authLevel = authLevel;
    }

    private String userId;
    /**
     * Kept as a string rather than a boolean, so getIsRealName returns whatever text was stored.
     */
    private String isRealName;//是否实名
    private String payType;
    private String orderNo;
    private String phone;
    /**
     * orderAmount is also a string; no numeric parsing happens here.
     */
    private String orderAmount;
    private String merNo;
    private String mallUserName;
    private String sessionId;

    public String getIsRealName() {
        return isRealName;
    }

    public String getMallUserName() {
        return mallUserName;
    }

    public String getMerNo() {
        return merNo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getPhone() {
        return phone;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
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

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
