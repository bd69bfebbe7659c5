/*
 * Holds one shipping-area record as strings set through setters after the implicit no-argument
 * constructor, with a getter for each field. Nothing is parsed or checked, so unset fields read as
 * null.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreGetSubOrdersShippingAreasResponse implements Serializable {
    String Id;
    String CreatedOn;
    /**
     * IsDelete is text, so any filter on it must compare strings; this class does not act on it.
     */
    String IsDelete;
    String SourceFrom;
    String UpdatedOn;
    /**
     * Id and AreaId are distinct fields, and ParentId and AreaLevel are stored without any check
     * against AreaId.
     */
    String AreaId;
    String ParentId;
    String AreaName;
    String AreaLevel;


    public String getAreaId() {
        return AreaId;
    }

    public String getAreaLevel() {
        return AreaLevel;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getId() {
        return Id;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public String getParentId() {
        return ParentId;
    }

    public String getSourceFrom() {
        return SourceFrom;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    /**
     * The lowercase parameter differs from the capitalized field, which is why the assignment
     * needs no this.
     */
    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public void setAreaLevel(String areaLevel) {
        AreaLevel = areaLevel;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIsDelete(String isDelete) {
        IsDelete = isDelete;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public void setSourceFrom(String sourceFrom) {
        SourceFrom = sourceFrom;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
