/*
 * Response adding one status string, read through getStatus only.
 */
package com.bratenix.card.sdk.entity.rsp;

public class RegisterRsp extends ResponseBaseEntity {

    private static final long serialVersionUID = 1L;
    private String status;

    public String getStatus() {
        return status;
    }

}
