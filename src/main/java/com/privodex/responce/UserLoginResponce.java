/*
 * Login response. Its fields are package-private, so code in this package may set them directly,
 * while other code reads them through the getters.
 */
package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

public class UserLoginResponce extends ResponceBaseEntity{

	String userId;
	String mobileNum;
	String msgExt;
	
	
	public String getMobileNum() {
		return mobileNum;
	}
	public String getMsgExt() {
		return msgExt;
	}
	public String getUserId() {
		return userId;
	}
}
