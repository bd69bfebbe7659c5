/*
 * Wraps one list of CardTypeStyleItem with accessors and a toString that appends the list's own
 * toString.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.CardTypeStyleItem;

import java.util.ArrayList;

/**
 * Description: 获取类别下卡种和卡UI列表信息
 */
public class CardTypeStyleListRsp extends ResponseBaseEntity {

	/**
	 * Public, so callers can read or replace it directly without going through setListData.
	 */
	public ArrayList<CardTypeStyleItem> listData;

	public ArrayList<CardTypeStyleItem> getListData() {
		return listData;
	}

	public void setListData(ArrayList<CardTypeStyleItem> listData) {
		this.listData = listData;
	}
	
	@Override
	public String toString() {
		return "CardTypeStyleListResponse{" +
				"listData=" + listData +
				'}';
	}
}
