/*
 * Describes one purchase line of a virtual-card order: the quantity, the face value, and the
 * subtotal, goods cost and service charge amounts, each stored exactly as given.
 */
package com.bratenix.card.sdk.entity.rsp;

import java.io.Serializable;

public class QueryVirtualCardsInfoLineItem implements Serializable{
    // 购买数量
    private int quantity;

    // 面值
    private float faceValue;

    // 小计
    private float subTotal;

    // 货款
    private float subCost;

    // 手续费
    private float subServiceCharge;

    /**
     * The amounts are float, so a value such as 0.1 is held only approximately. Nothing here
     * derives subTotal from quantity and faceValue, so each amount is exactly what its setter
     * received.
     */
    public float getFaceValue() {
        return faceValue;
    }

    public int getQuantity() {
        return quantity;
    }

    public float getSubCost() {
        return subCost;
    }

    public float getSubServiceCharge() {
        return subServiceCharge;
    }

    public float getSubTotal() {
        return subTotal;
    }

    public void setFaceValue(float faceValue) {
        this.faceValue = faceValue;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSubCost(float subCost) {
        this.subCost = subCost;
    }

    public void setSubServiceCharge(float subServiceCharge) {
        this.subServiceCharge = subServiceCharge;
    }

    public void setSubTotal(float subTotal) {
        this.subTotal = subTotal;
    }

    @Override
    public String toString() {
        // Prints the raw float values through string concatenation, with no rounding or currency
        // formatting.
        return "QueryVirtualCardsInfo{" +
                "quantity=" + quantity +
                ", faceValue=" + faceValue +
                ", subTotal=" + subTotal +
                ", subCost=" + subCost +
                ", subServiceCharge=" + subServiceCharge +
                '}';
    }
}
