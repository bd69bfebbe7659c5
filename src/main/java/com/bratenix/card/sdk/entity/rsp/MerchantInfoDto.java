/*
 * Describes a merchant and its terminal: identity, status codes, contact details, address,
 * terminal data, business scope and limits, and the date it was added. It is a plain serializable
 * bean with getters and setters that store and return values without any checks. A twelve-argument
 * constructor fills most fields at once, and toString prints every field.
 */
package com.bratenix.card.sdk.entity.rsp;

import java.io.Serializable;
import java.util.Date;

/**
 * 商户信息
 */
public class MerchantInfoDto implements Serializable{
	/**
	 * An explicit serialVersionUID keeps serialized forms compatible across harmless class
	 * changes; changing it breaks deserialization of existing data.
	 */
	private static final long serialVersionUID = 3847194579746403098L;
	
	/** 经营范围*/
	private String businessScope;
	/** 业务类型 */
	private String businessType;
	/** 商户id */
	private Long id;
	/** 商户编号*/
	private String mrchno;
	/** 商户名称 */
	private String name;
	/** 商户状态 */
	private Integer mrchstat;
	/** 商户联系电话*/
	private String telno;
	/** 商户联系人 */
	private String contact;
	/** 商户地址 */
	private String address;
	/** 终端号*/
	private String termcode;
	/** 状态*/
	private Integer statusid;
	/** 地址 */
	private String location;
	/** POS电话*/
	private String posTel;
	/** 商户添加日期*/
	private Date addDate;
	/**
	 * termuse and businessLimit are plain strings with no stated format; termuse can be set by the
	 * constructor, while businessLimit has only its setter.
	 */
	private String termuse;
	private String businessLimit;
    
	/**
	 * Leaves every field null, since all of them are reference types.
	 */
	public MerchantInfoDto(){}
    
	/**
	 * Sets 12 of the 16 fields; id, businessScope, businessType and businessLimit stay null until
	 * their setters are called.
	 */
	public MerchantInfoDto(String mrchno, String name, Integer mrchstat,
			String telno, String contact, String address, String termcode,
			Integer statusid, String location, String posTel, Date addDate,
			String termuse) {
		this.mrchno = mrchno;
		this.name = name;
		this.mrchstat = mrchstat;
		this.telno = telno;
		this.contact = contact;
		this.address = address;
		this.termcode = termcode;
		this.statusid = statusid;
		this.location = location;
		this.posTel = posTel;
		// Stores the caller's Date object itself, and Date is mutable, so later changes to that
		// object also change this merchant's addDate.
		this.addDate = addDate;
		this.termuse = termuse;
	}


	/**
	 * Returns the stored Date instance, so a caller that modifies it modifies this object too.
	 */
	public Date getAddDate() {
		return addDate;
	}

	public String getAddress() {
		return address;
	}

	public String getBusinessLimit() {
		return businessLimit;
	}

	public String getBusinessScope() {
		return businessScope;
	}

	public String getBusinessType() {
		return businessType;
	}

	public String getContact() {
		return contact;
	}

	/**
	 * id is a boxed Long and is never set by the constructor, so it is null unless setId runs;
	 * unboxing it throws NullPointerException.
	 */
	public Long getId() {
		return id;
	}

	public String getLocation() {
		return location;
	}

	public String getMrchno() {
		return mrchno;
	}

	/**
	 * mrchstat and statusid are boxed Integers that may be null, so compare them with equals or
	 * check for null before unboxing.
	 */
	public Integer getMrchstat() {
		return mrchstat;
	}

	public String getName() {
		return name;
	}

	public String getPosTel() {
		return posTel;
	}

	public Integer getStatusid() {
		return statusid;
	}

	public String getTelno() {
		return telno;
	}

	public String getTermcode() {
		return termcode;
	}

	public String getTermuse() {
		return termuse;
	}

	public void setAddDate(Date addDate) {
		this.addDate = addDate;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBusinessLimit(String businessLimit) {
		this.businessLimit = businessLimit;
	}

	public void setBusinessScope(String businessScope) {
		this.businessScope = businessScope;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setMrchno(String mrchno) {
		this.mrchno = mrchno;
	}

	public void setMrchstat(Integer mrchstat) {
		this.mrchstat = mrchstat;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPosTel(String posTel) {
		this.posTel = posTel;
	}

	public void setStatusid(Integer statusid) {
		this.statusid = statusid;
	}

	public void setTelno(String telno) {
		this.telno = telno;
	}

	public void setTermcode(String termcode) {
		this.termcode = termcode;
	}

	public void setTermuse(String termuse) {
		this.termuse = termuse;
	}

	/**
	 * Includes all 16 fields; addDate prints through Date.toString, which uses the JVM's default
	 * time zone.
	 */
	@Override
	public String toString() {
		return "MerchantInfoDto [id=" + id + ", mrchno=" + mrchno + ", name="
				+ name + ", mrchstat=" + mrchstat + ", telno=" + telno
				+ ", contact=" + contact + ", address=" + address
				+ ", termcode=" + termcode + ", statusid=" + statusid
				+ ", location=" + location + ", posTel=" + posTel
				+ ", addDate=" + addDate + ", termuse=" + termuse
				+ ", businessLimit=" + businessLimit + ", businessType="
				+ businessType + ", businessScope=" + businessScope + "]";
	}

}
