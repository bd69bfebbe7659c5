/*
 * Request holder for binding a stored-value card. Its constructor hands uri and method name
 * unchanged to RequestBaseEntity, and the fields are then filled through setters whose names match
 * the parameter list in the comment above the class. The class only writes its fields and never
 * reads them itself.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/*userId=&aftdeviceId=&deviceFinger=&tractId=&bankNo=&cardType=&cardNo=&cvn2=
 * &phone=&bankName=&pin=&smsCode=&mobileMac=&needSMS=&cacheId=
 */
public class BindFukaCardRequest extends RequestBaseEntity {

	public BindFukaCardRequest(String uri, String methodName) {
		super(uri, methodName);
	}
	
	private String userId,aftdeviceId,deviceFinger,tractId,bankNo,cardType,cardNo,
					cvn2,phone,bankName,pin,smsCode,mobileMac,cacheId;
	/**
	 * Unlike the String needSMS in BindCardRequest and SendSmsBindCardRequest, this flag is a
	 * primitive boolean, so it is false until setNeedSMS is called and can never be null.
	 */
	private boolean needSMS;
	
	public void setAftdeviceId(String aftdeviceId) {
		this.aftdeviceId = aftdeviceId;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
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

	public void setCvn2(String cvn2) {
		this.cvn2 = cvn2;
	}

	public void setDeviceFinger(String deviceFinger) {
		this.deviceFinger = deviceFinger;
	}

	public void setMobileMac(String mobileMac) {
		this.mobileMac = mobileMac;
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
