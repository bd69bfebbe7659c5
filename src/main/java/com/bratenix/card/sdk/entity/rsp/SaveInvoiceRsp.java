/*
 * Response adding one id string, kept as text, read-only.
 */
package com.bratenix.card.sdk.entity.rsp;

public class SaveInvoiceRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String id;

    public String getId() {
        return id;
    }

}
