/*
 * Holds a member id, a mobile number and text values for a balance, transfer-to-card options, a
 * pay limit, two URLs and a platform time. Each value is stored and returned unchanged through its
 * accessor pair.
 */
package com.bratenix.card.sdk.entity.rsp;

public class FufenQueryBalanceRsp extends ResponseBaseEntity {

    /**
     * Stored as given, with no format enforced.
     */
    private String memId;
    private String mobile;
    /**
     * 补贴余额
     */
    private String balance;
    /**
     * 是否可通福卡提现
     */
    private String isPassToCard;
    /**
     * 提现到福卡的账户类型
     */
    private String passToCardAccountType;
    /**
     * 提现到福卡的协议类型
     */
    private String passToCardProtocolType;
    /**
     * 提现到福卡协议的地址URL
     */
    private String passToCardProtocolUrl;
    /**
     * 单笔最大转卡额度
     */
    private String payLimit;
    /**
     * 补贴余额查询跳转的URL
     */
    private String fufenUrl;
    /**
     * 平台当前系统时间
     */
    private String platformTime;

    /**
     * Returns the balance as text. Parse both values before comparing it with getPayLimit, because
     * text order differs from numeric order: "9" sorts after "10".
     */
    public String getBalance() {
        return balance;
    }

    public String getFufenUrl() {
        return fufenUrl;
    }

    /**
     * Returns a string rather than a boolean, so callers must compare it against the exact stored
     * text rather than test it as true or false.
     */
    public String getIsPassToCard() {
        return isPassToCard;
    }

    public String getMemId() {
        return memId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassToCardAccountType() {
        return passToCardAccountType;
    }

    public String getPassToCardProtocolType() {
        return passToCardProtocolType;
    }

    public String getPassToCardProtocolUrl() {
        return passToCardProtocolUrl;
    }

    public String getPayLimit() {
        return payLimit;
    }

    /**
     * Returned as stored text. Nothing here converts it to a time value.
     */
    public String getPlatformTime() {
        return platformTime;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setFufenUrl(String fufenUrl) {
        this.fufenUrl = fufenUrl;
    }

    public void setIsPassToCard(String isPassToCard) {
        this.isPassToCard = isPassToCard;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassToCardAccountType(String passToCardAccountType) {
        this.passToCardAccountType = passToCardAccountType;
    }

    public void setPassToCardProtocolType(String passToCardProtocolType) {
        this.passToCardProtocolType = passToCardProtocolType;
    }

    public void setPassToCardProtocolUrl(String passToCardProtocolUrl) {
        this.passToCardProtocolUrl = passToCardProtocolUrl;
    }

    public void setPayLimit(String payLimit) {
        this.payLimit = payLimit;
    }

    public void setPlatformTime(String platformTime) {
        this.platformTime = platformTime;
    }
}
