/*
 * A card binding answer whose two strings have no setters and stay null until filled.
 */
package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 绑定银行卡的结果: misc 为业务码, msgExt 为会员号
 */
public class BindCardResponce extends ResponceBaseEntity {

	private String misc;

	private String msgExt;

	public String getMisc() {
		return misc;
	}

	public String getMsgExt() {
		return msgExt;
	}
}
