/*
 * Serializable bean for the payment parameters of one order: merchant and user identifiers, token,
 * order number and amounts, auth and real-name flags, pay type and way, and a list of per-type
 * details. All values, including the amounts and yes/no flags, are Strings, so any parsing is up
 * to callers. Every field has a matching getter and setter, and toString dumps them all, including
 * the nested list.
 */
package com.bratenix.paysdk.response.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure, and adding
 * or removing a field changes it.
 */
public class PayParamInfo implements Serializable {
    private String amount;
    private String merNo;
    private String mallUserName;
    private String personCustomId;
    private String hasPayPasswd;
    private String token;
    private String orderNo;
    private String authLevel;
    private String isRealName;
    private String payType;
    private String orderAmount;
    private String bankHintTips;
    private String payWay;//支持的支付方式
    private String mobileNum;
    /**
     * This is stored by reference: the list handed to setPayTypeInfo is the same object returned
     * by getPayTypeInfo, so later changes to it by the caller show up here.
     */
    private List<PayTypeInfo> payTypeInfo;

    /**
     * Explicit no-arg constructor; every field stays null until its setter is called.
     */
    public PayParamInfo() {
    }

    public String getAmount() {
        return amount;
    }

    public String getAuthLevel() {
        return authLevel;
    }

    public String getBankHintTips() {
        return bankHintTips;
    }

    public String getHasPayPasswd() {
        return hasPayPasswd;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public String getMallUserName() {
        return mallUserName;
    }

    public String getMerNo() {
        return merNo;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    /**
     * Held separately from amount; this class never relates the two values, so each must be set on
     * its own.
     */
    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public List<PayTypeInfo> getPayTypeInfo() {
        return payTypeInfo;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getPersonCustomId() {
        return personCustomId;
    }

    public String getToken() {
        return token;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuthLevel(String authLevel) {
        this.authLevel = authLevel;
    }

    public void setBankHintTips(String bankHintTips) {
        this.bankHintTips = bankHintTips;
    }

    public void setHasPayPasswd(String hasPayPasswd) {
        this.hasPayPasswd = hasPayPasswd;
    }

    /**
     * The parameter is called realName but writes the isRealName field; the bean property seen by
     * callers is still "isRealName".
     */
    public void setIsRealName(String realName) {
        isRealName = realName;
    }

    public void setMallUserName(String mallUserName) {
        this.mallUserName = mallUserName;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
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

    /**
     * No copy or null check is made; passing null makes getPayTypeInfo return null and toString
     * print payTypeInfo=null.
     */
    public void setPayTypeInfo(List<PayTypeInfo> payTypeInfo) {
        this.payTypeInfo = payTypeInfo;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPersonCustomId(String personCustomId) {
        this.personCustomId = personCustomId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * String fields print inside single quotes, while payTypeInfo prints through the list's own
     * toString, which calls toString on each PayTypeInfo element.
     */
    @Override
    public String toString() {
        return "PayParamInfo{" +
                "amount='" + amount + '\'' +
                ", merNo='" + merNo + '\'' +
                ", mallUserName='" + mallUserName + '\'' +
                ", personCustomId='" + personCustomId + '\'' +
                ", hasPayPasswd='" + hasPayPasswd + '\'' +
                ", token='" + token + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", authLevel='" + authLevel + '\'' +
                ", isRealName='" + isRealName + '\'' +
                ", payType='" + payType + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", bankHintTips='" + bankHintTips + '\'' +
                ", payWay='" + payWay + '\'' +
                ", mobileNum='" + mobileNum + '\'' +
                ", payTypeInfo=" + payTypeInfo +
                '}';
    }
}
