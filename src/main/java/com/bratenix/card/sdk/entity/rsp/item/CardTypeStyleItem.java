/*
 * Carries one card style type (id, name, description and picture URL) and extends
 * ResponseBaseEntity, so it also carries whatever that base class declares. The fields are public
 * and also have accessors, so code can write them directly and bypass the setters.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;

public class CardTypeStyleItem extends ResponseBaseEntity {


    public String descStyle;


    public String id;

    public String picUrl;

    public String styleTypeName;

    /**
     * This constructor leaves all four fields null. It has to be declared explicitly, because the
     * three-argument constructor removes the implicit no-argument one.
     */
    public CardTypeStyleItem(){

    }

    public String getDescStyle() {
        return descStyle;
    }

    public String getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getStyleTypeName() {
        return styleTypeName;
    }

    public void setDescStyle(String descStyle) {
        this.descStyle = descStyle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setStyleTypeName(String styleTypeName) {
        this.styleTypeName = styleTypeName;
    }

    @Override
    public String toString() {
        return "CardTypeStyleitem{" +
                "id='" + id + '\'' +
                ", styleTypeName='" + styleTypeName + '\'' +
                ", descStyle='" + descStyle + '\'' +
                ", picUrl='" + picUrl + '\'' +
                '}';
    }

    /**
     * Sets id, styleTypeName and picUrl, though the parameters arrive in a different order from
     * the assignments; descStyle stays null.
     */
    public CardTypeStyleItem(String id, String styleTypeName, String picUrl) {
        this.styleTypeName = styleTypeName;
        this.picUrl = picUrl;
        this.id = id;
    }
}
