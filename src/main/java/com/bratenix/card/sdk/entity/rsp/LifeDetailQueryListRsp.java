/*
 * Holds a list of life-detail query records plus a total record count for that query.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.LifeDetailQueryItem;

import java.util.List;

/**
 * 接收数据
 *
 * 
 */
public class LifeDetailQueryListRsp extends ResponseBaseEntity {

	/**
	 * 实体序列化必须实现序列号
	 */
	private static final long serialVersionUID = 1L;

	/**用户数据体*/
	private List<LifeDetailQueryItem> lifeDetailQueryRsp;
	
	/**总记录数*/
	private int totalRecordCount;

	/**
	 * Returns null until the setter runs; the list is stored and returned by reference.
	 */
	public List<LifeDetailQueryItem> getLifeDetailQueryRsp() {
		return lifeDetailQueryRsp;
	}

	/**
	 * Set separately from the list, and nothing here ties it to the list's size, so it can differ
	 * from lifeDetailQueryRsp.size().
	 */
	public int getTotalRecordCount() {
		return totalRecordCount;
	}

	public void setLifeDetailQueryRsp(List<LifeDetailQueryItem> lifeDetailQueryRsp) {
		this.lifeDetailQueryRsp = lifeDetailQueryRsp;
	}
	
	public void setTotalRecordCount(int totalRecordCount) {
		this.totalRecordCount = totalRecordCount;
	}

}
