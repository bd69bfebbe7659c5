/*
 * An invoice id and name fixed at construction. Only the name can be read back.
 */
package com.bratenix.card.sdk.entity;

import java.io.Serializable;

/**
 * Invoice content item (id and name).
 */
public class InvoiceEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    private String invoiceId;
    private String invoiceName;

    public InvoiceEntity(String invoiceId, String invoiceName) {
        this.invoiceId = invoiceId;
        this.invoiceName = invoiceName;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

}
