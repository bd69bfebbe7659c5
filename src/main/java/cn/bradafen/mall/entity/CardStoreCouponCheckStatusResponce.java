/*
 * Wraps a single Boolean result in the shared single-entity response type.
 */
package cn.bradafen.mall.entity;

public class CardStoreCouponCheckStatusResponce extends CardStoreResponceSingleEntity<Boolean> {
    @Override
    public void setData(Boolean data) {
        super.setData(data);
    }

}
