/*
 * Response adding a fee kept as a string, so callers parse it.
 */
package com.bratenix.card.sdk.entity.rsp;

public class GetDeliveryFeeRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String fee;

    public String getFee() {
        return fee;
    }

}
