/*
 * Carries personal registration details: identity card number, real name, expiry date, address,
 * mobile, a card user id, a company authorization value and front and back identity card images.
 * Most fields have package-private access, so other classes in this package can read and write
 * them directly without the accessors; only companyAuthorization is private.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * @Description:个人注册
 */
public class PersonalRegistReq extends WalletReqBean {
	private static final long serialVersionUID = 1L;
	
	String idCardNo;         //  身份证号码

	String realName;                 //  真实姓名
	
	String expiryDate;                //   有效期截止时间
	
	String address;                //    身份证地址
	
	String mobile;                   //  手机号
	
	/**
	 * Has no note of its own; like the others it is reached through the accessors below or
	 * directly within the package.
	 */
	String cardUserId;              
	private String companyAuthorization;
	/**
	 * Both image fields are plain strings, and this class does not define their encoding.
	 */
	String userCardIdFront;     //身份证照片 String
	String userIdCardBack;      //userIdCardBack    String

	
	public PersonalRegistReq(String tranFlow, String tranCode) {
		super(tranFlow, tranCode);
	}


	public String getAddress() {
		return address;
	}


	public String getCardUserId() {
		return cardUserId;
	}


	public String getCompanyAuthorization() {
		return companyAuthorization;
	}


	public String getExpiryDate() {
		return expiryDate;
	}


	public String getIdCardNo() {
		return idCardNo;
	}


	public String getMobile() {
		return mobile;
	}


	public String getRealName() {
		return realName;
	}


	public String getUserCardIdFront() {
		return userCardIdFront;
	}


	public String getUserIdCardBack() {
		return userIdCardBack;
	}


	public void setAddress(String address) {
		this.address = address;
	}


	public void setCardUserId(String cardUserId) {
		this.cardUserId = cardUserId;
	}


	public void setCompanyAuthorization(String companyAuthorization) {
		this.companyAuthorization = companyAuthorization;
	}


	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}


	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}


	public void setMobile(String mobile) {
		this.mobile = mobile;
	}


	public void setRealName(String realName) {
		this.realName = realName;
	}


	public void setUserCardIdFront(String userCardIdFront) {
		this.userCardIdFront = userCardIdFront;
	}


	public void setUserIdCardBack(String userIdCardBack) {
		this.userIdCardBack = userIdCardBack;
	}

	
	
}
