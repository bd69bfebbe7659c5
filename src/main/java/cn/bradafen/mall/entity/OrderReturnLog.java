/*
 * Serializable bean for one log entry of a return, serving as the element type of
 * OrderReturnEntity's log list. It has only the implicit constructor, so a new instance has every
 * field null until the setters run. Every value, including times and ids, is kept as a String, and
 * no check links rlogReturnOrdersId to any return record.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class OrderReturnLog implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * Holds text, not a return object; the setter can assign it without this. because its
     * parameter name differs in case.
     */
    private String OrdersReturn;        //订单退款
    private String rlogAddTime;
    private String rlogEditor;
    /**
     * The accessors reuse this spelling, so the bean properties are "rlogEmployessId" and
     * "rlogEmployessRolesId", and mappings must match them exactly.
     */
    private String rlogEmployessId;
    private String rlogEmployessRolesId;
    private String rlogId;
    private String rlogNote;
    private String rlogReturnOrdersId;
	public String getOrdersReturn() {
		return OrdersReturn;
	}
	public String getRlogAddTime() {
		return rlogAddTime;
	}
	public String getRlogEditor() {
		return rlogEditor;
	}
	public String getRlogEmployessId() {
		return rlogEmployessId;
	}
	public String getRlogEmployessRolesId() {
		return rlogEmployessRolesId;
	}
	public String getRlogId() {
		return rlogId;
	}
	public String getRlogNote() {
		return rlogNote;
	}
	public String getRlogReturnOrdersId() {
		return rlogReturnOrdersId;
	}
	public void setOrdersReturn(String ordersReturn) {
		OrdersReturn = ordersReturn;
	}
	public void setRlogAddTime(String rlogAddTime) {
		this.rlogAddTime = rlogAddTime;
	}
	public void setRlogEditor(String rlogEditor) {
		this.rlogEditor = rlogEditor;
	}
	public void setRlogEmployessId(String rlogEmployessId) {
		this.rlogEmployessId = rlogEmployessId;
	}
	public void setRlogEmployessRolesId(String rlogEmployessRolesId) {
		this.rlogEmployessRolesId = rlogEmployessRolesId;
	}
	public void setRlogId(String rlogId) {
		this.rlogId = rlogId;
	}
	public void setRlogNote(String rlogNote) {
		this.rlogNote = rlogNote;
	}
	public void setRlogReturnOrdersId(String rlogReturnOrdersId) {
		this.rlogReturnOrdersId = rlogReturnOrdersId;
	}
    
}
