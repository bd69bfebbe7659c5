/*
 * Base for request bodies: it holds terminal identity plus three fields that the constructor
 * always fills with fixed values.
 */
package com.privodex.utils;

public class RequestBaseEntity {
	protected String version;// 版本号,固定1.0.1
	String terminalPhysicalNo;// 终端物理编号
	String application;// 终端应用标识
	String platFormCode;// 终端平台代码,固定值为'1'
	String sourceType;// 终端来源类型,固定值为'2'

	public RequestBaseEntity(String terminalPhysicalNo, String application) {
		this.terminalPhysicalNo = terminalPhysicalNo;
		this.application = application;
		// Fixed values go in here so that no subclass can leave them empty by accident.
		this.sourceType = "2";
		this.platFormCode = "1";
		this.version = "1.0.1";
	}
}
