/*
 * One coupon entry with product id, code, name, amount, logo address, a validity window, status
 * and an istrack string. All are read-only strings, so the validity start and end must be parsed
 * before comparing them with a date.
 */
package com.bratenix.card.sdk.entity.rsp.item;

import java.io.Serializable;

public class QueryCouponUserItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private String productId;
    private String productCode;
    private String productName;
    private String productAmount;
    private String logoAddr;
    private String validTimeStart;
    private String validTimeEnd;
    private String status;
    private String istrack;

    public String getProductId() {
        return productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductAmount() {
        return productAmount;
    }

    public String getLogoAddr() {
        return logoAddr;
    }

    public String getValidTimeStart() {
        return validTimeStart;
    }

    public String getValidTimeEnd() {
        return validTimeEnd;
    }

    public String getStatus() {
        return status;
    }

    public String getIstrack() {
        return istrack;
    }

}
