/*
 * Holds the data part of a virtual-card query response: a bind count plus two lists, one of
 * purchase line items and one of card line items. All three are exposed through plain getters and
 * setters.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.CardLineItem;

import java.io.Serializable;
import java.util.List;

public class QueryVirtualCardListData implements Serializable {

    private int bindNums;
    private List<QueryVirtualCardsInfoLineItem> lines;
    private List<CardLineItem> cardLines;

    public int getBindNums() {
        return bindNums;
    }

    public List<CardLineItem> getCardLines() {
        return cardLines;
    }

    public List<QueryVirtualCardsInfoLineItem> getLines() {
        return lines;
    }

    public void setBindNums(int bindNums) {
        this.bindNums = bindNums;
    }

    public void setCardLines(List<CardLineItem> cardLines) {
        this.cardLines = cardLines;
    }

    public void setLines(List<QueryVirtualCardsInfoLineItem> lines) {
        this.lines = lines;
    }

    @Override
    public String toString() {
        // Concatenation calls each list's toString, so every element prints through its own
        // toString, and a null list prints as null.
        return "QueryVirtualCardLines{" +
                "lines=" + lines +
                ", cardLines=" + cardLines +
                ", bindNums=" + bindNums +
                '}';
    }
}
