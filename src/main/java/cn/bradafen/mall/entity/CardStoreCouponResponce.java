/*
 * Carries a list of CardStoreCouponData in the shared single-entity response.
 */
package cn.bradafen.mall.entity;

import java.util.ArrayList;
import java.util.List;

public class CardStoreCouponResponce extends CardStoreResponceSingleEntity<List<CardStoreCouponData>> {
    @Override
    public void setData(List<CardStoreCouponData> data) {
        // Copying means later edits to the caller's list don't show here; a null list throws
        // NullPointerException.
        super.setData(new ArrayList<>(data));
    }
}
