/*
 * Carries the terminal and client fields that recharge requests send, and is extended by request
 * beans such as the transaction query. The constructor takes the terminal physical number and the
 * application code. It fills every other field except msgExt with fixed defaults. Setters can
 * replace any field afterwards, so a caller that needs other values sets them after construction.
 */
package cn.bradafen.mall.entity.recharge;

import java.io.Serializable;

public class RequestBaseEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	// 请求 bean
	protected String terminalPhysicalNo;
	protected String application;
	protected String pluginSerialNo;
	protected String pluginVersion;
	protected String terminalOs;
	protected String terminalModel;
	protected String version;
	protected String sourceType;
	protected String platFormCode;
	/**
	 * Not set by the constructor, so it stays null unless setMsgExt is called.
	 */
	protected String msgExt;
	
	// 请求jason bean
	public RequestBaseEntity(String terminalPhysicalNo, String application) {
		super();
		this.terminalPhysicalNo = terminalPhysicalNo;
		this.application = application;

		// Fixed client values: for example, a new instance reports sourceType "2" and platFormCode
		// "4" until a setter changes them.
		this.pluginSerialNo = "1.0";
		this.pluginVersion = "1.0.1";
		this.terminalOs = "Android 2.3";
		this.terminalModel = "3GW100";
		this.version = "2.3.1";
		this.sourceType = "2";
		this.platFormCode = "4";

	}

	/**
	 * Static accessor for the serialization version constant; it returns 1 whatever the instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getApplication() {
		return application;
	}

	public String getMsgExt() {
		return msgExt;
	}

	public String getPlatFormCode() {
		return platFormCode;
	}

	public String getPluginSerialNo() {
		return pluginSerialNo;
	}

	public String getPluginVersion() {
		return pluginVersion;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getTerminalModel() {
		return terminalModel;
	}

	public String getTerminalOs() {
		return terminalOs;
	}

	public String getTerminalPhysicalNo() {
		return terminalPhysicalNo;
	}

	public String getVersion() {
		return version;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public void setMsgExt(String msgExt) {
		this.msgExt = msgExt;
	}

	public void setPlatFormCode(String platFormCode) {
		this.platFormCode = platFormCode;
	}

	public void setPluginSerialNo(String pluginSerialNo) {
		this.pluginSerialNo = pluginSerialNo;
	}

	public void setPluginVersion(String pluginVersion) {
		this.pluginVersion = pluginVersion;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public void setTerminalModel(String terminalModel) {
		this.terminalModel = terminalModel;
	}

	public void setTerminalOs(String terminalOs) {
		this.terminalOs = terminalOs;
	}

	public void setTerminalPhysicalNo(String terminalPhysicalNo) {
		this.terminalPhysicalNo = terminalPhysicalNo;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		// Prints seven fields only, leaving out sourceType, platFormCode and msgExt, so two
		// requests that differ only in those print the same.
		return "RequestBaseEntity [terminalPhysicalNo=" + terminalPhysicalNo
				+ ", application=" + application + ", pluginSerialNo="
				+ pluginSerialNo + ", pluginVersion=" + pluginVersion
				+ ", terminalOs=" + terminalOs + ", terminalModel="
				+ terminalModel + ", version=" + version + "]";
	}

}
