/*
 * Holds one order-log record as eight String properties, with no constructor, parsing or
 * validation. Instances start from the implicit no-arg constructor with every field null and are
 * filled through the setters. toString renders every field as a bracketed name=value list.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class OrdersLogsEntity implements Serializable{
	/**
	 * Times are kept as plain text; nothing here parses or checks their format.
	 */
	private String logAddTime;
	private String logEditor;
	private String logEmployessId;
	private String logEmployessRolesId;
	private String logId;
	private String logNote;
	private String logOrderId;
	private String Order;

	public String getLogAddTime() {
		return logAddTime;
	}

	public String getLogEditor() {
		return logEditor;
	}

	public String getLogEmployessId() {
		return logEmployessId;
	}

	public String getLogEmployessRolesId() {
		return logEmployessRolesId;
	}

	public String getLogId() {
		return logId;
	}

	public String getLogNote() {
		return logNote;
	}

	public String getLogOrderId() {
		return logOrderId;
	}

	public String getOrder() {
		return Order;
	}

	public void setLogAddTime(String logAddTime) {
		this.logAddTime = logAddTime;
	}

	public void setLogEditor(String logEditor) {
		this.logEditor = logEditor;
	}

	public void setLogEmployessId(String logEmployessId) {
		this.logEmployessId = logEmployessId;
	}

	public void setLogEmployessRolesId(String logEmployessRolesId) {
		this.logEmployessRolesId = logEmployessRolesId;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	public void setLogNote(String logNote) {
		this.logNote = logNote;
	}

	public void setLogOrderId(String logOrderId) {
		this.logOrderId = logOrderId;
	}

	public void setOrder(String order) {
		// The field is capitalised, so this assignment reaches it without this. because Java names
		// are case-sensitive. Renaming the parameter to Order would make the line assign the
		// parameter to itself.
		Order = order;
	}

	@Override
	public String toString() {
		// Fields appear in a different order from their declarations, and a null field prints as
		// the text null; for example, an unset note gives logNote=null.
		return "OrdersLogsEntity [Order=" + Order + ", logOrderId=" + logOrderId + ", logEditor=" + logEditor
				+ ", logEmployessId=" + logEmployessId + ", logAddTime=" + logAddTime + ", logId=" + logId
				+ ", logEmployessRolesId=" + logEmployessRolesId + ", logNote=" + logNote + "]";
	}

}
