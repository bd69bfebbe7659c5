/*
 * Holds one read-only code string; because it is Serializable it can travel inside an Intent extra
 * or a Bundle.
 */
package com.bratenix.paysdk.response.entity;

import java.io.Serializable;

/**
 * A pay way the order allows; code 1 balance, 2 and 3 Fu card, 4 bank card.
 */
public class PayTypeInfo implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }
}
