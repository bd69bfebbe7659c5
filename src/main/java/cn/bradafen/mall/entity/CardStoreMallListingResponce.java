/*
 * Holds one listing entry, set through setters after the implicit no-argument constructor and read
 * back through getters. Every field is a String except NodeId, which is an int. Values are stored
 * unchanged with no check of URLs, dates or ordering.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreMallListingResponce implements Serializable {
 String AdId;
    String AdType;
    String AttrSettings;
    /**
     * BeginOn and EndOn are text, so whether an entry is active at a given moment is not computed
     * here and depends on parsing their format.
     */
    String BeginOn;
    String CreatedOn;
    String EndOn;
    String ImgUrl;
    String IsDelete;
    String JumpUrl;
    /**
     * As an int, NodeId reads 0 until set and can never be null, so an unset value cannot be told
     * apart from a real 0.
     */
    int NodeId;
    String ProductId;
    /**
     * SortValue is a String, so ordering by it as text puts "10" before "2"; numeric ordering
     * needs parsing.
     */
    String SortValue;
 String SourceFrom;
 String Title;

    public String getAdId() {
        return AdId;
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

    public int getNodeId() {
        return NodeId;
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

    public void setAdType(String adType) {
        AdType = adType;
    }

    public void setAttrSettings(String attrSettings) {
        AttrSettings = attrSettings;
    }

    public void setBeginOn(String beginOn) {
        BeginOn = beginOn;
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

    public void setNodeId(int nodeId) {
        NodeId = nodeId;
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
