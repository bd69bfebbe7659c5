/*
 * Response adding a transStatus string, read-only, to ResponseBaseEntity.
 */
package com.bratenix.card.sdk.entity.rsp;

public class QueryTransferOrderStatusRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String transStatus;

    public String getTransStatus() {
        return transStatus;
    }

}
