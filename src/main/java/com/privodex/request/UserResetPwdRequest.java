/*
 * Password-reset request holding a mobile number, mobileMac and the new password entered twice.
 */
package com.privodex.request;

import com.privodex.utils.RequestBaseEntity;

/**
 * 重置密码  mobileMac=&mobileNum=&newPassWord=&newPassWord1=
 *
 */


public class UserResetPwdRequest  extends RequestBaseEntity{

	public UserResetPwdRequest(String uri, String methodName) {
		super(uri, methodName);
	}

	String mobileMac,mobileNum,newPassWord,newPassWord1;

	public void setMobileMac(String mobileMac) {
		this.mobileMac = mobileMac;
	}

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	public void setNewPassWord(String newPassWord) {
		this.newPassWord = newPassWord;
	}

	/**
	 * Stored as given; this class does not require it to match newPassWord.
	 */
	public void setNewPassWord1(String newPassWord1) {
		this.newPassWord1 = newPassWord1;
	}
	
	
}
