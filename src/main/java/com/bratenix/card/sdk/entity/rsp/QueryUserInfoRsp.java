/*
 * Carries the result of a user-info query: the inherited status fields from ResponseBaseEntity
 * plus account activation, verification level, contact and identity data, and a few login-related
 * values. Each field is a plain bean property that is written and read only through its setter and
 * getter, with no checks or conversions, so any value set comes back unchanged. toString builds a
 * one-line text form from most of these fields.
 */
package com.bratenix.card.sdk.entity.rsp;

public class QueryUserInfoRsp extends ResponseBaseEntity {

    /**
     * Fixes the serialization version, so serialized instances keep the same stream identifier
     * while this value stays the same, instead of one the runtime computes from the class shape.
     */
    private static final long serialVersionUID = 1L;

    // 0未激活 1已激活
    private int openPaymentStatus;

    // 0:未认证，1：手机号认证，2：卡认证 （当前登录用户是否实名认证）
    private int authLevel;

    // 手机号
    private String mobileNum;

    // 非空时为未刷卡用户，分享码（消费者使用分享码云商赋权）
    private String msgExt;

    // 云商后台用户标识
    private String personCustomId;

    // 换机token
    private String userId;

    // 是否支持密码登录 0-不支持，1-支持
    private int passwordSupport = 0;

    private String authName;// 真实姓名

    private String idNo;// 身份证号

    //临时私钥
    private String privateKey;

    /**
     *  是否设置支付密码
     */
    private int payAuthLevel;

    public int getAuthLevel() {
        return authLevel;
    }

    public String getAuthName() {
        return authName;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getMsgExt() {
        return msgExt;
    }

    /**
     * Returns 0 when the setter was never called, since that is the int default, and the field
     * comment reads 0 as not activated.
     */
    public int getOpenPaymentStatus() {
        return openPaymentStatus;
    }

    /**
     * The field initializer makes this 0 for any instance whose setter is never called, which the
     * field comment reads as password login not supported.
     */
    public int getPasswordSupport() {
        return passwordSupport;
    }

    public int getPayAuthLevel() {
        return payAuthLevel;
    }

    public String getPersonCustomId() {
        return personCustomId;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthLevel(int authLevel) {
        this.authLevel = authLevel;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public void setMsgExt(String msgExt) {
        this.msgExt = msgExt;
    }

    public void setOpenPaymentStatus(int openPaymentStatus) {
        this.openPaymentStatus = openPaymentStatus;
    }

    public void setPasswordSupport(int passwordSupport) {
        this.passwordSupport = passwordSupport;
    }

    public void setPayAuthLevel(int payAuthLevel) {
        this.payAuthLevel = payAuthLevel;
    }

    public void setPersonCustomId(String personCustomId) {
        this.personCustomId = personCustomId;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Built by plain concatenation, so a null String field prints as the word null;
        // passwordSupport and privateKey are not part of the output.
        return "UserManagerPayStatusRsp{" +
                "openPaymentStatus='" + openPaymentStatus + '\'' +
                ", authLevel=" + authLevel +
                ", mobileNum='" + mobileNum + '\'' +
                ", msgExt='" + msgExt + '\'' +
                ", personCustomId='" + personCustomId + '\'' +
                ", userId='" + userId + '\'' +
                ", authName='" + authName + '\'' +
                ", idNo='" + idNo + '\'' +
                ", payAuthLevel=" + payAuthLevel +
                '}';
    }
}
