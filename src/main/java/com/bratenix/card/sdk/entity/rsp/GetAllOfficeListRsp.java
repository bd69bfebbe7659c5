/*
 * Wraps a list of CustomerServiceTel. Its accessors are named getGetAllOfficeLists and
 * setGetAllOfficeLists rather than after the field.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.CustomerServiceTel;

import java.util.ArrayList;

/**
 * Description:获取所有的客服电话
 */
public class GetAllOfficeListRsp extends ResponseBaseEntity {
	private static final long serialVersionUID = 1L;
	private ArrayList<CustomerServiceTel> list;

	public ArrayList<CustomerServiceTel> getGetAllOfficeLists() {
		return list;
	}

	public void setGetAllOfficeLists(ArrayList<CustomerServiceTel> list) {
		this.list = list;
	}
}
