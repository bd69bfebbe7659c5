/*
 * Holds one flat record of 49 package-private String fields, each with one getter and one setter,
 * plus a toString that prints every field once. Prices, quantities, counts and sizes are all
 * stored as text, so nothing is parsed, rounded or checked on the way in or out. No method derives
 * or syncs one field from another, and every field starts as null until its setter runs. Because
 * the fields have no access modifier, classes in the same package can read and write them
 * directly, bypassing the accessors.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * Default serialization writes all 49 String fields, and String is serializable, so an instance
 * can be written and read back without extra code.
 */
public class GetProductByPageOutForCoupon implements Serializable {
	String AccountId;// 卖家ID
	/**
	 * AccountMemberId and AccountMember_Id, like AccountId and Account_Id, are distinct fields
	 * with their own accessors. Setting one leaves its look-alike untouched, so code reading the
	 * other spelling sees null or an older value.
	 */
	String AccountMemberId;
	String AccountMemberName;// 卖家名称
	String AccountMember_Id;
	String Account_Id;
	String AddDate;
	String AreaId;
	String Barcode;
	String Boots;
	String BrandId;
	String BrowseCount;
	String CityId;
	/**
	 * Price strings accept any text, so 12.50 and abc are stored alike. A caller parsing with new
	 * BigDecimal or Double.parseDouble gets a NumberFormatException for the second, and an
	 * exception too if the field is still null.
	 */
	String CostPrice;
	String CreatePeople;
	String DiscountPrice;
	String Editor;
	/**
	 * Height, Length, Weight and Width are bare strings, and no other field records a unit for
	 * them.
	 */
	String Height;
	String Id;
	String Length;
	/**
	 * Quantity strings are independent: nothing here checks SaleQuantity against TotalQuantity or
	 * WarningQuantity. Compare them only after parsing, since as strings "9".compareTo("10") is
	 * positive and 9 would sort after 10.
	 */
	String LimitedQuantity;
	String ListPictures;
	String MarketPrice;
	String MemberStatus;
	String NameFull;
	String NamePinYin;
	String NameShort;
	String Number;
	String PictureDefault;
	String PostPrice;
	String PostState;
	String ProductBrandId;
	/**
	 * ProductCategoriesId1, ProductCategoriesId2 and ProductCategories_Id are three separate
	 * fields, and no accessor links or copies between them.
	 */
	String ProductCategoriesId1;
	String ProductCategoriesId2;
	String ProductCategories_Id;
	String ProductClass;
	String PromotionState;
	String ProvinceId;
	String PunishState;
	String SalePrice;
	String SaleQuantity;
	String Status;
	String ThirdId;
	String TotalQuantity;
	String UpdateTime;
	String Version;
	String WarningQuantity;
	String Weight;
	String Width;
	/**
	 * promotions is the only field starting with a lowercase letter, so its setter needs this. and
	 * its bean property name matches the field. For capitalised fields such as SalePrice, the
	 * accessor-derived name salePrice differs from the field name.
	 */
	String promotions;

	/**
	 * Each getter returns the field as stored and substitutes no default, so an unset field comes
	 * back as null.
	 */
	public String getAccountId() {
		return AccountId;
	}

	public String getAccountMemberId() {
		return AccountMemberId;
	}

	public String getAccountMemberName() {
		return AccountMemberName;
	}

	public String getAccountMember_Id() {
		return AccountMember_Id;
	}

	public String getAccount_Id() {
		return Account_Id;
	}

	public String getAddDate() {
		return AddDate;
	}

	public String getAreaId() {
		return AreaId;
	}

	public String getBarcode() {
		return Barcode;
	}

	public String getBoots() {
		return Boots;
	}

	public String getBrandId() {
		return BrandId;
	}

	public String getBrowseCount() {
		return BrowseCount;
	}

	public String getCityId() {
		return CityId;
	}

	public String getCostPrice() {
		return CostPrice;
	}

	public String getCreatePeople() {
		return CreatePeople;
	}

	public String getDiscountPrice() {
		return DiscountPrice;
	}

	public String getEditor() {
		return Editor;
	}

	public String getHeight() {
		return Height;
	}

	public String getId() {
		return Id;
	}

	public String getLength() {
		return Length;
	}

	public String getLimitedQuantity() {
		return LimitedQuantity;
	}

	public String getListPictures() {
		return ListPictures;
	}

	public String getMarketPrice() {
		return MarketPrice;
	}

	public String getMemberStatus() {
		return MemberStatus;
	}

	public String getNameFull() {
		return NameFull;
	}

	public String getNamePinYin() {
		return NamePinYin;
	}

	public String getNameShort() {
		return NameShort;
	}

	public String getNumber() {
		return Number;
	}

	public String getPictureDefault() {
		return PictureDefault;
	}

	public String getPostPrice() {
		return PostPrice;
	}

	public String getPostState() {
		return PostState;
	}

	public String getProductBrandId() {
		return ProductBrandId;
	}

	public String getProductCategoriesId1() {
		return ProductCategoriesId1;
	}

	public String getProductCategoriesId2() {
		return ProductCategoriesId2;
	}

	public String getProductCategories_Id() {
		return ProductCategories_Id;
	}

	public String getProductClass() {
		return ProductClass;
	}

	public String getPromotionState() {
		return PromotionState;
	}

	public String getPromotions() {
		return promotions;
	}

	public String getProvinceId() {
		return ProvinceId;
	}

	public String getPunishState() {
		return PunishState;
	}

	public String getSalePrice() {
		return SalePrice;
	}

	public String getSaleQuantity() {
		return SaleQuantity;
	}

	public String getStatus() {
		return Status;
	}

	public String getThirdId() {
		return ThirdId;
	}

	public String getTotalQuantity() {
		return TotalQuantity;
	}

	public String getUpdateTime() {
		return UpdateTime;
	}

	public String getVersion() {
		return Version;
	}

	public String getWarningQuantity() {
		return WarningQuantity;
	}

	public String getWeight() {
		return Weight;
	}

	public String getWidth() {
		return Width;
	}

	/**
	 * These setters assign without this. because the lowercase parameter differs from the
	 * capitalised field. Giving a parameter the exact field name would make the assignment target
	 * the parameter and leave the field unchanged.
	 */
	public void setAccountId(String accountId) {
		AccountId = accountId;
	}

	public void setAccountMemberId(String accountMemberId) {
		AccountMemberId = accountMemberId;
	}

	public void setAccountMemberName(String accountMemberName) {
		AccountMemberName = accountMemberName;
	}

	public void setAccountMember_Id(String accountMember_Id) {
		AccountMember_Id = accountMember_Id;
	}

	public void setAccount_Id(String account_Id) {
		Account_Id = account_Id;
	}

	public void setAddDate(String addDate) {
		AddDate = addDate;
	}

	public void setAreaId(String areaId) {
		AreaId = areaId;
	}

	public void setBarcode(String barcode) {
		Barcode = barcode;
	}

	public void setBoots(String boots) {
		Boots = boots;
	}

	public void setBrandId(String brandId) {
		BrandId = brandId;
	}

	public void setBrowseCount(String browseCount) {
		BrowseCount = browseCount;
	}

	public void setCityId(String cityId) {
		CityId = cityId;
	}

	public void setCostPrice(String costPrice) {
		CostPrice = costPrice;
	}

	public void setCreatePeople(String createPeople) {
		CreatePeople = createPeople;
	}

	public void setDiscountPrice(String discountPrice) {
		DiscountPrice = discountPrice;
	}

	public void setEditor(String editor) {
		Editor = editor;
	}

	public void setHeight(String height) {
		Height = height;
	}

	public void setId(String id) {
		Id = id;
	}

	public void setLength(String length) {
		Length = length;
	}

	public void setLimitedQuantity(String limitedQuantity) {
		LimitedQuantity = limitedQuantity;
	}

	public void setListPictures(String listPictures) {
		ListPictures = listPictures;
	}

	public void setMarketPrice(String marketPrice) {
		MarketPrice = marketPrice;
	}

	public void setMemberStatus(String memberStatus) {
		MemberStatus = memberStatus;
	}

	public void setNameFull(String nameFull) {
		NameFull = nameFull;
	}

	public void setNamePinYin(String namePinYin) {
		NamePinYin = namePinYin;
	}

	public void setNameShort(String nameShort) {
		NameShort = nameShort;
	}

	public void setNumber(String number) {
		Number = number;
	}

	public void setPictureDefault(String pictureDefault) {
		PictureDefault = pictureDefault;
	}

	public void setPostPrice(String postPrice) {
		PostPrice = postPrice;
	}

	public void setPostState(String postState) {
		PostState = postState;
	}

	public void setProductBrandId(String productBrandId) {
		ProductBrandId = productBrandId;
	}

	public void setProductCategoriesId1(String productCategoriesId1) {
		ProductCategoriesId1 = productCategoriesId1;
	}

	public void setProductCategoriesId2(String productCategoriesId2) {
		ProductCategoriesId2 = productCategoriesId2;
	}

	public void setProductCategories_Id(String productCategories_Id) {
		ProductCategories_Id = productCategories_Id;
	}

	public void setProductClass(String productClass) {
		ProductClass = productClass;
	}

	public void setPromotionState(String promotionState) {
		PromotionState = promotionState;
	}

	public void setPromotions(String promotions) {
		this.promotions = promotions;
	}

	public void setProvinceId(String provinceId) {
		ProvinceId = provinceId;
	}

	public void setPunishState(String punishState) {
		PunishState = punishState;
	}

	public void setSalePrice(String salePrice) {
		SalePrice = salePrice;
	}

	public void setSaleQuantity(String saleQuantity) {
		SaleQuantity = saleQuantity;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public void setThirdId(String thirdId) {
		ThirdId = thirdId;
	}

	public void setTotalQuantity(String totalQuantity) {
		TotalQuantity = totalQuantity;
	}

	public void setUpdateTime(String updateTime) {
		UpdateTime = updateTime;
	}

	public void setVersion(String version) {
		Version = version;
	}

	public void setWarningQuantity(String warningQuantity) {
		WarningQuantity = warningQuantity;
	}

	public void setWeight(String weight) {
		Weight = weight;
	}

	public void setWidth(String width) {
		Width = width;
	}

	@Override
	public String toString() {
		// Lists all 49 fields once, in an order unlike the declaration order; unset fields appear
		// as the text null.
		return "GetProductByPageOutForCoupon [CreatePeople=" + CreatePeople
				+ ", AddDate=" + AddDate + ", UpdateTime=" + UpdateTime
				+ ", BrowseCount=" + BrowseCount + ", ProductClass="
				+ ProductClass + ", Barcode=" + Barcode + ", PictureDefault="
				+ PictureDefault + ", MarketPrice=" + MarketPrice
				+ ", SalePrice=" + SalePrice + ", CostPrice=" + CostPrice
				+ ", Status=" + Status + ", MemberStatus=" + MemberStatus
				+ ", TotalQuantity=" + TotalQuantity + ", SaleQuantity="
				+ SaleQuantity + ", WarningQuantity=" + WarningQuantity
				+ ", PostState=" + PostState + ", PostPrice=" + PostPrice
				+ ", PunishState=" + PunishState + ", PromotionState="
				+ PromotionState + ", Weight=" + Weight + ", Width=" + Width
				+ ", CityId=" + CityId + ", Height=" + Height + ", Length="
				+ Length + ", ProvinceId=" + ProvinceId + ", AreaId=" + AreaId
				+ ", Boots=" + Boots + ", Editor=" + Editor + ", BrandId="
				+ BrandId + ", DiscountPrice=" + DiscountPrice
				+ ", LimitedQuantity=" + LimitedQuantity
				+ ", AccountMemberName=" + AccountMemberName + ", Account_Id="
				+ Account_Id + ", AccountMember_Id=" + AccountMember_Id
				+ ", ListPictures=" + ListPictures + ", promotions="
				+ promotions + ", Id=" + Id + ", ThirdId=" + ThirdId
				+ ", AccountId=" + AccountId + ", AccountMemberId="
				+ AccountMemberId + ", ProductCategoriesId1="
				+ ProductCategoriesId1 + ", ProductCategoriesId2="
				+ ProductCategoriesId2 + ", ProductCategories_Id="
				+ ProductCategories_Id + ", ProductBrandId=" + ProductBrandId
				+ ", NameShort=" + NameShort + ", NameFull=" + NameFull
				+ ", NamePinYin=" + NamePinYin + ", Number=" + Number
				+ ", Version=" + Version + "]";
	}
}
