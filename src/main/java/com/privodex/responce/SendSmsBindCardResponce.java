/*
 * The SMS answer for binding. cacheId, misc and msgExt have getters only and stay null until the
 * entity is filled.
 */
package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 绑卡短信的结果: cacheId 为后续绑卡要带的缓存号
 */
public class SendSmsBindCardResponce extends ResponceBaseEntity {

	private String cacheId;

	private String misc;

	private String msgExt;

	public String getCacheId() {
		return cacheId;
	}

	public String getMisc() {
		return misc;
	}

	public String getMsgExt() {
		return msgExt;
	}
}
