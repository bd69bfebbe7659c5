/*
 * Models a region list reply holding the returned regions and the level they belong to.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.GetProvinceListItem;

import java.util.ArrayList;

/**
 * 接收数据
 *
 */
public class GetProvinceListRsp extends ResponseBaseEntity{

	private static final long serialVersionUID = 1L;
	
	/**地区列表*/
	private ArrayList<GetProvinceListItem> provinceList;
	/** 地区级别 1-省 2-市 3-县区*/
	private int fid;
	
	public ArrayList<GetProvinceListItem> getProvinceList() {
		return provinceList;
	}
	
	/**
	 * The field's comment gives the codes as 1 for province, 2 for city and 3 for county or
	 * district; an unset value reads 0.
	 */
	public int getFid() {
		return fid;
	}

	public void setFid(int fid) {
		this.fid = fid;
	}
	
	public void setProvinceList(ArrayList<GetProvinceListItem> provinceList) {
		this.provinceList = provinceList;
	}

	@Override
	public String toString() {
		// Prints only provinceList and fid, so the inherited response code and description do not
		// appear.
		return "GetProvinceListResponse{" +
				"provinceList=" + provinceList +
				", fid=" + fid +
				'}';
	}
}
