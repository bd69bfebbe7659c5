/*
 * Carries three String values, accountId, pagesize and p, set at construction and replaceable
 * through setters; nothing here parses or checks them.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class GetSellerProductRequest implements Serializable{
	private String accountId;
	private String pagesize;
	private String p;
	/**
	 * The only constructor needs all three values, so tools that require a no-argument constructor
	 * cannot create this class.
	 */
	public GetSellerProductRequest(String accountId, String pagesize, String p) {
		super();
		this.accountId = accountId;
		this.pagesize = pagesize;
		this.p = p;
	}
	public String getAccountId() {
		return accountId;
	}
	public String getP() {
		return p;
	}
	public String getPagesize() {
		return pagesize;
	}
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	public void setP(String p) {
		this.p = p;
	}
	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}
}
