/*
 * Wraps an array of GetDeliveryRegionItem. toString uses Arrays.toString, which prints each
 * element and gives null for an unset array.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.GetDeliveryRegionItem;

import java.util.Arrays;

public class GetDeliveryRegionRsp extends ResponseBaseEntity {

	private static final long serialVersionUID = 1L;
	private GetDeliveryRegionItem[] data;

	public GetDeliveryRegionItem[] getData() {
		return data;
	}

	/**
	 * The array reference is stored as given, so later element changes by the caller show through
	 * getData.
	 */
	public void setData(GetDeliveryRegionItem[] data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "GetDeliveryRegionResp{" +
				"data=" + Arrays.toString(data) +
				'}';
	}
}
