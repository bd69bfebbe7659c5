/*
 * Describes a merchant order to be created and signed. It holds the merchant number and record id,
 * the merchant's order id, amount and user id, a notify URL, title, content and goods type, plus
 * the paying user's id and phone number. All eleven values are plain Strings set through setters
 * after construction. The constructor only forwards phone and v to WalletReqBean, so phoneNum is
 * not filled from it. The class repeats Serializable in its declaration and declares no
 * serialVersionUID, so the Java runtime computes one from the class shape.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

import java.io.Serializable;

public class CreateOrderFukaSignReq extends WalletReqBean implements Serializable {

    private String merNo;
    private String merchantOrderId;
    /**
     * Text amount, not parsed here: "25.50", for example, is kept and returned exactly as "25.50".
     */
    private String merchantOrderAmt;
    private String merchantUserId;
    private String notifyUrl;
    private String title;
    private String content;
    private String goodsType;
    private String userId;
    private String merchantInfoRecordId;
    /**
     * 手机号
     */
    private String phoneNum;

    public CreateOrderFukaSignReq(String phone, String v) {
        super(phone,v);
    }


    public String getContent() {
        return content;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getMerNo() {
        return merNo;
    }

    public String getMerchantInfoRecordId() {
        return merchantInfoRecordId;
    }

    public String getMerchantOrderAmt() {
        return merchantOrderAmt;
    }

    public String getMerchantOrderId() {
        return merchantOrderId;
    }

    public String getMerchantUserId() {
        return merchantUserId;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setMerNo(String merNo) {
        this.merNo = merNo;
    }

    public void setMerchantInfoRecordId(String merchantInfoRecordId) {
        this.merchantInfoRecordId = merchantInfoRecordId;
    }

    public void setMerchantOrderAmt(String merchantOrderAmt) {
        this.merchantOrderAmt = merchantOrderAmt;
    }

    public void setMerchantOrderId(String merchantOrderId) {
        this.merchantOrderId = merchantOrderId;
    }

    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
