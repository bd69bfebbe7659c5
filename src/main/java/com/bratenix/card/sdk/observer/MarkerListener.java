/*
 * Callback contract that passes a QueryEnterMerchantItem together with a lat and lon pair.
 */
package com.bratenix.card.sdk.observer;

import com.bratenix.card.sdk.entity.rsp.item.QueryEnterMerchantItem;

public interface MarkerListener {
    void markerClick(QueryEnterMerchantItem item,double lat, double lon);
}
