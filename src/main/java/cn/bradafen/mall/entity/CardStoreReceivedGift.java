/*
 * Holds one received-gift record as three strings (gift id, time and phone number). The
 * constructor sets all three at once, each can be replaced later through its setter, and the class
 * is Serializable so the record can be passed or stored whole.
 */
package cn.bradafen.mall.entity;

import java.io.Serializable;

public class CardStoreReceivedGift implements Serializable {
    private String id;  //礼品id
    private String time;  //时间
    private String mobilePhone;   //电话号码

    /**
     * Arguments come in the order time, phone, id, which is not the field order, so callers must
     * pass them exactly this way.
     */
    public CardStoreReceivedGift(String time, String mobilePhone, String id) {
        this.time = time;
        this.mobilePhone = mobilePhone;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
