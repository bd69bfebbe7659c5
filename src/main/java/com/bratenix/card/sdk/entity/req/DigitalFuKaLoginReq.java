/*
 * Adds a session id and a push token to WalletReqBean for a login call.
 */
package com.bratenix.card.sdk.entity.req;

import com.bratenix.core.http.model.WalletReqBean;

public class DigitalFuKaLoginReq extends WalletReqBean {
    private String sessionId;
    private String pushToken;
    /**
     * The sessionId argument goes to the superclass only, so getSessionId returns null until
     * setSessionId is called.
     */
    public DigitalFuKaLoginReq(String sessionId, String v) {
        super(sessionId,v);
    }


    public String getPushToken() {
        return pushToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }


}
