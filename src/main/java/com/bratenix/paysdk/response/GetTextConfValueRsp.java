/*
 * Adds a single read-only String to ResponseBaseEntity; no setter exists here, and getValue
 * returns whatever was stored, possibly null.
 */
package com.bratenix.paysdk.response;

import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;

/**
 * Value of one server text setting, looked up by its cache key.
 */
public class GetTextConfValueRsp extends ResponseBaseEntity {
    private String value;

    public String getValue() {
        return value;
    }
}
