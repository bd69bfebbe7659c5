/*
 * Holds one province or city node: a numeric id, a name, an English name and a leaf flag telling
 * whether the node is the lowest level.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class GetProvinceListItem implements Serializable {

	/**
	 * The fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The id is a primitive int, so it reads 0 until setId is called.
	 */
	private int id;
	private String provinceCity;
	private String enProvinceCity;
	private boolean leaf; //是否最小节点
	public String getEnProvinceCity() {
		return enProvinceCity;
	}

	public int getId() {
		return id;
	}
	public String getProvinceCity() {
		return provinceCity;
	}
	public boolean isLeaf() {
		return leaf;
	}
	public void setEnProvinceCity(String enProvinceCity) {
		this.enProvinceCity = enProvinceCity;
	}


	public void setId(int id) {
		this.id = id;
	}
	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}
	public void setProvinceCity(String provinceCity) {
		this.provinceCity = provinceCity;
	}

	@Override
	public String toString() {
		// The output is labelled ProvinceList, with id and leaf unquoted and both names quoted.
		return "ProvinceList{" +
				"id=" + id +
				", provinceCity='" + provinceCity + '\'' +
				", enProvinceCity='" + enProvinceCity + '\'' +
				", leaf=" + leaf +
				'}';
	}
}
