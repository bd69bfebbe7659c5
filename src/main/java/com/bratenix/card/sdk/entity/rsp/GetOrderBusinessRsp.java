/*
 * Models the reply to a single-order query. The response code and description are inherited from
 * ResponseBaseEntity, and the order itself sits in a nested Data bean. Data is filled through its
 * setters and read back through its getters, with no checks or derived values anywhere. Callers
 * must read the code and description and handle a null data before touching any order field.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.req.FukaOrderItem;

import java.io.Serializable;
import java.util.List;

/**
 * 接收数据
 *
 */
public class GetOrderBusinessRsp extends ResponseBaseEntity {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the class shape changes;
	 * altering this value makes older serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -4330846039391337917L;


	/**
	 * 数据体
	 */
	private Data data;

	/**
	 * Returns null until setData has been called, for example when the response carries only an
	 * error code, so check it before reading order fields.
	 */
	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * The printed label is QueryOrdersRsp rather than this class's name, which matters when
	 * searching logs; a null data prints as the text null.
	 */
	@Override
	public String toString() {
		return "QueryOrdersRsp [ data=" + data + ", getRespCode()="
				+ getRespCode() + ", getRespDesc()=" + getRespDesc() + "]";
	}

	/**
	 * Static, so a Data can be built and used without an enclosing GetOrderBusinessRsp; it
	 * declares its own serialVersionUID because it is serialized as a separate object.
	 */
	public static class Data implements Serializable {
		/**
		 * 实体序列化必须实现序列号
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * 订单编号
		 */
		private String orderCode;
		/**
		 * 订单总价格
		 */
		private Float cardTotalPrice;
		/**
		 * 支付方式
		 */
		private int payMode;
		/**
		 * 配送方式
		 */
		private int deliverMode;
		/**
		 * 送货地址
		 */
		private String deliverAddress;
		/**
		 * 物流费用
		 */
		private Float deliverFee;
		/**
		 * 物流单号
		 */
		private String deliverNo;
		/**
		 * 物流状态 0未发货，1已发货
		 */
		private int deliverStatus;
		/**
		 * 订单日期
		 */
		private String orderDate;
		/**
		 * 公司名字
		 */
		private String companyName;
		/**
		 * 收货人名字
		 */
		private String linkMan;
		/**
		 * 收货人手机号
		 */
		private String mobile;
		/**
		 * 收货地址
		 */
		private String address;
		/**
		 * 成本
		 */
		private Float cost;
		/**
		 * 服务费
		 */
		private Float serviceCharge;
		/**
		 * 订单状态 1待确认，2已确认，4已完成，5已取消
		 */
		private int orderStatus;
		/**
		 * 支付状态 0:未支付 1:已支付 2:已退款
		 */
		private int payStatus;
		/**
		 * 订单类型 1-合作层,2-采购,3-直充,4-代售[默认合作层订单]
		 */
		private int orderType;

		/**
		 * 购卡明细
		 */
		private List<FukaOrderItem> lines;

		/**
		 * 发票抬头
		 */
		private String invoiceTitle;
		/**
		 * 备注
		 */
		private String remark;

		/** 自提点名字 */
		private String selfPointName;
		/** 发票内容 */
		private String invoiceContent;
		/**
		 * 省份
		 */
		private String province;
		/**
		 * 城市
		 */
		private String city;
		/**
		 * 支付时间
		 */
		private String payTime;
        /**
         * 发票邮箱
         */
        private  String invoiceEmail;
        /**
		 * 发票金额
		 */
		private String InvoicePrice;
        /**
         * 发票类型
         */
		private  String invoiceType;
		/**
		 * 发票抬头编号(社会信用代码)
		 */
		private  String invoiceNumber;
        /** 推荐人手机号  */
        private String recommenderMobile;

		public String getAddress() {
			return address;
		}

		/**
		 * A boxed Float, so it is null when no total was set; assigning it to a primitive float
		 * then throws NullPointerException, as do deliverFee, cost and serviceCharge.
		 */
		public Float getCardTotalPrice() {
			return cardTotalPrice;
		}

		public String getCity() {
			return city;
		}

		public String getCompanyName() {
			return companyName;
		}

		public Float getCost() {
			return cost;
		}

		public String getDeliverAddress() {
			return deliverAddress;
		}

		public Float getDeliverFee() {
			return deliverFee;
		}

		/**
		 * Primitive int fields start at 0, so a deliverMode that was never set cannot be told
		 * apart from a real mode 0.
		 */
		public int getDeliverMode() {
			return deliverMode;
		}

		public String getDeliverNo() {
			return deliverNo;
		}

		/**
		 * Reads 0 when unset, which the field's own codes define as not shipped, so a missing
		 * value looks like an unshipped order.
		 */
		public int getDeliverStatus() {
			return deliverStatus;
		}

		public String getInvoiceContent() {
			return invoiceContent;
		}

		public String getInvoiceEmail() {
			return invoiceEmail;
		}

		public String getInvoiceNumber() {
			return invoiceNumber;
		}

		/**
		 * The field is spelled InvoicePrice with a capital I, while the accessors expose it as
		 * invoicePrice; unlike the other amounts it is a String, not a Float.
		 */
		public String getInvoicePrice() {
			return InvoicePrice;
		}

		public String getInvoiceTitle() {
			return invoiceTitle;
		}

		public String getInvoiceType() {
			return invoiceType;
		}

		/**
		 * Returns the stored list itself, so adding or removing items through it changes this
		 * order's lines.
		 */
		public List<FukaOrderItem> getLines() {
			return lines;
		}

		public String getLinkMan() {
			return linkMan;
		}

		public String getMobile() {
			return mobile;
		}

		public String getOrderCode() {
			return orderCode;
		}

		public String getOrderDate() {
			return orderDate;
		}

		/**
		 * Valid codes are 1, 2, 4 and 5; a never-set field reads 0, which matches none of them.
		 */
		public int getOrderStatus() {
			return orderStatus;
		}

		/**
		 * An unset orderType reads 0, which is outside the listed range 1 to 4.
		 */
		public int getOrderType() {
			return orderType;
		}

		public int getPayMode() {
			return payMode;
		}

		/**
		 * Reads 0 (unpaid) when never set, so an absent status and an unpaid order look the same.
		 */
		public int getPayStatus() {
			return payStatus;
		}

		public String getPayTime() {
			return payTime;
		}

		public String getProvince() {
			return province;
		}

		public String getRecommenderMobile() {
			return recommenderMobile;
		}

		public String getRemark() {
			return remark;
		}

		public String getSelfPointName() {
			return selfPointName;
		}

		public Float getServiceCharge() {
			return serviceCharge;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setCardTotalPrice(Float cardTotalPrice) {
			this.cardTotalPrice = cardTotalPrice;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}

		public void setCost(Float cost) {
			this.cost = cost;
		}

		public void setDeliverAddress(String deliverAddress) {
			this.deliverAddress = deliverAddress;
		}

		public void setDeliverFee(Float deliverFee) {
			this.deliverFee = deliverFee;
		}

		public void setDeliverMode(int deliverMode) {
			this.deliverMode = deliverMode;
		}

		public void setDeliverNo(String deliverNo) {
			this.deliverNo = deliverNo;
		}

		public void setDeliverStatus(int deliverStatus) {
			this.deliverStatus = deliverStatus;
		}

		public void setInvoiceContent(String invoiceContent) {
			this.invoiceContent = invoiceContent;
		}

		public void setInvoiceEmail(String invoiceEmail) {
			this.invoiceEmail = invoiceEmail;
		}

		public void setInvoiceNumber(String invoiceNumber) {
			this.invoiceNumber = invoiceNumber;
		}

		/**
		 * No this. prefix is needed because the field name InvoicePrice and the parameter
		 * invoicePrice differ in case.
		 */
		public void setInvoicePrice(String invoicePrice) {
			InvoicePrice = invoicePrice;
		}

		public void setInvoiceTitle(String invoiceTitle) {
			this.invoiceTitle = invoiceTitle;
		}

		public void setInvoiceType(String invoiceType) {
			this.invoiceType = invoiceType;
		}

		/**
		 * Keeps the caller's list reference rather than a copy, so later changes the caller makes
		 * to that list show up here.
		 */
		public void setLines(List<FukaOrderItem> lines) {
			this.lines = lines;
		}

		public void setLinkMan(String linkMan) {
			this.linkMan = linkMan;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public void setOrderCode(String orderCode) {
			this.orderCode = orderCode;
		}

		public void setOrderDate(String orderDate) {
			this.orderDate = orderDate;
		}

		public void setOrderStatus(int orderStatus) {
			this.orderStatus = orderStatus;
		}

		public void setOrderType(int orderType) {
			this.orderType = orderType;
		}

		public void setPayMode(int payMode) {
			this.payMode = payMode;
		}

		public void setPayStatus(int payStatus) {
			this.payStatus = payStatus;
		}

		public void setPayTime(String payTime) {
			this.payTime = payTime;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public void setRecommenderMobile(String recommenderMobile) {
			this.recommenderMobile = recommenderMobile;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public void setSelfPointName(String selfPointName) {
			this.selfPointName = selfPointName;
		}

		public void setServiceCharge(Float serviceCharge) {
			this.serviceCharge = serviceCharge;
		}

		/**
		 * Leaves out payTime, invoiceEmail, InvoicePrice, invoiceType, invoiceNumber and
		 * recommenderMobile. Lines print through the list's own toString, which calls each
		 * FukaOrderItem's toString.
		 */
		@Override
		public String toString() {
			return "Data [orderCode=" + orderCode + ", cardTotalPrice="
					+ cardTotalPrice + ", payMode=" + payMode + ", deliverMode="
					+ deliverMode + ", deliverAddress=" + deliverAddress
					+ ", deliverFee=" + deliverFee + ", deliverNo=" + deliverNo
					+ ", deliverStatus=" + deliverStatus + ", orderDate="
					+ orderDate + ", companyName=" + companyName + ", linkMan="
					+ linkMan + ", mobile=" + mobile + ", address=" + address
					+ ", cost=" + cost + ", serviceCharge=" + serviceCharge
					+ ", orderStatus=" + orderStatus + ", payStatus="
					+ payStatus + ", orderType=" + orderType + ", lines="
					+ lines + ", invoiceTitle=" + invoiceTitle + ", remark="
					+ remark + ", selfPointName=" + selfPointName
					+ ", invoiceContent=" + invoiceContent + ", province="
					+ province + ", city=" + city + "]";
		}

		/**
		 * Exposes the constant 1L declared on Data, not the outer class's value.
		 */
		public static long getSerialVersionUID() {
			return serialVersionUID;
		}

	}

}
