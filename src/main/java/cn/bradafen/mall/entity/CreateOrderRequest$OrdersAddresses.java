package cn.bradafen.mall.entity;

/**
 * Delivery address attached to an order. It holds both ids and display names for province, city
 * and county, and nothing here keeps each pair consistent. This class does not implement
 * Serializable.
 */
public class CreateOrderRequest$OrdersAddresses {

	String aAddress;
    String aBestTimeId;
    String aCityId;
    String aCityName;
    String aConstruction;
    String aCountyId;
    String aCountyName;
    String aId;
    String aMobilePhone;
    /**
     * Links the address to an order by id. Nothing here checks that it matches the outer request's
     * oId.
     */
    String aOrdersId;
    String aPhone;
    String aProvinceId;
    String aProvinceName;
    String aRealName;
	public String getaAddress() {
		return aAddress;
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
	public String getaProvinceId() {
		return aProvinceId;
	}
	public String getaProvinceName() {
		return aProvinceName;
	}
	public String getaRealName() {
		return aRealName;
	}
	public void setaAddress(String aAddress) {
		this.aAddress = aAddress;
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
	public void setaProvinceId(String aProvinceId) {
		this.aProvinceId = aProvinceId;
	}
	public void setaProvinceName(String aProvinceName) {
		this.aProvinceName = aProvinceName;
	}
	public void setaRealName(String aRealName) {
		this.aRealName = aRealName;
	}

}
