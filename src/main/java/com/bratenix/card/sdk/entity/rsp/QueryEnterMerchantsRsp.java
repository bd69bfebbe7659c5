/*
 * Response with a list of shops plus currentNum and showNum, two counts kept as strings; the list
 * getter returns the stored reference, null when never filled.
 */
package com.bratenix.card.sdk.entity.rsp;

import com.bratenix.card.sdk.entity.rsp.item.QueryEnterMerchantItem;
import java.util.List;

public class QueryEnterMerchantsRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private List<QueryEnterMerchantItem> enterShops;
    private String currentNum;
    private String showNum;

    public List<QueryEnterMerchantItem> getEnterShops() {
        return enterShops;
    }

    public String getCurrentNum() {
        return currentNum;
    }

    public String getShowNum() {
        return showNum;
    }

}
