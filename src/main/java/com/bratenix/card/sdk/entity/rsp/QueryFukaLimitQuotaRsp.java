/*
 * Response adding a need flag, false by default as a primitive, and a feeRate string.
 */
package com.bratenix.card.sdk.entity.rsp;

public class QueryFukaLimitQuotaRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private boolean need;
    private String feeRate;

    public boolean isNeed() {
        return need;
    }

    public String getFeeRate() {
        return feeRate;
    }

}
