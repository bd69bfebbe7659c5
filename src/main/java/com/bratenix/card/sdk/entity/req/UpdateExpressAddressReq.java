/*
 * Request bean pairing an int record id with address, location, sign, telephone, user id and user
 * name fields, while the constructor only forwards type and card number to WalletReqBean.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class UpdateExpressAddressReq extends WalletReqBean {
    private String deaddress;
    private String delocation;
    private String design;
    /**
     * This is a primitive int, so an id that was never set reads as 0 rather than null, and a
     * missing value can't be told apart from an explicit id 0.
     */
    private int id;
    
    public UpdateExpressAddressReq(String type, String cardNo) {
		super(type, cardNo);
	}

	private String telephone;
    private String userid;
    private String username;
	public String getDeaddress() {
		return deaddress;
	}
	public String getDelocation() {
		return delocation;
	}
	public String getDesign() {
		return design;
	}
	public int getId() {
		return id;
	}
	public String getTelephone() {
		return telephone;
	}
	public String getUserid() {
		return userid;
	}
	public String getUsername() {
		return username;
	}
	public void setDeaddress(String deaddress) {
		this.deaddress = deaddress;
	}
	public void setDelocation(String delocation) {
		this.delocation = delocation;
	}
	public void setDesign(String design) {
		this.design = design;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	
	 
}
