/*
 * Response wrapping a list of FukaCardInfo entries. Unlike the other responses here it has a
 * setter, so callers can fill or replace the list. The getter returns the stored reference itself.
 */
package com.privodex.responce;

import com.privodex.entity.FukaCardInfo;
import com.privodex.utils.ResponceBaseEntity;

import java.util.List;

public class GetFKListResponce extends ResponceBaseEntity{
	private List<FukaCardInfo> cardInfos;

	public List<FukaCardInfo> getCardInfos() {
		return cardInfos;
	}

	public void setCardInfos(List<FukaCardInfo> cardInfos) {
		this.cardInfos = cardInfos;
	}
}
