/*
 * Holds one card entry as plain strings: number, type, face value, password and bind status.
 * Callers fill it through setters and read it back through getters, with no checks, conversion or
 * links between fields. It implements Serializable so instances can be passed on in serialized
 * form.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class CardLineItem implements Serializable {


    private   String bindStatus;

    private   String cardNo;
    private String cardType;
    /**
     * The face value is kept as text, so any amount parsing or arithmetic is up to the caller.
     */
    private String faceValue;
    private String password;

    public String getBindStatus() {
        return bindStatus;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public String getPassword() {
        return password;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        // The text starts with the label CardInfo and lists all five fields quoted, in an order
        // that differs from the declaration order.
        return "CardInfo{" +
                "cardNo='" + cardNo + '\'' +
                ", faceValue='" + faceValue + '\'' +
                ", password='" + password + '\'' +
                ", bindStatus='" + bindStatus + '\'' +
                ", cardType='" + cardType + '\'' +
                '}';
    }
}
