/*
 * Holds one return application line for display: product name, image, prices, handling status and
 * tracking number, all as strings except the two int status ids. It is filled either by the
 * nine-argument constructor or by setters, then read through getters. singleNum and totalPrice are
 * reached only through their setters.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class ReturnOrderItem implements Serializable{
	
	private String singleNum;		//商品数量
	private String totalPrice;		//总金额
	private String applyId;			//申请单号
	private String imgUrl;			//商品图片
	private String applyTime;		//申请时间
	private String productName;		//商品名称
	private String singlePrice;		//商品单价
	private String dealStatu;		//处理状态
	/**
	 * Plain int, so it reads 0 whenever the no-argument constructor is used and no setter has run.
	 */
	private int dealStatuId;		//处理状态Id
	private int returnStatuId;		//返货单状态Id
	private String expressNo;		//物流运单号

	/**
	 * Leaves every String field null and both int ids at 0, so callers must fill the fields with
	 * setters before reading them.
	 */
	public ReturnOrderItem() {
		super();
	}

	/**
	 * Sets nine fields but not singleNum or totalPrice, which stay null until setSingleNum and
	 * setTotalPrice are called.
	 */
	public ReturnOrderItem(String applyId, String imgUrl, String applyTime,
			String productName, String singlePrice, String dealStatu,int dealStatuId,int returnStatuId,String expressNo) {
		super();
		this.applyId = applyId;
		this.imgUrl = imgUrl;
		this.applyTime = applyTime;
		this.productName = productName;
		this.singlePrice = singlePrice;
		this.dealStatu = dealStatu;
		this.dealStatuId = dealStatuId;
		this.returnStatuId = returnStatuId;
		this.expressNo = expressNo;
	}


	public String getApplyId() {
		return applyId;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public String getDealStatu() {
		return dealStatu;
	}

	public int getDealStatuId() {
		return dealStatuId;
	}

	public String getExpressNo() {
		return expressNo;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getProductName() {
		return productName;
	}

	public int getReturnStatuId() {
		return returnStatuId;
	}

	public String getSingleNum() {
		return singleNum;
	}

	public String getSinglePrice() {
		return singlePrice;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public void setDealStatu(String dealStatu) {
		this.dealStatu = dealStatu;
	}

	public void setDealStatuId(int dealStatuId) {
		this.dealStatuId = dealStatuId;
	}

	public void setExpressNo(String expressNo) {
		this.expressNo = expressNo;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setReturnStatuId(int returnStatuId) {
		this.returnStatuId = returnStatuId;
	}

	public void setSingleNum(String singleNum) {
		this.singleNum = singleNum;
	}

	public void setSinglePrice(String singlePrice) {
		this.singlePrice = singlePrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	/**
	 * Prints only the nine fields the constructor sets; singleNum and totalPrice never appear, so
	 * a log line from here cannot show quantity or total.
	 */
	@Override
	public String toString() {
		return "ReturnOrderItem [applyId=" + applyId + ", imgUrl=" + imgUrl
				+ ", applyTime=" + applyTime + ", productName=" + productName
				+ ", singlePrice=" + singlePrice + ", dealStatu=" + dealStatu
				+ ", dealStatuId=" + dealStatuId + ", returnStatuId="
				+ returnStatuId + ", expressNo=" + expressNo + "]";
	}


	
	
	
}
