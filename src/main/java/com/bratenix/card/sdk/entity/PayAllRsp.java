/*
 * Holds the order, discount and actual amounts of one payment as int fen values; the class has
 * getters only and never assigns the fields itself.
 */
package com.bratenix.card.sdk.entity;

import java.io.Serializable;

/**
 * Pay result amounts in fen.
 */
public class PayAllRsp implements Serializable {

    private static final long serialVersionUID = 1L;
    private int orderAmount;
    private int discountAmount;
    private int actualAmount;

    public int getOrderAmount() {
        return orderAmount;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public int getActualAmount() {
        return actualAmount;
    }

}
