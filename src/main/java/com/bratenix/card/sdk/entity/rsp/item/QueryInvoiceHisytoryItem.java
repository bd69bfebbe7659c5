/*
 * One earlier invoice entry: id, company name under cname and tax number under taxnumber, all
 * read-only strings.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class QueryInvoiceHisytoryItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private String id;
    private String cname;
    private String taxnumber;

    public String getId() {
        return id;
    }

    public String getCname() {
        return cname;
    }

    public String getTaxnumber() {
        return taxnumber;
    }

}
