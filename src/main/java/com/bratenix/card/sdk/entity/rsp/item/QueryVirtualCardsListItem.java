/*
 * One order entry with order number, status, card face, count and cost as strings, plus
 * getCardInfosWay as an int that reads 0 when unset.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class QueryVirtualCardsListItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private String orderNo;
    private String status;
    private String cardFace;
    private String cardNum;
    private String orderCost;
    private int getCardInfosWay;

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getCardFace() {
        return cardFace;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getOrderCost() {
        return orderCost;
    }

    public int getGetCardInfosWay() {
        return getCardInfosWay;
    }

}
