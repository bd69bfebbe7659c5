/*
 * Describes a brand merchant entry as strings: location ids, merchant type and id, query distance
 * and sort order, promotion details and time range, a brand marker, a discount picture and a name.
 * The fields have package-private access, so classes in the same package can read or write them
 * without the accessors. One constructor fills only the three display fields; the other sets
 * nothing.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class EnterBrandMerchantItem implements Serializable {

   // 区域ID
   String districtId;
   // 城市ID
   String cityId;
   // 商户类型
   String merchanType;
   // 品牌商户ID
   String enterMerchantid;
   //用户指定的查询范围内的距离
   String userQueryDistance;
   //排序方式
   String sortingWay;
   //优惠活动
   String preferentialActivities;
   //优惠活动开始时间
   String activitiesStarttime;
   //优惠活动结束时间
   String activitiesEndtime;
   // 是否是品牌
   String isBrand;
   // 优惠活动描述
   String favourableActivity;
   // 品牌商户折扣图片
   String brandDiscountPic;
   // 品牌商户名称
   String merchantName;

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getMerchanType() {
        return merchanType;
    }

    public void setMerchanType(String merchanType) {
        this.merchanType = merchanType;
    }

    public String getEnterMerchantid() {
        return enterMerchantid;
    }

    public void setEnterMerchantid(String enterMerchantid) {
        this.enterMerchantid = enterMerchantid;
    }

    /**
     * The distance is stored as text; no unit handling or number parsing happens here.
     */
    public String getUserQueryDistance() {
        return userQueryDistance;
    }

    public void setUserQueryDistance(String userQueryDistance) {
        this.userQueryDistance = userQueryDistance;
    }

    public String getSortingWay() {
        return sortingWay;
    }

    public void setSortingWay(String sortingWay) {
        this.sortingWay = sortingWay;
    }

    public String getPreferentialActivities() {
        return preferentialActivities;
    }

    public void setPreferentialActivities(String preferentialActivities) {
        this.preferentialActivities = preferentialActivities;
    }

    /**
     * The start and end times are raw strings; nothing parses them or checks that the start comes
     * before the end.
     */
    public String getActivitiesStarttime() {
        return activitiesStarttime;
    }

    public void setActivitiesStarttime(String activitiesStarttime) {
        this.activitiesStarttime = activitiesStarttime;
    }

    public String getActivitiesEndtime() {
        return activitiesEndtime;
    }

    public void setActivitiesEndtime(String activitiesEndtime) {
        this.activitiesEndtime = activitiesEndtime;
    }

    /**
     * The brand marker is text rather than a boolean, so callers compare its string value.
     */
    public String getIsBrand() {
        return isBrand;
    }

    public void setIsBrand(String isBrand) {
        this.isBrand = isBrand;
    }

    public String getFavourableActivity() {
        return favourableActivity;
    }

    public void setFavourableActivity(String favourableActivity) {
        this.favourableActivity = favourableActivity;
    }

    public String getBrandDiscountPic() {
        return brandDiscountPic;
    }

    public void setBrandDiscountPic(String brandDiscountPic) {
        this.brandDiscountPic = brandDiscountPic;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * Sets only favourableActivity, brandDiscountPic and merchantName, in that parameter order;
     * the other ten fields stay null.
     */
    public EnterBrandMerchantItem(String favourableActivity, String brandDiscountPic, String merchantName) {

        this.favourableActivity = favourableActivity;
        this.brandDiscountPic = brandDiscountPic;
        this.merchantName = merchantName;
    }

    /**
     * Leaves all thirteen fields null. It has to be declared explicitly, because the
     * three-argument constructor removes the implicit no-argument one.
     */
    public EnterBrandMerchantItem(){
        super();
    }
}
