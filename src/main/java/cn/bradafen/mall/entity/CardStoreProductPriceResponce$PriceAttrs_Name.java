package cn.bradafen.mall.entity;

/**
 * Every field is a String, including prices and quantities, so any arithmetic needs parsing first
 * and must handle null or non-numeric text.
 */
public class CardStoreProductPriceResponce$PriceAttrs_Name {

    /**
     * Fields are package-private with capitalised names; any reflection-based mapper that reads
     * fields directly will see these exact names.
     */
    String CategoriesId;
    /**
     * Price values stay as text here; comparing them as strings orders "10" before "9", so convert
     * before comparing or summing.
     */
    String CostPrice;
    String DiscountPrice;
    String Id;
    String LimitedQuantity;
    String Number;
    String PriceValId;
    String PriceValImg;
    String PriceValName;
    String ProductId;
    /**
     * Quantity, SaleQuantity and LimitedQuantity are separate strings and nothing here checks how
     * they relate to each other.
     */
    String Quantity;
    String SalePrice;
    String SaleQuantity;
    String Status;

    public String getCategoriesId() {
        return CategoriesId;
    }

    public String getCostPrice() {
        return CostPrice;
    }

    public String getDiscountPrice() {
        return DiscountPrice;
    }

    public String getId() {
        return Id;
    }

    public String getLimitedQuantity() {
        return LimitedQuantity;
    }

    public String getNumber() {
        return Number;
    }

    public String getPriceValId() {
        return PriceValId;
    }

    public String getPriceValImg() {
        return PriceValImg;
    }

    public String getPriceValName() {
        return PriceValName;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getQuantity() {
        return Quantity;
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

    public void setCategoriesId(String CategoriesId) {
        this.CategoriesId = CategoriesId;
    }

    public void setCostPrice(String CostPrice) {
        this.CostPrice = CostPrice;
    }

    public void setDiscountPrice(String DiscountPrice) {
        this.DiscountPrice = DiscountPrice;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setLimitedQuantity(String LimitedQuantity) {
        this.LimitedQuantity = LimitedQuantity;
    }

    public void setNumber(String Number) {
        this.Number = Number;
    }

    public void setPriceValId(String PriceValId) {
        this.PriceValId = PriceValId;
    }

    public void setPriceValImg(String PriceValImg) {
        this.PriceValImg = PriceValImg;
    }

    public void setPriceValName(String PriceValName) {
        this.PriceValName = PriceValName;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Quantity;
    }

    public void setSalePrice(String SalePrice) {
        this.SalePrice = SalePrice;
    }

    public void setSaleQuantity(String SaleQuantity) {
        this.SaleQuantity = SaleQuantity;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
}
