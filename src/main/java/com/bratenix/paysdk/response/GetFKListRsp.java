/*
 * Response entity with one list of FukaCardInfo; the field is named cardItems, but its accessors
 * are named getCardInfos and setCardInfos.
 */
package com.bratenix.paysdk.response;

import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;
import com.bratenix.paysdk.response.entity.FukaCardInfo;

import java.util.List;

public class GetFKListRsp extends ResponseBaseEntity {
    private List<FukaCardInfo> cardItems;

    public List<FukaCardInfo> getCardInfos() {
        return this.cardItems;
    }

    public void setCardInfos(List<FukaCardInfo> cardItems) {
        this.cardItems = cardItems;
    }

    /**
     * Uses the field name cardItems, not the accessor name.
     */
    public String toString() {
        return "GetFKListRsp{cardItems=" + this.cardItems + '}';
    }
}
