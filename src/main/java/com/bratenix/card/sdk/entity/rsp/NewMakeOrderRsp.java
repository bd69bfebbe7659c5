/*
 * Response adding two order identifiers, orderId and orderNo, both read-only strings on top of
 * ResponseBaseEntity.
 */
package com.bratenix.card.sdk.entity.rsp;

public class NewMakeOrderRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String orderId;
    private String orderNo;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

}
