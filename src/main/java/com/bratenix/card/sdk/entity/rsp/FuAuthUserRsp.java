/*
 * Response that adds a single url string, read-only, to ResponseBaseEntity.
 */
package com.bratenix.card.sdk.entity.rsp;

public class FuAuthUserRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String url;

    public String getUrl() {
        return url;
    }

}
