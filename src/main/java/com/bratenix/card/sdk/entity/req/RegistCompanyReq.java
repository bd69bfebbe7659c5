/*
 * Gathers the data for registering a company: license number, copy and expiry, company name,
 * address and phone, capital, scope, legal person, ID-card number, type, front and back, contact
 * mobile, and an authorization document. Every value is a String, including the expiry date and
 * registered capital, so this class enforces no date or number format. The constructor forwards
 * orgId and sign to WalletReqBean, and each setter stores its argument unchanged.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class RegistCompanyReq extends WalletReqBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Declared without an access modifier, like most fields here, so code in the same package can
	 * read or write it directly, bypassing the setters. Only realName, userIdCardNo and
	 * companyAuthorization are private.
	 */
	String businessLicense; // 营业执照*
	String companyName; // 公司名称*
	String cardUserId; // 对公卡用户ID*
	private String realName;// 姓名(汇款账户名)
	String phone; // 公司固定电话*
	String companyAddress; // 公司详细地址*
	String businessLicenseNo; // 营业执照号*
	/**
	 * A String, so the date's format is whatever the caller supplies.
	 */
	String expiryDate;// 营业执照过期日期
	/**
	 * Also a String, so the capital's format is whatever the caller supplies.
	 */
	String registeredCapital; // 注册资本*
	String businessScope; // 经营范围*
	String legalPerson; // 公司法人*
	private String userIdCardNo; // 身份证号码
	String mobile; // 开票资料联系人手机号
	/**
	 * Note the capital "ID" here and in userIDCardFront and userIDCardBack, versus "Id" in
	 * userIdCardNo; each accessor follows its own field's casing.
	 */
	String userIDCardType; // 法人身份证类型
	String userIDCardFront; // 法人身份证正面*
	String userIDCardBack; // 法人身份证反面*
	String businessLicenseImg; // 营业执照电子版*
	private String companyAuthorization; // 公司授权书
												// （线下打印并盖公司红章后拍照上传）*

	public RegistCompanyReq(String orgId, String sign) {
		// Leaves every registration field null; they are filled only through setters or by
		// same-package field access.
		super(orgId, sign);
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

	public String getBusinessScope() {
		return businessScope;
	}

	public String getCardUserId() {
		return cardUserId;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public String getCompanyAuthorization() {
		return companyAuthorization;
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

	public String getMobile() {
		return mobile;
	}

	public String getPhone() {
		return phone;
	}

	public String getRealName() {
		return realName;
	}

	public String getRegisteredCapital() {
		return registeredCapital;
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

	public String getUserIdCardNo() {
		return userIdCardNo;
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

	public void setBusinessScope(String businessScope) {
		this.businessScope = businessScope;
	}

	public void setCardUserId(String cardUserId) {
		this.cardUserId = cardUserId;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public void setCompanyAuthorization(String companyAuthorization) {
		this.companyAuthorization = companyAuthorization;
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

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setRegisteredCapital(String registeredCapital) {
		this.registeredCapital = registeredCapital;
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

	public void setUserIdCardNo(String userIdCardNo) {
		this.userIdCardNo = userIdCardNo;
	}
}
