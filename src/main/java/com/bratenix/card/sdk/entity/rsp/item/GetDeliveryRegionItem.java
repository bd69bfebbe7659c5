/*
 * One region entry holding just an area name string, read-only and serializable.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class GetDeliveryRegionItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

}
