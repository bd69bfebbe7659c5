/*
 * Response carrying one mobileMac string besides the base status fields, plus a fixed static tag
 * string that getTag returns without needing an instance.
 */
package com.bratenix.card.sdk.entity.rsp;

public class UserGetSimpleMobileMacRsp extends ResponseBaseEntity {
    private static final long serialVersionUID = 1L;
    private static final String tag = "UserGetSimpleMobileMacResponce";
    private String mobileMac;


    public String getMobileMac() {
        return mobileMac;
    }

    public void setMobileMac(String mobileMac) {
        this.mobileMac = mobileMac;
    }


    public static String getTag() {
        return tag;
    }
}
