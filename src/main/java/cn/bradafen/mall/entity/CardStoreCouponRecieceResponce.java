/*
 * Specializes the shared single-entity response to carry one CardStoreCouponData item.
 */
package cn.bradafen.mall.entity;

public class CardStoreCouponRecieceResponce extends CardStoreResponceSingleEntity<CardStoreCouponData> {
}
