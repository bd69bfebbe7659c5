/*
 * Reports the result of querying a scan-to-pay order: the card used, order and transaction
 * amounts, coupon and discount data, the merchant, a reference number, a creation time and a
 * completion status. Every value, amounts included, is kept as the String it was set to, so any
 * parsing or number formatting is left to the code that reads it.
 */
package com.bratenix.card.sdk.entity.rsp;

public class ScanPayQueryRsp extends ResponseBaseEntity {

    private String cardNo;
    private String couponAmt;
    private String couponCode;
    private String createTime;
    /**
     * The amount fields couponAmt, disctAmt, orderAmt, orderPrice and tranAmt are independent;
     * nothing in this class computes one from another.
     */
    private String disctAmt;
    private String isSuccess;//0 未完成 1成功 2取消 3 失败
    private String merchantName;
    private String orderAmt;
    private String orderPrice;
    private String referNo;
    private String tranAmt;


    public String getCardNo() {
        return cardNo;
    }

    public String getCouponAmt() {
        return couponAmt;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDisctAmt() {
        return disctAmt;
    }

    /**
     * Returns a String status code rather than a boolean: per the field comment it is one of 0 to
     * 3, so a success test compares against "1".
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getReferNo() {
        return referNo;
    }

    public String getTranAmt() {
        return tranAmt;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCouponAmt(String couponAmt) {
        this.couponAmt = couponAmt;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDisctAmt(String disctAmt) {
        this.disctAmt = disctAmt;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setReferNo(String referNo) {
        this.referNo = referNo;
    }

    public void setTranAmt(String tranAmt) {
        this.tranAmt = tranAmt;
    }
}
