/*
 * Carries one delivery-method entry made of two timestamps, an id and a name, all strings, filled
 * through either constructor or through the setters.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * 配送方式
 *
 */
public class ExpressItem implements Serializable {

	private String CreatedOn;
	private String UpdatedOn;
	private String lId;
	private String lName;

	/**
	 * Leaves all four fields null, for code that fills them through the setters afterwards.
	 */
	public ExpressItem() {

	}
	
	public ExpressItem(String createdOn, String updatedOn, String lId,
			String lName) {
		CreatedOn = createdOn;
		UpdatedOn = updatedOn;
		this.lId = lId;
		this.lName = lName;
	}

	public String getCreatedOn() {
		return CreatedOn;
	}

	public String getUpdatedOn() {
		return UpdatedOn;
	}

	public String getlId() {
		return lId;
	}

	public String getlName() {
		return lName;
	}

	public void setCreatedOn(String createdOn) {
		CreatedOn = createdOn;
	}

	public void setUpdatedOn(String updatedOn) {
		UpdatedOn = updatedOn;
	}

	public void setlId(String lId) {
		this.lId = lId;
	}

	public void setlName(String lName) {
		this.lName = lName;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, and a null field appears as the text "null".
		return "ExpressItem [CreatedOn=" + CreatedOn + ", UpdatedOn="
				+ UpdatedOn + ", lId=" + lId + ", lName=" + lName + "]";
	}


}
