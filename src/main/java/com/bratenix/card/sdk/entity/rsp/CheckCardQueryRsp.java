/*
 * Holds six text fields for a card: face, number, description, gift mobile, gift user id and
 * status. Each is reached through a getter and setter pair, and a static getter exposes the serial
 * version constant.
 */
package com.bratenix.card.sdk.entity.rsp;

public class CheckCardQueryRsp extends ResponseBaseEntity{

    /**
     * ConfirmTheGiftCardRsp declares the same literal. Each class keeps its own constant.
     */
    private static final long serialVersionUID = 6938682243729075218L;

    private String cardFace;
    private String cardNo;
    private String description;
    private String giftMobile;
    private String giftUserid;
    /**
     * Kept as free text, and no set of allowed values is enforced here.
     */
    private String status;

    public String getCardFace() {
        return cardFace;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDescription() {
        return description;
    }

    public String getGiftMobile() {
        return giftMobile;
    }

    public String getGiftUserid() {
        return giftUserid;
    }

    public String getStatus() {
        return status;
    }

    public void setCardFace(String cardFace) {
        this.cardFace = cardFace;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGiftMobile(String giftMobile) {
        this.giftMobile = giftMobile;
    }

    public void setGiftUserid(String giftUserid) {
        this.giftUserid = giftUserid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static, so it returns the constant without needing an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
