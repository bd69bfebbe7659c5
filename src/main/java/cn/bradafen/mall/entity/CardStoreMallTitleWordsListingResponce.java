/*
 * Holds a mall listing response as plain mutable data: four top-level lists, three of which
 * (Brands, Recommends, Sliders) share the BrandsDetails record, while ProductLists holds
 * ProductListsDetails groups. Each group pairs one MallTYPEDetails with its own BrandsDetails list
 * and a NodeId, so an entry is reached either directly from a top-level list or through response,
 * group, then entry. No method checks or converts anything: getters and setters only read or
 * replace fields.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Setters keep the caller's list object itself, and getters return that same object. Adding to a
 * list obtained from a getter therefore changes this response, and a list passed to two setters is
 * shared by both fields.
 */
public class CardStoreMallTitleWordsListingResponce implements Serializable {
	public ArrayList<BrandsDetails> getBrands() {
		return Brands;
	}
	public ArrayList<ProductListsDetails> getProductLists() {
		return ProductLists;
	}
	public ArrayList<BrandsDetails> getRecommends() {
		return Recommends;
	}
	public ArrayList<BrandsDetails> getSliders() {
		return Sliders;
	}
	/**
	 * Passing null replaces the empty default, after which getBrands returns null instead of an
	 * empty list.
	 */
	public void setBrands(ArrayList<BrandsDetails> brands) {
		Brands = brands;
	}
	public void setProductLists(ArrayList<ProductListsDetails> productLists) {
		ProductLists = productLists;
	}
	public void setRecommends(ArrayList<BrandsDetails> recommends) {
		Recommends = recommends;
	}
	public void setSliders(ArrayList<BrandsDetails> sliders) {
		Sliders = sliders;
	}
	/**
	 * Each list starts empty, so a response that is never filled still returns empty lists rather
	 * than null from its getters.
	 */
	ArrayList<BrandsDetails> Brands=new ArrayList<BrandsDetails>();
	ArrayList<ProductListsDetails> ProductLists=new ArrayList<ProductListsDetails>();
	ArrayList<BrandsDetails> Recommends=new ArrayList<BrandsDetails>();
	ArrayList<BrandsDetails> Sliders=new ArrayList<BrandsDetails>();

	/**
	 * One record shape serves all three top-level lists and the entries inside each product group.
	 * Every field starts null and stays null until its setter runs.
	 */
	public static class BrandsDetails {
		String AdId;
		String AdMark;
		String AdType;
		String AttrSettings;
		/**
		 * BeginOn and EndOn are kept as given; nothing here checks that either one is a date or
		 * that one comes before the other.
		 */
		String BeginOn;
		String BrandName;
		String CreatedOn;
		String EndOn;
		String ImgUrl;
		/**
		 * IsDelete is stored unchanged, and no code here filters on it, so an entry placed in a
		 * list stays there whatever this value holds.
		 */
		String IsDelete;
		String JumpUrl;
		String NodeId;
		/**
		 * Price and SortValue are text, so arithmetic or numeric ordering needs parsing first;
		 * compared as strings, "10" sorts before "9".
		 */
		String Price;
		String ProductId;
		String SortValue;
		String SourceFrom;
		String Title;
		public String getAdId() {
			return AdId;
		}
		public String getAdMark() {
			return AdMark;
		}
		public String getAdType() {
			return AdType;
		}
		public String getAttrSettings() {
			return AttrSettings;
		}
		public String getBeginOn() {
			return BeginOn;
		}
		public String getBrandName() {
			return BrandName;
		}
		public String getCreatedOn() {
			return CreatedOn;
		}
		public String getEndOn() {
			return EndOn;
		}
		public String getImgUrl() {
			return ImgUrl;
		}
		public String getIsDelete() {
			return IsDelete;
		}
		public String getJumpUrl() {
			return JumpUrl;
		}
		public String getNodeId() {
			return NodeId;
		}
		public String getPrice() {
			return Price;
		}
		public String getProductId() {
			return ProductId;
		}
		public String getSortValue() {
			return SortValue;
		}
		public String getSourceFrom() {
			return SourceFrom;
		}
		public String getTitle() {
			return Title;
		}
		public void setAdId(String adId) {
			AdId = adId;
		}
		public void setAdMark(String adMark) {
			AdMark = adMark;
		}
		public void setAdType(String adType) {
			AdType = adType;
		}
		public void setAttrSettings(String attrSettings) {
			AttrSettings = attrSettings;
		}
		public void setBeginOn(String beginOn) {
			BeginOn = beginOn;
		}
		public void setBrandName(String brandName) {
			BrandName = brandName;
		}
		public void setCreatedOn(String createdOn) {
			CreatedOn = createdOn;
		}
		public void setEndOn(String endOn) {
			EndOn = endOn;
		}
		public void setImgUrl(String imgUrl) {
			ImgUrl = imgUrl;
		}
		public void setIsDelete(String isDelete) {
			IsDelete = isDelete;
		}
		public void setJumpUrl(String jumpUrl) {
			JumpUrl = jumpUrl;
		}
		public void setNodeId(String nodeId) {
			NodeId = nodeId;
		}
		public void setPrice(String price) {
			Price = price;
		}
		public void setProductId(String productId) {
			ProductId = productId;
		}
		public void setSortValue(String sortValue) {
			SortValue = sortValue;
		}
		public void setSourceFrom(String sourceFrom) {
			SourceFrom = sourceFrom;
		}
		public void setTitle(String title) {
			Title = title;
		}
		
	}

	/**
	 * In this file it is reached only through ProductListsDetails.getMallTYPE.
	 */
	public static class MallTYPEDetails {
		String CreatedOn;
		String IsDelete;
		String SortValue;
		String TypeDesc;
		String TypeId;
		
		public String getCreatedOn() {
			return CreatedOn;
		}
		public String getIsDelete() {
			return IsDelete;
		}
		public String getSortValue() {
			return SortValue;
		}
		public String getTypeDesc() {
			return TypeDesc;
		}
		public String getTypeId() {
			return TypeId;
		}
		public void setCreatedOn(String createdOn) {
			CreatedOn = createdOn;
		}
		public void setIsDelete(String isDelete) {
			IsDelete = isDelete;
		}
		public void setSortValue(String sortValue) {
			SortValue = sortValue;
		}
		public void setTypeDesc(String typeDesc) {
			TypeDesc = typeDesc;
		}
		public void setTypeId(String typeId) {
			TypeId = typeId;
		}
	}

	/**
	 * MallTYPE has no default, so getMallTYPE returns null until setMallTYPE is called, whereas
	 * getMallTypeNodeAdss starts as an empty list.
	 */
	public static class ProductListsDetails {
		MallTYPEDetails MallTYPE;
		ArrayList<BrandsDetails> MallTypeNodeAdss=new ArrayList<BrandsDetails>();
		String NodeId;
		public MallTYPEDetails getMallTYPE() {
			return MallTYPE;
		}
		public ArrayList<BrandsDetails> getMallTypeNodeAdss() {
			return MallTypeNodeAdss;
		}
		public String getNodeId() {
			return NodeId;
		}
		public void setMallTYPE(MallTYPEDetails mallTYPE) {
			MallTYPE = mallTYPE;
		}
		public void setMallTypeNodeAdss(ArrayList<BrandsDetails> mallTypeNodeAdss) {
			MallTypeNodeAdss = mallTypeNodeAdss;
		}
		public void setNodeId(String nodeId) {
			NodeId = nodeId;
		}
		
	}
	
}
