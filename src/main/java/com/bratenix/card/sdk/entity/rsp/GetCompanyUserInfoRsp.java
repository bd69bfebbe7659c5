/*
 * Holds a company user's identity data, company details, licence data and a list of
 * GetCompanyItem, each stored and returned unchanged through its accessor pair. Every scalar field
 * is a String, so flags such as isRealName and status are compared as text. toString prints one
 * line for logs under the label EnterpriseIsRegisterBean.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.GetCompanyItem;

import java.util.List;

/**
 * Description:企业用户检查是否登陆
 */
public class GetCompanyUserInfoRsp extends ResponseBaseEntity {

	private static final long serialVersionUID = 1L;
	private String userId;
	private String mobile;
	private String realName;
	private String identityNo;
	/**
	 * The front and back fields are independent strings, and nothing checks that both are set
	 * together.
	 */
	private String userIDCardFront;
	private String userIDCardBack;
	/**
	 * companyAuth and companyAuthorization are separate fields with separate accessors, so setting
	 * one leaves the other unchanged.
	 */
	private String companyAuth;
	private String userAddress;
	private String companyName;
	private String userIDCardType;
	private String address;
	private String phone;
	private String status;
	/**
	 * Held as text rather than as a primitive flag, so it can be null. Callers must handle an
	 * unset value separately from a negative one.
	 */
	private String isRealName;
	/**
	 * Stored as received, with no date parsing or expiry check here.
	 */
	private String expiryDate;
	private String businessLicense;
	private String businessLicenseImg;
	/**
	 * businessLicense, businessLicenseImg and businessLicenseNo are three separate strings, and
	 * the code keeps no link among them.
	 */
	private String businessLicenseNo;
	private String companyAuthorization;
	/**
	 * Declared as List rather than ArrayList, so setCompanyInfos accepts any List implementation.
	 */
	private List<GetCompanyItem> companyInfos;

	public String getAddress() {
		return address;
	}

	public String getBusinessLicense() {
		return businessLicense;
	}

	public String getBusinessLicenseImg() {
		return businessLicenseImg;
	}

	public String getBusinessLicenseNo() {
		return businessLicenseNo;
	}

	public String getCompanyAuth() {
		return companyAuth;
	}

	public String getCompanyAuthorization() {
		return companyAuthorization;
	}

	public List<GetCompanyItem> getCompanyInfos() {
		return companyInfos;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public String getIsRealName() {
		return isRealName;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPhone() {
		return phone;
	}

	public String getRealName() {
		return realName;
	}

	public String getStatus() {
		return status;
	}

	public String getUserAddress() {
		return userAddress;
	}

	public String getUserIDCardBack() {
		return userIDCardBack;
	}

	public String getUserIDCardFront() {
		return userIDCardFront;
	}

	public String getUserIDCardType() {
		return userIDCardType;
	}

	public String getUserId() {
		return userId;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBusinessLicense(String businessLicense) {
		this.businessLicense = businessLicense;
	}

	public void setBusinessLicenseImg(String businessLicenseImg) {
		this.businessLicenseImg = businessLicenseImg;
	}

	public void setBusinessLicenseNo(String businessLicenseNo) {
		this.businessLicenseNo = businessLicenseNo;
	}

	public void setCompanyAuth(String companyAuth) {
		this.companyAuth = companyAuth;
	}

	public void setCompanyAuthorization(String companyAuthorization) {
		this.companyAuthorization = companyAuthorization;
	}

	/**
	 * The list is not copied, so adding to the caller's list afterwards changes what
	 * getCompanyInfos returns.
	 */
	public void setCompanyInfos(List<GetCompanyItem> companyInfos) {
		this.companyInfos = companyInfos;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
	}

	public void setIsRealName(String isRealName) {
		this.isRealName = isRealName;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}

	public void setUserIDCardBack(String userIDCardBack) {
		this.userIDCardBack = userIDCardBack;
	}

	public void setUserIDCardFront(String userIDCardFront) {
		this.userIDCardFront = userIDCardFront;
	}

	public void setUserIDCardType(String userIDCardType) {
		this.userIDCardType = userIDCardType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Strings are quoted and nulls print as text, so an unset mobile gives mobile='null'.
		// companyInfos is appended unquoted through the list's own toString. Logging the result
		// writes the identity number and phone values as plain text.
		return "EnterpriseIsRegisterBean{" +
				"userId='" + userId + '\'' +
				", mobile='" + mobile + '\'' +
				", realName='" + realName + '\'' +
				", identityNo='" + identityNo + '\'' +
				", userIDCardFront='" + userIDCardFront + '\'' +
				", userIDCardBack='" + userIDCardBack + '\'' +
				", companyAuth='" + companyAuth + '\'' +
				", userAddress='" + userAddress + '\'' +
				", companyName='" + companyName + '\'' +
				", userIDCardType='" + userIDCardType + '\'' +
				", address='" + address + '\'' +
				", phone='" + phone + '\'' +
				", status='" + status + '\'' +
				", isRealName='" + isRealName + '\'' +
				", expiryDate='" + expiryDate + '\'' +
				", businessLicense='" + businessLicense + '\'' +
				", businessLicenseImg='" + businessLicenseImg + '\'' +
				", businessLicenseNo='" + businessLicenseNo + '\'' +
				", companyInfos=" + companyInfos +
				'}';
	}
}
