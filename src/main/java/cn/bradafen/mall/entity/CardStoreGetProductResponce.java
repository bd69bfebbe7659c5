/*
 * Holds one product record with every attribute kept as a String and no constructor declared, so
 * the implicit no-argument constructor leaves all fields null until setters fill them. Each field
 * has a matching getter and setter that store and return the value unchanged, with no parsing,
 * trimming or validation. Fields start with a capital letter while accessors follow the getX and
 * setX pattern, so under JavaBeans naming the property behind getAccountId is accountId even
 * though the field is AccountId.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreGetProductResponce implements Serializable {
    
    /**
     * Id and Number are separate strings; nothing in this class links them or checks that either
     * is unique.
     */
    String Id;
    String AccountId;
    String BrandId;
    String Number;
    String NameShort;
    String NameFull;
    String NamePinYin;
    /**
     * The three category slots are independent fields; setting one never updates the others.
     */
    String CategoriesId;
    String CategoriesId1;
    String CategoriesId2;
    /**
     * Prices are text, so any arithmetic or comparison needs parsing first; compared as strings,
     * "10.00" sorts before "9.00" because '1' precedes '9'.
     */
    String CostPrice;
    String SalePrice;
    String MarketPrice;
    String PostPrice;
    /**
     * Weight and the three dimensions are stored as given, with no unit attached in this class and
     * no check that they are numeric or non-negative.
     */
    String Weight;
    String Length;
    String Width;
    String Height;
    /**
     * AreaId, ProvinceId and CityId sit side by side without any consistency check between them.
     */
    String AreaId;
    String ProvinceId;
    String CityId;
    String PictureDefault;

    String Boots;
    /**
     * WarningQuantity and TotalQuantity are strings, so comparing them requires parsing both; as
     * strings, "5" compares greater than "20".
     */
    String WarningQuantity;
    String TotalQuantity;

    /**
     * SaleQuantity and BrowseCount hold text, so incrementing either means parse, add and store
     * back through the setter.
     */
    String SaleQuantity;
    String BrowseCount;
    String AccountMemberId;
    String AccountMemberName;
    String Barcode;
    String PunishState;

    /**
     * The state and status fields are free-form strings; no set of allowed values is enforced
     * here.
     */
    String PostState;
    String ProductClass;
    String PromotionState;
    String MemberStatus;
    String ThirdId;
    String Status;
    /**
     * AddDate and UpdateTime are text, so ordering by time depends on the format the caller
     * stores.
     */
    String AddDate;

    String UpdateTime;
    /**
     * Version is an ordinary string with no locking or increment behaviour attached in this class.
     */
    String Version;
    String Editor;
    String CreatePeople;

    /**
     * Getters return the stored reference unchanged, null when the field was never set.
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

    public String getCostPrice() {
        return CostPrice;
    }

    public String getCreatePeople() {
        return CreatePeople;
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

    public String getProductClass() {
        return ProductClass;
    }

    public String getPromotionState() {
        return PromotionState;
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
     * Setters assign to the capitalized field without this; the lowercase parameter name avoids
     * shadowing, so naming a parameter after its field would make the assignment a no-op.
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

    public void setProductClass(String productClass) {
        ProductClass = productClass;
    }

    public void setPromotionState(String promotionState) {
        PromotionState = promotionState;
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

    /**
     * Like the other setters, accepts null or an empty string and overwrites the current value.
     */
    public void setWidth(String width) {
        Width = width;
    }
}
