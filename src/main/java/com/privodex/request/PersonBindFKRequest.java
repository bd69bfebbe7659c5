/*
 * Request holder for a user binding a stored-value card with an SMS check, carrying user and
 * device ids, card number, cvn, mobile and password. Its field names differ from
 * BindFukaCardRequest's (cvn not cvn2, verifySms not smsCode, mobile not phone), so values cannot
 * be copied across by name.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

public class PersonBindFKRequest extends RequestBaseEntity {
	//userId & deviceFinger & aftdeviceId & cardNo & verifySms & cvn & mobile & password;
	private String userId,deviceFinger,aftdeviceId,cardNo,verifySms,cvn,mobile,password;

	public PersonBindFKRequest(String uri, String methodName) {
		super(uri, methodName);
	}

	public void setAftdeviceId(String aftdeviceId) {
		this.aftdeviceId = aftdeviceId;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCvn(String cvn) {
		this.cvn = cvn;
	}

	public void setDeviceFinger(String deviceFinger) {
		this.deviceFinger = deviceFinger;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setVerifySms(String verifySms) {
		this.verifySms = verifySms;
	}

}
