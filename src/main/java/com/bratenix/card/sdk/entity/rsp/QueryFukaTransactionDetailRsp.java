/*
 * Response adding one orgScanCode string, exposed through a getter only.
 */
package com.bratenix.card.sdk.entity.rsp;

public class QueryFukaTransactionDetailRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String orgScanCode;

    public String getOrgScanCode() {
        return orgScanCode;
    }

}
