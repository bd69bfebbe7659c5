/*
 * A binding answer with getters only. The misc and msgExt fields read null until filled.
 */
package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 绑定裕福卡的结果
 */
public class BindFukaCardResponce extends ResponceBaseEntity {

	private String misc;

	private String msgExt;

	public String getMisc() {
		return misc;
	}

	public String getMsgExt() {
		return msgExt;
	}
}
