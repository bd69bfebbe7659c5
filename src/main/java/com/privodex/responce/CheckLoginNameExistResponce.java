/*
 * Holds a login-name existence flag, kept as a String and readable only through its getter.
 */
package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

public class CheckLoginNameExistResponce extends ResponceBaseEntity{

	private String isExist;
	
	public String getIsExist() {
		return isExist;
	}
}
