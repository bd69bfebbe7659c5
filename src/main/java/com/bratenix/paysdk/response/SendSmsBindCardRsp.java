/*
 * Response entity with a cache id plus misc and msgExt strings, set and read through plain
 * accessors.
 */
package com.bratenix.paysdk.response;

import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;

public class SendSmsBindCardRsp extends ResponseBaseEntity {
    private String cacheId;
    private String misc;
    private String msgExt;

    public String getCacheId() {
        return this.cacheId;
    }

    public String getMisc() {
        return this.misc;
    }

    public String getMsgExt() {
        return this.msgExt;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }

    public void setMsgExt(String msgExt) {
        this.msgExt = msgExt;
    }

    /**
     * Prints cacheId first, then msgExt and misc; each value is quoted, so an unset one shows as
     * 'null'.
     */
    public String toString() {
        return "SendSmsBindCardRsp{cacheId='" + this.cacheId + '\'' + ", msgExt='" + this.msgExt + '\'' + ", misc='" + this.misc + '\'' + '}';
    }
}
