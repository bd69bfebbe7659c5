/*
 * Response entity with a customer name, a certificate type and a certificate number, set and read
 * through plain accessors.
 */
package com.bratenix.paysdk.response;

import com.bratenix.card.sdk.entity.rsp.ResponseBaseEntity;

public class UserRealNameInfoRsp extends ResponseBaseEntity {
    private String certNo;
    private String certType;
    private String customName;

    public String getCertNo() {
        return this.certNo;
    }

    public String getCertType() {
        return this.certType;
    }

    public String getCustomName() {
        return this.customName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /**
     * Prints customName, certType and certNo in that order, each in single quotes, and none of the
     * superclass state.
     */
    public String toString() {
        return "UserRealNameInfoRsp{customName='" + this.customName + '\'' + ", certType='" + this.certType + '\'' + ", certNo='" + this.certNo + '\'' + '}';
    }
}
