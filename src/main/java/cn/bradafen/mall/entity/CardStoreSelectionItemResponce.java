/*
 * Describes one category entry (name, account, level, id, keyword and mobile name) and carries the
 * products under it as a list of CardStoreSelectionItemResponceData. Every scalar is a plain
 * string with no parsing or checks. The list is stored and returned as the same object, so changes
 * made through getCateProducts show in this entity.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CardStoreSelectionItemResponce implements Serializable {
    private String Name;
    private String AccountId;
    private String CateLevel;
    /**
     * Null until setCateProducts is called. Each element's own CateProducts field is a String, not
     * a nested list, so the nesting stops at one level.
     */
    private ArrayList<CardStoreSelectionItemResponceData> CateProducts;
    private String Id;
    private String Keyword;
    private String MobileName;

    public String getAccountId() {
        return AccountId;
    }

    public String getCateLevel() {
        return CateLevel;
    }

    public ArrayList<CardStoreSelectionItemResponceData> getCateProducts() {
        return CateProducts;
    }

    public String getId() {
        return Id;
    }

    public String getKeyword() {
        return Keyword;
    }

    public String getMobileName() {
        return MobileName;
    }

    public String getName() {
        return Name;
    }

    public void setAccountId(String AccountId) {
        this.AccountId = AccountId;
    }

    public void setCateLevel(String CateLevel) {
        this.CateLevel = CateLevel;
    }

    public void setCateProducts(ArrayList<CardStoreSelectionItemResponceData> CateProducts) {
        this.CateProducts = CateProducts;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setKeyword(String Keyword) {
        this.Keyword = Keyword;
    }

    public void setMobileName(String MobileName) {
        this.MobileName = MobileName;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
