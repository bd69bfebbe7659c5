/*
 * Request bean holding invoice details (title, number, opening bank, address, content, remark,
 * email) plus a mobile number, layered over the type and card number that the constructor forwards
 * to WalletReqBean. Nothing is checked or derived here, and every field stays null until its
 * setter runs, so callers fill whatever the endpoint expects before the request is sent.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class SaveInvoiceReq extends WalletReqBean {

	private static final long serialVersionUID = 1L;

	private String invoiceAddress;
	private String invoiceContent;
	private String invoiceEmail;
	private String invoiceNumber;
	private String invoiceOpenBank;
	private String invoiceRemark;
	private String invoiceTitle;
	private String mobile;

	/**
	 * Only type and cardNo reach the superclass; the eight invoice fields have to be set
	 * afterwards one by one.
	 */
	public SaveInvoiceReq(String type, String cardNo) {
		super(type, cardNo);
	}

	public String getInvoiceAddress() {
		return invoiceAddress;
	}

	public String getInvoiceContent() {
		return invoiceContent;
	}

	public String getInvoiceEmail() {
		return invoiceEmail;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public String getInvoiceOpenBank() {
		return invoiceOpenBank;
	}

	public String getInvoiceRemark() {
		return invoiceRemark;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public String getMobile() {
		return mobile;
	}

	public void setInvoiceAddress(String invoiceAddress) {
		this.invoiceAddress = invoiceAddress;
	}

	public void setInvoiceContent(String invoiceContent) {
		this.invoiceContent = invoiceContent;
	}

	public void setInvoiceEmail(String invoiceEmail) {
		this.invoiceEmail = invoiceEmail;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public void setInvoiceOpenBank(String invoiceOpenBank) {
		this.invoiceOpenBank = invoiceOpenBank;
	}

	public void setInvoiceRemark(String invoiceRemark) {
		this.invoiceRemark = invoiceRemark;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

}
