/*
 * Response that adds one content string, read-only, to ResponseBaseEntity.
 */
package com.bratenix.card.sdk.entity.rsp;

public class CouponsDetailsRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String content;

    public String getContent() {
        return content;
    }

}
