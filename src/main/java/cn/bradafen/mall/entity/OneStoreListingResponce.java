/*
 * Holds one listing reply as two lists, products and account content entries, each element being a
 * nested static bean of String fields. A new instance starts with both lists empty rather than
 * null. The getters hand out the lists themselves and the setters replace them by reference, so
 * the outer object shares its lists with whoever supplied or fetched them. The nested types are
 * Serializable so the whole reply, lists included, can be serialized together.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing this object writes each list element, so every element type must also implement
 * Serializable or writing fails with NotSerializableException.
 */
public class OneStoreListingResponce implements Serializable{
	
	/**
	 * Starting with an empty list means a caller that never calls setProductList can still iterate
	 * without a null check.
	 */
	ArrayList<ProductListsDetails> ProductList = new ArrayList<ProductListsDetails>();
	
	/**
	 * Writing OneStoreListingResponce.AccountContentDetails here names the same type as plain
	 * AccountContentDetails, because inside the class both forms resolve to the nested class.
	 */
	ArrayList<AccountContentDetails> AccountContent = new ArrayList<OneStoreListingResponce.AccountContentDetails>();

	/**
	 * Returns the held list itself, not a copy, so adding or removing elements through the result
	 * changes this object.
	 */
	public ArrayList<AccountContentDetails> getAccountContent() {
		return AccountContent;
	}

	public ArrayList<ProductListsDetails> getProductList() {
		return ProductList;
	}

	/**
	 * Stores the argument by reference. Passing null replaces the starting empty list, after which
	 * the matching getter returns null.
	 */
	public void setAccountContent(ArrayList<AccountContentDetails> accountContent) {
		AccountContent = accountContent;
	}

	public void setProductList(ArrayList<ProductListsDetails> productList) {
		ProductList = productList;
	}
	
	/**
	 * Declared static so instances need no enclosing OneStoreListingResponce and serialize without
	 * carrying an outer instance along.
	 */
	public static class ProductListsDetails implements Serializable {
		String AccountId;
		String AccountMemberId;
		String AccountMemberName;
		String AddDate;
		String AreaId;
		String Barcode;
		String Boots;
		/**
		 * BrandId and ProductBrandId are two independent fields, and nothing here keeps them
		 * equal.
		 */
		String BrandId;
		String BrowseCount;
		String CityId;
		/**
		 * Prices such as CostPrice, DiscountPrice, MarketPrice, PostPrice and SalePrice are
		 * Strings, so comparing or adding them needs parsing first. new BigDecimal("12.50") keeps
		 * the two decimals exactly, while a null or blank value throws.
		 */
		String CostPrice;
		String CreatePeople;
		String DiscountPrice;
		String Editor;
		String Height;
		String Id;
		String Length;
		String LimitedQuantity;
		/**
		 * ListPictures is one String, not a collection, so any split into several pictures is left
		 * to the code that reads it.
		 */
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
		 * fields with no link kept between them.
		 */
		String ProductCategoriesId1;
		String ProductCategoriesId2;
		String ProductCategories_Id;
		String ProductClass;
		String PromotionState;
		/**
		 * This field alone starts lower case, so the JavaBeans property from getPromotions and
		 * setPromotions is promotions, the same name as the field.
		 */
		String promotions;
		String ProvinceId;
		String PunishState;
		String SalePrice;
		String SaleQuantity;
		String Status;
		String ThirdId;
		/**
		 * LimitedQuantity, SaleQuantity, TotalQuantity and WarningQuantity are also Strings.
		 * Integer.parseInt("5") gives 5, but a null or non-numeric value throws
		 * NumberFormatException.
		 */
		String TotalQuantity;
		String UpdateTime;
		String Version;
		String WarningQuantity;
		String Weight;
		String Width;
		
		public String getAccountId() {
			return AccountId;
		}
		public String getAccountMemberId() {
			return AccountMemberId;
		}
		public String getAccountMemberName() {
			return AccountMemberName;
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
		public void setAccountId(String accountId) {
			AccountId = accountId;
		}
		public void setAccountMemberId(String accountMemberId) {
			AccountMemberId = accountMemberId;
		}
		public void setAccountMemberName(String accountMemberName) {
			AccountMemberName = accountMemberName;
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
		/**
		 * The parameter has the same name as the field, so this is required. A bare promotions =
		 * promotions would assign the parameter to itself and leave the field unchanged.
		 */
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
		
		
	}
	
	/**
	 * A separate static bean for each account content entry held in AccountContent. Like
	 * ProductListsDetails, it is Serializable so it can travel inside the outer object.
	 */
	public static class AccountContentDetails implements Serializable {
		
		String AccountID;
		String ContentID;
		String EditDate;
		String EditUser;
		String ID;
		String IsDelete;
		/**
		 * The s-prefixed fields give accessor names such as getsContent. Under the JavaBeans rule
		 * the property stays sContent, because the name after get already begins with a lower-case
		 * letter.
		 */
		String sContent;
		String sName;
		String sState;
		String sType;
		String sUrl;
		
		public String getAccountID() {
			return AccountID;
		}
		public String getContentID() {
			return ContentID;
		}
		public String getEditDate() {
			return EditDate;
		}
		public String getEditUser() {
			return EditUser;
		}
		/**
		 * ID is spelled here in capitals, unlike Id in ProductListsDetails, so the accessor names
		 * differ: getID versus getId.
		 */
		public String getID() {
			return ID;
		}
		public String getIsDelete() {
			return IsDelete;
		}
		public String getsContent() {
			return sContent;
		}
		public String getsName() {
			return sName;
		}
		public String getsState() {
			return sState;
		}
		public String getsType() {
			return sType;
		}
		public String getsUrl() {
			return sUrl;
		}
		public void setAccountID(String accountID) {
			AccountID = accountID;
		}
		public void setContentID(String contentID) {
			ContentID = contentID;
		}
		public void setEditDate(String editDate) {
			EditDate = editDate;
		}
		public void setEditUser(String editUser) {
			EditUser = editUser;
		}
		public void setID(String iD) {
			ID = iD;
		}
		public void setIsDelete(String isDelete) {
			IsDelete = isDelete;
		}
		/**
		 * As with setPromotions, this is needed because the parameter shares the field's name. The
		 * upper-case setters above need none because their parameters differ in case.
		 */
		public void setsContent(String sContent) {
			this.sContent = sContent;
		}
		public void setsName(String sName) {
			this.sName = sName;
		}
		public void setsState(String sState) {
			this.sState = sState;
		}
		public void setsType(String sType) {
			this.sType = sType;
		}
		public void setsUrl(String sUrl) {
			this.sUrl = sUrl;
		}
		
		

	}

}
