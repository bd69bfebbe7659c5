package cn.bradafen.mall.entity;

/**
 * One order log entry, with fields for editor, employee and role, and the order it belongs to. All
 * values are Strings with no validation. This class does not implement Serializable.
 */
public class CreateOrderRequest$OrdersLogs {

	String logEditor;
    String logEmployessId;
    String logEmployessRolesId;
    String logId;
    String logNote;
    String logOrderId;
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

}
