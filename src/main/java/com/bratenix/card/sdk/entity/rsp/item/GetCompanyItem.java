/*
 * Holds one company record as text: id and name, a phone number, an ID holder name and number, a
 * business address, licence details and expiry, business scope, legal person and registered
 * capital. Each accessor only reads or writes its own field. Nothing here validates a format or
 * checks one field against another.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class GetCompanyItem implements Serializable {

	private String companyId; //公司编号
	private String companyName; //公司名称
	private String phone; //银行卡绑定手机号
	private String userIDName; //身份证姓名
	private String userIDCardNo; //身份证号码
	private String companyAddress; //营业地址
	private String businessLicense; //营业执照注册地址
	private String businessLicenseNo; //营业执照号
	/**
	 * The expiry date stays a string; no date parsing or expiry check is done here.
	 */
	private String expiryDate; //有效期
	private String businessScope; //经营范围
	private String legalPerson; //法人姓名
	/**
	 * The registered capital is text, so any amount format or unit is left to callers to
	 * interpret.
	 */
	private String registeredCapital; //注册资本

	public String getBusinessLicense() {
		return businessLicense;
	}
	public String getBusinessLicenseNo() {
		return businessLicenseNo;
	}
	public String getBusinessScope() {
		return businessScope;
	}
	public String getCompanyAddress() {
		return companyAddress;
	}
	public String getCompanyId() {
		return companyId;
	}
	public String getCompanyName() {
		return companyName;
	}
	public String getExpiryDate() {
		return expiryDate;
	}
	public String getLegalPerson() {
		return legalPerson;
	}
	public String getPhone() {
		return phone;
	}
	public String getRegisteredCapital() {
		return registeredCapital;
	}
	public String getUserIDCardNo() {
		return userIDCardNo;
	}
	public String getUserIDName() {
		return userIDName;
	}
	public void setBusinessLicense(String businessLicense) {
		this.businessLicense = businessLicense;
	}
	public void setBusinessLicenseNo(String businessLicenseNo) {
		this.businessLicenseNo = businessLicenseNo;
	}
	public void setBusinessScope(String businessScope) {
		this.businessScope = businessScope;
	}
	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
	public void setLegalPerson(String legalPerson) {
		this.legalPerson = legalPerson;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setRegisteredCapital(String registeredCapital) {
		this.registeredCapital = registeredCapital;
	}
	public void setUserIDCardNo(String userIDCardNo) {
		this.userIDCardNo = userIDCardNo;
	}
	public void setUserIDName(String userIDName) {
		this.userIDName = userIDName;
	}

	@Override
	public String toString() {
		// The output is labelled CompanyInfo and prints all twelve fields quoted, in declaration
		// order; a null field prints as 'null' inside the quotes.
		return "CompanyInfo{" +
				"companyId='" + companyId + '\'' +
				", companyName='" + companyName + '\'' +
				", phone='" + phone + '\'' +
				", userIDName='" + userIDName + '\'' +
				", userIDCardNo='" + userIDCardNo + '\'' +
				", companyAddress='" + companyAddress + '\'' +
				", businessLicense='" + businessLicense + '\'' +
				", businessLicenseNo='" + businessLicenseNo + '\'' +
				", expiryDate='" + expiryDate + '\'' +
				", businessScope='" + businessScope + '\'' +
				", legalPerson='" + legalPerson + '\'' +
				", registeredCapital='" + registeredCapital + '\'' +
				'}';
	}
}
