/*
 * One enterprise entry: id, name and tax number, all read-only strings with no setters.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class QueryEnterpriseItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private String taxNumber;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

}
