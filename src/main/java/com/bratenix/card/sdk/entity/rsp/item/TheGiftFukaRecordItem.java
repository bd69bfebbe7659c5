/*
 * Holds one gift card record as plain string fields. Each field is read and written through a
 * getter and setter with no checks or conversion. The class implements Serializable, so Java
 * serialization can write a whole record out and read it back.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class TheGiftFukaRecordItem implements Serializable {
    /**
     * The face value is kept as text, not as a number, so any arithmetic on it must parse it
     * first.
     */
    private  String cardFace;              //	卡券面值
    /**
     * Times are raw strings; nothing here enforces or parses a date format.
     */
    private  String updateTime;            //	更新时间

    private String cardFrontImp;
    private String giftMobile;            // 赠送人手机号

    private String createTime;            //	创建时间
    /**
     * The status is a free string; no set of allowed values is checked in this class.
     */
    private String status;              //	卡券状态
    private String fromUser;              //	卡券从属人（赠送者）
    private String cardNo;              //	卡券卡号
    private String doneeMobile;          //	被赠人手机号
    private  String id;                  //	主键id
    private  String giftId;            //	赠送方主键ID


    public String getCardFace() {
        return cardFace;
    }

    public String getCardFrontImp() {
        return cardFrontImp;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDoneeMobile() {
        return doneeMobile;
    }

    public String getFromUser() {
        return fromUser;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftMobile() {
        return giftMobile;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Every setter stores its argument as given, so null and empty strings are accepted and later
     * returned unchanged by the getters.
     */
    public void setCardFace(String cardFace) {
        this.cardFace = cardFace;
    }

    public void setCardFrontImp(String cardFrontImp) {
        this.cardFrontImp = cardFrontImp;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDoneeMobile(String doneeMobile) {
        this.doneeMobile = doneeMobile;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftMobile(String giftMobile) {
        this.giftMobile = giftMobile;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
