/*
 * Holds one product's full record as plain mutable data: sixty-five String fields covering
 * identifiers, brand and category references, prices, quantities, dimensions, location and state
 * values, plus a picture list typed by the nested CardStoreProductPicturesResponce. Every method
 * is a getter or setter with no checks or conversions. Each value therefore reads back exactly as
 * it was last set, String fields stay null until set, and ListPictures starts as an empty list.
 * Several near-duplicate identifiers are stored independently, and nothing keeps them in step.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The nested picture type also implements Serializable, ArrayList is serializable, and every other
 * field is a String, so the whole record, pictures included, can pass through Java object
 * serialization.
 */
public class CardStoreProductDetailsResponce implements Serializable {
	public String getAccountId() {
		return AccountId;
	}

	public String getAccountMemberId() {
		return AccountMemberId;
	}

	public String getAccountMemberName() {
		return AccountMemberName;
	}

	/**
	 * AccountMember_Id is stored apart from AccountMemberId, and Account_Id apart from AccountId.
	 * Each setter writes only its own field, so filling one and reading the other yields null.
	 */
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

	/**
	 * CategoriesId, CategoriesId1, CategoriesId2, the ProductCategories fields, GoodsCategory and
	 * GoodsLeafCategoryId are each independent text. Nothing here derives one from another or
	 * checks that they agree.
	 */
	public String getCategoriesId() {
		return CategoriesId;
	}

	public String getCategoriesId1() {
		return CategoriesId1;
	}

	public String getCategoriesId2() {
		return CategoriesId2;
	}

	public String getCityId() {
		return CityId;
	}

	/**
	 * CostPrice, DiscountPrice, MarketPrice, PostPrice and SalePrice are all text, and no common
	 * format is enforced. Comparing two of them, such as a discount against a sale price, needs
	 * parsing first, because as strings "100.00" is less than "99.00".
	 */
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

	public String getGoodsBrandCountryName() {
		return GoodsBrandCountryName;
	}

	/**
	 * GoodsBrandId, BrandId and ProductBrandId are separate fields; setting one leaves the others
	 * as they were.
	 */
	public String getGoodsBrandId() {
		return GoodsBrandId;
	}

	public String getGoodsBrandName() {
		return GoodsBrandName;
	}

	public String getGoodsCategory() {
		return GoodsCategory;
	}

	public String getGoodsDetail() {
		return GoodsDetail;
	}

	public String getGoodsId() {
		return GoodsId;
	}

	public String getGoodsImportType() {
		return GoodsImportType;
	}

	public String getGoodsLeafCategoryId() {
		return GoodsLeafCategoryId;
	}

	public String getGoodsLogisticsProperty() {
		return GoodsLogisticsProperty;
	}

	public String getGoodsProductId() {
		return GoodsProductId;
	}

	public String getGoodsSkuId() {
		return GoodsSkuId;
	}

	public String getGoodsStorage() {
		return GoodsStorage;
	}

	/**
	 * GoodsTaxRate is kept as given; nothing here applies it to any price.
	 */
	public String getGoodsTaxRate() {
		return GoodsTaxRate;
	}

	/**
	 * Height, Length, Weight and Width are text, and no unit field accompanies them, so their
	 * meaning depends entirely on whoever fills them.
	 */
	public String getHeight() {
		return Height;
	}

	public String getId() {
		return Id;
	}

	public String getLength() {
		return Length;
	}

	/**
	 * LimitedQuantity, SaleQuantity, TotalQuantity and WarningQuantity are independent text.
	 * Nothing here compares them, so SaleQuantity can exceed TotalQuantity without any error.
	 */
	public String getLimitedQuantity() {
		return LimitedQuantity;
	}

	/**
	 * Returns the live list, not a copy, so changes made through it show up in this record. Its
	 * elements must be the nested picture type, not the separate top-level
	 * CardStoreProductPictureResponce.
	 */
	public ArrayList<CardStoreProductPicturesResponce> getListPictures() {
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

	/**
	 * PostState, PromotionState, PunishState, MemberStatus and Status are stored as raw text, and
	 * no code here interprets or restricts their values.
	 */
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

	public String getProductCategories_IdObj() {
		return ProductCategories_IdObj;
	}

	public String getProductClass() {
		return ProductClass;
	}

	public String getPromotionState() {
		return PromotionState;
	}

	/**
	 * Reads promotions, the only field whose name starts in lower case.
	 */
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

	/**
	 * UpdateTime and Version change only through their own setters. Edits made through any other
	 * setter leave both as they were.
	 */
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

	public void setCategoriesId(String categoriesId) {
		CategoriesId = categoriesId;
	}

	public void setCategoriesId1(String categoriesId1) {
		CategoriesId1 = categoriesId1;
	}

	public void setCategoriesId2(String categoriesId2) {
		CategoriesId2 = categoriesId2;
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

	public void setGoodsBrandCountryName(String goodsBrandCountryName) {
		GoodsBrandCountryName = goodsBrandCountryName;
	}

	public void setGoodsBrandId(String goodsBrandId) {
		GoodsBrandId = goodsBrandId;
	}

	public void setGoodsBrandName(String goodsBrandName) {
		GoodsBrandName = goodsBrandName;
	}

	public void setGoodsCategory(String goodsCategory) {
		GoodsCategory = goodsCategory;
	}

	public void setGoodsDetail(String goodsDetail) {
		GoodsDetail = goodsDetail;
	}

	public void setGoodsId(String goodsId) {
		GoodsId = goodsId;
	}

	public void setGoodsImportType(String goodsImportType) {
		GoodsImportType = goodsImportType;
	}

	public void setGoodsLeafCategoryId(String goodsLeafCategoryId) {
		GoodsLeafCategoryId = goodsLeafCategoryId;
	}

	public void setGoodsLogisticsProperty(String goodsLogisticsProperty) {
		GoodsLogisticsProperty = goodsLogisticsProperty;
	}

	public void setGoodsProductId(String goodsProductId) {
		GoodsProductId = goodsProductId;
	}

	public void setGoodsSkuId(String goodsSkuId) {
		GoodsSkuId = goodsSkuId;
	}

	public void setGoodsStorage(String goodsStorage) {
		GoodsStorage = goodsStorage;
	}

	public void setGoodsTaxRate(String goodsTaxRate) {
		GoodsTaxRate = goodsTaxRate;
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

	/**
	 * Stores the given list by reference; passing null replaces the empty default, so
	 * getListPictures then returns null.
	 */
	public void setListPictures(ArrayList<CardStoreProductPicturesResponce> listPictures) {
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

	public void setProductCategories_IdObj(String productCategories_IdObj) {
		ProductCategories_IdObj = productCategories_IdObj;
	}

	public void setProductClass(String productClass) {
		ProductClass = productClass;
	}

	public void setPromotionState(String promotionState) {
		PromotionState = promotionState;
	}

	/**
	 * The parameter has the same name as the field, so this. is required; without it the parameter
	 * would be assigned to itself and the field would stay null.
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

	String AccountId;
	String AccountMemberId;
	String AccountMemberName;
	String AccountMember_Id;
	String Account_Id;
	String AddDate;
	String AreaId;
	String Barcode;
	String Boots;
	String BrandId;
	String BrowseCount;
	String CategoriesId;
	String CategoriesId1;
	String CategoriesId2;
	String CityId;
	String CostPrice;
	String CreatePeople;
	String DiscountPrice;
	String Editor;
	String GoodsBrandCountryName;
	String GoodsBrandId;
	String GoodsBrandName;
	String GoodsCategory;
	String GoodsDetail;
	String GoodsId;
	String GoodsImportType;
	String GoodsLeafCategoryId;
	String GoodsLogisticsProperty;
	String GoodsProductId;
	String GoodsSkuId;
	String GoodsStorage;
	String GoodsTaxRate;
	String Height;
	String Id;
	String Length;
	String LimitedQuantity;
	ArrayList<CardStoreProductPicturesResponce> ListPictures=new ArrayList<CardStoreProductPicturesResponce>();	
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
	String ProductCategoriesId1;
	String ProductCategoriesId2;
	String ProductCategories_Id;
	String ProductCategories_IdObj;
	String ProductClass;
	String PromotionState;
	String promotions;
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
	 * This type is distinct from the top-level CardStoreProductPictureResponce, and neither
	 * converts to the other. It adds ProductArtNo_ArtNo, and only instances of this nested type
	 * fit ListPictures.
	 */
	public static class CardStoreProductPicturesResponce implements Serializable{

		public String getAddDate() {
			return AddDate;
		}

		public String getEditor() {
			return Editor;
		}

		public String getId() {
			return Id;
		}

		public String getPicture() {
			return Picture;
		}

		public String getProductArtNoArtNo() {
			return ProductArtNoArtNo;
		}

		public String getProductArtNo_ArtNo() {
			return ProductArtNo_ArtNo;
		}

		public String getProductId() {
			return ProductId;
		}

		/**
		 * Sort is text, so ordering pictures by it as strings puts "10" before "2"; parse it first
		 * to order numerically.
		 */
		public String getSort() {
			return Sort;
		}

		public String getUpdateTime() {
			return UpdateTime;
		}

		public void setAddDate(String addDate) {
			AddDate = addDate;
		}

		public void setEditor(String editor) {
			Editor = editor;
		}

		public void setId(String id) {
			Id = id;
		}

		public void setPicture(String picture) {
			Picture = picture;
		}

		public void setProductArtNoArtNo(String productArtNoArtNo) {
			ProductArtNoArtNo = productArtNoArtNo;
		}

		public void setProductArtNo_ArtNo(String productArtNo_ArtNo) {
			ProductArtNo_ArtNo = productArtNo_ArtNo;
		}

		public void setProductId(String productId) {
			ProductId = productId;
		}

		public void setSort(String sort) {
			Sort = sort;
		}

		public void setUpdateTime(String updateTime) {
			UpdateTime = updateTime;
		}

		String AddDate;
		String Editor;
		String Id;
		String Picture;
		/**
		 * ProductArtNoArtNo and ProductArtNo_ArtNo are independent; each setter writes only its
		 * own field.
		 */
		String ProductArtNoArtNo;
		String ProductArtNo_ArtNo;
		String ProductId;
		String Sort;
		String UpdateTime;
		
	}
	

}
