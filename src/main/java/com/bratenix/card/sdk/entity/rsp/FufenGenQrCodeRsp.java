/*
 * Holds a platform order id and a platform order time as strings with accessors. The time is not
 * parsed or checked here.
 */
package com.bratenix.card.sdk.entity.rsp;

public class FufenGenQrCodeRsp extends ResponseBaseEntity {

    private String platformOrderId;
    private String platformOrderTime;

    public String getPlatformOrderId() {
        return platformOrderId;
    }

    public String getPlatformOrderTime() {
        return platformOrderTime;
    }

    public void setPlatformOrderId(String platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public void setPlatformOrderTime(String platformOrderTime) {
        this.platformOrderTime = platformOrderTime;
    }
}
