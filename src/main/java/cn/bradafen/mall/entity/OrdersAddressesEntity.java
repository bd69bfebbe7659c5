/*
 * Bean holding the delivery address attached to an order: recipient name, phone numbers, postal
 * code, province, city and county as both ids and names, the street address and timestamps. It has
 * only the implicit constructor, so every field starts null and is filled through the setters. All
 * values are Strings, and nothing is validated or normalised. No serialVersionUID is declared, so
 * the JVM computes one from the class structure, and any change to the fields alters it and breaks
 * reading older serialized instances.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class OrdersAddressesEntity implements Serializable{
    /**
     * Plain text, not an order object; aOrdersId below is a separate field, and nothing here keeps
     * the two in step.
     */
    private String Order;      //订单对象
    private String aAddTime;
    private String aAddress;
    private String aAddressId;
    private String aBestTimeId;
    /**
     * Region ids and region names are stored independently; a setter for one does not update the
     * other, so callers must set both to keep them consistent.
     */
    private String aCityId;
    private String aCityName;
    private String aConstruction;
    private String aCountyId;
    private String aCountyName;
    private String aId;
    /**
     * Phone numbers and postal code are free text; no format or length check is made here.
     */
    private String aMobilePhone;
    private String aOrdersId;
    private String aPhone;
    private String aPostCode;
    private String aProvinceId;
    private String aProvinceName;
    private String aRealName;
    private String aUpdateTime;

	public String getOrder() {
		return Order;
	}

	/**
	 * Writing a lower-case "a" after "get" makes the JavaBeans property name decapitalise to
	 * "aAddTime", matching the field. A getAAddTime form would produce "AAddTime", because names
	 * whose first two letters are capitals are left unchanged.
	 */
	public String getaAddTime() {
		return aAddTime;
	}

	public String getaAddress() {
		return aAddress;
	}

	public String getaAddressId() {
		return aAddressId;
	}

	public String getaBestTimeId() {
		return aBestTimeId;
	}

	public String getaCityId() {
		return aCityId;
	}

	public String getaCityName() {
		return aCityName;
	}

	public String getaConstruction() {
		return aConstruction;
	}

	public String getaCountyId() {
		return aCountyId;
	}

	public String getaCountyName() {
		return aCountyName;
	}

	public String getaId() {
		return aId;
	}

	public String getaMobilePhone() {
		return aMobilePhone;
	}

	public String getaOrdersId() {
		return aOrdersId;
	}

	public String getaPhone() {
		return aPhone;
	}

	public String getaPostCode() {
		return aPostCode;
	}

	public String getaProvinceId() {
		return aProvinceId;
	}

	public String getaProvinceName() {
		return aProvinceName;
	}

	public String getaRealName() {
		return aRealName;
	}

	public String getaUpdateTime() {
		return aUpdateTime;
	}

	public void setOrder(String order) {
		Order = order;
	}

	public void setaAddTime(String aAddTime) {
		this.aAddTime = aAddTime;
	}

	public void setaAddress(String aAddress) {
		this.aAddress = aAddress;
	}

	public void setaAddressId(String aAddressId) {
		this.aAddressId = aAddressId;
	}

	public void setaBestTimeId(String aBestTimeId) {
		this.aBestTimeId = aBestTimeId;
	}

	public void setaCityId(String aCityId) {
		this.aCityId = aCityId;
	}

	public void setaCityName(String aCityName) {
		this.aCityName = aCityName;
	}

	public void setaConstruction(String aConstruction) {
		this.aConstruction = aConstruction;
	}

	public void setaCountyId(String aCountyId) {
		this.aCountyId = aCountyId;
	}

	public void setaCountyName(String aCountyName) {
		this.aCountyName = aCountyName;
	}

	public void setaId(String aId) {
		this.aId = aId;
	}

	public void setaMobilePhone(String aMobilePhone) {
		this.aMobilePhone = aMobilePhone;
	}

	public void setaOrdersId(String aOrdersId) {
		this.aOrdersId = aOrdersId;
	}

	public void setaPhone(String aPhone) {
		this.aPhone = aPhone;
	}

	public void setaPostCode(String aPostCode) {
		this.aPostCode = aPostCode;
	}

	public void setaProvinceId(String aProvinceId) {
		this.aProvinceId = aProvinceId;
	}

	public void setaProvinceName(String aProvinceName) {
		this.aProvinceName = aProvinceName;
	}

	public void setaRealName(String aRealName) {
		this.aRealName = aRealName;
	}

	public void setaUpdateTime(String aUpdateTime) {
		this.aUpdateTime = aUpdateTime;
	}
	 /**
	  * Fields are printed in a different order from their declaration, and nulls appear as "null".
	  * The output includes the real name, phone numbers and full address, so every call that logs
	  * this object writes those values out.
	  */
	 @Override
	    public String toString() {
	        return "OrdersAddressesEntity [Order=" + Order + ", aUpdateTime=" + aUpdateTime + ", aAddressId=" + aAddressId + ", aCityId="
	        		+ aCityId + ", aConstruction=" + aConstruction + ", aRealName=" + aRealName
	        		+ ", aProvinceName=" + aProvinceName + ", aBestTimeId=" + aBestTimeId + ", aAddress="+ aAddress
	        		+ ", aPostCode=" + aPostCode + ", aPhone=" +aPhone + ", aProvinceId=" +aProvinceId
	        		+ ", aCountyName=" +aCountyName + ", aAddTime=" +aAddTime + ", aMobilePhone=" +aMobilePhone
	        		+ ", aCountyId=" +aCountyId + ", aOrdersId=" +aOrdersId + ", aCityName=" +aCityName
	        		+ ", aId=" +aId + "]";
	    }
}
