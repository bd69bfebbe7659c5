/*
 * Response adding a single msgExt string, exposed read-only.
 */
package com.bratenix.card.sdk.entity.rsp;

public class QueryMerchantNameResponce extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String msgExt;

    public String getMsgExt() {
        return msgExt;
    }

}
