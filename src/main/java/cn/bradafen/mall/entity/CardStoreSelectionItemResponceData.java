/*
 * Holds the full record of one category element, the type stored in the CateProducts list of
 * CardStoreSelectionItemResponce. It carries names (including a pinyin form), ids for itself, its
 * parent and its account, flags, ordering values, timestamps and two nested-content fields. Every
 * field is a String with a plain getter and setter, so nothing here is parsed, checked or
 * converted. Callers that need numbers, booleans or dates must convert the values themselves and
 * handle null, since a field holds nothing until its setter runs.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreSelectionItemResponceData implements Serializable {
    private String Name;
    private String AccountId;
    private String Boots;
    private String CateLevel;
    /**
     * Plain string here, unlike the list-typed field of the same name in
     * CardStoreSelectionItemResponce; SubList is likewise just text.
     */
    private String CateProducts;
    private String CreatedOn;
    private String Editor;
    private String Id;
    /**
     * IsDelete and IsPrivate are flags kept as text, so any yes/no test must compare the string,
     * and null means the value was never set.
     */
    private String IsDelete;
    private String IsPrivate;
    private String Keyword;
    private String NamePinYin;
    private String ParentId;
    /**
     * ShowIndex and Sort are strings, so compared as strings "10" sorts before "9"; parse them
     * before ordering by number.
     */
    private String ShowIndex;
    private String Sort;
    private String SubList;
    /**
     * CreatedOn and UpdatedOn stay as received text and are never parsed or compared as dates
     * here.
     */
    private String UpdatedOn;

    public String getAccountId() {
        return AccountId;
    }

    public String getBoots() {
        return Boots;
    }

    public String getCateLevel() {
        return CateLevel;
    }

    public String getCateProducts() {
        return CateProducts;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getEditor() {
        return Editor;
    }

    public String getId() {
        return Id;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public String getIsPrivate() {
        return IsPrivate;
    }

    public String getKeyword() {
        return Keyword;
    }

    public String getName() {
        return Name;
    }

    public String getNamePinYin() {
        return NamePinYin;
    }

    public String getParentId() {
        return ParentId;
    }

    public String getShowIndex() {
        return ShowIndex;
    }

    public String getSort() {
        return Sort;
    }

    public String getSubList() {
        return SubList;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setAccountId(String AccountId) {
        this.AccountId = AccountId;
    }

    public void setBoots(String Boots) {
        this.Boots = Boots;
    }

    public void setCateLevel(String CateLevel) {
        this.CateLevel = CateLevel;
    }

    public void setCateProducts(String CateProducts) {
        this.CateProducts = CateProducts;
    }

    public void setCreatedOn(String CreatedOn) {
        this.CreatedOn = CreatedOn;
    }

    public void setEditor(String Editor) {
        this.Editor = Editor;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setIsPrivate(String IsPrivate) {
        this.IsPrivate = IsPrivate;
    }

    public void setKeyword(String Keyword) {
        this.Keyword = Keyword;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setNamePinYin(String NamePinYin) {
        this.NamePinYin = NamePinYin;
    }

    public void setParentId(String ParentId) {
        this.ParentId = ParentId;
    }

    public void setShowIndex(String ShowIndex) {
        this.ShowIndex = ShowIndex;
    }

    public void setSort(String Sort) {
        this.Sort = Sort;
    }

    public void setSubList(String SubList) {
        this.SubList = SubList;
    }

    public void setUpdatedOn(String UpdatedOn) {
        this.UpdatedOn = UpdatedOn;
    }
}
