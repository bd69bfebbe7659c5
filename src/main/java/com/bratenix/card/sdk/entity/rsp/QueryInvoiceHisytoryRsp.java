/*
 * Response holding a list of earlier invoice entries; the getter returns the stored list, or null
 * when the field was never set.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.QueryInvoiceHisytoryItem;
import java.util.List;

public class QueryInvoiceHisytoryRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private List<QueryInvoiceHisytoryItem> hisList;

    public List<QueryInvoiceHisytoryItem> getHisList() {
        return hisList;
    }

}
