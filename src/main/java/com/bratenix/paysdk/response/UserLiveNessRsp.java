/*
 * Response entity with four strings (an order status, a result, a URL and a voice session), set
 * and read through plain accessors. It declares no toString, so printing one uses whatever its
 * superclass chain provides.
 */
package com.bratenix.paysdk.response;

import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;

public class UserLiveNessRsp extends ResponseBaseEntity {
    private String orderStatus;
    private String result;
    private String url;
    private String voiceSession;

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getResult() {
        return this.result;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVoiceSession() {
        return this.voiceSession;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVoiceSession(String voiceSession) {
        this.voiceSession = voiceSession;
    }
}
