/*
 * Gathers what a card-binding call may need: user and member ids, card and bank details, holder
 * identity, SMS code, PIN and CVN2, plus device data and a cache id. The constructor only forwards
 * userId and timeStamp to WalletReqBean. Every field here, including userId, is filled through its
 * own setter. toString is the one method with logic, building a log-style summary in which the
 * most sensitive values are reduced to a marker.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class BindFukaCardCompatibleReq extends WalletReqBean {
    public BindFukaCardCompatibleReq(String userId,String timeStamp) {
        super(userId,timeStamp);
    }
	/**
	 * Fixed serialization id: a serialized instance can only be read back by a class declaring the
	 * same number.
	 */
	private static final long serialVersionUID = 1L;
	private String userId;
	private String aftdeviceId;
	private String cardNo;
	private String tractId;
	private String cardType;
	/**
	 * A primitive boolean, so it reads false when never set. By contrast, ifNeedDecrypt can be
	 * null.
	 */
	private boolean needSMS;
	private String bankNo;
	private String bankName;
	private String smsCode;
	private String certType;
	private String certNo;
	private String cvn2;
	private String expired;
	private String pin;
	private String name;
	private String phone;
	private String registPhone;
	private String memberId;

	/**
	 * An Integer rather than an int, so it stays null, not 0, until setIfNeedDecrypt is called.
	 */
	private Integer ifNeedDecrypt;

	private String bindType;

	private String deviceFinger;
	
	private String cacheId;

	public String getAftdeviceId() {
		return aftdeviceId;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankNo() {
		return bankNo;
	}

	public String getBindType() {
		return bindType;
	}

	public String getCacheId() {
		return cacheId;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCardType() {
		return cardType;
	}

	public String getCertNo() {
		return certNo;
	}

	public String getCertType() {
		return certType;
	}

	public String getCvn2() {
		return cvn2;
	}

	public String getDeviceFinger() {
		return deviceFinger;
	}

	public String getExpired() {
		return expired;
	}

	public Integer getIfNeedDecrypt() {
		return ifNeedDecrypt;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getPin() {
		return pin;
	}

	public String getRegistPhone() {
		return registPhone;
	}

	public String getSmsCode() {
		return smsCode;
	}

	public String getTractId() {
		return tractId;
	}

	public String getUserId() {
		return userId;
	}

	public boolean isNeedSMS() {
		return needSMS;
	}

	public void setAftdeviceId(String aftdeviceId) {
		this.aftdeviceId = aftdeviceId;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public void setBindType(String bindType) {
		this.bindType = bindType;
	}

	public void setCacheId(String cacheId) {
		this.cacheId = cacheId;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public void setCvn2(String cvn2) {
		this.cvn2 = cvn2;
	}

	public void setDeviceFinger(String deviceFinger) {
		this.deviceFinger = deviceFinger;
	}

	public void setExpired(String expired) {
		this.expired = expired;
	}

	public void setIfNeedDecrypt(Integer ifNeedDecrypt) {
		this.ifNeedDecrypt = ifNeedDecrypt;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNeedSMS(boolean needSMS) {
		this.needSMS = needSMS;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setRegistPhone(String registPhone) {
		this.registPhone = registPhone;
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

	/**
	 * The text label differs from the class name. The output masks cvn2, pin, certNo and smsCode,
	 * showing only whether each is set, but other card and identity fields still appear.
	 */
	@Override
	public String toString() {
		// Only userId, cardNo, tractId, cardType, needSMS, bankNo, bankName, certType, expired,
		// name and phone are printed as given. aftdeviceId, registPhone, memberId, ifNeedDecrypt,
		// bindType, deviceFinger and cacheId are left out entirely. For a masked field, cvn2 set
		// to "123" yields "cvn2=****" while an unset cvn2 yields "cvn2=null", so neither the
		// length nor the content reaches the text.
		return "PersonBindAccountRequest [userId=" + userId + ", cardNo=" + cardNo + ", tractId=" + tractId
				+ ", cardType=" + cardType + ", needSMS=" + needSMS + ", bankNo=" + bankNo + ", bankName=" + bankName
				+ ", smsCode=" + (smsCode == null ? null : "****") + ", certType=" + certType
				+ ", certNo=" + (certNo == null ? null : "****") + ", cvn2=" + (cvn2 == null ? null : "****")
				+ ", expired=" + expired + ", pin=" + (pin == null ? null : "****") + ", name=" + name
				+ ", phone=" + phone + "]";
	}
}
