/*
 * Response carrying a user's account state for pay-password flows. Every field is a String exposed
 * by a getter and never assigned inside the class, so each stays null unless filled from outside.
 */
package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

public class PayPwdLinkUserResponce extends ResponceBaseEntity{

	private String hasPayPasswd;
	
	private String authLevel;
	
	private String isExist;
	
	private String mobile;

	public String getHasPayPasswd() {
		return hasPayPasswd;
	}
	
	public String getAuthLevel() {
		return authLevel;
	}

	public String getIsExist() {
		return isExist;
	}

	public String getMobile() {
		return mobile;
	}
	
	private String userName;

	public String getUserName() {
		return userName;
	}
}
