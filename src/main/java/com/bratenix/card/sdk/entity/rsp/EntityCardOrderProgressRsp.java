/*
 * Holds one progress string with a getter and setter.
 */
package com.bratenix.card.sdk.entity.rsp;

public class EntityCardOrderProgressRsp extends ResponseBaseEntity {

    private String progress;

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
