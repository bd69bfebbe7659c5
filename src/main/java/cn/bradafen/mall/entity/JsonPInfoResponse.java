/*
 * Holds PId and PpvalId plus a Quantity kept as a String. It is a separate class, not a subclass
 * of JsonPInfo, so neither type can stand in for the other.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class JsonPInfoResponse implements Serializable {
	String PId;
	String PpvalId;
	String Quantity;

	public String getPId() {
		return PId;
	}

	public String getPpvalId() {
		return PpvalId;
	}

	public String getQuantity() {
		return Quantity;
	}

	public void setPId(String pId) {
		PId = pId;
	}

	public void setPpvalId(String ppvalId) {
		PpvalId = ppvalId;
	}

	public void setQuantity(String quantity) {
		Quantity = quantity;
	}
}
