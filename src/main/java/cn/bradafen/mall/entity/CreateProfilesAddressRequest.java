/*
 * Holds the fields of an address record as a mutable bean. Its getters return and its setters
 * overwrite string fields with no checks, so ids, phone numbers, the default flag and both time
 * values are kept as the exact text supplied.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so Java derives one from the class shape,
 * and any change to its members alters it. Every field is a String, so an instance serializes with
 * no further requirements.
 */
public class CreateProfilesAddressRequest implements Serializable {
	
	/**
	 * aAddTime and aUpdateTime are plain strings, so no date format is enforced and neither is
	 * filled in automatically. aIsDefault is also a string, so nothing here stops two addresses of
	 * one aProfileAccountId from both being marked default.
	 */
	String aAddTime;
    String aAddress;
    String aBestTimeId;
    String aCertNo;
    String aCityId;
    String aCityName;
    String aConstruction;
    String aCountyId;
    String aCountyName;
    String aId;
    String aIsDefault;
    String aMobilePhone;
    String aPhone;
    String aProfileAccountId;
    String aProvinceId;
    String aProvinceName;
    String aRealName;
    String aUpdateTime;
	/**
	 * Getters and setters pair one-to-one with the fields and keep a lowercase a after get and
	 * set, so each accessor name contains its field name unchanged. Unset fields read back as
	 * null.
	 */
	public String getaAddTime() {
		return aAddTime;
	}
	public String getaAddress() {
		return aAddress;
	}
	public String getaBestTimeId() {
		return aBestTimeId;
	}
	public String getaCertNo() {
		return aCertNo;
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
	public String getaIsDefault() {
		return aIsDefault;
	}
	public String getaMobilePhone() {
		return aMobilePhone;
	}
	public String getaPhone() {
		return aPhone;
	}
	public String getaProfileAccountId() {
		return aProfileAccountId;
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
	public void setaAddTime(String aAddTime) {
		this.aAddTime = aAddTime;
	}
	public void setaAddress(String aAddress) {
		this.aAddress = aAddress;
	}
	public void setaBestTimeId(String aBestTimeId) {
		this.aBestTimeId = aBestTimeId;
	}
	public void setaCertNo(String aCertNo) {
		this.aCertNo = aCertNo;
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
	public void setaIsDefault(String aIsDefault) {
		this.aIsDefault = aIsDefault;
	}
	public void setaMobilePhone(String aMobilePhone) {
		this.aMobilePhone = aMobilePhone;
	}
	public void setaPhone(String aPhone) {
		this.aPhone = aPhone;
	}
	public void setaProfileAccountId(String aProfileAccountId) {
		this.aProfileAccountId = aProfileAccountId;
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
    
    

}
