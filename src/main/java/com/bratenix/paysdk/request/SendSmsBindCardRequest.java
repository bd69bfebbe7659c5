/*
 * Request bean with card, expiry, cvn2, holder name, certNo, phone, bank, tractId and device
 * values, filled through setters, of which only needSMS can be read back. Version and transaction
 * code go to the base class constructor.
 */
package com.bratenix.paysdk.request;

import com.bratenix.core.http.model.WalletReqBean;

public class SendSmsBindCardRequest extends WalletReqBean {


    /**
     * Each of these fields also exists in BindCardRequest, which adds pin, registPhone, bankName,
     * cacheId and smsCode.
     */
    private String userId;
    private String cardNo;
    private String cardType;
    private String cvn2;
    private String expired;
    private String phone;
    private String name;
    private String certNo;
    private String bankNo;
    private String tractId;
    private String deviceFinger;
    /**
     * Defaults to false; isNeedSMS reports the last value given to setNeedSMS.
     */
    private boolean needSMS;
    public SendSmsBindCardRequest(String version, String transCode) {
        super(version, transCode);
    }

    public boolean isNeedSMS() {
        return needSMS;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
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

    public void setTractId(String tractId) {
        this.tractId = tractId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
