/*
 * Wraps a list of GetComeShopTakeBusinessItem with accessors. toString labels the output
 * GetDeliverAddressResponse and appends the list's own toString.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.GetComeShopTakeBusinessItem;

import java.util.ArrayList;

public class GetComeShopTakeBusinessRsp extends ResponseBaseEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts null until setData is called.
	 */
	private ArrayList<GetComeShopTakeBusinessItem> data;

	public ArrayList<GetComeShopTakeBusinessItem> getData() {
		return data;
	}

	public void setData(ArrayList<GetComeShopTakeBusinessItem> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "GetDeliverAddressResponse{" +
				"data=" + data +
				'}';
	}
}
