/*
 * Request bean with card, phone, pin, SMS and device fields, all filled through setters and none
 * readable through a getter; version and transaction code go to the base class constructor.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class BindFukaCardRequest extends WalletReqBean {

    private String userId;
    private String cardNo;
    private String pin;
    private String phone;
    private String cvn2;
    private String registPhone;
    private String cardType;
    private String cacheId;
    /**
     * cacheId and smsCode stay null unless set, as every String field here does.
     */
    private String smsCode;
    private String deviceFinger;
    private String tractId;
    /**
     * mobileMac appears here and not in BindCardRequest, which instead has expired, name and
     * certNo; the remaining fields match it by name.
     */
    private String mobileMac;
    /**
     * Defaults to false when setNeedSMS is never called.
     */
    private boolean needSMS;
    private String bankNo;
    private String bankName;

    public BindFukaCardRequest(String version, String transCode) {
        super(version, transCode);
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCvn2(String cvn2) {
        this.cvn2 = cvn2;
    }

    public void setDeviceFinger(String deviceFinger) {
        this.deviceFinger = deviceFinger;
    }

    public void setMobileMac(String mobileMac) {
        this.mobileMac = mobileMac;
    }

    public void setNeedSMS(boolean needSMS) {
        this.needSMS = needSMS;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRegistPhone(String registPhone) {
        this.registPhone = registPhone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTractId(String tractId) {
        this.tractId = tractId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
