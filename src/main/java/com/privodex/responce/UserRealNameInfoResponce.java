/*
 * Holds the member's name and certificate number. Both have getters only and stay null until
 * filled.
 */
package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 会员的实名信息
 */
public class UserRealNameInfoResponce extends ResponceBaseEntity {

	private String customName;

	private String certNo;

	public String getCustomName() {
		return customName;
	}

	public String getCertNo() {
		return certNo;
	}
}
