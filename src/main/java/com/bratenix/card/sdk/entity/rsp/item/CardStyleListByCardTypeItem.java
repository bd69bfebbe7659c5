/*
 * Groups a card type's display data (ids, names, default and small image URLs, description) with
 * an ArrayList of CardStyleInfo entries. The list is held by reference: the getter returns the
 * stored list itself and the setter keeps the caller's list, so a change made on either side is
 * seen by both.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;
import java.util.ArrayList;

public class CardStyleListByCardTypeItem implements Serializable {
	
	/**
	 * The fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String         id;
	private String         cardType;
	private String         styleTypeId;
	private String         cardName;
	private String         styleTypeName;
	private String         cardUrl;//默认的卡图 
	private String         styleDescription;
	private String         cardPicUrl;//小图片 
	/**
	 * The list is null until setCardStyleInfoRsp is called, so callers must check for null before
	 * iterating. Its elements are CardStyleInfo, which implements Serializable, so a serialized
	 * item can include its styles.
	 */
	private		 ArrayList<CardStyleInfo>  cardStyleInfoRsp;

	public String getCardName() {
		return cardName;
	}

	public String getCardPicUrl() {
		return cardPicUrl;
	}

	public ArrayList<CardStyleInfo> getCardStyleInfoRsp() {
		return cardStyleInfoRsp;
	}

	public String getCardType() {
		return cardType;
	}

	public String getCardUrl() {
		return cardUrl;
	}

	public String getId() {
		return id;
	}

	public String getStyleDescription() {
		return styleDescription;
	}

	public String getStyleTypeId() {
		return styleTypeId;
	}

	public String getStyleTypeName() {
		return styleTypeName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public void setCardPicUrl(String cardPicUrl) {
		this.cardPicUrl = cardPicUrl;
	}

	public void setCardStyleInfoRsp(ArrayList<CardStyleInfo> cardStyleInfoRsp) {
		this.cardStyleInfoRsp = cardStyleInfoRsp;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCardUrl(String cardUrl) {
		this.cardUrl = cardUrl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStyleDescription(String styleDescription) {
		this.styleDescription = styleDescription;
	}

	public void setStyleTypeId(String styleTypeId) {
		this.styleTypeId = styleTypeId;
	}

	public void setStyleTypeName(String styleTypeName) {
		this.styleTypeName = styleTypeName;
	} 
}
