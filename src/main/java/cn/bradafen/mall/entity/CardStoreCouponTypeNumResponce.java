/*
 * Holds a count and a status as two ints, both 0 until set; the setters assign them without
 * checks.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreCouponTypeNumResponce implements Serializable {
    private int Counts;
    private int Status;

    public int getCounts() {
        return Counts;
    }

    public int getStatus() {
        return Status;
    }

    public void setCounts(int counts) {
        Counts = counts;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
