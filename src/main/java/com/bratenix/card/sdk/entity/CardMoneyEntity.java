/*
 * A face-value line of a card order with count, subCost and total. subCost and total stay 0 until
 * their setters run. Equality and hashing use only the face value, so collections treat lines with
 * the same face value as one.
 */
package com.bratenix.card.sdk.entity;

import java.io.Serializable;

/**
 * One face value line of a card order: order_amound is the face value in yuan, order_count the number of cards.
 */
public class CardMoneyEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    private float order_amound;
    private int order_count;
    private float subCost;
    private float total;

    public CardMoneyEntity() {
    }

    public CardMoneyEntity(float order_amound, int order_count) {
        this.order_amound = order_amound;
        this.order_count = order_count;
    }

    public float getOrder_amound() {
        return order_amound;
    }

    public int getOrder_count() {
        return order_count;
    }

    public float getSubCost() {
        return subCost;
    }

    public float getTotal() {
        return total;
    }

    public void setOrder_amound(float order_amound) {
        this.order_amound = order_amound;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public void setSubCost(float subCost) {
        this.subCost = subCost;
    }

    public void setTotal(float total) {
        this.total = total;
    }


    /**
     * Two lines are the same when their face values are equal, so a face value is listed once.
     */
    @Override
    public boolean equals(Object o) {
        // Count, subCost and total are ignored. For example, 100 x 2 equals 100 x 5, so contains
        // or indexOf finds the existing line for that face value.
        return o instanceof CardMoneyEntity && ((CardMoneyEntity) o).order_amound == order_amound;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so hash-based sets and maps agree
        // with equals.
        return Float.hashCode(order_amound);
    }
}
