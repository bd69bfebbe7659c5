/*
 * Carries two separately set lists of CardStyleListByCardTypeItem and prints both for logging.
 * Nothing here fills, copies or links one list to the other.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.CardStyleListByCardTypeItem;

import java.util.ArrayList;

public class CardStyleListByCardTypeRsp extends ResponseBaseEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Both lists start null. The setters store the caller's list reference itself, so later
	 * changes to that list show through the getters.
	 */
	private ArrayList<CardStyleListByCardTypeItem> cardStyleList;
	private ArrayList<CardStyleListByCardTypeItem> cardStyleByTypeList;

	public ArrayList<CardStyleListByCardTypeItem> getCardStyleByTypeList() {
		return cardStyleByTypeList;
	}

	public ArrayList<CardStyleListByCardTypeItem> getCardStyleList() {
		return cardStyleList;
	}

	public void setCardStyleByTypeList(
			ArrayList<CardStyleListByCardTypeItem> cardStyleByTypeList) {
		this.cardStyleByTypeList = cardStyleByTypeList;
	}

	public void setCardStyleList(
			ArrayList<CardStyleListByCardTypeItem> cardStyleList) {
		this.cardStyleList = cardStyleList;
	}

	@Override
	public String toString() {
		// String concatenation turns an unset list into the text null, for example
		// cardStyleList=null.
		return "CardStyleListResponse{" +
				"cardStyleList=" + cardStyleList +
				", cardStyleByTypeList=" + cardStyleByTypeList +
				'}';
	}
}
