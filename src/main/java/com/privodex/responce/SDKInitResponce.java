/*
 * Response to SDK initialization, carrying a token, a customer id, account flags and a mobile
 * number as Strings, plus an int amount. Nothing here assigns the fields, so when left unset the
 * Strings are null and amount is 0.
 */
package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

public class SDKInitResponce extends ResponceBaseEntity{

	private String token;
	
	private String personCustomId;
	
	private String authLevel;
	
	private String hasPayPasswd;
	
	private String mobile;
	
	private int amount;


	/**
	 * 总额
	 */
	public int getAmount() {
		return amount;
	}

	public String getAuthLevel() {
		return authLevel;
	}

	public String getHasPayPasswd() {
		return hasPayPasswd;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPersonCustomId() {
		return personCustomId;
	}

	public String getToken() {
		return token;
	}
}
