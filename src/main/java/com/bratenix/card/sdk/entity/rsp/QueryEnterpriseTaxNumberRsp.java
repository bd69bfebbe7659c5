/*
 * Response adding one tax number, kept as a read-only string.
 */
package com.bratenix.card.sdk.entity.rsp;

public class QueryEnterpriseTaxNumberRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String taxNumber;

    public String getTaxNumber() {
        return taxNumber;
    }

}
