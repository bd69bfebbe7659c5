/*
 * Carries a merchant order id and a token string as a serializable pair; both are private, read
 * through getters, and never assigned inside the class.
 */
package com.bratenix.card.sdk.entity;

import java.io.Serializable;

/**
 * Order that the recharge web page hands over for payment.
 */
public class PhoneRecharge implements Serializable {

    private static final long serialVersionUID = 1L;
    private String merchantOrderId;
    private String getToken;

    public String getMerchantOrderId() {
        return merchantOrderId;
    }

    public String getGetToken() {
        return getToken;
    }

}
