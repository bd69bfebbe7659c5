/*
 * Response describing a finished payment: order number, creation time, price, card number, the
 * part paid by card and by coupon, merchant name and coupon number. Every value is a read-only
 * string, so amounts and time need parsing by the caller.
 */
package com.bratenix.card.sdk.entity.rsp;

public class PayResultRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String orderNo;
    private String createTime;
    private String orderPrice;
    private String cardNo;
    private String fukaAmount;
    private String couponAmount;
    private String merName;
    private String couponNo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getFukaAmount() {
        return fukaAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getMerName() {
        return merName;
    }

    public String getCouponNo() {
        return couponNo;
    }

}
