/*
 * Collects the filter values for a paged order query as strings, each set and read through its own
 * accessor, with nothing checked or combined here. All fields start as null, so a caller supplies
 * only the filters it sets, and an unset filter reads back as null.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class GetOrderByPagerRequest implements Serializable {
	/**
	 * Begin and end times are plain strings, with no check that the begin comes before the end or
	 * that either one parses as a date.
	 */
	String oBeginTime;
	String oDateTimeLimt;
	String oEndTime;
	String oInvIsInvoice;
	String oIsCompletePay;
	String oOrderIdOrPname;
	/**
	 * A single status id and a plural status-ids field both exist and are independent, so setting
	 * one neither clears nor updates the other.
	 */
	String oOrdersStatusId;
	String oOrdersStatusIds;
	String oOrdersTypeId;
	String oPaymentTypeId;
	String oProfilesAccountId;
	String oRealName;
	String oShippingLogisticId;

	/**
	 * Accessors keep the field's lowercase o after get or set, so getoBeginTime pairs with the
	 * field oBeginTime, and renaming a field means renaming both of its accessors.
	 */
	public String getoBeginTime() {
		return oBeginTime;
	}

	public String getoDateTimeLimt() {
		return oDateTimeLimt;
	}

	public String getoEndTime() {
		return oEndTime;
	}

	public String getoInvIsInvoice() {
		return oInvIsInvoice;
	}

	public String getoIsCompletePay() {
		return oIsCompletePay;
	}

	public String getoOrderIdOrPname() {
		return oOrderIdOrPname;
	}

	public String getoOrdersStatusId() {
		return oOrdersStatusId;
	}

	public String getoOrdersStatusIds() {
		return oOrdersStatusIds;
	}

	public String getoOrdersTypeId() {
		return oOrdersTypeId;
	}

	public String getoPaymentTypeId() {
		return oPaymentTypeId;
	}

	public String getoProfilesAccountId() {
		return oProfilesAccountId;
	}

	public String getoRealName() {
		return oRealName;
	}

	public String getoShippingLogisticId() {
		return oShippingLogisticId;
	}

	public void setoBeginTime(String oBeginTime) {
		this.oBeginTime = oBeginTime;
	}

	public void setoDateTimeLimt(String oDateTimeLimt) {
		this.oDateTimeLimt = oDateTimeLimt;
	}

	public void setoEndTime(String oEndTime) {
		this.oEndTime = oEndTime;
	}

	public void setoInvIsInvoice(String oInvIsInvoice) {
		this.oInvIsInvoice = oInvIsInvoice;
	}

	public void setoIsCompletePay(String oIsCompletePay) {
		this.oIsCompletePay = oIsCompletePay;
	}

	public void setoOrderIdOrPname(String oOrderIdOrPname) {
		this.oOrderIdOrPname = oOrderIdOrPname;
	}

	public void setoOrdersStatusId(String oOrdersStatusId) {
		this.oOrdersStatusId = oOrdersStatusId;
	}

	public void setoOrdersStatusIds(String oOrdersStatusIds) {
		this.oOrdersStatusIds = oOrdersStatusIds;
	}

	public void setoOrdersTypeId(String oOrdersTypeId) {
		this.oOrdersTypeId = oOrdersTypeId;
	}

	public void setoPaymentTypeId(String oPaymentTypeId) {
		this.oPaymentTypeId = oPaymentTypeId;
	}

	public void setoProfilesAccountId(String oProfilesAccountId) {
		this.oProfilesAccountId = oProfilesAccountId;
	}

	public void setoRealName(String oRealName) {
		this.oRealName = oRealName;
	}

	public void setoShippingLogisticId(String oShippingLogisticId) {
		this.oShippingLogisticId = oShippingLogisticId;
	}

}
