/*
 * Request bean that adds a name, a tax number and a user id to the type and card number handed to
 * WalletReqBean; each field starts null and is filled only through its setter.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class SaveInvoiceHistoryReq extends WalletReqBean {

	private String cname;
	private String taxnumber;
    private String userid;
    
	public SaveInvoiceHistoryReq(String type, String cardNo) {
		super(type, cardNo);
	}
	public String getCname() {
		return cname;
	}
	public String getTaxnumber() {
		return taxnumber;
	}
	public String getUserid() {
		return userid;
	}
	public void setCname(String cname) {
		this.cname = cname;
	}
	public void setTaxnumber(String taxnumber) {
		this.taxnumber = taxnumber;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
}
