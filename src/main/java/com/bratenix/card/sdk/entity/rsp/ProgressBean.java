/*
 * One progress step, filled entirely by its constructor; there are no setters, so changing a step
 * means building a new bean.
 */
package com.bratenix.card.sdk.entity.rsp;

import java.io.Serializable;

/**
 * One step of an entity-card order's progress.
 */
public class ProgressBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String status;
    private String date;
    private String deliveryMan;
    private String deliveryNo;
    /**
     * imageId and selectImageId are two int image references kept next to the active flag; the
     * bean stores both and never picks between them.
     */
    private int imageId;
    private int selectImageId;
    private boolean active;

    /**
     * Argument order is status, date, deliveryMan, deliveryNo, then the two ids and active, so
     * swapped string arguments still compile.
     */
    public ProgressBean(String status, String date, String deliveryMan, String deliveryNo, int imageId, int selectImageId, boolean active) {
        this.status = status;
        this.date = date;
        this.deliveryMan = deliveryMan;
        this.deliveryNo = deliveryNo;
        this.imageId = imageId;
        this.selectImageId = selectImageId;
        this.active = active;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getDeliveryMan() {
        return deliveryMan;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public int getImageId() {
        return imageId;
    }

    public int getSelectImageId() {
        return selectImageId;
    }

    public boolean isActive() {
        return active;
    }

}
