/*
 * Holds the provider and area found for a phone number, each as an id and a name, on top of the
 * shared card-store response fields; all four are strings with plain accessors.
 */
package cn.bradafen.mall.entity.recharge;

import cn.bradafen.mall.entity.CardStoreResponceBaseEntity;

/**
 * 获取手机信息
 * 
 *
 */
public class ResponseGetFluxPhoneInfo extends CardStoreResponceBaseEntity {

	/**
	 * IspId
	 */
	private String IspId;

	/**
	 * IspName
	 */
	private String IspName;

	/**
	 * AreaId
	 */
	private String AreaId;

	/**
	 * AreaName
	 */
	private String AreaName;

	public String getAreaId() {
		return AreaId;
	}

	public String getAreaName() {
		return AreaName;
	}

	public String getIspId() {
		return IspId;
	}

	public String getIspName() {
		return IspName;
	}

	public void setAreaId(String areaId) {
		AreaId = areaId;
	}

	public void setAreaName(String areaName) {
		AreaName = areaName;
	}

	public void setIspId(String ispId) {
		IspId = ispId;
	}

	public void setIspName(String ispName) {
		IspName = ispName;
	}

}
