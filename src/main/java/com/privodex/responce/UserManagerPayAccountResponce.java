/*
 * Exposes personCustomId, which stays null until the entity is filled.
 */
package com.privodex.responce;

import com.privodex.utils.ResponceBaseEntity;

/**
 * 设置支付密码的结果
 */
public class UserManagerPayAccountResponce extends ResponceBaseEntity {

	private String personCustomId;

	public String getPersonCustomId() {
		return personCustomId;
	}
}
