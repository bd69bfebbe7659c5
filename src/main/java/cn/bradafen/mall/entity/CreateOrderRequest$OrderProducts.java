package cn.bradafen.mall.entity;

/**
 * One order line. Prices, quantity, the dimension fields and the is-flags are all Strings, so
 * summing a line such as price times quantity needs parsing. A null or non-numeric value has to be
 * rejected by the consumer, not here. Unlike the outer request, this class does not implement
 * Serializable, so Java serialisation of a request holding these lines fails at runtime.
 */
public class CreateOrderRequest$OrderProducts {

	/**
	 * The single-letter-prefixed field names with a lower-case second letter produce accessors
	 * such as getpId. Frameworks that derive property names from accessors may map these
	 * differently from the field names, so check the mapping before renaming.
	 */
	String pCollection;
    String pCollectionId;
    String pCouponAmount;
    String pDiscontStoreAmount;
    String pHigh;
    String pId;
    String pIsComment;
    String pIsDelete;
    String pIsRejection;
    String pIsShipped;
    String pLong;
    String pPicturePath;
    String pPrice;
    String pProductId;
    String pProductImgUrl;
    String pProductName;
    String pPromotionId;
    /**
     * Quantity is text. A value like "2" has to be parsed before multiplying it with a sale price
     * such as "9.90" to get 19.80.
     */
    String pQuantity;
    String pSalePrice;
    String pSaleRealPrice;
    String pShippingPrice;
    String pShippingTemplateId;
    String pWidth;
	public String getpCollection() {
		return pCollection;
	}
	public String getpCollectionId() {
		return pCollectionId;
	}
	public String getpCouponAmount() {
		return pCouponAmount;
	}
	public String getpDiscontStoreAmount() {
		return pDiscontStoreAmount;
	}
	public String getpHigh() {
		return pHigh;
	}
	public String getpId() {
		return pId;
	}
	public String getpIsComment() {
		return pIsComment;
	}
	public String getpIsDelete() {
		return pIsDelete;
	}
	public String getpIsRejection() {
		return pIsRejection;
	}
	public String getpIsShipped() {
		return pIsShipped;
	}
	public String getpLong() {
		return pLong;
	}
	public String getpPicturePath() {
		return pPicturePath;
	}
	public String getpPrice() {
		return pPrice;
	}
	public String getpProductId() {
		return pProductId;
	}
	public String getpProductImgUrl() {
		return pProductImgUrl;
	}
	public String getpProductName() {
		return pProductName;
	}
	public String getpPromotionId() {
		return pPromotionId;
	}
	public String getpQuantity() {
		return pQuantity;
	}
	public String getpSalePrice() {
		return pSalePrice;
	}
	public String getpSaleRealPrice() {
		return pSaleRealPrice;
	}
	public String getpShippingPrice() {
		return pShippingPrice;
	}
	public String getpShippingTemplateId() {
		return pShippingTemplateId;
	}
	public String getpWidth() {
		return pWidth;
	}
	public void setpCollection(String pCollection) {
		this.pCollection = pCollection;
	}
	public void setpCollectionId(String pCollectionId) {
		this.pCollectionId = pCollectionId;
	}
	public void setpCouponAmount(String pCouponAmount) {
		this.pCouponAmount = pCouponAmount;
	}
	public void setpDiscontStoreAmount(String pDiscontStoreAmount) {
		this.pDiscontStoreAmount = pDiscontStoreAmount;
	}
	public void setpHigh(String pHigh) {
		this.pHigh = pHigh;
	}
	public void setpId(String pId) {
		this.pId = pId;
	}
	public void setpIsComment(String pIsComment) {
		this.pIsComment = pIsComment;
	}
	public void setpIsDelete(String pIsDelete) {
		this.pIsDelete = pIsDelete;
	}
	public void setpIsRejection(String pIsRejection) {
		this.pIsRejection = pIsRejection;
	}
	public void setpIsShipped(String pIsShipped) {
		this.pIsShipped = pIsShipped;
	}
	public void setpLong(String pLong) {
		this.pLong = pLong;
	}
	public void setpPicturePath(String pPicturePath) {
		this.pPicturePath = pPicturePath;
	}
	public void setpPrice(String pPrice) {
		this.pPrice = pPrice;
	}
	public void setpProductId(String pProductId) {
		this.pProductId = pProductId;
	}
	public void setpProductImgUrl(String pProductImgUrl) {
		this.pProductImgUrl = pProductImgUrl;
	}
	public void setpProductName(String pProductName) {
		this.pProductName = pProductName;
	}
	public void setpPromotionId(String pPromotionId) {
		this.pPromotionId = pPromotionId;
	}
	public void setpQuantity(String pQuantity) {
		this.pQuantity = pQuantity;
	}
	public void setpSalePrice(String pSalePrice) {
		this.pSalePrice = pSalePrice;
	}
	public void setpSaleRealPrice(String pSaleRealPrice) {
		this.pSaleRealPrice = pSaleRealPrice;
	}
	public void setpShippingPrice(String pShippingPrice) {
		this.pShippingPrice = pShippingPrice;
	}
	public void setpShippingTemplateId(String pShippingTemplateId) {
		this.pShippingTemplateId = pShippingTemplateId;
	}
	public void setpWidth(String pWidth) {
		this.pWidth = pWidth;
	}

}
