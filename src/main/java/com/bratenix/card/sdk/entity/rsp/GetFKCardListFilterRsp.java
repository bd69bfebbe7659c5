/*
 * Holds a list of CardListitem and a string-to-string map, both with plain accessors and both null
 * until set.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.CardListitem;

import java.util.ArrayList;
import java.util.Map;

/**
 * Description:查询福卡明细
 */
public class GetFKCardListFilterRsp extends ResponseBaseEntity {

	private static final long serialVersionUID = 1L;
	private ArrayList<CardListitem> cardItems;
	private Map<String, String> cardMap;

	public ArrayList<CardListitem> getCardItems() {
		return cardItems;
	}

	public Map<String, String> getCardMap() {
		return cardMap;
	}

	public void setCardItems(ArrayList<CardListitem> cardItems) {
		this.cardItems = cardItems;
	}

	public void setCardMap(Map<String, String> cardMap) {
		this.cardMap = cardMap;
	}

	/**
	 * Prints cardItems only, so cardMap has to be read through getCardMap when inspecting an
	 * instance.
	 */
	@Override
	public String toString() {
		return "FukaListResponce{" +
				"cardItems=" + cardItems +
				'}';
	}

}
