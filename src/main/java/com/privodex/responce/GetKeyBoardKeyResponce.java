/*
 * A single getter for msgExt, which stays null until filled.
 */
package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 安全键盘公钥: 放在 msgExt 里
 */
public class GetKeyBoardKeyResponce extends ResponceBaseEntity {

	private String msgExt;

	public String getMsgExt() {
		return msgExt;
	}
}
