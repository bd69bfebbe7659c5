/*
 * Request body for card number recognition that ScanCardAct builds and serializes to JSON with
 * Gson, adding to the base request the image value and the user id under two differently cased
 * names.
 */
package com.bratenix.scan.card.entity;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * @description 银行卡识别
 */
public class CardNoOcrReq extends WalletReqBean {
    private String userId;
    private String userid;
    private String cardImg;

    public CardNoOcrReq(String tmid, String serviceId) {
        super(tmid, serviceId);
    }


    public String getCardImg() {
        return cardImg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserid() {
        return userid;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
