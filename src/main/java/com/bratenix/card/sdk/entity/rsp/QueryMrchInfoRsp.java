/*
 * Response adding two read-only strings, msgExt and misc, to ResponseBaseEntity.
 */
package com.bratenix.card.sdk.entity.rsp;

public class QueryMrchInfoRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String msgExt;
    private String misc;

    public String getMsgExt() {
        return msgExt;
    }

    public String getMisc() {
        return misc;
    }

}
