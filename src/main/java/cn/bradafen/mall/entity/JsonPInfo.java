/*
 * Holds two String values, PId and PpvalId, with plain accessors; both stay null until set.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class JsonPInfo implements Serializable {
	String PId;
	String PpvalId;

	public String getPId() {
		return PId;
	}

	public String getPpvalId() {
		return PpvalId;
	}

	public void setPId(String pId) {
		PId = pId;
	}

	public void setPpvalId(String ppvalId) {
		PpvalId = ppvalId;
	}
}
