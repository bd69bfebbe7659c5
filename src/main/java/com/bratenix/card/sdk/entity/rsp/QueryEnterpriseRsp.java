/*
 * Response with a list of enterprise entries and an int totalNum; totalNum is stored separately
 * and is not derived from the list's size.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.QueryEnterpriseItem;
import java.util.List;

public class QueryEnterpriseRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private List<QueryEnterpriseItem> enterpriseNameDtos;
    private int totalNum;

    public List<QueryEnterpriseItem> getEnterpriseNameDtos() {
        return enterpriseNameDtos;
    }

    public int getTotalNum() {
        return totalNum;
    }

}
