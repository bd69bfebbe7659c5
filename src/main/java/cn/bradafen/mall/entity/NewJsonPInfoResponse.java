/*
 * Carries a status, a data string and a message as one serializable reply. Data is a plain String,
 * so any structure inside it must be parsed by the caller, and the fields have package access.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class NewJsonPInfoResponse implements Serializable {
	String BackStatus;
	String Data;
	String Msg;
	public String getBackStatus() {
		return BackStatus;
	}
	public String getData() {
		return Data;
	}
	public String getMsg() {
		return Msg;
	}
	public void setBackStatus(String backStatus) {
		// The given value is ignored; BackStatus is left unchanged.
	}
	public void setData(String data) {
		Data = data;
	}
	public void setMsg(String msg) {
		Msg = msg;
	}

	

}
