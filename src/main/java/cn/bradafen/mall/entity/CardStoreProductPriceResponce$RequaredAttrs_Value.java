package cn.bradafen.mall.entity;

/**
 * One selectable value within a RequaredAttrs_Name group, carrying its own ProductId and
 * CategoriesId as text.
 */
public class CardStoreProductPriceResponce$RequaredAttrs_Value {
    /**
     * AttrId and AttrValId are distinct fields; nothing here ties AttrId to the Id of the
     * enclosing group.
     */
    private String AttrId;
    private String AttrVal;
    private String AttrValId;
    private String AttrValImg;
    private String CategoriesId;
    private String Id;
    private String ProductId;

    public String getAttrId() {
        return AttrId;
    }

    public String getAttrVal() {
        return AttrVal;
    }

    public String getAttrValId() {
        return AttrValId;
    }

    public String getAttrValImg() {
        return AttrValImg;
    }

    public String getCategoriesId() {
        return CategoriesId;
    }

    public String getId() {
        return Id;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setAttrId(String AttrId) {
        this.AttrId = AttrId;
    }

    public void setAttrVal(String AttrVal) {
        this.AttrVal = AttrVal;
    }

    public void setAttrValId(String AttrValId) {
        this.AttrValId = AttrValId;
    }

    public void setAttrValImg(String AttrValImg) {
        this.AttrValImg = AttrValImg;
    }

    public void setCategoriesId(String CategoriesId) {
        this.CategoriesId = CategoriesId;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }
}
