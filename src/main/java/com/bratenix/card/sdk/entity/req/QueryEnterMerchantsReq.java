/*
 * Carries the filters for the entered-merchant list query: merchant and shop identity, several
 * type and pattern codes, sorting, city and district, the user's coordinates, and two int
 * counters. Every field except currentNum and showNum is a String, so unset ones stay null while
 * those two stay 0. The constructor only forwards orgId and sign to WalletReqBean. The other
 * values come from setters that store their argument with no checks.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * 查询进驻商户列表
 */
public class QueryEnterMerchantsReq extends WalletReqBean {

	/**
	 * Note the lower-case "id" in enterMerchantid, which its accessors keep as getEnterMerchantid
	 * and setEnterMerchantid.
	 */
	private String enterMerchantid;
	private String loginMobile;
	private String shopExchangeType;
	private String stopEquityType;
	private String offlineConsumptionPatterns;
	/**
	 * One of the only two int fields here; left unset, each reads as 0.
	 */
	private int currentNum;
	private int showNum;
	private String sortingWay;
	private String merchantName;
	private String shopName;
	private String preferential;
	private String shopType;
	private String cityId;
	private String districtId;
	/**
	 * The coordinates are Strings, so no numeric parsing or range check happens in this class, and
	 * the text passes through as set.
	 */
	private String userLongitude;
	private String userLatitude;

	/**
	 * Passes orgId and sign straight to the WalletReqBean constructor; every query field starts at
	 * its default.
	 */
	public QueryEnterMerchantsReq(String orgId, String sign) {
		super(orgId, sign);
	}

	public String getCityId() {
		return cityId;
	}

	public int getCurrentNum() {
		return currentNum;
	}

	public String getDistrictId() {
		return districtId;
	}

	public String getEnterMerchantid() {
		return enterMerchantid;
	}

	public String getLoginMobile() {
		return loginMobile;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getOfflineConsumptionPatterns() {
		return offlineConsumptionPatterns;
	}

	public String getPreferential() {
		return preferential;
	}

	public String getShopExchangeType() {
		return shopExchangeType;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShopType() {
		return shopType;
	}

	public int getShowNum() {
		return showNum;
	}

	public String getSortingWay() {
		return sortingWay;
	}

	public String getStopEquityType() {
		return stopEquityType;
	}

	public String getUserLatitude() {
		return userLatitude;
	}

	public String getUserLongitude() {
		return userLongitude;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	/**
	 * Accepts any int, zero or negative included; nothing here validates it.
	 */
	public void setCurrentNum(int currentNum) {
		this.currentNum = currentNum;
	}

	public void setDistrictId(String districtId) {
		this.districtId = districtId;
	}

	public void setEnterMerchantid(String enterMerchantid) {
		this.enterMerchantid = enterMerchantid;
	}

	public void setLoginMobile(String loginMobile) {
		this.loginMobile = loginMobile;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setOfflineConsumptionPatterns(String offlineConsumptionPatterns) {
		this.offlineConsumptionPatterns = offlineConsumptionPatterns;
	}

	public void setPreferential(String preferential) {
		this.preferential = preferential;
	}

	public void setShopExchangeType(String shopExchangeType) {
		this.shopExchangeType = shopExchangeType;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setShopType(String shopType) {
		this.shopType = shopType;
	}

	public void setShowNum(int showNum) {
		this.showNum = showNum;
	}

	public void setSortingWay(String sortingWay) {
		this.sortingWay = sortingWay;
	}

	public void setStopEquityType(String stopEquityType) {
		this.stopEquityType = stopEquityType;
	}

	public void setUserLatitude(String userLatitude) {
		this.userLatitude = userLatitude;
	}

	public void setUserLongitude(String userLongitude) {
		this.userLongitude = userLongitude;
	}
}
