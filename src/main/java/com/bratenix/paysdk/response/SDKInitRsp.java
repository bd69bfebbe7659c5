/*
 * Plain Serializable holder for nine values: a customer id, a password flag and a password support
 * level, a token, an amount, an auth level, a mobile number, an activity message and a list of
 * PayTypeInfo. Unlike the other responses it extends no base entity, so it carries only the fields
 * declared here, which go in through setters and come out through getters unchanged.
 */
package com.bratenix.paysdk.response;

import com.bratenix.paysdk.response.entity.PayTypeInfo;

import java.io.Serializable;
import java.util.List;

public class SDKInitRsp implements Serializable {
    private String activityMsg;
    private String amount;
    private String authLevel;
    /**
     * Kept as a String, while passwordSupport is a separate int; neither is derived from the
     * other.
     */
    private String hasPayPasswd;
    private String mobile;
    private int passwordSupport;
    private List<PayTypeInfo> payTypeInfo;
    private String personCustomId;
    private String token;

    /**
     * Sets passwordSupport to 0 explicitly; an int field would default to 0 anyway, so an instance
     * that never calls setPasswordSupport reports 0.
     */
    public SDKInitRsp() {
        this.passwordSupport = 0;
    }

    public String getActivityMsg() {
        return this.activityMsg;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getAuthLevel() {
        return this.authLevel;
    }

    public String getHasPayPasswd() {
        return this.hasPayPasswd;
    }

    public String getMobile() {
        return this.mobile;
    }

    public int getPasswordSupport() {
        return this.passwordSupport;
    }

    public List<PayTypeInfo> getPayTypeInfo() {
        return this.payTypeInfo;
    }

    public String getPersonCustomId() {
        return this.personCustomId;
    }

    public String getToken() {
        return this.token;
    }

    public void setActivityMsg(String activityMsg) {
        this.activityMsg = activityMsg;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuthLevel(String authLevel) {
        this.authLevel = authLevel;
    }

    public void setHasPayPasswd(String hasPayPasswd) {
        this.hasPayPasswd = hasPayPasswd;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPasswordSupport(int passwordSupport) {
        this.passwordSupport = passwordSupport;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getPayTypeInfo.
     */
    public void setPayTypeInfo(List<PayTypeInfo> payTypeInfo) {
        this.payTypeInfo = payTypeInfo;
    }

    public void setPersonCustomId(String personCustomId) {
        this.personCustomId = personCustomId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Prints eight of the nine fields, leaving out passwordSupport.
     */
    public String toString() {
        return "SDKInitRsp{personCustomId='" + this.personCustomId + '\'' + ", hasPayPasswd='" + this.hasPayPasswd + '\'' + ", token='" + this.token + '\'' + ", amount='" + this.amount + '\'' + ", authLevel='" + this.authLevel + '\'' + ", mobile='" + this.mobile + '\'' + ", payTypeInfo=" + this.payTypeInfo + ", activityMsg='" + this.activityMsg + '\'' + '}';
    }
}
