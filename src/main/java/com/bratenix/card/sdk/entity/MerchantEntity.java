/*
 * Carries a merchant item, a brand item, coordinates and area fields into a screen as one
 * Serializable intent extra. Because of that, both item types must serialize too. The detail
 * screen reads the merchant item, the brand item and the coordinates. Address, city, shopType and
 * isth are set here but never read in this class.
 */
package com.bratenix.card.sdk.entity;

import com.bratenix.card.sdk.entity.rsp.item.EnterBrandMerchantItem;
import com.bratenix.card.sdk.entity.rsp.item.QueryEnterMerchantItem;
import java.io.Serializable;

/**
 * What a merchant screen is opened with: the merchant or brand, the user's position and area.
 */
public class MerchantEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    private QueryEnterMerchantItem queryEnterMerchantItem;
    private EnterBrandMerchantItem brandMerchantItem;
    /**
     * Defaults to 0.0 when never set, and that value would then reach the map listener as it
     * stands.
     */
    private double latitude;
    private double longitude;
    private String address;
    private String city;
    private String shopType;
    private boolean isth;

    public QueryEnterMerchantItem getQueryEnterMerchantItem() {
        return queryEnterMerchantItem;
    }

    public EnterBrandMerchantItem getBrandMerchantItem() {
        return brandMerchantItem;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setQueryEnterMerchantItem(QueryEnterMerchantItem queryEnterMerchantItem) {
        this.queryEnterMerchantItem = queryEnterMerchantItem;
    }

    public void setBrandMerchantItem(EnterBrandMerchantItem brandMerchantItem) {
        this.brandMerchantItem = brandMerchantItem;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setIsth(boolean isth) {
        this.isth = isth;
    }

}
