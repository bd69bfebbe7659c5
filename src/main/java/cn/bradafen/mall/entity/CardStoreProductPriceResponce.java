/*
 * Holds a product's price data in two lists. PriceAttrs holds entries that each carry their own
 * prices, quantities, value name, picture and status. RequaredAttrs holds named groups, and each
 * group holds its own list of value records. Every nested value is text, read and written through
 * plain getters and setters with no checks. Callers get and replace the lists themselves, so the
 * object shares state with whoever holds those lists.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CardStoreProductPriceResponce implements Serializable {
    /**
     * Both lists start empty rather than null, so a fresh instance can be iterated at once; a
     * setter called with null replaces that guarantee.
     */
    private ArrayList<CardStoreProductPriceResponce.PriceAttrs_Name> PriceAttrs = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so callers that add or remove entries change this object.
     */
    public ArrayList<CardStoreProductPriceResponce.PriceAttrs_Name> getPriceAttrs() {
        return PriceAttrs;
    }

    /**
     * Also the live list; edits made through it change this object.
     */
    public ArrayList<CardStoreProductPriceResponce.RequaredAttrs_Name> getRequaredAttrs() {
        return RequaredAttrs;
    }

    /**
     * Stores the given list itself, so later changes by the caller show through here.
     */
    public void setPriceAttrs(ArrayList<CardStoreProductPriceResponce.PriceAttrs_Name> priceAttrs) {
        PriceAttrs = priceAttrs;
    }

    /**
     * Same sharing as setPriceAttrs: the caller's list becomes this object's list.
     */
    public void setRequaredAttrs(ArrayList<CardStoreProductPriceResponce.RequaredAttrs_Name> requaredAttrs) {
        RequaredAttrs = requaredAttrs;
    }

    /**
     * Declared after the accessors, but field initializers still run before any constructor body,
     * so this list is never null unless set so.
     */
    private ArrayList<CardStoreProductPriceResponce.RequaredAttrs_Name> RequaredAttrs = new ArrayList<>();

	/**
	 * Every field is a String, including prices and quantities, so any arithmetic needs parsing first
	 * and must handle null or non-numeric text.
	 */
	public static class PriceAttrs_Name {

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
	    /**
	     * Discount, sale and cost prices are separate fields, and nothing here chooses which one
	     * applies.
	     */
	    String DiscountPrice;
	    /**
	     * Id of this entry, distinct from PriceValId and ProductId.
	     */
	    String Id;
	    String LimitedQuantity;
	    String Number;
	    /**
	     * The three PriceVal fields describe one value of this entry: its id, its picture and its
	     * name.
	     */
	    String PriceValId;
	    String PriceValImg;
	    String PriceValName;
	    /**
	     * Each entry carries its own ProductId, and nothing checks that all entries share the same
	     * one.
	     */
	    String ProductId;
	    /**
	     * Quantity, SaleQuantity and LimitedQuantity are separate strings and nothing here checks how
	     * they relate to each other.
	     */
	    String Quantity;
	    String SalePrice;
	    String SaleQuantity;
	    /**
	     * Status is text, so any check compares strings; for example "1" and "01" are not equal.
	     */
	    String Status;

	    /**
	     * Getters return the stored text unchanged. A field that was never set is null, since none
	     * has an initial value.
	     */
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

	    /**
	     * Setters store the text as given, including null or empty, with no trimming or checks.
	     */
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

	/**
	 * A named group of values; Attrs starts as an empty list, so an entry with no values still yields
	 * an iterable list.
	 */
	public static class RequaredAttrs_Name {

	    /**
	     * Setting this to null through setAttrs removes the empty-list default.
	     */
	    private ArrayList<CardStoreProductPriceResponce.RequaredAttrs_Value> Attrs = new ArrayList<>();
	    /**
	     * The group's Id and Name are plain text and stay null until set.
	     */
	    private String Id;
	    private String Name;

	    /**
	     * Returns the live list, so adding values here changes this group.
	     */
	    public ArrayList<CardStoreProductPriceResponce.RequaredAttrs_Value> getAttrs() {
	        return Attrs;
	    }

	    public String getId() {
	        return Id;
	    }

	    public String getName() {
	        return Name;
	    }

	    /**
	     * Keeps the given list itself rather than a copy.
	     */
	    public void setAttrs(ArrayList<CardStoreProductPriceResponce.RequaredAttrs_Value> Attrs) {
	        this.Attrs = Attrs;
	    }

	    public void setId(String Id) {
	        this.Id = Id;
	    }

	    public void setName(String Name) {
	        this.Name = Name;
	    }
	}

	/**
	 * One selectable value within a RequaredAttrs_Name group, carrying its own ProductId and
	 * CategoriesId as text.
	 */
	public static class RequaredAttrs_Value {
	    /**
	     * AttrId and AttrValId are distinct fields; nothing here ties AttrId to the Id of the
	     * enclosing group.
	     */
	    private String AttrId;
	    /**
	     * AttrVal, AttrValId and AttrValImg hold the value's text, its id and its picture as plain
	     * strings.
	     */
	    private String AttrVal;
	    private String AttrValId;
	    private String AttrValImg;
	    /**
	     * Each value carries its own CategoriesId and ProductId; nothing here checks that they
	     * agree with those in PriceAttrs.
	     */
	    private String CategoriesId;
	    /**
	     * Id of this value record, distinct from AttrValId.
	     */
	    private String Id;
	    private String ProductId;

	    /**
	     * Getters hand back the stored text unchanged, and unset fields are null.
	     */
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

	    /**
	     * Setters accept any text, including null, with no checks.
	     */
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
}
