package cn.bradafen.mall.entity;

/**
 * This class has no fields, so serialising it produces an empty object and deserialising input
 * into it keeps nothing.
 */
public class CreateOrderRequest$Financials {

}
