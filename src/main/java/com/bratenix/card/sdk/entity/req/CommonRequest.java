/*
 * Minimal request adding a card type, user id and level type to WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class CommonRequest extends WalletReqBean {

    /**
     * The cardType argument is passed to the superclass and not copied into the cardType field,
     * which stays null until setCardType is called.
     */
    public CommonRequest(String cardType, String v) {
        super(cardType,v);
    }

	private static final long serialVersionUID = 1L;
	private String cardType;
    /**
     * Public as well as reachable through getUserId and setUserId, so it can also be written
     * directly.
     */
    public String userId;
    private String levelType;

	public String getCardType() {
		return cardType;
	}

	public String getLevelType(){
    	return levelType;
	}

    public String getUserId() {
        return userId;
    }

    public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setLevelType(String levelType){
    	this.levelType = levelType;
	}

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
