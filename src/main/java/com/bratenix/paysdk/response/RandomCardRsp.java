/*
 * Extends ResponseBaseEntity with one read-only String, cardNo, which getCardNo returns exactly as
 * stored, so callers must handle null.
 */
package com.bratenix.paysdk.response;

import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;

/**
 * One of the user's bound cards, picked by the server to confirm identity; cardNo is null when
 * there is none.
 */
public class RandomCardRsp extends ResponseBaseEntity {
    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }
}
