/*
 * Holds a card owner's name, ID number, phone and a real-name flag, stored through setters and
 * read back through getters.
 */
package com.bratenix.card.sdk.entity.rsp;

/**
 * Description:查卡主民
 */
public class CardReadNameRsp extends ResponseBaseEntity {
	private static final long serialVersionUID = 1L;
	private String name;
	private String idNo;
	private String userPhone;
	/**
	 * A primitive boolean, so it reads false until setRealName is called, and an unset value looks
	 * the same as an explicit false.
	 */
	private boolean realName;

	public String getIdNo() {
		return idNo;
	}

	public String getName() {
		return name;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public boolean isRealName() {
		return realName;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRealName(boolean realName) {
		this.realName = realName;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}
}
