/*
 * Carries a list of coupon topic themes in the shared list-based response type; setData only
 * delegates to the parent.
 */
package cn.bradafen.mall.entity;

import java.util.List;

public class CardStoreCouponTopicThemesResponce extends CardStoreResponceBaseEntity<CardStoreCouponTopicThemeResponce> {

    @Override
    public void setData(List<CardStoreCouponTopicThemeResponce> data) {
        super.setData(data);
    }
}
