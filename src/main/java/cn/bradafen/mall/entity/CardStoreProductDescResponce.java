/*
 * Carries one product's descriptive text as plain Serializable data: a detail body, a sale list
 * and a sale service, each in a general form and a mobile form, plus identifiers and edit
 * metadata. Every member is a String getter or setter with no logic, so all eleven fields start
 * null and hold exactly what was last set.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreProductDescResponce implements Serializable{
	public String getAddDate() {
		return AddDate;
	}

	public String getDetail() {
		return Detail;
	}

	public String getEditor() {
		return Editor;
	}

	public String getId() {
		return Id;
	}

	/**
	 * The mobile fields are stored apart from Detail, SaleList and SaleService. Setting one never
	 * fills the other, so a reader that wants a fallback must choose it itself.
	 */
	public String getMobileDetail() {
		return MobileDetail;
	}

	public String getMobileSaleList() {
		return MobileSaleList;
	}

	public String getMobileSaleService() {
		return MobileSaleService;
	}

	public String getProductId() {
		return ProductId;
	}

	public String getSaleList() {
		return SaleList;
	}

	public String getSaleService() {
		return SaleService;
	}

	public String getUpdateTime() {
		return UpdateTime;
	}

	public void setAddDate(String addDate) {
		AddDate = addDate;
	}

	public void setDetail(String detail) {
		Detail = detail;
	}

	public void setEditor(String editor) {
		Editor = editor;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setMobileDetail(String mobileDetail) {
		MobileDetail = mobileDetail;
	}

	public void setMobileSaleList(String mobileSaleList) {
		MobileSaleList = mobileSaleList;
	}

	public void setMobileSaleService(String mobileSaleService) {
		MobileSaleService = mobileSaleService;
	}

	public void setProductId(String productId) {
		ProductId = productId;
	}

	public void setSaleList(String saleList) {
		SaleList = saleList;
	}

	public void setSaleService(String saleService) {
		SaleService = saleService;
	}

	public void setUpdateTime(String updateTime) {
		UpdateTime = updateTime;
	}

	/**
	 * Every field is a String, so Java serialization of this object needs nothing beyond the
	 * Serializable marker.
	 */
	String AddDate;
	String Detail;
	String Editor;
	String Id;
	String MobileDetail;
	String MobileSaleList;
	String MobileSaleService;
	String ProductId;
	String SaleList;
	String SaleService;
	String UpdateTime;
	
	
}
