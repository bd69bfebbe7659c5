/*
 * Response entity holding two strings, misc and msgExt, with plain accessors; toString prints
 * msgExt first.
 */
package com.bratenix.paysdk.response;

import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;

public class BindFukaCardRsp extends ResponseBaseEntity {
    private String misc;
    private String msgExt;

    public String getMisc() {
        return this.misc;
    }

    public String getMsgExt() {
        return this.msgExt;
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }

    public void setMsgExt(String msgExt) {
        this.msgExt = msgExt;
    }

    /**
     * A field that was never set appears as 'null' inside the quotes, the same as the literal text
     * null.
     */
    public String toString() {
        return "BindFukaCardRsp{msgExt='" + this.msgExt + '\'' + ", misc='" + this.misc + '\'' + '}';
    }
}
