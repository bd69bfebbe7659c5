/*
 * Holds one address record, every attribute a String whose name begins with a, filled through
 * setters after the implicit no-argument constructor and read back through getters. No value is
 * validated, so an unset field reads as null. The accessors use the form getaX and setaX, which
 * under JavaBeans naming yields properties named exactly like the fields, such as aAddTime.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreGetProfilesAddressResponse implements Serializable {
    String aAddTime;
    String aAddress;
    String aAddressType;
    /**
     * aCertNo, like the phone fields, is held verbatim as text, so leading zeros and formatting
     * characters survive unchanged.
     */
    String aCertNo;
    /**
     * Each region is carried twice, as an id and a name; the class keeps both without checking
     * that they agree.
     */
    String aCityId;
    String aCityName;
    String aConstruction;
    String aCountyId;
    String aCountyName;
    String aId;
    /**
     * aIsDefault is a String rather than a boolean, so it has getaIsDefault instead of an
     * is-accessor and any test must compare text.
     */
    String aIsDefault;
    String aMobilePhone;
    String aPhone;
    /**
     * aProfileAccountId is separate from aId; nothing here ties one record to one account or stops
     * duplicates.
     */
    String aProfileAccountId;
    String aProvinceId;
    String aProvinceName;
    String aRealName;
    String aUpdateTime;

    public String getaAddTime() {
        return aAddTime;
    }

    public String getaAddress() {
        return aAddress;
    }

    public String getaAddressType() {
        return aAddressType;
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

    /**
     * Setters store the argument as given; the parameter shares the field name, so this is
     * required to reach the field instead of reassigning the parameter.
     */
    public void setaAddTime(String aAddTime) {
        this.aAddTime = aAddTime;
    }

    public void setaAddress(String aAddress) {
        this.aAddress = aAddress;
    }

    public void setaAddressType(String aAddressType) {
        this.aAddressType = aAddressType;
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
