/*
 * Response wrapping a list of address items; the getter hands out the stored list, so selection
 * flags set on its items persist here.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.QueryExpressAddressItem;
import java.util.List;

public class QueryExpressAddressResp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private List<QueryExpressAddressItem> expressAddressDtos;

    public List<QueryExpressAddressItem> getExpressAddressDtos() {
        return expressAddressDtos;
    }

}
