/*
 * Response adding one read-only value string to ResponseBaseEntity's fields.
 */
package com.bratenix.card.sdk.entity.rsp;

public class GetTextConfValueRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String value;

    public String getValue() {
        return value;
    }

}
