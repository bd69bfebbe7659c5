/*
 * Holds a mini program URL and a mini program image URL as strings with plain accessors, plus a
 * static getter for the serial version constant.
 */
package com.bratenix.card.sdk.entity.rsp;

public class ConfirmTheGiftCardRsp extends ResponseBaseEntity {
    private static final long serialVersionUID = 6938682243729075218L;
    private String miniProgramUrl;
    private String miniProgramImageUrl;

    public String getMiniProgramImageUrl() {
        return miniProgramImageUrl;
    }

    public String getMiniProgramUrl() {
        return miniProgramUrl;
    }

    public void setMiniProgramImageUrl(String miniProgramImageUrl) {
        this.miniProgramImageUrl = miniProgramImageUrl;
    }

    public void setMiniProgramUrl(String miniProgramUrl) {
        this.miniProgramUrl = miniProgramUrl;
    }

    /**
     * Static, so callers can read the constant from the class without creating an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
