/*
 * Carries the list of virtual card categories returned for a gift query as NewFuKa entries.
 */
package com.bratenix.card.sdk.entity.rsp;

import java.util.ArrayList;

/**
 * 接收数据
 *
 */
public class GiftListRsp extends ResponseBaseEntity{
	
	
	/** 虚拟卡列表(福卡类别列表) NewFuKa */
	private ArrayList<NewFuKa> virtualCardItemList;

	/**
	 * Returns the stored list reference, or null when no list was set.
	 */
	public ArrayList<NewFuKa> getVirtualCardItemList() {
		return virtualCardItemList;
	}

	public void setVirtualCardItemList(ArrayList<NewFuKa> virtualCardItemList) {
		this.virtualCardItemList = virtualCardItemList;
	}

}
