/*
 * Holds the four values named in the comment above the class: user id, mall user name, merchant
 * number and payment password. Each is set through a setter and is never read within this class.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/*userId=&merNo=&mallUserName=&paypwd=
 */
public class PayPwdLinkUserRequest extends RequestBaseEntity {

	public PayPwdLinkUserRequest(String uri, String methodName) {
		super(uri, methodName);
	}
	private String userId,mallUserName,merNo,paypwd;
	public void setMallUserName(String mallUserName) {
		this.mallUserName = mallUserName;
	}
	public void setMerNo(String merNo) {
		this.merNo = merNo;
	}
	public void setPaypwd(String paypwd) {
		this.paypwd = paypwd;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

}
