/*
 * Request holder for a quick bank-card payment of an order. It combines card details, device
 * identifiers, merchant fields, the payment password, an SMS code and a cache id in eighteen
 * String fields. Each field has one setter and none is read in this class, so nothing here checks
 * that required values were set.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/*userId=&orderNo=&bankNo=&expired=&outAccount=&cvn2=&outAcctType=&phone=
 * &deviceFinger=&tractId=&aftdeviceId=&paySource=&mallUserName=&merNo=
 * &isNewUser=&paypwd=&smsCode=&cacheId=
 */
public class QuickPayRequest extends RequestBaseEntity{

	/**
	 * bankNo and cacheId share their names with CardInfos fields, so a chosen card's values can be
	 * handed over through its getters.
	 */
	private String userId,orderNo,bankNo,expired,outAccount,cvn2,outAcctType,phone,
					deviceFinger,tractId,aftdeviceId,paySource,mallUserName,merNo,
					 isNewUser,paypwd,smsCode,cacheId;
	public QuickPayRequest(String uri, String methodName) {
		super(uri, methodName);
	}
	
	public void setAftdeviceId(String aftdeviceId) {
		this.aftdeviceId = aftdeviceId;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public void setCacheId(String cacheId) {
		this.cacheId = cacheId;
	}

	public void setCvn2(String cvn2) {
		this.cvn2 = cvn2;
	}

	public void setDeviceFinger(String deviceFinger) {
		this.deviceFinger = deviceFinger;
	}

	/**
	 * Stored as plain text with no format check; the same-named value in BindCardRequest is
	 * documented as two month digits followed by two year digits.
	 */
	public void setExpired(String expired) {
		this.expired = expired;
	}

	public void setIsNewUser(String isNewUser) {
		this.isNewUser = isNewUser;
	}

	public void setMallUserName(String mallUserName) {
		this.mallUserName = mallUserName;
	}

	public void setMerNo(String merNo) {
		this.merNo = merNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOutAccount(String outAccount) {
		this.outAccount = outAccount;
	}

	public void setOutAcctType(String outAcctType) {
		this.outAcctType = outAcctType;
	}

	public void setPaySource(String paySource) {
		this.paySource = paySource;
	}

	public void setPaypwd(String paypwd) {
		this.paypwd = paypwd;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSmsCode(String smsCode) {
		this.smsCode = smsCode;
	}

	public void setTractId(String tractId) {
		this.tractId = tractId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
