/*
 * Response wrapping a list of CardInfos; the class never assigns the list, so it stays null unless
 * filled from outside.
 */
package com.privodex.responce;

import com.privodex.entity.CardInfos;
import com.privodex.utils.ResponceBaseEntity;

import java.util.List;

public class GetCardListResponce extends ResponceBaseEntity{
	
	private List<CardInfos> cardInfos;

	public List<CardInfos> getCardInfos() {
		return cardInfos;
	}
}
