/*
 * Bean for the invoice request tied to an order: title, content, whether it is for a company,
 * whether an invoice is wanted, whether it has been opened, and by whom and when. It has only the
 * implicit constructor, so the Strings start null and the three flags start false. Each setter
 * changes one field only, so the flags and their related details are kept consistent solely by the
 * callers. No serialVersionUID is declared, so the serialized form depends on the class structure.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * 订单发票对象
 *
 */
public class OrdersInvoicesEntity implements Serializable{

    /**
     * Text only; invOrdersId is a separate field, and nothing here links the two.
     */
    private String Order;
    private String invAccountInvoiceId;
    private String invAddTime;
    private String invContext;
    private String invId;
    /**
     * Primitive booleans cannot be null, so an instance whose flags were never set reads the same
     * as one explicitly set to false.
     */
    private boolean invIsCompany;
    private boolean invIsInvoice;
    private boolean invIsOpened;
    /**
     * The opened-by ids and the opened time below are filled independently of invIsOpened; nothing
     * here sets them when the flag changes.
     */
    private String invOpenedEmpoyessId;
    private String invOpenedEmpoyessRolesId;
    private String invOpenedTime;
    private String invOrdersId;
    private String invTitle;
    private String invUpdateTime;
	public String getInvAccountInvoiceId() {
		return invAccountInvoiceId;
	}
	public String getInvAddTime() {
		return invAddTime;
	}
	public String getInvContext() {
		return invContext;
	}
	public String getInvId() {
		return invId;
	}
	public String getInvOpenedEmpoyessId() {
		return invOpenedEmpoyessId;
	}
	public String getInvOpenedEmpoyessRolesId() {
		return invOpenedEmpoyessRolesId;
	}
	public String getInvOpenedTime() {
		return invOpenedTime;
	}
	public String getInvOrdersId() {
		return invOrdersId;
	}
	public String getInvTitle() {
		return invTitle;
	}
	public String getInvUpdateTime() {
		return invUpdateTime;
	}
	public String getOrder() {
		return Order;
	}
	/**
	 * The "is" prefix on a boolean getter makes the property name "invIsCompany", so the flag's
	 * name keeps its own "Is" inside the property name.
	 */
	public boolean isInvIsCompany() {
		return invIsCompany;
	}
	public boolean isInvIsInvoice() {
		return invIsInvoice;
	}
	public boolean isInvIsOpened() {
		return invIsOpened;
	}
	public void setInvAccountInvoiceId(String invAccountInvoiceId) {
		this.invAccountInvoiceId = invAccountInvoiceId;
	}
	public void setInvAddTime(String invAddTime) {
		this.invAddTime = invAddTime;
	}
	public void setInvContext(String invContext) {
		this.invContext = invContext;
	}
	public void setInvId(String invId) {
		this.invId = invId;
	}
	public void setInvIsCompany(boolean invIsCompany) {
		this.invIsCompany = invIsCompany;
	}
	public void setInvIsInvoice(boolean invIsInvoice) {
		this.invIsInvoice = invIsInvoice;
	}
	/**
	 * Only flips the flag; invOpenedTime and the opened-by ids are left untouched and must be set
	 * by separate calls.
	 */
	public void setInvIsOpened(boolean invIsOpened) {
		this.invIsOpened = invIsOpened;
	}
	public void setInvOpenedEmpoyessId(String invOpenedEmpoyessId) {
		this.invOpenedEmpoyessId = invOpenedEmpoyessId;
	}
	public void setInvOpenedEmpoyessRolesId(String invOpenedEmpoyessRolesId) {
		this.invOpenedEmpoyessRolesId = invOpenedEmpoyessRolesId;
	}
	public void setInvOpenedTime(String invOpenedTime) {
		this.invOpenedTime = invOpenedTime;
	}
	public void setInvOrdersId(String invOrdersId) {
		this.invOrdersId = invOrdersId;
	}
	public void setInvTitle(String invTitle) {
		this.invTitle = invTitle;
	}
	public void setInvUpdateTime(String invUpdateTime) {
		this.invUpdateTime = invUpdateTime;
	}
	public void setOrder(String order) {
		Order = order;
	}
	 /**
	  * Booleans print as true or false, Strings that were never set print as "null", and the
	  * fields appear in a different order from their declarations.
	  */
	 @Override
	    public String toString() {
	        return "OrdersInvoicesEntity [Order=" + Order + ", invOrdersId=" + invOrdersId + ", invIsCompany=" + invIsCompany + ", invOpenedEmpoyessRolesId="
	        		+ invOpenedEmpoyessRolesId + ", invIsInvoice=" + invIsInvoice + ", invAddTime=" + invAddTime
	        		+ ", invUpdateTime=" + invUpdateTime + ", invTitle=" + invTitle+ ", invIsOpened=" + invIsOpened
	        		+ ", invOpenedEmpoyessId=" + invOpenedEmpoyessId + ", invId=" + invId + ", invOpenedTime="
	        		+ invOpenedTime+ ", invAccountInvoiceId=" + invAccountInvoiceId + ", invContext=" + invContext + "]";
	    }
}
