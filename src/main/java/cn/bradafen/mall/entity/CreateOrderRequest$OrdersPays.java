package cn.bradafen.mall.entity;

/**
 * This class has no fields, so the OrdersPays list on the request can carry entries but never any
 * payment data.
 */
public class CreateOrderRequest$OrdersPays {

}
