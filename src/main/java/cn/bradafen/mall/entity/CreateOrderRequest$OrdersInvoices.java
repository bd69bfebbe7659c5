package cn.bradafen.mall.entity;

/**
 * Invoice details for an order. The is-flags are Strings, so their accepted values are set by the
 * consumer, not by this class. This class does not implement Serializable.
 */
public class CreateOrderRequest$OrdersInvoices {

	String invAccountInvoiceId;
    String invContext;
    String invId;
    String invIsCompany;
    String invIsInvoice;
    String invIsOpened;
    String invOpenedEmpoyessId;
    String invOpenedEmpoyessRolesId;
    String invOrdersId;
    String invTitle;
	public String getInvAccountInvoiceId() {
		return invAccountInvoiceId;
	}
	public String getInvContext() {
		return invContext;
	}
	public String getInvId() {
		return invId;
	}
	public String getInvIsCompany() {
		return invIsCompany;
	}
	public String getInvIsInvoice() {
		return invIsInvoice;
	}
	public String getInvIsOpened() {
		return invIsOpened;
	}
	public String getInvOpenedEmpoyessId() {
		return invOpenedEmpoyessId;
	}
	public String getInvOpenedEmpoyessRolesId() {
		return invOpenedEmpoyessRolesId;
	}
	public String getInvOrdersId() {
		return invOrdersId;
	}
	public String getInvTitle() {
		return invTitle;
	}
	public void setInvAccountInvoiceId(String invAccountInvoiceId) {
		this.invAccountInvoiceId = invAccountInvoiceId;
	}
	public void setInvContext(String invContext) {
		this.invContext = invContext;
	}
	public void setInvId(String invId) {
		this.invId = invId;
	}
	public void setInvIsCompany(String invIsCompany) {
		this.invIsCompany = invIsCompany;
	}
	public void setInvIsInvoice(String invIsInvoice) {
		this.invIsInvoice = invIsInvoice;
	}
	public void setInvIsOpened(String invIsOpened) {
		this.invIsOpened = invIsOpened;
	}
	public void setInvOpenedEmpoyessId(String invOpenedEmpoyessId) {
		this.invOpenedEmpoyessId = invOpenedEmpoyessId;
	}
	public void setInvOpenedEmpoyessRolesId(String invOpenedEmpoyessRolesId) {
		this.invOpenedEmpoyessRolesId = invOpenedEmpoyessRolesId;
	}
	public void setInvOrdersId(String invOrdersId) {
		this.invOrdersId = invOrdersId;
	}
	public void setInvTitle(String invTitle) {
		this.invTitle = invTitle;
	}

}
