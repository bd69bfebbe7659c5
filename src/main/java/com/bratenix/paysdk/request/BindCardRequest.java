/*
 * Request bean gathering card, holder, device and SMS details for binding a bank card. The
 * constructor hands version and transaction code to the base class, and everything else arrives
 * through setters. Only registPhone and needSMS can be read back from Java; the other fields are
 * write-only here, and unset strings stay null.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class BindCardRequest extends WalletReqBean {


    private String userId;
    private String cardNo;
    private String registPhone;
    private String cardType;
    /**
     * pin and cvn2 are plain strings stored exactly as passed in.
     */
    private String pin;
    private String cvn2;
    private String expired;
    private String phone;
    private String name;
    private String certNo;
    private String bankNo;
    private String bankName;
    private String deviceFinger;
    private String tractId;
    /**
     * Defaults to false until setNeedSMS is called.
     */
    private boolean needSMS;
    /**
     * cacheId and smsCode, along with pin, registPhone and bankName, are the fields
     * SendSmsBindCardRequest lacks; the rest match it by name.
     */
    private String cacheId;
    private String smsCode;

    public BindCardRequest(String version, String transCode) {
        super(version, transCode);
    }

    public String getRegistPhone() {
        return registPhone;
    }

    public boolean isNeedSMS() {
        return needSMS;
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

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCvn2(String cvn2) {
        this.cvn2 = cvn2;
    }

    public void setDeviceFinger(String deviceFinger) {
        this.deviceFinger = deviceFinger;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public void setName(String name) {
        this.name = name;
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
