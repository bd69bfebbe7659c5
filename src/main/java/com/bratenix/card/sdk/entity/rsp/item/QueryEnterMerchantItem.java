/*
 * One shop entry with name, nearby picture, address, distance, two activity texts and an offline
 * consumption pattern. distance is a string, so ordering shops by it needs parsing first; the
 * class holds no numeric form.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class QueryEnterMerchantItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private String shopName;
    private String shopNearPic;
    private String shopAddress;
    private String distance;
    private String favourableActivity;
    private String discountActivityTitle;
    private String offlineConsumptionPatterns;

    public String getShopName() {
        return shopName;
    }

    public String getShopNearPic() {
        return shopNearPic;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getDistance() {
        return distance;
    }

    public String getFavourableActivity() {
        return favourableActivity;
    }

    public String getDiscountActivityTitle() {
        return discountActivityTitle;
    }

    public String getOfflineConsumptionPatterns() {
        return offlineConsumptionPatterns;
    }

}
