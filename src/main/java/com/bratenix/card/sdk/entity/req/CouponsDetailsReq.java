/*
 * Adds one coupon product id to WalletReqBean. The constructor passes v and iss to the superclass
 * in that order.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class CouponsDetailsReq extends WalletReqBean {
    /**
     * 优惠券id
     */
    private String productId;

    public CouponsDetailsReq(String v, String iss) {
        super(v, iss);
    }

    public String getProductId() {
        return productId;
    }


    public void setProductId(String productId) {
        this.productId = productId;
    }
}
