/*
 * Response base exposing a result code and a description read-only; the class itself never sets
 * either field.
 */
package com.privodex.utils;

public class ResponceBaseEntity {
	private String respCode; // 00或错误代码
	private String respDesc;

	public String getRespCode() {
		return respCode;
	}

	public String getRespDesc() {
		return respDesc;
	}

}
