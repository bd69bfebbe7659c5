/*
 * Holds one pickup point: its number, name, address and business hours, all as text set and read
 * through plain accessors.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class GetComeShopTakeBusinessItem implements Serializable {

	/**
	 * The fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String pointId ;//自提点编号
	private String ziTiDianName ;//自提点名称
	private String ziTiDianAddress;//自提点地址
	private String businessTime ;

	public String getBusinessTime() {
		return businessTime;
	}

	public String getPointId() {
		return pointId;
	}

	public String getZiTiDianAddress() {
		return ziTiDianAddress;
	}

	public String getZiTiDianName() {
		return ziTiDianName;
	}

	public void setBusinessTime(String businessTime) {
		this.businessTime = businessTime;
	}

	public void setPointId(String pointId) {
		this.pointId = pointId;
	}

	public void setZiTiDianAddress(String ziTiDianAddress) {
		this.ziTiDianAddress = ziTiDianAddress;
	}

	public void setZiTiDianName(String ziTiDianName) {
		this.ziTiDianName = ziTiDianName;
	}

	@Override
	public String toString() {
		// The output is labelled GetDeliverAddress and lists the four fields unquoted, in
		// declaration order.
		return "GetDeliverAddress [pointId=" + pointId + ", ziTiDianName="
				+ ziTiDianName + ", ziTiDianAddress=" + ziTiDianAddress
				+ ", businessTime=" + businessTime + "]";
	}
}
