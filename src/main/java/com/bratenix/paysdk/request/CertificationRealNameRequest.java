/*
 * Carries four request fields on top of the version and transCode that the constructor hands to
 * WalletReqBean. Each field is filled by its own setter after construction, and any setter that is
 * not called leaves its field null.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

/**
 * Real-name certification: the user's name and ID number, with the device fingerprint.
 */
public class CertificationRealNameRequest extends WalletReqBean {

    private String userId;
    private String realName;
    private String idCardNo;
    private String deviceFinger;

    public CertificationRealNameRequest(String version, String transCode) {
        super(version, transCode);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setDeviceFinger(String deviceFinger) {
        this.deviceFinger = deviceFinger;
    }
}
