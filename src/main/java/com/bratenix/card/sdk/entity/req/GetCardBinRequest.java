/*
 * Request body for looking up card bin data from a card number and user id, on top of the shared
 * request header fields.
 */
package com.bratenix.card.sdk.entity.req;

/**
 * 通过卡号获取卡bin信息请求实体
 */
public class GetCardBinRequest extends RequestBaseEntity {
    private static final long serialVersionUID = 1L;
    /**
     * 卡号：卡号,必传
     */
    private String cardNo;
    /**
     * 用户ID：用户ID，必传
     */
    private String userId;
    
    /**
     * cardNo and userId stay null until their setters are called.
     */
    public GetCardBinRequest(String terminalPhysicalNo, String application) {
        super(terminalPhysicalNo, application);
    }
    
    public String getCardNo() {
        return cardNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
