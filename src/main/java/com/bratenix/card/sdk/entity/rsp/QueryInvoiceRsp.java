/*
 * Response with the invoice title, number, email and remark as read-only strings; nothing here
 * checks the email or number format.
 */
package com.bratenix.card.sdk.entity.rsp;

public class QueryInvoiceRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String invoiceTitle;
    private String invoiceNumber;
    private String invoiceEmail;
    private String invoiceRemark;

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public String getInvoiceRemark() {
        return invoiceRemark;
    }

}
