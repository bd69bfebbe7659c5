/*
 * Response entity with two lists of CardInfos, cardInfos and newCardInfos, kept as separate fields
 * with plain accessors.
 */
package com.bratenix.paysdk.response;

import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.paysdk.response.entity.CardInfos;

import java.util.List;

public class GetCardListRsp extends ResponseBaseEntity {
    /**
     * Stored and returned by reference: the list a caller sets is the one every later getter call
     * returns, so edits on either side are shared.
     */
    private List<CardInfos> cardInfos;
    private List<CardInfos> newCardInfos;

    public List<CardInfos> getCardInfos() {
        return this.cardInfos;
    }

    public List<CardInfos> getNewCardInfos() {
        return this.newCardInfos;
    }

    public void setCardInfos(List<CardInfos> cardInfos) {
        this.cardInfos = cardInfos;
    }

    public void setNewCardInfos(List<CardInfos> newCardInfos) {
        this.newCardInfos = newCardInfos;
    }

    public String toString() {
        return "GetCardListRsp{cardInfos=" + this.cardInfos + ", newCardInfos=" + this.newCardInfos + '}';
    }
}
