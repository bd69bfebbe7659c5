/*
 * Request bean for a card purchase order, gathering buyer and contact details, delivery choice,
 * invoice fields, order items and price parts in one object. The constructor forwards only type
 * and card number to WalletReqBean, and every other field is set through its setter, with strings
 * starting null and ints starting 0. Nothing here validates a field or derives one from another,
 * so the caller must fill totalPrice, cost, postFee, serviceCharge and tradeAmount consistently
 * itself. toString gives a labelled dump of a subset of the fields.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

import java.util.ArrayList;

public class VirtualCardMakeOrderReq extends WalletReqBean {

	private static final long serialVersionUID = 1L;

	private String address;
	private String bisnessType;// 购卡付款订单类型
	private int bookCardType;// 卡类型
	/**
	 * Holds the caller's list itself: setBookItems stores the reference without copying, so later
	 * changes to that list show up in this request, and null is kept as null.
	 */
	private ArrayList<FukaOrderItem> bookItems;// 卡面额json格式
	/**
	 * This is the class's own cardNo, separate from the constructor argument that goes to
	 * WalletReqBean, so getCardNo returns null until setCardNo runs.
	 */
	private String cardNo;
	private String cardStyle;
	private String cardType;
	private String companyName;
	/**
	 * Price parts are plain ints and no sum is kept; for example, setting cost to 100 and postFee
	 * to 10 leaves totalPrice at 0 until setTotalPrice(110), or any other value, is called.
	 */
	private int cost;
	/**
	 * deliverMode and zitiPointId are separate ints, and each stays 0 when never set, so a zero
	 * read back can't be told apart from an explicit 0.
	 */
	private int deliverMode;
	private String getCardInfosWay;
	private String identityno;
	private String invoiceId;
	private String invoiceTitle;
	private String invoiceType;

	/**
	 * Int flag with a default of 0; toString prints it under the label IsRealname.
	 */
	private int isRealname;
	private String linkman;
	private String loginUserId;
	private String mobile;// 电话
	/**
	 * orderAmount is text while the other amount fields are ints, and no field is converted into
	 * or checked against another.
	 */
	private String orderAmount;
	private String orderContent;
	/**
	 * Int order type, 0 when unset; it is the first value toString prints.
	 */
	private int orderType;// 购卡类型
	private int payMode;
	private String phone;
	private String postAddress;
	private int postFee;
	private String provinceId;
	private String recommenderMobile;
	private String remark;
	private int serviceCharge;// 服务费
	private int totalPrice;

	private int tradeAmount;
	private int zitiPointId;

	public VirtualCardMakeOrderReq(String type, String cardNo) {
		super(type, cardNo);
	}

	public String getAddress() {
		return address;
	}

	public String getBisnessType() {
		return bisnessType;
	}

	public int getBookCardType() {
		return bookCardType;
	}

	public ArrayList<FukaOrderItem> getBookItems() {
		return bookItems;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCardStyle() {
		return cardStyle;
	}

	public String getCardType() {
		return cardType;
	}

	public String getCompanyName() {
		return companyName;
	}

	public int getCost() {
		return cost;
	}

	public int getDeliverMode() {
		return deliverMode;
	}

	public String getGetCardInfosWay() {
		return getCardInfosWay;
	}

	public String getIdentityno() {
		return identityno;
	}

	public String getInvoiceId() {
		return invoiceId;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public int getIsRealname() {
		return isRealname;
	}

	public String getLinkman() {
		return linkman;
	}

	public String getLoginUserId() {
		return loginUserId;
	}

	public String getMobile() {
		return mobile;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public String getOrderContent() {
		return orderContent;
	}

	public int getOrderType() {
		return orderType;
	}

	public int getPayMode() {
		return payMode;
	}

	public String getPhone() {
		return phone;
	}

	public String getPostAddress() {
		return postAddress;
	}

	public int getPostFee() {
		return postFee;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public String getRecommenderMobile() {
		return recommenderMobile;
	}

	public String getRemark() {
		return remark;
	}

	public int getServiceCharge() {
		return serviceCharge;
	}

	public int getTotalPrice() {
		return totalPrice;
	}

	public int getTradeAmount() {
		return tradeAmount;
	}

	public int getZitiPointId() {
		return zitiPointId;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBisnessType(String bisnessType) {
		this.bisnessType = bisnessType;
	}

	public void setBookCardType(int bookCardType) {
		this.bookCardType = bookCardType;
	}

	public void setBookItems(ArrayList<FukaOrderItem> bookItems) {
		this.bookItems = bookItems;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardStyle(String cardStyle) {
		this.cardStyle = cardStyle;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCost(int cost) {
		this.cost = cost;
	}

	public void setDeliverMode(int deliverMode) {
		this.deliverMode = deliverMode;
	}

	public void setGetCardInfosWay(String getCardInfosWay) {
		this.getCardInfosWay = getCardInfosWay;
	}

	public void setIdentityno(String identityno) {
		this.identityno = identityno;
	}

	public void setInvoiceId(String invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setIsRealname(int isRealname) {
		this.isRealname = isRealname;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public void setLoginUserId(String loginUserId) {
		this.loginUserId = loginUserId;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setOrderContent(String orderContent) {
		this.orderContent = orderContent;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	public void setPayMode(int payMode) {
		this.payMode = payMode;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPostAddress(String postAddress) {
		this.postAddress = postAddress;
	}

	public void setPostFee(int postFee) {
		this.postFee = postFee;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public void setRecommenderMobile(String recommenderMobile) {
		this.recommenderMobile = recommenderMobile;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setServiceCharge(int serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public void setTotalPrice(int totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setTradeAmount(int tradeAmount) {
		this.tradeAmount = tradeAmount;
	}

	public void setZitiPointId(int zitiPointId) {
		this.zitiPointId = zitiPointId;
	}

	/**
	 * Builds a bracketed, comma-separated dump under the label SubmitFukaOrder covering 21 fields.
	 * bisnessType, cardNo, cardStyle, cardType, getCardInfosWay, invoiceId, invoiceType,
	 * orderAmount, orderContent, recommenderMobile, serviceCharge, tradeAmount and anything from
	 * WalletReqBean are not printed. bookItems goes through the list's own toString, so each
	 * FukaOrderItem shows as its toString output and a null list prints as null.
	 */
	@Override
	public String toString() {
		return "SubmitFukaOrder [orderType=" + orderType + ", loginUserId=" + loginUserId + ", companyName=" + companyName + ", linkman=" + linkman + ", phone="
				+ phone + ", address=" + address + ", identityno=" + identityno + ", provinceId=" + provinceId + ", mobile=" + mobile + ", payMode=" + payMode
				+ ", deliverMode=" + deliverMode + ", zitiPointId=" + zitiPointId + ", IsRealname=" + isRealname + ", bookItems=" + bookItems + ", remark=" + remark
				+ ", postFee=" + postFee + ", bookCardType=" + bookCardType + ", postAddress=" + postAddress + ", invoiceTitle=" + invoiceTitle + ", totalPrice="
				+ totalPrice + ", cost=" + cost + "]";
	}

}
